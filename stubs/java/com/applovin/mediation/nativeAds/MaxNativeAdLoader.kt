// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.StandInMaxAd
import com.applovin.sdk.AppLovinSdk

/** Each load hands a placeholder template view and the ad to the listener, then pays once. */
class MaxNativeAdLoader(val adUnitId: String, sdk: AppLovinSdk?, private val context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        StandInMaxAd.load(adUnitId, { ad ->
            listener?.onNativeAdLoaded(MaxNativeAdView(context), ad)
            revenueListener?.onAdRevenuePaid(ad)
        }, { error -> listener?.onNativeAdLoadFailed(adUnitId, error) })
    }

    fun render(view: MaxNativeAdView?, ad: MaxAd?): Boolean {
        if (view == null || ad == null) return false
        view.render(ad)
        return true
    }

    fun destroy(ad: MaxAd?) {}
}
