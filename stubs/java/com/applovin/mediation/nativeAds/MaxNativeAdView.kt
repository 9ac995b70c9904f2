// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.applovin.mediation.MaxAd

/**
 * A native ad view: the app's own layout named by a binder, or (built by the loader) a plain
 * placeholder. A render fills title, body, icon, media and button with plain placeholder content.
 */
class MaxNativeAdView private constructor(context: Context, private val binder: MaxNativeAdViewBinder?) :
    FrameLayout(context) {

    constructor(binder: MaxNativeAdViewBinder, context: Context) : this(context, binder) {
        (binder.mainView.parent as? ViewGroup)?.removeView(binder.mainView)
        addView(binder.mainView)
    }

    /** The loader's template view. */
    internal constructor(context: Context) : this(context, null) {
        setBackgroundColor(Color.rgb(255, 224, 178))
        addView(TextView(context).apply {
            text = "Native ad"
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            minHeight = (60 * resources.displayMetrics.density).toInt()
        })
    }

    internal fun render(ad: MaxAd) {
        val b = binder ?: return
        b.mainView.findViewById<TextView>(b.titleTextViewId)?.text = "Sponsored by ${ad.networkName}"
        b.mainView.findViewById<TextView>(b.bodyTextViewId)?.text = "Native ad placeholder"
        b.mainView.findViewById<Button>(b.callToActionButtonId)?.text = "Open"
        b.mainView.findViewById<ImageView>(b.iconImageViewId)?.setImageDrawable(null)
        b.mainView.findViewById<ImageView>(b.iconImageViewId)?.setBackgroundColor(Color.rgb(255, 183, 77))
        b.mainView.findViewById<ViewGroup>(b.mediaContentViewGroupId)?.setBackgroundColor(Color.rgb(255, 224, 178))
    }
}
