/*
 * Loads and shows a single AppLovin MAX app-open ad through the LambdaAd base. loadLambdaAd builds
 * one MaxAppOpenAd, attaches listeners and starts the load. The listener callbacks log events,
 * reset state and report status codes to mOnClose. showLambdaAd checks ad removal, the caller's
 * permission, readiness and the LAMBDA_AD_SHOW flag, in that order, before calling showAd. The
 * fields appOpenAd, isLoadingAd and mAd are shared between the two paths, so a load must reach
 * onAdLoaded before a show can succeed.
 */
package com.lambda.adlib.max

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.lambda.adlib.LambdaAd

class LMaxOpenAd : LambdaAd() {
    /**
     * Null means no ad is loading, loaded or showing. loadLambdaAd only builds a new instance
     * while this is null, and the hide and failure callbacks null it so the next load can run.
     */
    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * Stops overlapping loads. It is set before the ad is built and cleared in onAdLoaded,
     * onAdLoadFailed and onAdDisplayFailed.
     */
    private var isLoadingAd = false
    private var mAd: MaxAd? = null

    private val TAG: String = "LMaxOpenAd"
    /**
     * Returns 0.0 whenever no ad is held, for example before the first fill or after the ad is
     * hidden.
     */
    override fun getRevenue(): Double = mAd?.revenue ?: 0.0


    init {
        mType = LambdaAdType.TYPE_OPEN
        mMedSource = LambdaSource.SOURCE_MAX
    }

