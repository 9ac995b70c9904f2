/*
 * Drives an AppLovin MAX interstitial through load, retry, show and close within the LambdaAd
 * flow. loadLambdaAd creates at most one MaxInterstitialAd at a time. Its listener stores the
 * loaded ad and logs each stage. On failure or close it drops the instance and, when auto-load is
 * on, queues another load. showLambdaAd runs a fixed series of gates before showing. The shared
 * LAMBDA_AD_SHOW flag is set there and cleared on hide or display failure, which stops two
 * full-screen ads from showing at once. Outcomes reach mOnClose as status codes.
 */
package com.lambda.adlib.max

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lambda.adlib.LambdaAd

class LMaxInterstitialAd : LambdaAd() {

    /**
     * Non-null from the moment a load starts until failure or close, so loadLambdaAd skips while
     * an ad is pending or waiting to be shown.
     */
    private var mInterstitialAd: MaxInterstitialAd? = null
    /**
     * Last loaded ad, read by getRevenue; cleared on load failure, display failure and hide.
     */
    private var mAd: MaxAd? = null
    private var isLoadingAd = false
    private var TAG = "LMaxInterstitialAd"

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_INTERSTITIAL
        mMedSource = LambdaSource.SOURCE_MAX
    }

    override fun getRevenue(): Double = mAd?.revenue ?: 0.0

    /**
     * False when no instance exists.
     */
    override fun isReady(): Boolean = mInterstitialAd?.isReady == true

    override fun loadLambdaAd() {
        super.loadLambdaAd()
        // Guards against a second concurrent load. The flag is set below and cleared in onAdLoaded
        // and onAdLoadFailed, or at once when the activity is gone.
        if (isLoadingAd) return

        // Needs a MAX SDK instance; without one nothing is loaded and isLoadingAd stays false.
        if (mInterstitialAd == null && mMaxSdk != null) {
            isLoadingAd = true

            logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam(
                med_source = LambdaSource.SOURCE_MAX
            ))
            val loadAdStartTime = System.currentTimeMillis()

            // A missing activity clears the flag and leaves, after LOG_LOAD has already been
            // logged.
            val activity = mContext?.get() ?: run { isLoadingAd = false; return }
            MaxInterstitialAd(mPlacementId, mMaxSdk, activity).run {
                setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd?) {
                        mAd = ad
                        // Unlike the banner, load time here stays in milliseconds.
                        val interval = System.currentTimeMillis() - loadAdStartTime
                        mPlacementName = ad?.networkName ?: ""

                        logAdEvent(LogAdEvent.LOG_FILL,
                            LogAdEvent.LogParam(
                                loadTime = interval,
                                revenue = getRevenue(),
                                med_source = LambdaSource.SOURCE_MAX
                            )
                        )

                        isLoadingAd = false
                        // Success calls resetDelayTime before reporting AD_FILL.
                        resetDelayTime()
                        mOnClose?.invoke(AD_FILL)
                    }

                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                        mAd = null

                        logAdEvent(LogAdEvent.LOG_LOAD_FAIL,
                            LogAdEvent.LogParam(
                                code = error?.code,
                                errMsg = error?.message,
                                med_source = LambdaSource.SOURCE_MAX
                            )
                        )

                        // Dropping the instance lets the next loadLambdaAd pass the null check and
                        // build a new one.
                        mInterstitialAd = null
                        isLoadingAd = false
                        // Clears every pending callback and message on mHandle, so retries from
                        // earlier failures don't pile up and only the retry posted next remains.
                        mHandle.removeCallbacksAndMessages(null)

                        if (mIsAutoLoad == true) {
                            // delayMillis is read here, before addDelayTime runs below, so
                            // anything addDelayTime changes takes effect from the next failure on.
                            mHandle.postDelayed({
                                loadLambdaAd()
                            }, delayMillis)
                        }

                        addDelayTime()
                        mOnClose?.invoke(AD_LOAD_FAIL)
                    }

                    override fun onAdDisplayed(ad: MaxAd?) {
                        logAdEvent(LogAdEvent.LOG_SHOW,
                            LogAdEvent.LogParam(
                                med_source = LambdaSource.SOURCE_MAX
                            )
                        )
                    }

                    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                        mAd = null

                        // Clears the global showing flag set in showLambdaAd, since this ad never
                        // reached the screen.
                        Companion.LAMBDA_AD_SHOW = false
                        logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam(
                            code = error?.code,
                            errMsg = error?.message,
                            med_source = LambdaSource.SOURCE_MAX
                        ))

                        mInterstitialAd = null
                        // The retry is delayed, but pending callbacks are not cleared first,
                        // unlike the load-failure path.
                        if (mIsAutoLoad == true) {
                            mHandle.postDelayed({
                                loadLambdaAd()
                            }, delayMillis)
                        }

                        mOnClose?.invoke(AD_SHOW_FAIL)
                    }

                    override fun onAdHidden(ad: MaxAd?) {
                        mAd = null
                        Companion.LAMBDA_AD_SHOW = false

                        mInterstitialAd = null
                        // After a normal close the reload starts at once, with no delay, and
                        // before AD_CLOSE is reported.
                        if (mIsAutoLoad == true) {
                            loadLambdaAd()
                        }

                        mOnClose?.invoke(AD_CLOSE)
                        // mOnClose is dropped after AD_CLOSE, so it gets no further status from
                        // this listener until it is set again.
                        mOnClose = null
                    }

                    override fun onAdClicked(ad: MaxAd?) {
                        logAdEvent(LogAdEvent.LOG_CLICK,
                            LogAdEvent.LogParam(
                                med_source = LambdaSource.SOURCE_MAX
                            )
                        )
                    }

                })

                // Updates the network name and logs revenue with the impression data attached to
                // the event.
                setRevenueListener { impressionData ->
                    mPlacementName = impressionData?.networkName ?: ""

                    logAdEvent(LogAdEvent.LOG_REVENUE,
                        LogAdEvent.LogParam(
                            revenue = impressionData.revenue,
                            med_source = LambdaSource.SOURCE_MAX
                        ), impressionData
                    )
                }
                loadAd()
                // Stored right after loadAd, so isReady and the null check in loadLambdaAd see the
                // pending instance.
                mInterstitialAd = this
            }
        }
    }

    /**
     * Gates run in order: ads removed, the caller's isCanShow, readiness, and another ad already
     * showing. The first gate that fails logs LOG_SHOW_FAIL with its code and alias, then reports
     * that code.
     */
    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        if (Companion.mIsRemoveAd) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam(
                code = AD_REMOVE,
                errMsg = Companion.getAdCloseStatusAlias(AD_REMOVE),
                med_source = LambdaSource.SOURCE_MAX
            ))
            mOnClose?.invoke(AD_REMOVE)
            return
        }

        // For example, isCanShow false with a ready ad still ends at AD_CLOSE_TERM, because this
        // check comes before the readiness check.
        if (!isCanShow) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam(
                code = AD_CLOSE_TERM,
                errMsg = Companion.getAdCloseStatusAlias(AD_CLOSE_TERM),
                med_source = LambdaSource.SOURCE_MAX
            ))
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }

        if (!isReady()) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam(
                code = AD_NOT_READY,
                errMsg = Companion.getAdCloseStatusAlias(AD_NOT_READY),
                med_source = LambdaSource.SOURCE_MAX
            ))
            mOnClose?.invoke(AD_NOT_READY)
            return
        }

        // another full-screen ad is already on screen
        if (LAMBDA_AD_SHOW) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam(
                code = AD_SHOWING_ALREADY,
                errMsg = Companion.getAdCloseStatusAlias(AD_SHOWING_ALREADY),
                med_source = LambdaSource.SOURCE_MAX
            ))
            mOnClose?.invoke(AD_SHOWING_ALREADY)
            return
        }

        // All gates passed, so LOG_REQUEST is logged with code 0.
        logAdEvent(LogAdEvent.LOG_REQUEST, LogAdEvent.LogParam(
            med_source = LambdaSource.SOURCE_MAX,
            code = 0
        ))
        // Set before showAd and cleared in onAdHidden or onAdDisplayFailed.
        LAMBDA_AD_SHOW = true
        // AD_SHOWING is reported before showAd is called, so callers receive it even if display
        // then fails and AD_SHOW_FAIL follows.
        mOnClose?.invoke(AD_SHOWING)
        mInterstitialAd?.showAd()
    }

}
