// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.sdk.AppLovinSdk

class MaxInterstitialAd(adUnitId: String, sdk: AppLovinSdk?, activity: Activity) : StandInFullscreenAd(adUnitId) {
    fun setListener(listener: MaxAdListener?) = listen(listener)
}
