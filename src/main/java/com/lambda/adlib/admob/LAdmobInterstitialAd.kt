/*
 * Loads and shows one AdMob interstitial on top of LambdaAd, and reports each stage both as a
 * logged event and as a status code passed to mOnClose. loadLambdaAd makes one request at a time
 * and keeps the result in mInterstitialAd. When auto-load is on, a failed load schedules a retry
 * through mHandle. showLambdaAd checks removal, the caller's permission, readiness and the shared
 * LAMBDA_AD_SHOW flag, in that order, before it attaches callbacks and shows the ad. Dismissal or
 * a show failure clears the stored ad so that a new load can start.
 */
package com.lambda.adlib.admob

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lambda.adlib.LambdaAd

class LAdmobInterstitialAd : LambdaAd() {

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Blocks overlapping requests; both load callbacks reset it to false.
     */
    private var isLoadingAd = false
    private val TAG = "LAdmobInterstitialAd"
    override fun getRevenue(): Double = mMyRevenue

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_INTERSTITIAL
        mMedSource = LambdaSource.SOURCE_ADMOB
    }

    /**
     * Ready means a loaded ad is held; it becomes false again once the ad is dismissed or fails to
     * show.
     */
    override fun isReady(): Boolean = mInterstitialAd != null

    override fun loadLambdaAd() {
        super.loadLambdaAd()
        // Returning while a request is in flight or an ad is already cached means at most one ad
        // is requested or held at a time.
        if (isLoadingAd) {
            return
        }
        if (mInterstitialAd != null) return
        logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam().apply {
            med_source = LambdaSource.SOURCE_ADMOB
        })
        val start = System.currentTimeMillis()
        isLoadingAd = true
        var adRequest = AdRequest.Builder().build()

        // Uses the application context when the activity reference is gone.
        InterstitialAd.load(
            mContext?.get() ?: application,
            mPlacementId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogAdEvent.LogParam().apply {
                        code = loadAdError.code
                        errMsg = loadAdError.message
                        med_source = LambdaSource.SOURCE_ADMOB
                    })
                    mInterstitialAd = null
                    isLoadingAd = false
                    // Clears every pending message on mHandle, so at most one delayed retry is
                    // queued after this failure.
                    mHandle.removeCallbacksAndMessages(null)
                    if (mIsAutoLoad == true) {
                        mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                    }
                    // Runs after the retry is posted, so that retry uses the delayMillis value
                    // from before this call.
                    addDelayTime()
                    mOnClose?.invoke(AD_LOAD_FAIL)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Records the name of the ad source that filled the request, or an empty
                    // string when there is none.
                    mPlacementName = interstitialAd.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
                    mInterstitialAd = interstitialAd
                    isLoadingAd = false
                    logAdEvent(LogAdEvent.LOG_FILL, LogAdEvent.LogParam().apply {
                        // Integer division gives whole seconds, so a 2500 ms load is logged as 2.
                        loadTime = ((System.currentTimeMillis() - start) / 1000)
                        revenue = getRevenue()
                        med_source = LambdaSource.SOURCE_ADMOB
                    })
                    resetDelayTime()
                    mOnClose?.invoke(AD_FILL)
                }
            }
        )
    }

    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        super.showLambdaAd(isCanShow, isCanShowReward)
        // Each early exit logs a show failure and passes its status code to mOnClose without
        // touching the cached ad.
        if (mIsRemoveAd) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_REMOVE
                errMsg = getAdCloseStatusAlias(AD_REMOVE)
                med_source = LambdaSource.SOURCE_ADMOB
            })
            mOnClose?.invoke(AD_REMOVE)
            return
        }

        if(!isCanShow) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_CLOSE_TERM
                errMsg = getAdCloseStatusAlias(AD_CLOSE_TERM)
                med_source = LambdaSource.SOURCE_ADMOB
            })
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }

        if (!isReady()) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_NOT_READY
                errMsg = getAdCloseStatusAlias(AD_NOT_READY)
                med_source = LambdaSource.SOURCE_ADMOB
            })
            mOnClose?.invoke(AD_NOT_READY)
            return
        }

        // This flag is set to true just before show and back to false on dismissal or show
        // failure, which blocks a second full-screen ad while one is up.
        if (LAMBDA_AD_SHOW) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_SHOWING_ALREADY
                errMsg = getAdCloseStatusAlias(AD_SHOWING_ALREADY)
                med_source = LambdaSource.SOURCE_ADMOB
            })
            mOnClose?.invoke(AD_SHOWING_ALREADY)
            return
        }

        // The callbacks are set on every show, before show() is called, so they apply to this
        // display.
        mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                LAMBDA_AD_SHOW = false
                if (mIsAutoLoad == true) {
                    loadLambdaAd()
                }
                mOnClose?.invoke(AD_CLOSE)
                // Cleared after dismissal, so a reload started above reports its result to no
                // listener until a new one is set.
                mOnClose = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                LAMBDA_AD_SHOW = false
                logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                    code = adError.code
                    errMsg = adError.message
                    med_source = LambdaSource.SOURCE_ADMOB
                })
                if (mIsAutoLoad == true) {
                    // A show failure retries after delayMillis, while a dismissal reloads at once.
                    mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                }
                mOnClose?.invoke(AD_SHOW_FAIL)
            }

            override fun onAdShowedFullScreenContent() {
                logAdEvent(LogAdEvent.LOG_SHOW, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_ADMOB
                })
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logAdEvent(LogAdEvent.LOG_CLICK, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_ADMOB
                })
            }
        }
        mInterstitialAd!!.setOnPaidEventListener {
            // Converts micros to currency units, so 1,500,000 micros becomes 1.5.
            var revenue = it.valueMicros * 1.0 / 1000000
            try {
                logAdEvent(LogAdEvent.LOG_REVENUE, LogAdEvent.LogParam().apply {
                    this.revenue = revenue
                    adValue = it
                    med_source = LambdaSource.SOURCE_ADMOB
                },it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // With no activity this returns silently after the callbacks are set, sending no status
        // and leaving LAMBDA_AD_SHOW unchanged.
        val activity = mContext?.get() ?: return
        logAdEvent(LogAdEvent.LOG_REQUEST, LogAdEvent.LogParam().apply {
            med_source = LambdaSource.SOURCE_ADMOB
            code = 0
        })
        // The flag is set and AD_SHOWING is reported before show(), so listeners learn of the
        // display before any full-screen callback fires.
        LAMBDA_AD_SHOW = true
        mOnClose?.invoke(AD_SHOWING)
        mInterstitialAd!!.show(activity)
    }

}
