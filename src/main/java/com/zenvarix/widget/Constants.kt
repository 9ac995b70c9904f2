/*
 * Keeps the app's fixed keys, codes and URLs, and resolves each ad unit ID and the SDK key when it
 * is read. Every ID getter recomputes on each access: it returns the value from RemoteConfigUtils,
 * or a local default from the mutable Prod or AdMobProd fields when that value counts as empty
 * under toIsEmpty. Because the defaults are vars, reassigning one changes later getter results
 * only while the remote value stays empty. The preference key strings and category strings are
 * plain constants that callers compare or store by exact value.
 */
package com.zenvarix.widget

import com.zenvarix.widget.utils.EncryptUtils
import com.zenvarix.widget.utils.RemoteConfigUtils
import com.zenvarix.widget.utils.toIsEmpty

object Constants {
    const val fragment_key = "params"

    /**
     * Install sources are distinct Ints 0 to 4, so a new source needs an unused value to stay
     * distinguishable from these.
     */
    const val install_from_theme = 0
    const val install_from_wallpaper = 1
    const val install_from_icon = 2
    const val install_from_widget = 3
    const val guide_from = 4

    const val SDK_KEY = "YOUR_SDK_KEY"

    /**
     * These defaults are read only by the matching getters below, and only when the remote value
     * is empty.
     */
    var ProdNative = "YOUR_MAX_NATIVE_ID"
    var ProdBanner = "YOUR_MAX_BANNER_ID"
    var ProdSmallNative = "YOUR_MAX_SMALL_NATIVE_ID"
    var ProdMaxMrec = "YOUR_MAX_MREC_ID"
    var ProdMaxOpen = "YOUR_MAX_OPEN_ID"
    var ProdInterstitialSplash = "YOUR_MAX_INTERSTITIAL_SPLASH_ID"
    var ProdInterstitial1 = "YOUR_MAX_INTERSTITIAL_ID_1"
    var ProdInterstitial2 = "YOUR_MAX_INTERSTITIAL_ID_2"
    var ProdVideo = "YOUR_MAX_REWARDED_ID"


    /**
     * The AdMob defaults back getters that read the id property of a remote config object rather
     * than a plain string.
     */
    var AdMobProdOpen1 = "YOUR_ADMOB_OPEN_ID_1"

    var AdMobProdOpen2 = "YOUR_ADMOB_OPEN_ID_2"

    var AdMobProdRewardedInt = "YOUR_ADMOB_REWARDED_INTERSTITIAL_ID"
    var AdMobProdInterstitial = "YOUR_ADMOB_INTERSTITIAL_ID"



    private var AdMobTestOpen = "ca-app-pub-3940256099942544/3419835294"
    private var AdMobTestRewardedInt = "ca-app-pub-3940256099942544/5354046379"
    private var AdMobTestInterstitial = "ca-app-pub-3940256099942544/1033173712"

    /**
     * The remote value wins whenever it is non-empty. If RemoteConfigUtils.native holds an ID,
     * that ID is returned. Otherwise ProdNative is returned.
     */
    val nativeId get() = if (RemoteConfigUtils.native.toIsEmpty()) ProdNative else RemoteConfigUtils.native

    val bannerId get() = if (RemoteConfigUtils.banner_id.toIsEmpty()) ProdBanner else RemoteConfigUtils.banner_id

    val smallNativeId get() = if (RemoteConfigUtils.small_native_id.toIsEmpty()) ProdSmallNative else RemoteConfigUtils.small_native_id

    val mrecId get() = if (RemoteConfigUtils.mrec.toIsEmpty()) ProdMaxMrec else RemoteConfigUtils.mrec

    val openId get() = if (RemoteConfigUtils.open_id.toIsEmpty()) ProdMaxOpen else RemoteConfigUtils.open_id

   /**
    * This getter reads id twice, once for the check and once for the result, so both reads go to
    * the current remote object.
    */
   val adMobOpenId1 get() = if (RemoteConfigUtils.admob_openid1.id.toIsEmpty()) AdMobProdOpen1 else RemoteConfigUtils.admob_openid1.id

    val adMobOpenId2 get() = if (RemoteConfigUtils.admob_openid2.id.toIsEmpty()) AdMobProdOpen2 else RemoteConfigUtils.admob_openid2.id

    val rewardVideoId get() = if (RemoteConfigUtils.rewarded_id.toIsEmpty()) ProdVideo else RemoteConfigUtils.rewarded_id

   /**
    * Despite its name, this resolves the AdMob interstitial from admob_inter_icon and falls back
    * to AdMobProdInterstitial.
    */
   val interstitialIntent get() = if (RemoteConfigUtils.admob_inter_icon.id.toIsEmpty()) AdMobProdInterstitial else RemoteConfigUtils.admob_inter_icon.id

    val adMobRewardedInt get() = if (RemoteConfigUtils.admob_r_int.id.toIsEmpty()) AdMobProdRewardedInt else RemoteConfigUtils.admob_r_int.id

   val interstitialSplash get() = if (RemoteConfigUtils.splash_interstitial_id.toIsEmpty()) ProdInterstitialSplash else RemoteConfigUtils.splash_interstitial_id

   val interstitialId1 get() = if (RemoteConfigUtils.interstitial_id.toIsEmpty()) ProdInterstitial1 else RemoteConfigUtils.interstitial_id

