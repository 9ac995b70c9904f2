/*
 * Loads and shows small native ads through the AppLovin MAX native loader, as one mediation source
 * inside the shared LambdaAd lifecycle. loadLambdaAd fetches an ad and keeps it until showLambdaAd
 * puts its view into a container. With isLoadShow set, showLambdaAd instead loads and shows in one
 * step. Both paths store the same three fields: the loader, the MaxAd and its rendered view. Load,
 * fill, failure, click, request, show and revenue events go to logAdEvent, and outcomes go to
 * callers through mOnClose.
 */
package com.lambda.adlib.max

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.lambda.adlib.LambdaAd

class LMaxSmallNativeAd: LambdaAd() {

    private var TAG = "LMaxSmallNativeAd"

    override fun getAd(): Any? = mNativeAd
    /**
     * Gives the revenue of the most recently filled ad, or 0.0 before any fill.
     */
    override fun getRevenue(): Double {
            return mAd?.revenue ?: 0.0
        }

    /**
     * Checks the rendered view rather than the loader, so an ad counts as ready only after a fill
     * has delivered a view.
     */
    override fun isReady(): Boolean {
        return mMaxNativeAdView != null
    }

    private var mNativeAd: MaxNativeAdLoader? = null
    private var mAd: MaxAd? = null
    private var mMaxNativeAdView: MaxNativeAdView? = null

