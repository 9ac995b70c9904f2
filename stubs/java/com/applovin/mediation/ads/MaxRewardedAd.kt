// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.sdk.AppLovinSdk

/** One instance per ad unit; a shown ad plays to the end and grants its reward. */
class MaxRewardedAd private constructor(adUnitId: String) : StandInFullscreenAd(adUnitId) {
    private var rewardedListener: MaxRewardedAdListener? = null

    fun setListener(listener: MaxRewardedAdListener?) {
        rewardedListener = listener
        listen(listener)
    }

    override fun onShown(ad: MaxAd) {
        rewardedListener?.onRewardedVideoStarted(ad)
        rewardedListener?.onRewardedVideoCompleted(ad)
        rewardedListener?.onUserRewarded(ad, MaxReward("coins", 1))
    }

    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, sdk: AppLovinSdk?, activity: Activity): MaxRewardedAd =
            instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}
