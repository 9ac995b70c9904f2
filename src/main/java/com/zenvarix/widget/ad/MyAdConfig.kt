/*
 * Central ad configuration: numeric ad type and scene codes with their report names, builders for
 * the LambdaAdParamVO arrays that adapters load, and the bridge that turns ad library log steps
 * into AppLogger events. The id arrays are composed from one another, so getIds4Rewarded contains
 * every non-rewarded entry, which in turn contains the AdMob interstitial and both open-ad
 * entries. logEvent builds its parameters through getLog, which resolves type and scene codes via
 * getTypeAlias and getSceneAlias, so a code without a name is reported with an empty one.
 */
package com.zenvarix.widget.ad

import com.applovin.mediation.MaxAd
import com.zenvarix.widget.Constants
import com.zenvarix.widget.utils.AppLogger
import com.zenvarix.widget.utils.AppLoggerParam
import com.zenvarix.widget.utils.RemoteConfigUtils
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAdParamVO
import com.lambda.common.billing.Billing
import com.lambda.common.event.Event

object MyAdConfig {

    //广告加载类型 如果需要增加其他类型 记得增加对应的类型别名,以免上报数据不匹配
    const val TYPE_BANNER = 1
    /**
     * Each TYPE_ code has a private text twin used only by getTypeAlias; the codes go into
     * LambdaAdParamVO entries below, and getLog maps logParam.ad_type back through getTypeAlias.
     */
    private const val TYPE_BANNER_TEXT = "Banner"

    const val TYPE_NATIVE = 2
    private const val TYPE_NATIVE_TEXT = "Native"

    const val TYPE_REWARDED_VIDEO = 3
    private const val TYPE_REWARDED_VIDEO_TEXT = "Rewarded_Video"

    const val TYPE_INTERSTITIAL = 4
    private const val TYPE_INTERSTITIAL_TEXT = "Interstitial"

    const val TYPE_OPEN = 5
    private const val TYPE_OPEN_TEXT = "OPEN"

    const val TYPE_REWARDED_INTERSTITIAL = 6
    private const val TYPE_REWARDED_INTERSTITIAL_TEXT = "Rewarded_Interstitial"

    const val TYPE_MREC = 7
    private const val TYPE_MREC_TEXT = "MREC"

    const val TYPE_SMALL_NATIVE = 8
    private const val TYPE_SMALL_NATIVE_TEXT = "Small_Native"

    const val TYPE_MEDIUM_NATIVE = 9
    private const val TYPE_MEDIUM_NATIVE_TEXT = "Medium_Native"


    //广告位置 如果需要增加其他位置 记得增加对应的位置别名,以免上报数据不匹配
    const val SCENE_1 = 1
    const val SCENE_2 = 2
    const val SCENE_3 = 3
    const val SCENE_4 = 4
    const val SCENE_5 = 5
    const val SCENE_6 = 6
    const val SCENE_7 = 7
    const val SCENE_8 = 8
    const val SCENE_9 = 9
    const val SCENE_10 = 10
    const val SCENE_11 = 11
    const val SCENE_12 = 12
    const val SCENE_13 = 13
    const val SCENE_14 = 14
    const val SCENE_15 = 15
    const val SCENE_16 = 16
    const val SCENE_17 = 17
    const val SCENE_18 = 18
    const val SCENE_19 = 19
    const val SCENE_20 = 20
    const val SCENE_21 = 21
    const val SCENE_22 = 22
    const val SCENE_23 = 23
    const val SCENE_24 = 24
    const val SCENE_25 = 25
    const val SCENE_26 = 26
    const val SCENE_27 = 27
    const val SCENE_28 = 28
    const val SCENE_29 = 29
    const val SCENE_30 = 30
    const val SCENE_31 = 31
    const val SCENE_32 = 32
    const val SCENE_33 = 33
    const val SCENE_34 = 34
    const val SCENE_35 = 35
    const val SCENE_36 = 36
    const val SCENE_37 = 37
    const val SCENE_38 = 38
    const val SCENE_39 = 39
    const val SCENE_40 = 40
    const val SCENE_41 = 41
    const val SCENE_42 = 42
    const val SCENE_43 = 43
    const val SCENE_44 = 44
    const val SCENE_45 = 45
    const val SCENE_46 = 46
    const val SCENE_47 = 47
    const val SCENE_48 = 48
    const val SCENE_49 = 49
    const val SCENE_50 = 50
    const val SCENE_51 = 51
    const val SCENE_52 = 52
    const val SCENE_53 = 53
    const val SCENE_54 = 54
    const val SCENE_55 = 55
    const val SCENE_56 = 56
    const val SCENE_57 = 57
    const val SCENE_58 = 58
    const val SCENE_59 = 59
    const val SCENE_60 = 60
    const val SCENE_61 = 61
    const val SCENE_62 = 62

