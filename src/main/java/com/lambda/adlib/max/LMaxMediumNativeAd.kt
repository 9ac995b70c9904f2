/*
 * Loads and shows a medium native ad through AppLovin MAX in one step: each showLambdaAd call
 * builds a fresh MaxNativeAdLoader, starts a load and, when it fills, puts the returned view into
 * the caller's container. The listener callbacks log each stage, keep the newest MaxAd for
 * revenue, and report the outcome through mOnClose. isLoadingAd is shared between the show call
 * and the callbacks so that only one load runs at a time.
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

class LMaxMediumNativeAd:LambdaAd() {
    private var mNativeAd:MaxNativeAdLoader?=null
    private var mMaxNativeAdView:MaxNativeAdView?=null
    private var isLoadingAd=false
    private var mAd:MaxAd?=null
    /**
     * Returns the most recently created loader, not the loaded MaxAd.
     */
    override fun getAd(): Any?=mNativeAd
    /**
     * Stays 0.0 until a load has filled and stored an ad.
     */
    override fun getRevenue(): Double =mAd?.revenue ?: 0.0
    private var TAG="LMaxMediumNativeAd"
    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType=LambdaAdType.TYPE_MEDIUM_NATIVE
        mMedSource=LambdaSource.SOURCE_MAX
    }

    /**
     * Adds nothing to the base call; the actual request is made in showLambdaAd.
     */
    override fun loadLambdaAd() {
        super.loadLambdaAd()

    }

    override fun showLambdaAd(viewGroup: ViewGroup, view: View?, isLoadShow: Boolean?) {
        super.showLambdaAd(viewGroup, view, isLoadShow)
        // A show call made while a load is pending is dropped; the flag is cleared only in the
        // load-failed and loaded callbacks, or when the activity is gone before the load.
        if (isLoadingAd){
            return
        }
        // When ads are removed, the container is cleared and no request is made.
        if (mIsRemoveAd){
            viewGroup.removeAllViews()
            return
        }
        isLoadingAd=true
        logAdEvent(LogAdEvent.LOG_LOAD, LambdaAd.LogAdEvent.LogParam().also {
            it.med_source= LambdaSource.SOURCE_MAX
        })
        val startTime=System.currentTimeMillis()
        // If the activity reference is gone, the flag is reset and the call returns, although
        // LOG_LOAD has already been logged.
        val nativeAd=MaxNativeAdLoader(mPlacementId, mMaxSdk, mContext?.get()?:run {
            isLoadingAd=false
            return
        })
        nativeAd.setNativeAdListener(object :MaxNativeAdListener(){
            override fun onNativeAdClicked(ad: MaxAd?) {
                super.onNativeAdClicked(ad)
                logAdEvent(LogAdEvent.LOG_CLICK, LambdaAd.LogAdEvent.LogParam().also {
                    it.med_source= LambdaSource.SOURCE_MAX
                })
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LambdaAd.LogAdEvent.LogParam().also {
                    it.code = error?.code
                    it.errMsg = error?.message
                    it.med_source= LambdaSource.SOURCE_MAX
                })
                isLoadingAd=false
                mOnClose?.invoke(AD_LOAD_FAIL)
            }

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                super.onNativeAdLoaded(nativeAdView, ad)
                mPlacementName=ad?.networkName?:""
                logAdEvent(LogAdEvent.LOG_FILL, LambdaAd.LogAdEvent.LogParam().also {
                    // Whole seconds through integer division, so 2500 ms is logged as 2.
                    it.loadTime=(System.currentTimeMillis() - startTime)/1000L
                    it.revenue=ad?.revenue ?: 0.0
                    it.med_source= LambdaSource.SOURCE_MAX
                })
                // The ad held from an earlier fill is destroyed before the new one replaces it.
                if (mAd!=null){
                    mNativeAd?.destroy(mAd)
                    mAd=null
                }
                mAd=ad
                mMaxNativeAdView=nativeAdView
                logAdEvent(LogAdEvent.LOG_REQUEST, LambdaAd.LogAdEvent.LogParam().also {
                    it.med_source= LambdaSource.SOURCE_MAX
                    it.code=0
                })
                // Any earlier view is removed so the container holds only the new ad view.
                viewGroup.removeAllViews()
                viewGroup.addView(mMaxNativeAdView)
                logAdEvent(LogAdEvent.LOG_SHOW, LambdaAd.LogAdEvent.LogParam().also{
                    it.med_source= LambdaSource.SOURCE_MAX
                })
                isLoadingAd=false
                // The flag is cleared before AD_FILL is reported, so the listener can request
                // another show at once.
                mOnClose?.invoke(AD_FILL)
            }
        })
        // paid-revenue callback
        nativeAd.setRevenueListener { ad ->
            mPlacementName=ad?.networkName?:""
            // The MaxAd itself is passed on alongside the log parameters.
            logAdEvent(LogAdEvent.LOG_REVENUE, LambdaAd.LogAdEvent.LogParam().also {
                it.revenue=ad.revenue
                it.med_source= LambdaSource.SOURCE_MAX
            },ad)
        }
        nativeAd.loadAd()
        // Stored after the load starts, so getAd reflects the latest request.
        mNativeAd=nativeAd
    }

}
