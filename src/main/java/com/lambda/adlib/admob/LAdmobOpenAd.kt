/*
 * Wraps an AdMob app-open ad in the LambdaAd base class, holding at most one loaded ad in
 * appOpenAd. loadLambdaAd requests an ad, logs fill or failure and reports the result through
 * mOnClose, with a delayed retry on failure when mIsAutoLoad is true. showLambdaAd runs a fixed
 * series of gates, attaches content and paid-event callbacks, then shows the ad on the stored
 * activity. Dismissal or show failure clears appOpenAd and LAMBDA_AD_SHOW and can start the next
 * load, so isReady always reflects whether a loaded ad is held.
 */
package com.lambda.adlib.admob

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lambda.adlib.LambdaAd

class LAdmobOpenAd : LambdaAd(){

    private val TAG = LAdmobOpenAd::class.java.simpleName
    private var appOpenAd: AppOpenAd? = null
    /**
     * True from the start of a request until either load callback runs, so a second overlapping
     * AppOpenAd.load is skipped.
     */
    private var isLoadingAd = false

    override fun getRevenue(): Double {
        return mMyRevenue
    }

    /**
     * Type and source are set here at construction and again after each super.init below, so they
     * keep these values whatever super.init assigns.
     */
    init {
        mType = LambdaAdType.TYPE_OPEN
        mMedSource = LambdaSource.SOURCE_ADMOB
    }

    override fun init(context: Context, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_OPEN
        mMedSource = LambdaSource.SOURCE_ADMOB
    }

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_OPEN
        mMedSource = LambdaSource.SOURCE_ADMOB
    }

    override fun isReady(): Boolean {
        return appOpenAd != null
    }

    /**
     * The base call runs before the guards, so it still runs when a load is skipped because one is
     * in flight or an ad is already held.
     */
    override fun loadLambdaAd() {
        super.loadLambdaAd()
        if (isLoadingAd){
            return
        }
        if (appOpenAd != null){
            return
        }
        logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam().apply {
            med_source = LambdaSource.SOURCE_ADMOB
        })
        // Used below to report load time in whole seconds by integer division, e.g. 2500 ms gives
        // 2.
        val beginTime = System.currentTimeMillis()
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        // Falls back to application when mContext is null or its reference is cleared; orientation
        // is fixed to portrait.
        AppOpenAd.load(
            mContext?.get() ?: application,
            mPlacementId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback(){
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Empty string when the response carries no loaded adapter info.
                    mPlacementName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""

                    appOpenAd = ad
                    isLoadingAd = false
                    logAdEvent(LogAdEvent.LOG_FILL, LogAdEvent.LogParam().apply {
                        loadTime = (System.currentTimeMillis() - beginTime) / 1000
                        this.revenue = this@LAdmobOpenAd.getRevenue()
                        med_source = LambdaSource.SOURCE_ADMOB
                    })
                    // Fill resets the retry delay, while failure grows it with addDelayTime only
                    // after the retry has been posted with the current delayMillis.
                    resetDelayTime()
                    mOnClose?.invoke(AD_FILL)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogAdEvent.LogParam().apply {
                        code = loadAdError.code
                        errMsg = loadAdError.message
                        med_source = LambdaSource.SOURCE_ADMOB
                    })
                    appOpenAd = null
                    isLoadingAd = false
                    // Clears every pending post on mHandle, so at most one delayed retry is queued
                    // from this path.
                    mHandle.removeCallbacksAndMessages(null)
                    if (mIsAutoLoad == true){
                        mHandle.postDelayed(
                            {
                                loadLambdaAd()
                            },
                            delayMillis
                        )
                    }
                    addDelayTime()
                    mOnClose?.invoke(AD_LOAD_FAIL)
                }
            }
        )
    }

    /**
     * Gates run in order: ads removed, caller's isCanShow, readiness, then an ad already showing;
     * each logs LOG_SHOW_FAIL, reports its own code through mOnClose and returns.
     */
    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        super.showLambdaAd(isCanShow, isCanShowReward)
        if (Companion.mIsRemoveAd) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_REMOVE
                errMsg = getAdCloseStatusAlias(AD_REMOVE)
                med_source = LambdaSource.SOURCE_ADMOB
            })
            mOnClose?.invoke(AD_REMOVE)
            return
        }

        if (!isCanShow) {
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

        if (LAMBDA_AD_SHOW) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_SHOWING_ALREADY
                errMsg = getAdCloseStatusAlias(AD_SHOWING_ALREADY)
                med_source = LambdaSource.SOURCE_ADMOB
            })
            mOnClose?.invoke(AD_SHOWING_ALREADY)
            return
        }

        // Callbacks are attached on each show, just before show is called, so they apply to the ad
        // currently held.
        appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the reference to null so isReady() returns false.
                appOpenAd = null
                LAMBDA_AD_SHOW = false
                if (mIsAutoLoad == true){
                    // After dismissal the reload starts at once, unlike the show-failure path
                    // below, which waits delayMillis.
                    loadLambdaAd()
                }
                mOnClose?.invoke(AD_CLOSE)
                // Only the dismissal path clears mOnClose, so a later load result is not reported
                // to this caller.
                mOnClose = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                // Set the reference to null so isReady() returns false.
                appOpenAd = null
                LAMBDA_AD_SHOW = false
                logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                    code = adError.code
                    errMsg = adError.message
                    med_source = LambdaSource.SOURCE_ADMOB
                })
                if (mIsAutoLoad == true){
                    mHandle.postDelayed(
                        {
                            loadLambdaAd()
                        },
                        delayMillis
                    )
                }
                mOnClose?.invoke(AD_SHOW_FAIL)
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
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

        // valueMicros is in micro-units, e.g. 12500 becomes 0.0125; a logging exception is printed
        // and not rethrown.
        appOpenAd!!.onPaidEventListener = OnPaidEventListener { value ->
            val revenue = value.valueMicros.toDouble() / 1e6
            try {
                logAdEvent(LogAdEvent.LOG_REVENUE, LogAdEvent.LogParam().apply {
                    this.revenue = revenue
                    this.adValue = value
                    med_source = LambdaSource.SOURCE_ADMOB
                }, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // When the context reference is null or cleared, nothing is shown, nothing is logged and
        // mOnClose is not invoked.
        mContext?.get()?.let { activity ->
            logAdEvent(LogAdEvent.LOG_REQUEST, LogAdEvent.LogParam().apply {
                med_source = LambdaSource.SOURCE_ADMOB
                code = 0
            })
            // Set before show so another showLambdaAd call fails with AD_SHOWING_ALREADY until a
            // dismissal or show failure resets it.
            LAMBDA_AD_SHOW = true
            mOnClose?.invoke(AD_SHOWING)
            appOpenAd!!.show(activity)
        }
    }
}
