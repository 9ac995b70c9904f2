// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation.nativeAds

import android.view.View

/** Names the views inside [mainView] that a render fills. */
class MaxNativeAdViewBinder private constructor(builder: Builder) {
    val mainView: View = builder.mainView
    val titleTextViewId = builder.titleTextViewId
    val bodyTextViewId = builder.bodyTextViewId
    val iconImageViewId = builder.iconImageViewId
    val mediaContentViewGroupId = builder.mediaContentViewGroupId
    val callToActionButtonId = builder.callToActionButtonId

    class Builder(val mainView: View) {
        var titleTextViewId = View.NO_ID
        var bodyTextViewId = View.NO_ID
        var iconImageViewId = View.NO_ID
        var mediaContentViewGroupId = View.NO_ID
        var callToActionButtonId = View.NO_ID

        fun setTitleTextViewId(id: Int) = apply { titleTextViewId = id }
        fun setBodyTextViewId(id: Int) = apply { bodyTextViewId = id }
        fun setIconImageViewId(id: Int) = apply { iconImageViewId = id }
        fun setMediaContentViewGroupId(id: Int) = apply { mediaContentViewGroupId = id }
        fun setCallToActionButtonId(id: Int) = apply { callToActionButtonId = id }
        fun build() = MaxNativeAdViewBinder(this)
    }
}
