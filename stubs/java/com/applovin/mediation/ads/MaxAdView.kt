// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.ads

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.StandInMaxAd
import com.applovin.sdk.AppLovinSdk

/** A banner or MREC slot; a fill shows a plain placeholder and pays once. */
class MaxAdView(
    val adUnitId: String,
    val format: MaxAdFormat?,
    sdk: AppLovinSdk?,
    activity: Activity
) : FrameLayout(activity) {
    private var listener: MaxAdViewAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    constructor(adUnitId: String, sdk: AppLovinSdk?, activity: Activity) : this(adUnitId, null, sdk, activity)

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        // Any non-empty unit id fills on the next main-looper turn with a coloured label and pays
        // StandInMaxAd.REVENUE once per load, while the MAX SDK requests the ad over the network.
        StandInMaxAd.load(adUnitId, { ad ->
            removeAllViews()
            setBackgroundColor(if (format == MaxAdFormat.MREC) Color.rgb(200, 230, 201) else Color.rgb(187, 222, 251))
            addView(TextView(context).apply {
                text = if (format == MaxAdFormat.MREC) "MREC ad" else "Banner ad"
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            listener?.onAdLoaded(ad)
            listener?.onAdDisplayed(ad)
            revenueListener?.onAdRevenuePaid(ad)
        }, { error -> listener?.onAdLoadFailed(adUnitId, error) })
    }
}
