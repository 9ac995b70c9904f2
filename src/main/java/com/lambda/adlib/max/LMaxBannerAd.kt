/*
 * Wraps an AppLovin MAX banner in the shared LambdaAd flow, where showLambdaAd both requests the
 * banner and places it in the caller's container. Each call builds a new MaxAdView and attaches a
 * listener. That listener records the loaded MaxAd, logs fill, request, show, click, failure and
 * revenue events, and reports outcomes through mOnClose. init sets the banner type and MAX source
 * used by that logging.
 */
package com.lambda.adlib.max

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.lambda.adlib.LambdaAd

class LMaxBannerAd : LambdaAd() {

    /**
     * Recreated on every showLambdaAd call; getAd returns it.
     */
    private var mBanner: MaxAdView? = null
    /**
     * Last loaded ad, read by getRevenue; set to null on load failure, display failure and hide,
     * so revenue then reads 0.0.
     */
    private var mAd: MaxAd? = null
    private var TAG = "LMaxBannerAd"

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_BANNER
        mMedSource = LambdaSource.SOURCE_MAX
    }

    /**
     * Base behaviour only; the banner request is issued by showLambdaAd, not here.
     */
    override fun loadLambdaAd() {
        super.loadLambdaAd()
    }

    override fun showLambdaAd(viewGroup: ViewGroup, view: View?, isLoadShow: Boolean?) {
        // With ads removed, the container is emptied and no request or event is made.
        if (Companion.mIsRemoveAd) {
            viewGroup.removeAllViews()
            return
        }
        logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam(
            med_source = LambdaSource.SOURCE_MAX
        ))
        val loadAdStartTime = System.currentTimeMillis()

        // If the activity is gone the method returns silently after LOG_LOAD was already logged,
        // so no fill or fail event follows it.
        val activity = mContext?.get() ?: return

        mBanner = MaxAdView(mPlacementId, mMaxSdk, activity).apply {
            // Full width, height taken from the content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setListener(object : MaxAdViewAdListener {
                // Integer division in the fill event truncates, so a 2,500 ms load is logged as
                // loadTime 2.
                override fun onAdLoaded(ad: MaxAd?) {
                    mAd = ad
                    // Falls back to an empty name when the ad is null.
                    mPlacementName = ad?.networkName ?: ""
                    // load time is reported in seconds
                    logAdEvent(LogAdEvent.LOG_FILL,
                        LogAdEvent.LogParam(
                            loadTime = (System.currentTimeMillis() - loadAdStartTime) / 1000,
                            revenue = getRevenue(),
                            med_source = LambdaSource.SOURCE_MAX
                        )
                    )

                    // Clearing first means a later onAdLoaded into the same container re-attaches
                    // the banner rather than adding it twice; addView throws if the view still has
                    // a parent.
                    viewGroup.removeAllViews()
                    logAdEvent(LogAdEvent.LOG_REQUEST,
                        LogAdEvent.LogParam(
                            med_source = LambdaSource.SOURCE_MAX,
                            code = 0
                        )
                    )
                    viewGroup.addView(mBanner)
                    // Callers get AD_FILL once the banner is in the container, before
                    // onAdDisplayed logs the show.
                    mOnClose?.invoke(AD_FILL)
                }

                // Only logs and reports AD_LOAD_FAIL; no retry is scheduled here, unlike the
                // interstitial.
                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    mAd = null

                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL,
                        LogAdEvent.LogParam(
                            code = error?.code,
                            errMsg = error?.message,
                            med_source = LambdaSource.SOURCE_MAX
                        )
                    )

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

                    logAdEvent(LogAdEvent.LOG_SHOW_FAIL,
                        LogAdEvent.LogParam(
                            code = error?.code,
                            errMsg = error?.message,
                            med_source = LambdaSource.SOURCE_MAX
                        )
                    )

                    mOnClose?.invoke(AD_SHOW_FAIL)
                }

                // Only clears the stored ad; no event or callback.
                override fun onAdHidden(ad: MaxAd?) {
                    mAd = null
                }

                override fun onAdClicked(ad: MaxAd?) {
                    logAdEvent(LogAdEvent.LOG_CLICK,
                        LogAdEvent.LogParam(
                            med_source = LambdaSource.SOURCE_MAX
                        )
                    )
                }

                override fun onAdExpanded(ad: MaxAd?) {}

                override fun onAdCollapsed(ad: MaxAd?) {}
            })
            // Revenue is logged from the ad passed to this listener, and that ad is attached to
            // the event.
            setRevenueListener { ad ->
                mPlacementName = ad?.networkName ?: ""

                logAdEvent(LogAdEvent.LOG_REVENUE,
                    LogAdEvent.LogParam(
                        revenue = ad.revenue,
                        med_source = LambdaSource.SOURCE_MAX
                    ), ad
                )
            }
        }

        // Starts the request; results arrive only through the listener above.
        mBanner?.loadAd()
    }

    /**
     * 0.0 until a load succeeds, and again after any failure or hide.
     */
    override fun getRevenue(): Double = mAd?.revenue ?: 0.0

    /**
     * Returns the banner view, not the MaxAd.
     */
    override fun getAd(): Any? = mBanner
}