   /**
    * The second interstitial comes from backup_interstitial_id, while the first comes from
    * interstitial_id.
    */
   val interstitialId2 get() = if (RemoteConfigUtils.backup_interstitial_id.toIsEmpty()) ProdInterstitial2 else RemoteConfigUtils.backup_interstitial_id

    // falls back to the encrypted key bundled in resources when remote config has none
    val sdkKey: String
        get() =  if (RemoteConfigUtils.app_key.toIsEmpty())
            /**
             * App.app must be set before the first read. The !! throws NullPointerException if
             * decrypt returns null.
             */
            EncryptUtils.decrypt(App.app.getString(R.string.applovin_sdk_key))!!
        else
            RemoteConfigUtils.app_key

    /**
     * These three list constants are plain Ints: 3 for the general and widget lists and 2 for the
     * icon list.
     */
    const val ad_list_pos = 3
    const val ad_widget_list_pos = 3
    const val ad_icon_list_pos = 2

    /************** SP Key ********************/
    const val pre_icon_first_visible = "PRE_ICON_FIRST_VISIBLE"
    /**
     * Changing one of these strings makes values saved under the old string unreachable. Each key
     * therefore needs to stay unique and unchanged.
     */
    const val pre_wallpaper_first_visible = "PRE_WALLPAPER_FIRST_VISIBLE"
    const val pre_widget_first_visible = "PRE_WIDGET_FIRST_VISIBLE"
    const val pre_diy_widget_hint_first = "PRE_DIY_WIDGET_HINT_FIRST"
    const val pre_diy_icon_hint_first = "PRE_DIY_ICON_HINT_FIRST"
    const val pre_widget_image_save = "PRE_WIDGET_IMAGE_SAVE"
    const val pre_resource_enter_limit = "PRE_RESOURCE_ENTER_LIMIT"
    const val pre_resource_enter_limit_download = "PRE_RESOURCE_ENTER_LIMIT_DOWNLOAD"
    const val pre_resource_enter_limit_download_icon = "PRE_RESOURCE_ENTER_LIMIT_DOWNLOAD_ICON"
    const val pre_resource_enter_limit_download_widget = "PRE_RESOURCE_ENTER_LIMIT_DOWNLOAD_WIDGET"
    const val pre_resource_enter_limit_download_wallpaper = "PRE_RESOURCE_ENTER_LIMIT_DOWNLOAD_WALLPAPER"
    const val pre_resource_enter_limit_download_theme = "PRE_RESOURCE_ENTER_LIMIT_DOWNLOAD_THEME"
    const val pre_last_still_wallpaper_local = "PRE_LAST_STILL_WALLPAPER_LOCAL"
    const val pre_last_live_wallpaper_local = "PRE_LAST_LIVE_WALLPAPER_LOCAL"
    const val pre_last_3d_wallpaper_local = "PRE_LAST_3D_WALLPAPER_LOCAL"
    const val pre_last_4k_wallpaper_local = "PRE_LAST_4K_WALLPAPER_LOCAL"
    const val pre_still_wallpaper_url_last = "PRE_STILL_WALLPAPER_URL_LAST"
    const val pre_last_open_in_ms = "PRE_LAST_OPEN_IN_MS"
    const val pre_last_noti_in_ms = "PRE_LAST_NOTI_IN_MS"
    const val pre_rate_dialog_rate = "PRE_RATE_DIALOG_RATE"
    const val pre_show_request_notification_dialog = "PRE_SHOW_REQUEST_NOTIFICATION_DIALOG"
    const val pre_last_charging_dialog_in_ms = "PRE_LAST_CHARGING_DIALOG_IN_MS"
    const val pre_charge_battery_data = "PRE_CHARGE_BATTERY_DATA"
    const val pre_last_secondary_screen_in_ms = "PRE_LAST_SECONDARY_SCREEN_IN_MS"

    /**
     * Unlike the SP keys, this key and app_weather_widgets are vars, so they can be reassigned at
     * runtime.
     */
    var app_weather_Location = "app_weather_Location"

    const val WEATHER_BASE_URL = "https://api.openweathermap.org"
    const val BASE_URL = "https://cdn.example"

    const val ADJUST_TOKEN = "YOUR_ADJUST_TOKEN"

    const val BILLING_SERVER_URL = "https://billing.example/"
    const val BILLING_SECRET_KEY = "YOUR_BILLING_KEY"

    var app_weather_widgets = "app_weather_widgets_per"

    /**
     * Category values are lowercase strings matched by exact text.
     */
    const val category_calendar = "calendar"
    const val category_digital_clock = "digital_clock"
    const val category_equipment_panel = "equipment_panel"
    const val category_image = "image"
    const val category_clock = "clock"
    const val category_weather = "weather"


    /**
     * Wallpaper types include "3d" and "4k", which start with digits and so serve only as string
     * values.
     */
    const val wallpaper_live = "live"
    const val wallpaper_still = "still"
    const val wallpaper_3d = "3d"
    const val wallpaper_4k = "4k"
    const val wallpaper_charging = "charging"

    /**
     * These two values contain spaces, so they must be compared as whole strings.
     */
    const val all_photo = "all photo"
    const val take_photo = "take photo"

    const val type_theme = "theme"

}