    /**
     * super.init runs first, then the type and source are set for this subclass.
     */
    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_SMALL_NATIVE
        mMedSource = LambdaSource.SOURCE_MAX
    }

    override fun loadLambdaAd() {
        super.loadLambdaAd()
        val logParam = LogAdEvent.LogParam()
        logParam.med_source = LambdaSource.SOURCE_MAX
        logAdEvent(LogAdEvent.LOG_LOAD, logParam)
        val time = System.currentTimeMillis()
        // If the activity reference is gone, the method returns here after LOG_LOAD was already
        // logged, and no loader is created.
        val loader =
            MaxNativeAdLoader(mPlacementId, mMaxSdk, mContext?.get() ?: return)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                super.onNativeAdLoaded(nativeAdView, ad)
                mPlacementName = ad?.networkName ?: ""
                val param = LogAdEvent.LogParam()
                // Load time is kept in whole seconds, so for example 2500 ms logs as 2.
                param.loadTime = (System.currentTimeMillis() - time) / 1000
                param.revenue = ad?.revenue ?: 0.0
                param.med_source = LambdaSource.SOURCE_MAX
                logAdEvent(LogAdEvent.LOG_FILL, param)
                // The previously held ad is destroyed through whatever loader mNativeAd holds when
                // the callback runs, before the new ad replaces it.
                if (mAd != null) {
                    mNativeAd?.destroy(mAd)
                    mAd = null
                }

                mAd = ad
                mMaxNativeAdView = nativeAdView

                // A successful fill resets the retry delay, and callers learn of the fill through
                // the same mOnClose callback used for other outcomes.
                resetDelayTime()
                mOnClose?.invoke(AD_FILL)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                val param = LogAdEvent.LogParam()
                param.code = error?.code
                param.errMsg = error?.message
                param.med_source = LambdaSource.SOURCE_MAX
                logAdEvent(LogAdEvent.LOG_LOAD_FAIL, param)
                if (mIsAutoLoad == true) {
                    // delayMillis is read when postDelayed is called, before addDelayTime runs, so
                    // this retry waits the delay that was in effect before this failure.
                    mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                }
                addDelayTime()
                mOnClose?.invoke(AD_LOAD_FAIL)
            }

            override fun onNativeAdClicked(ad: MaxAd?) {
                super.onNativeAdClicked(ad)
                val param = LogAdEvent.LogParam()
                param.med_source = LambdaSource.SOURCE_MAX
                logAdEvent(LogAdEvent.LOG_CLICK, param)
            }
        })
        loader.setRevenueListener { ad ->
            mPlacementName = ad?.networkName ?: ""
            val param = LogAdEvent.LogParam()
            param.revenue = ad.revenue
            param.med_source = LambdaSource.SOURCE_MAX
            logAdEvent(LogAdEvent.LOG_REVENUE, param, ad)
        }
        loader.loadAd()
        // The loader is stored only after loadAd is called, and later fills destroy old ads
        // through it.
        mNativeAd = loader
    }

    override fun showLambdaAd(viewGroup: ViewGroup, view: View?, isLoadShow: Boolean?) {
        super.showLambdaAd(viewGroup, view, isLoadShow)
        // When ads are removed, the container is cleared so no earlier ad stays visible.
        if (mIsRemoveAd) {
            viewGroup.removeAllViews()
            return
        }
        if (isLoadShow == true) {
            // load, then show as soon as the ad arrives
            val logParam = LogAdEvent.LogParam()
            logParam.med_source = LambdaSource.SOURCE_MAX
            logAdEvent(LogAdEvent.LOG_LOAD, logParam)
            val time = System.currentTimeMillis()
            val loader =
                MaxNativeAdLoader(mPlacementId, mMaxSdk, mContext?.get() ?: return)
            loader.setNativeAdListener(object : MaxNativeAdListener() {
                // The loaded view goes straight into the container. It does not wait for a
                // separate show call.
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                    super.onNativeAdLoaded(nativeAdView, ad)
                    mPlacementName = ad?.networkName ?: ""
                    val param = LogAdEvent.LogParam()
                    param.loadTime = (System.currentTimeMillis() - time) / 1000
                    param.revenue = ad?.revenue ?: 0.0
                    param.med_source = LambdaSource.SOURCE_MAX
                    logAdEvent(LogAdEvent.LOG_FILL, param)
                    if (mAd != null) {
                        mNativeAd?.destroy(mAd)
                        mAd = null
                    }

                    mAd = ad
                    mMaxNativeAdView = nativeAdView

                    val requestParam = LogAdEvent.LogParam()
                    requestParam.med_source = LambdaSource.SOURCE_MAX
                    // In this path, REQUEST is logged only after the fill, just before the view is
                    // attached.
                    logAdEvent(LogAdEvent.LOG_REQUEST, requestParam)
                    viewGroup.removeAllViews()
                    viewGroup.addView(mMaxNativeAdView)
                    val showParam = LogAdEvent.LogParam()
                    showParam.med_source = LambdaSource.SOURCE_MAX
                    logAdEvent(LogAdEvent.LOG_SHOW, showParam)
                    mOnClose?.invoke(AD_FILL)
                }

                // Unlike the plain load path, a failure here schedules no retry and leaves the
                // delay unchanged.
                override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    super.onNativeAdLoadFailed(adUnitId, error)
                    val param = LogAdEvent.LogParam()
                    param.code = error?.code
                    param.errMsg = error?.message
                    param.med_source = LambdaSource.SOURCE_MAX
                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, param)
                    mOnClose?.invoke(AD_LOAD_FAIL)
                }

                override fun onNativeAdClicked(ad: MaxAd?) {
                    super.onNativeAdClicked(ad)
                    val param = LogAdEvent.LogParam()
                    param.med_source = LambdaSource.SOURCE_MAX
                    logAdEvent(LogAdEvent.LOG_CLICK, param)
                }
            })
            loader.setRevenueListener { ad ->
                mPlacementName = ad?.networkName ?: ""
                val param = LogAdEvent.LogParam()
                param.revenue = ad.revenue
                param.med_source = LambdaSource.SOURCE_MAX
                logAdEvent(LogAdEvent.LOG_REVENUE, param, ad)
            }
            loader.loadAd()
            mNativeAd = loader
        } else {
            // Callers get AD_NOT_READY instead of an empty container when no view has been filled.
            if (!isReady()) {
                mOnClose?.invoke(AD_NOT_READY)
                return
            }

            val param = LogAdEvent.LogParam()
            param.med_source = LambdaSource.SOURCE_MAX
            param.code = 0
            logAdEvent(LogAdEvent.LOG_REQUEST, param)
            viewGroup.removeAllViews()
            // A View can have only one parent. Clearing the target first detaches the view if it
            // was already there. Otherwise its old parent is emptied entirely, which also removes
            // that parent's other children.
            if (mMaxNativeAdView?.parent != null) {
                (mMaxNativeAdView?.parent as ViewGroup).removeAllViews()
            }
            viewGroup.addView(mMaxNativeAdView)
            val showParam = LogAdEvent.LogParam()
            showParam.med_source = LambdaSource.SOURCE_MAX
            logAdEvent(LogAdEvent.LOG_SHOW, showParam)
        }
    }
}
