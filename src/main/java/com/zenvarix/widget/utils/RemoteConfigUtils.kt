/*
 * Copies Firebase Remote Config values into properties delegated to Preference, so other code can
 * read the latest settings as plain properties without waiting. Each property takes a key and a
 * default, and holds that default until fetchAndActivate's completion listener assigns a fetched
 * value. The listener copies the scalar keys first. It then parses the ad_config JSON string into
 * ad unit ids and MyAdConfigParam objects. Finally it logs a bundle of the values twice, through
 * AppLogger and through EventLogger.
 */
package com.zenvarix.widget.utils

import com.lambda.common.http.Preference
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.zenvarix.widget.R
import com.zenvarix.widget.ad.MyAdConfigParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigUtils {
    var resource_enter_limit by Preference("resource_enter_limit", 0)
    var resource_enter_begin by Preference("resource_enter_begin", 0)
    var resource_enter_step by Preference("resource_enter_step", 0)

    var wallpaper_install by Preference("wallpaper_install", false)
    var widget_install by Preference("widget_install", false)
    var recall_time_interval_in_ms by Preference("recall_time_interval_in_ms", 0L)
    /**
     * The default is 4 hours in milliseconds: 4 × 3600 × 1000 = 14,400,000.
     */
    var notification_interval_in_ms by Preference("notification_interval_in_ms", 4 * 3600 * 1000L)
    var enable_secondary_screen by Preference("enable_secondary_screen", true)
    /**
     * The default is 6 hours in milliseconds: 21,600,000.
     */
    var secondary_screen_time_interval_in_ms by Preference(
        "secondary_screen_time_interval_in_ms",
        6 * 3600 * 1000L
    )
    var enable_intent_guide by Preference("icon_ad", true)
    /**
     * The default is 24 hours in milliseconds (86,400,000), and the value is fetched with getLong
     * like the other intervals.
     */
    var charging_tip by Preference("charging_tip", 24 * 3600 * 1000L)

    var app_key by Preference("app_key", "")
    var banner_id by Preference("banner", "")
    var native by Preference("native", "")
    var rewarded_id by Preference("reward", "")
    var open_id by Preference("open_id", "")
    var splash_interstitial_id by Preference("inter_splash", "")
    var interstitial_id by Preference("inter", "")
    var backup_interstitial_id by Preference("inter_backup", "")
    var small_native_id by Preference("small_native", "")
    var admob_inter_icon by Preference("admob_inter_icon", MyAdConfigParam())
    var admob_openid1 by Preference("admob_openid1_new", MyAdConfigParam())
    var admob_openid2 by Preference("admob_openid2_new", MyAdConfigParam())
    var admob_r_int by Preference("admob_r_int_new", MyAdConfigParam())
    var mrec by Preference("mrec", "")

    var ad_config by Preference("ad_config", "")

    var cdn_domain by Preference("cdn_domain", "")

    /**
     * A minimum fetch interval of 3600 seconds means a fetch within an hour of the last one can be
     * answered from Firebase's cache rather than the server.
     */
    private val remoteConfigSettings by lazy {
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 60)
            .build()
    }
    /**
     * This is created lazily, on first use in fetchAndActivate. That first use applies the
     * settings and the XML defaults, and their returned tasks are not waited on before the fetch
     * starts.
     */
    private val remoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }


    fun fetchAndActivate() {

        // The listener runs on completion whether the fetch succeeded or failed. After a failure,
        // the getters return the previously activated values or the XML defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // toInt truncates the Long, so values outside the Int range wrap.
            resource_enter_limit = remoteConfig.getLong("resource_enter_limit").toInt()
            resource_enter_step = remoteConfig.getLong("resource_enter_step").toInt()
            resource_enter_begin = remoteConfig.getLong("resource_enter_begin").toInt()


            wallpaper_install = remoteConfig.getBoolean("wallpaper_install")
            widget_install = remoteConfig.getBoolean("widget_install")
            recall_time_interval_in_ms = remoteConfig.getLong("recall_time_interval_in_ms")
            notification_interval_in_ms = remoteConfig.getLong("notification_interval_in_ms")
            enable_secondary_screen = remoteConfig.getBoolean("enable_secondary_screen")
            secondary_screen_time_interval_in_ms = remoteConfig.getLong("secondary_screen_time_interval_in_ms")
            enable_intent_guide = remoteConfig.getBoolean("icon_ad")
            charging_tip = remoteConfig.getLong("charging_tip")

            cdn_domain = remoteConfig.getString("cdn_domain")

            ad_config = remoteConfig.getString("ad_config")

            // An empty ad_config skips the whole block, so the ad ids and MyAdConfigParam fields
            // keep their earlier values.
            if (!TextUtils.isEmpty(ad_config)) {
                val config = JsonUtils.fromJson<Map<String, Any>>(ad_config, Map::class.java)
                // A missing key gives null, and toString on null stores the text "null".
                app_key = config["app_key"].toString()
                banner_id = config["banner"].toString()
                native = config["native"].toString()
                rewarded_id = config["reward"].toString()
                open_id = config["open_id"].toString()
                splash_interstitial_id = config["inter_splash"].toString()
                interstitial_id = config["inter"].toString()
                backup_interstitial_id = config["inter_backup"].toString()
                small_native_id = config["small_native"].toString()
                mrec = config["mrec"].toString()
                // Each nested object is serialized back to JSON and then decoded as
                // MyAdConfigParam. If one conversion throws, the ones after it are skipped, but
                // the assignments before it remain.
                try {
                    admob_openid1 = JsonUtils.fromJson(
                        JsonUtils.toJson(config["admob_openid1_new"]),
                        MyAdConfigParam::class.java
                    )
                    admob_openid2 = JsonUtils.fromJson(
                        JsonUtils.toJson(config["admob_openid2_new"]),
                        MyAdConfigParam::class.java
                    )
                    admob_r_int = JsonUtils.fromJson(
                        JsonUtils.toJson(config["admob_r_int_new"]),
                        MyAdConfigParam::class.java
                    )
                    admob_inter_icon = JsonUtils.fromJson(
                        JsonUtils.toJson(config["admob_inter_icon"]),
                        MyAdConfigParam::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The bundle leaves out charging_tip, cdn_domain and the individual ad ids. It carries
            // the raw ad_config string instead.
            val params = bundleOf(
                "resource_enter_limit" to resource_enter_limit,
                "resource_enter_step" to resource_enter_step,
                "resource_enter_begin" to resource_enter_begin,
                "wallpaper_install" to wallpaper_install,
                "widget_install" to widget_install,
                "recall_time_interval_in_ms" to recall_time_interval_in_ms,
                "notification_interval_in_ms" to notification_interval_in_ms,
                "enable_secondary_screen" to enable_secondary_screen,
                "secondary_screen_time_interval_in_ms" to secondary_screen_time_interval_in_ms,
                "icon_ad" to enable_intent_guide,
                "ad_config" to ad_config,
            )
            AppLogger.logEvent("remoteConfig", params)
            // The same params go to a second logger as a JSON string rather than a Bundle.
            EventLogger.log("remoteConfig", JsonUtils.toJson(params))
        }

    }

}
