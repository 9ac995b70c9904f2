// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.nativeAds

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {}
    open fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {}
    open fun onNativeAdClicked(ad: MaxAd?) {}
}
