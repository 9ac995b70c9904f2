/*
 * Builds the view that a MAX native ad is drawn into, tying views of the ad_unified_list layout to
 * the ad's asset slots.
 */
package com.zenvarix.widget.ad

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.zenvarix.widget.R
import com.zenvarix.widget.databinding.AdUnifiedListBinding

object CustomNativeView {

    /**
     * A MAX native-ad view over ad_unified_list: a render fills its title, body, icon, media and
     * button.
     */
    fun populateNativeAdView(context: Context, binding: AdUnifiedListBinding): MaxNativeAdView {
        // Each id names a view inside binding.root, and the binder ties that view to one asset of
        // the ad.
        val binder = MaxNativeAdViewBinder.Builder(binding.root)
            .setTitleTextViewId(R.id.native_ad_title)
            .setBodyTextViewId(R.id.native_ad_desc)
            .setIconImageViewId(R.id.native_ad_image)
            .setMediaContentViewGroupId(R.id.native_ad_content_image_area)
            .setCallToActionButtonId(R.id.native_ad_install_btn)
            .build()
        // Each call returns a new MaxNativeAdView over the given binding's root.
        return MaxNativeAdView(binder, context)
    }
}
