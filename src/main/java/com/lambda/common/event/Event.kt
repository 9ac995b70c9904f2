/*
 * Public entry for analytics. init sets up the event queue, optional Adjust and activity tracking.
 * logEvent queues custom events, and the two onAdRevenuePaid overloads report ad revenue from
 * AppLovin MAX and from AdMob to Adjust.
 */
package com.lambda.common.event

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.applovin.mediation.MaxAd
import com.blankj.utilcode.util.AppUtils
import com.google.android.gms.ads.AdValue
import com.lambda.common.event.core.ActivityLifecycleTracker
import com.lambda.common.event.core.AppEvent
import com.lambda.common.event.core.AppEventQueue

object Event {
    /**
     * Category of app events logged through logEvent; library events use category 0.
     */
    const val CAT_CUSTOM = 1

    /**
     * Restores unsent events, starts session and screen tracking, and starts Adjust when a token
     * is given. [secretKey] signs the event uploads.
     */
    @JvmStatic
    @JvmOverloads
    fun init(application: Application, secretKey: String = "", adjustToken: String = "") {
        AppEventQueue.init(application, secretKey)
        if (adjustToken.isNotEmpty()) {
            // Debug builds report to Adjust's sandbox, all others to production.
            val environment = if (AppUtils.isAppDebug()) AdjustConfig.ENVIRONMENT_SANDBOX
            else AdjustConfig.ENVIRONMENT_PRODUCTION
            Adjust.onCreate(AdjustConfig(application, adjustToken, environment))
        }
        ActivityLifecycleTracker.startTracking(application)
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, bundle: Bundle = bundleOf()) {
        AppEventQueue.add(AppEvent(cat = CAT_CUSTOM, event = name, bundle = bundle))
    }

    @JvmStatic
    fun onAdRevenuePaid(ad: MaxAd) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX)
        // MAX revenue is always reported as USD.
        adRevenue.setRevenue(ad.revenue, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        Adjust.trackAdRevenue(adRevenue)
    }

    @JvmStatic
    fun onAdRevenuePaid(adValue: AdValue) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // AdMob gives micros; e.g. 2_500_000 micros becomes 2.5 in the ad's own currency.
        adRevenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        Adjust.trackAdRevenue(adRevenue)
    }
}