    /* const 修饰的常量会被编译器内联，因此在编译时就已经将所有使用常量的地方替换为常量本身的值。
    这样做的好处是可以减少运行时的一些开销，因为不需要再去访问内存中的常量了。
    使用的时候，标识出来的值在编译后都会保持和所赋的值的内容一致。
    编译时常量也叫做静态常量，是不可以改变的常量。*/
    fun getSceneAlias(scene: Int?): String {
        // Returns the report name for a scene code; null and any code without a branch, such as 0
        // or 63, give an empty string because temp starts empty.
        var temp = ""
        if (scene == null) return temp
        when (scene) {
            SCENE_1 -> temp = "inter_open"
            SCENE_2 -> temp = "inter_guide"
            SCENE_3 -> temp = "inter_main_theme"
            SCENE_4 -> temp = "inter_main_wallpaper"
            SCENE_5 -> temp = "inter_main_icon"
            SCENE_6 -> temp = "inter_main_widget"

            SCENE_7 -> temp = "inter_preview"

            SCENE_8 -> temp = "inter_install_theme_wall"
            SCENE_9 -> temp = "inter_install_theme_icon"
            SCENE_10 -> temp = "inter_install_widget"

            SCENE_11 -> temp = "inter_rw_fail"

            // Scenes 12 and 38, 13 and 39, 14 and 40 share names, so reports cannot tell each pair
            // apart: getSceneAlias(38) returns "inter_diy_cope" just as 12 does.
            SCENE_12, SCENE_38 -> temp = "inter_diy_cope"
            SCENE_13, SCENE_39 -> temp = "inter_diy_install_icon"
            SCENE_14, SCENE_40 -> temp = "inter_diy_install_widget"
            SCENE_15 -> temp = "native_main"
            SCENE_16 -> temp = "rw_dailygift"
            SCENE_17 -> temp = "rw_videogift"
            SCENE_18 -> temp = "Int_guide2"
            SCENE_19 -> temp = "Int_guide4"
            SCENE_20 -> temp = "inter_menu"
            SCENE_21 -> temp = "inter_bg"
            SCENE_22 -> temp = "banner_install_theme"
            SCENE_23 -> temp = "banner_install_wallpaper"
            SCENE_24 -> temp = "banner_install_icon"
            SCENE_25 -> temp = "banner_install_widget"
            SCENE_26 -> temp = "banner_preview_theme"
            SCENE_27 -> temp = "banner_preview_wallpaper"
            SCENE_28 -> temp = "banner_preview_icon"
            SCENE_29 -> temp = "banner_preview_widget"
            SCENE_30 -> temp = "native_wallpaper_set"
            SCENE_31 -> temp = "inter_preview_theme"
            SCENE_32 -> temp = "inter_preview_wallpaper"
            SCENE_33 -> temp = "inter_preview_icon"
            SCENE_34 -> temp = "inter_preview_widget"
            SCENE_35 -> temp = "inter_install_theme_widget"
            SCENE_36 -> temp = "inter_install_icon"
            SCENE_37 -> temp = "inter_install_wall"
            SCENE_41 -> temp = "inter_diy_install_wall"
            SCENE_42 -> temp = "native_theme"
            SCENE_43 -> temp = "native_wallpaper"
            SCENE_44 -> temp = "native_icon"
            SCENE_45 -> temp = "native_widget"
            SCENE_46 -> temp = "native_mytheme"
            SCENE_47 -> temp = "native_diy_icon "
            SCENE_48 -> temp = "native_diy_widget"
            SCENE_49 -> temp = "inter_bg_icon"
            SCENE_50 -> temp = "mrec_wallpaper_config"
            SCENE_51 -> temp = "banner_main"
            SCENE_52 -> temp = "inter_charging"
            SCENE_53 -> temp = "inter_preview_charging"
            SCENE_54 -> temp = "inter_install_charging"
            SCENE_55 -> temp = "banner_preview_charging"
            SCENE_56 -> temp = "banner_install_charging"
            SCENE_57 -> temp = "native_charging_set"
            SCENE_58 -> temp = "banner_setting_mytheme"
            SCENE_59 -> temp = "banner_setting"
            SCENE_60 -> temp = "mrec_load"
            SCENE_61 -> temp = "inter_preload"
            SCENE_62 -> temp = "inter_iap_close"


        }
        return temp
    }