    /**
     * Type and source are assigned again after super.init, so whatever the base call sets, these
     * values are what remain.
     */
    override fun init(context: Context, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_OPEN
        mMedSource = LambdaSource.SOURCE_MAX

    }

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_OPEN
        mMedSource = LambdaSource.SOURCE_MAX
    }

    override fun isReady(): Boolean {
        return appOpenAd?.isReady ?: false
    }


    /**
     * Does nothing while a load is running, while an ad instance already exists, or while mMaxSdk
     * is null.
     */
    override fun loadLambdaAd() {
        super.loadLambdaAd()
        if (isLoadingAd) {
            return
        }
        if (appOpenAd == null && null != mMaxSdk) {
            logAdEvent(
                LogAdEvent.LOG_LOAD,
                LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
            // The listener closure captures this value. A start at 1000 ms and a fill at 1850 ms
            // give a logged loadTime of 850.
            val startTime = System.currentTimeMillis()
            isLoadingAd = true
            appOpenAd = MaxAppOpenAd(mPlacementId, mMaxSdk!!)
            appOpenAd?.setListener(object : MaxAdListener {
                /** Fired when the ad is displayed */
                override fun onAdDisplayed(ad: MaxAd?) {
                    logAdEvent(
                        LogAdEvent.LOG_SHOW,
                        LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
                }

                /** Fired when the ad is hidden from the user, and is ready to be closed */
                override fun onAdHidden(ad: MaxAd?) {
                    // appOpenAd is nulled before the auto-reload, so the null check in
                    // loadLambdaAd passes and a fresh instance is created. mOnClose is cleared
                    // after reporting AD_CLOSE, so later events do not reach the previous caller.
                    mAd = null
                    LAMBDA_AD_SHOW = false
                    appOpenAd = null
                    if (mIsAutoLoad == true) {
                        loadLambdaAd()
                    }
                    mOnClose?.invoke(AD_CLOSE)
                    mOnClose = null
                }

                /** Fired when the ad is clicked */
                override fun onAdClicked(ad: MaxAd?) {
                    logAdEvent(
                        LogAdEvent.LOG_CLICK,
                        LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
                }

                /** Fired when the ad failed to load */
                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    mAd = null
                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogAdEvent.LogParam().apply {
                        code = error?.code
                        errMsg = error?.message
                        med_source = LambdaSource.SOURCE_MAX
                    })
                    isLoadingAd = false
                    appOpenAd = null
                    // Pending posts on mHandle are dropped first, so repeated failures do not pile
                    // up queued retries.
                    mHandle.removeCallbacksAndMessages(null)
                    if (mIsAutoLoad == true) {
                        mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                    }
                    // Runs after the retry is posted, so that retry uses the delayMillis value
                    // from before this call.
                    addDelayTime()
                    mOnClose?.invoke(AD_LOAD_FAIL)
                }

                /** Fired when the ad failed to display */
                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    mAd = null
                    // Clearing the shared flag keeps later show attempts from being refused with
                    // AD_SHOWING_ALREADY.
                    LAMBDA_AD_SHOW = false
                    logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                        code = error?.code
                        errMsg = error?.message
                        med_source = LambdaSource.SOURCE_MAX
                    })
                    isLoadingAd = false
                    appOpenAd = null
                    if (mIsAutoLoad == true) {
                        mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                    }
                    mOnClose?.invoke(AD_SHOW_FAIL)
                }

                /**
                 * Fired when the ad successfully loaded.
                 *
                 * @param ad The ad is a [MaxAd] object that can be used to get information about the ad.
                 */
                override fun onAdLoaded(ad: MaxAd?) {
                    // The ad is stored before logging, so getRevenue returns this fill's revenue
                    // in the LOG_FILL event.
                    mAd = ad
                    val loadTime = System.currentTimeMillis() - startTime
                    mPlacementName = ad?.networkName ?: ""
                    logAdEvent(LogAdEvent.LOG_FILL, LogAdEvent.LogParam().apply {
                        this.loadTime = loadTime
                        revenue = this@LMaxOpenAd.getRevenue()
                        med_source = LambdaSource.SOURCE_MAX
                    })
                    isLoadingAd = false
                    // A successful fill resets the retry delay that failed loads had increased.
                    resetDelayTime()
                    mOnClose?.invoke(AD_FILL)
                }


            })
            // Listen for revenue data callbacks
            appOpenAd?.setRevenueListener { ad ->
                mPlacementName = ad?.networkName ?: ""
                // The ad itself is passed along with the revenue parameters.
                logAdEvent(
                    LogAdEvent.LOG_REVENUE,
                    LogAdEvent.LogParam().apply { revenue = ad.revenue;med_source = LambdaSource.SOURCE_MAX },
                    ad
                )
            }
            appOpenAd?.loadAd()
        }
    }

    /**
     * Each refusal logs LOG_SHOW_FAIL, reports its code through mOnClose and returns. For example,
     * with a ready ad but isCanShow false, the caller gets AD_CLOSE_TERM and nothing is shown.
     */
    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        super.showLambdaAd(isCanShow, isCanShowReward)
        if (mIsRemoveAd) {
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                LogAdEvent.LogParam().apply {
                    code = AD_REMOVE;errMsg = getAdCloseStatusAlias(
                    AD_REMOVE
                );med_source = LambdaSource.SOURCE_MAX
                })
            mOnClose?.invoke(AD_REMOVE)
            return
        }
        if (!isCanShow) {
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                LogAdEvent.LogParam().apply { code = AD_CLOSE_TERM;errMsg = getAdCloseStatusAlias(
                    AD_CLOSE_TERM
                );med_source = LambdaSource.SOURCE_MAX })
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }
        if (isReady()) {
            // This flag is set here and cleared in onAdHidden and onAdDisplayFailed, so a second
            // show is refused while one is on screen.
            if (LAMBDA_AD_SHOW) {
                logAdEvent(
                    LogAdEvent.LOG_SHOW_FAIL,
                    LogAdEvent.LogParam().apply {
                        code = AD_SHOWING_ALREADY;errMsg = getAdCloseStatusAlias(
                        AD_SHOWING_ALREADY
                    );med_source = LambdaSource.SOURCE_MAX
                    })
                mOnClose?.invoke(AD_SHOWING_ALREADY)
                return
            }
            logAdEvent(
                LogAdEvent.LOG_REQUEST,
                LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX;code = 0 })
            // The flag and AD_SHOWING are set before showAd, so the caller learns the state before
            // any display callback fires.
            LAMBDA_AD_SHOW = true
            mOnClose?.invoke(AD_SHOWING)
            appOpenAd?.showAd()
        } else {
            logAdEvent(
                LogAdEvent.LOG_SHOW_FAIL,
                LogAdEvent.LogParam().apply { code = AD_NOT_READY ;errMsg = getAdCloseStatusAlias(
                    AD_NOT_READY
                );med_source = LambdaSource.SOURCE_MAX })
            // Covers both a missing instance and one the SDK does not report as ready.
            mOnClose?.invoke(AD_NOT_READY)
        }
    }
}
