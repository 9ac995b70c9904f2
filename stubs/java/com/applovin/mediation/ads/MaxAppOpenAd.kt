// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.ads

import com.applovin.mediation.MaxAdListener
import com.applovin.sdk.AppLovinSdk

class MaxAppOpenAd(adUnitId: String, sdk: AppLovinSdk) : StandInFullscreenAd(adUnitId) {
    fun setListener(listener: MaxAdListener?) = listen(listener)
}