    /**
     * Same pattern as getSceneAlias: unknown codes give an empty string, and getLog passes 0 when
     * ad_type is missing, which matches no branch.
     */
    fun getTypeAlias(type: Int): String {
        var temp: String = ""
        when (type) {
            TYPE_INTERSTITIAL -> temp = TYPE_INTERSTITIAL_TEXT
            TYPE_BANNER -> temp = TYPE_BANNER_TEXT
            TYPE_NATIVE -> temp = TYPE_NATIVE_TEXT
            TYPE_REWARDED_VIDEO -> temp = TYPE_REWARDED_VIDEO_TEXT

            TYPE_OPEN -> temp = TYPE_OPEN_TEXT

            TYPE_MREC -> temp = TYPE_MREC_TEXT

            TYPE_REWARDED_INTERSTITIAL -> temp = TYPE_REWARDED_INTERSTITIAL_TEXT

            TYPE_SMALL_NATIVE -> temp = TYPE_SMALL_NATIVE_TEXT

            TYPE_MEDIUM_NATIVE -> temp = TYPE_MEDIUM_NATIVE_TEXT

        }
        return temp
    }

    fun isRemoveAd() {
        // Copies Billing.isSubscribing() at call time into the shared LambdaAd.mIsRemoveAd field;
        // nothing is returned, so callers read the flag from LambdaAd.
        LambdaAd.mIsRemoveAd = Billing.isSubscribing()
    }

    fun getIds4AdMobInt(): Array<LambdaAdParamVO> {
        // The ecpm is read from RemoteConfigUtils on every call, so if that value changes the next
        // array built carries the new figure.
        return arrayOf(LambdaAdParamVO(Constants.interstitialIntent, TYPE_INTERSTITIAL, 1, RemoteConfigUtils.admob_inter_icon.ecpm))
    }

    fun getIds4NonRewarded(): Array<LambdaAdParamVO> {
        // Order is the two interstitials, the AdMob interstitial, then the two open-ad entries,
        // five entries in total.
        return arrayOf(LambdaAdParamVO(Constants.interstitialId1, TYPE_INTERSTITIAL, 2), LambdaAdParamVO(Constants.interstitialId2, TYPE_INTERSTITIAL, 2)) + getIds4AdMobInt() + getIds4ResumeFromBackground()
    }
    fun getIds4Splash(): Array<LambdaAdParamVO> {
        return arrayOf(LambdaAdParamVO(Constants.interstitialSplash, TYPE_INTERSTITIAL, 2))
    }

    fun getIds4Open(): Array<LambdaAdParamVO> {
        // Open-ad entries first, then the splash interstitial, three entries in total.
        return getIds4ResumeFromBackground() + getIds4Splash()
    }
    fun getIds4ResumeFromBackground(): Array<LambdaAdParamVO> {

        // Each open id takes its ecpm from its own remote config entry, admob_openid1 or
        // admob_openid2.
        return arrayOf(LambdaAdParamVO(Constants.adMobOpenId1, TYPE_OPEN, 1, RemoteConfigUtils.admob_openid1.ecpm),
            LambdaAdParamVO(Constants.adMobOpenId2, TYPE_OPEN, 1, RemoteConfigUtils.admob_openid2.ecpm))
    }


