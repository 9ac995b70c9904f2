/*
 * Wraps an AdMob rewarded interstitial behind the LambdaAd interface: init tags the ad type and
 * source, loadLambdaAd fetches one ad into mAd, and showLambdaAd runs a chain of checks before it
 * attaches callbacks and displays that ad. Each outcome is reported twice, as a logAdEvent entry
 * and as a status code passed to mOnClose. mAd and isLoadingAd are the state the methods share:
 * mAd is set only between a successful load and the dismissal or show failure that uses it up, and
 * isLoadingAd stops requests from overlapping. With mIsAutoLoad true, a failed load or show
 * reloads after delayMillis and a dismissal reloads at once.
 */
package com.lambda.adlib.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.lambda.adlib.LambdaAd

/**
 * Holds at most one loaded ad; a new load only starts after the previous ad has been used up and
 * cleared.
 */
class LAdmobRewardInterstitialAd : LambdaAd() {
    private val TAG = "RewardInterstitialAd"
    private var mAd: RewardedInterstitialAd? = null
    /**
     * True from the request until either load callback runs, so a second call meanwhile sends no
     * duplicate request.
     */
    private var isLoadingAd: Boolean = false

    /**
     * Returns the base class's mMyRevenue; nothing in this class assigns it, so the fill event
     * logs whatever value it already holds.
     */
    override fun getRevenue(): Double {
        return mMyRevenue
    }

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_REWARDED_INTERSTITIAL
        mMedSource = LambdaSource.SOURCE_ADMOB
    }

    override fun isReady(): Boolean {
        return mAd != null
    }

    /**
     * Returns without a request while one is in flight or an ad is already held, so repeated or
     * auto-load calls do not stack requests.
     */
    override fun loadLambdaAd() {
        super.loadLambdaAd()
        if (isLoadingAd) {
            return
        }

        if (mAd != null) {
            return
        }

        val params = LogAdEvent.LogParam()
        params.med_source = LambdaSource.SOURCE_ADMOB
        logAdEvent(
            LogAdEvent.LOG_LOAD,
            params
        )

        val startLoadTime = System.currentTimeMillis()
        isLoadingAd = true
        val adRequest: AdRequest = AdRequest.Builder().build()
        // Uses the stored activity while it is still available, otherwise falls back to
        // application.
        RewardedInterstitialAd.load(
            mContext?.get() ?: application, mPlacementId, adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val params = LogAdEvent.LogParam()
                    params.code = loadAdError.code
                    params.errMsg = loadAdError.message
                    params.med_source = LambdaSource.SOURCE_ADMOB
                    logAdEvent(
                        LogAdEvent.LOG_LOAD_FAIL,
                        params
                    )

                    mAd = null
                    isLoadingAd = false
                    // Drops pending messages on mHandle, including an earlier queued retry, so
                    // failures in a row do not pile up several delayed reloads.
                    mHandle.removeCallbacksAndMessages(null)

                    if (mIsAutoLoad == true) {
                        mHandle.postDelayed({
                            loadLambdaAd()
                        }, delayMillis)
                    }

                    // Runs after the retry is posted, so that retry waits the delayMillis value
                    // from before this call.
                    addDelayTime()

                    mOnClose?.invoke(AD_LOAD_FAIL)
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    mPlacementName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
                    mAd = ad
                    isLoadingAd = false

                    val params = LogAdEvent.LogParam()
                    // Integer division gives whole seconds: a 2999 ms load logs 2.
                    params.loadTime = (System.currentTimeMillis() - startLoadTime) / 1000
                    params.revenue = getRevenue()
                    params.med_source = LambdaSource.SOURCE_ADMOB
                    logAdEvent(
                        LogAdEvent.LOG_FILL,
                        params
                    )

                    // Paired with addDelayTime on the failure path; each successful fill calls it.
                    resetDelayTime()

                    mOnClose?.invoke(AD_FILL)
                }
            })
    }

    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        super.showLambdaAd(isCanShow, isCanShowReward)

        // The checks run in a fixed order and each reports one status, so when several apply only
        // the first is reported: removed ads, then the two permission flags (both reported as
        // AD_CLOSE_TERM), then no loaded ad, then an ad already showing.
        if (LambdaAd.mIsRemoveAd) {
            val params = LogAdEvent.LogParam()
            params.code = AD_REMOVE
            params.errMsg = LambdaAd.getAdCloseStatusAlias(AD_REMOVE)
            params.med_source = LambdaSource.SOURCE_ADMOB
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                params
            )
            mOnClose?.invoke(AD_REMOVE)
            return
        }

        if (!isCanShow) {
            val params = LogAdEvent.LogParam()
            params.code = AD_CLOSE_TERM
            params.errMsg = LambdaAd.getAdCloseStatusAlias(AD_CLOSE_TERM)
            params.med_source = LambdaSource.SOURCE_ADMOB
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                params
            )
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }

        if (!isCanShowReward) {
            val params = LogAdEvent.LogParam()
            params.code = AD_CLOSE_TERM
            params.errMsg = LambdaAd.getAdCloseStatusAlias(AD_CLOSE_TERM)
            params.med_source = LambdaSource.SOURCE_ADMOB
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                params
            )
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }

        if (!isReady()) {
            val params = LogAdEvent.LogParam()
            params.code = AD_NOT_READY
            params.errMsg = LambdaAd.getAdCloseStatusAlias(AD_NOT_READY)
            params.med_source = LambdaSource.SOURCE_ADMOB
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                params
            )
            mOnClose?.invoke(AD_NOT_READY)
            return
        }

        // LAMBDA_AD_SHOW is set true just before show and cleared on dismissal or show failure, so
        // a second full-screen ad is refused in between.
        if (LAMBDA_AD_SHOW) {
            val params = LogAdEvent.LogParam()
            params.code = AD_SHOWING_ALREADY
            params.errMsg = LambdaAd.getAdCloseStatusAlias(AD_SHOWING_ALREADY)
            params.med_source = LambdaSource.SOURCE_ADMOB
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                params
            )
            mOnClose?.invoke(AD_SHOWING_ALREADY)
            return
        }

        // The callbacks are attached on every show, to the ad about to be displayed.
        mAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared before the reload below, because loadLambdaAd returns early while mAd is
                // non-null.
                mAd = null
                LAMBDA_AD_SHOW = false
                if (mIsAutoLoad == true) {
                    loadLambdaAd()
                }

                // mIsRewardFinish is reset to false when the ad appears and set true by the reward
                // callback given to show, so it tells whether the reward was earned during this
                // showing.
                if (mIsRewardFinish) {
                    mOnClose?.invoke(AD_CLOSE_REWARD_COMPLETE)
                } else {
                    mOnClose?.invoke(AD_CLOSE_REWARD_INCOMPLETE)
                }
                // The listener is dropped only after dismissal; the show-failure path keeps it.
                mOnClose = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mAd = null
                LAMBDA_AD_SHOW = false

                val params = LogAdEvent.LogParam()
                params.code = adError.code
                params.errMsg = adError.message
                params.med_source = LambdaSource.SOURCE_ADMOB
                logAdEvent(
                    LogAdEvent.LOG_SHOW_FAIL,
                    params
                )

                // Unlike dismissal, a failed show waits delayMillis before reloading.
                if (mIsAutoLoad == true) {
                    mHandle.postDelayed({
                        loadLambdaAd()
                    }, delayMillis)
                }

                mOnClose?.invoke(AD_SHOW_FAIL)
            }

            override fun onAdShowedFullScreenContent() {
                val params = LogAdEvent.LogParam()
                params.med_source = LambdaSource.SOURCE_ADMOB
                logAdEvent(
                    LogAdEvent.LOG_SHOW,
                    params
                )

                mIsRewardFinish = false
            }

            override fun onAdClicked() {
                super.onAdClicked()

                val params = LogAdEvent.LogParam()
                params.med_source = LambdaSource.SOURCE_ADMOB
                logAdEvent(
                    LogAdEvent.LOG_CLICK,
                    params
                )
            }
        }

        // Observe Paid Event query revenue event
        mAd!!.onPaidEventListener =
            OnPaidEventListener { adValue ->
                val revenue = adValue.valueMicros / 1000000.0
                // revenue was converted from micros above, so 2500 micros becomes 0.0025; any
                // exception from logging is caught and printed so it does not leave the paid-event
                // listener.
                try {
                    val params = LogAdEvent.LogParam()
                    params.revenue = revenue
                    params.adValue = adValue
                    params.med_source = LambdaSource.SOURCE_ADMOB
                    logAdEvent(
                        LogAdEvent.LOG_REVENUE,
                        params,
                        adValue
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // If mContext or the activity it holds is null, the ad is not shown, nothing is logged and
        // mOnClose is not called.
        mContext?.get()?.let { ctx ->
            val params = LogAdEvent.LogParam()
            params.med_source = LambdaSource.SOURCE_ADMOB
            params.code = 0
            logAdEvent(
                LogAdEvent.LOG_REQUEST,
                params
            )

            // Set before show so later show attempts are refused; AD_SHOWING tells the listener
            // that display has begun, before the SDK callbacks arrive.
            LAMBDA_AD_SHOW = true

            mOnClose?.invoke(AD_SHOWING)

            // The reward listener only sets the flag that dismissal reads to pick the close
            // status.
            mAd!!.show(ctx) { _ ->
                mIsRewardFinish = true
            }
        }
    }
}