    fun getIds4Rewarded(): Array<LambdaAdParamVO> {

        // Rewarded interstitial and rewarded video lead, followed by all five non-rewarded
        // entries, so the array holds seven entries and also carries interstitial and open ids.
        return arrayOf(LambdaAdParamVO(Constants.adMobRewardedInt, TYPE_REWARDED_INTERSTITIAL, 1,RemoteConfigUtils.admob_r_int.ecpm), LambdaAdParamVO(Constants.rewardVideoId, TYPE_REWARDED_VIDEO, 2)) + getIds4NonRewarded()
    }


    fun getIdsMrec(): Array<LambdaAdParamVO> {
        // The MREC and native arrays hold a single entry each; CommonAdHelp loads them separately
        // through getIdsMrec and getIdsNative.
        return arrayOf(LambdaAdParamVO(Constants.mrecId, TYPE_MREC, 2))
    }
    fun getIdsNative(): Array<LambdaAdParamVO> {
        return arrayOf( LambdaAdParamVO(Constants.nativeId, TYPE_NATIVE, 2))
    }
    fun getIdsNativeMrec(): Array<LambdaAdParamVO> {
        // Native entry before the MREC entry, two entries in total.
        return getIdsNative() + getIdsMrec()
    }

    fun logEvent(step: Int, logParam: LambdaAd.LogAdEvent.LogParam?, ad: Any?) {
        // Maps each library log step to an AppLogger event name; any step not listed here logs
        // nothing.
        when (step) {
            LambdaAd.LogAdEvent.LOG_REQUEST -> {
                AppLogger.logEvent("adRequest", getLog(logParam))
            }
            LambdaAd.LogAdEvent.LOG_LOAD -> {
                AppLogger.logEvent("adLoad", getLog(logParam))
            }

            LambdaAd.LogAdEvent.LOG_FILL -> {
                AppLogger.logEvent("adFill", getLog(logParam))
            }
            LambdaAd.LogAdEvent.LOG_LOAD_FAIL -> {
                AppLogger.logEvent("adLoadFailed", getLog(logParam))
            }
            LambdaAd.LogAdEvent.LOG_SHOW_FAIL -> {
                AppLogger.logEvent("adShowFailed", getLog(logParam))
            }
            LambdaAd.LogAdEvent.LOG_SHOW -> {
                AppLogger.logEvent("adShow", getLog(logParam))
            }
            LambdaAd.LogAdEvent.LOG_CLICK -> {
                AppLogger.logEvent("adClick", getLog(logParam))
            }
            LambdaAd.LogAdEvent.LOG_REVENUE -> {
                AppLogger.logEvent("adRevenue", getLog(logParam))
                // The two checks are independent: a MaxAd is passed as is, and any adValue in
                // logParam is passed too, so one revenue step can reach Event.onAdRevenuePaid
                // twice.
                if (ad is MaxAd) {
                    Event.onAdRevenuePaid(ad)
                }
                if (logParam?.adValue!= null) {
                    Event.onAdRevenuePaid(logParam?.adValue!!)
                }
            }

        }
    }


    fun getLog(logParam: LambdaAd.LogAdEvent.LogParam?): AppLoggerParam {
        // With a null logParam every field is null except currency and the adType and adScene
        // names, which are empty strings; adEcpm and adRevenue both carry logParam.revenue, and
        // currency is always "USD".
        return AppLoggerParam(
            adId = logParam?.adId,
            adSource = logParam?.adSource,
            adEcpm = logParam?.revenue,
            adTypeId = logParam?.ad_type,
            adType = getTypeAlias(logParam?.ad_type ?: 0),
            adSceneId = logParam?.scene,
            errMsg = logParam?.errMsg,
            code = logParam?.code,
            loadTime = logParam?.loadTime, //加载时间
            reLoadCount = logParam?.reload,  //子广告次数
            adScene = getSceneAlias(logParam?.scene),
            currency = "USD",
            adRevenue = logParam?.revenue

        )
    }

}
