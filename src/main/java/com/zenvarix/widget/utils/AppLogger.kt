/*
 * Collects the string keys used for analytics logging: event names for screen views, clicks,
 * successes and failures, and parameter keys for the values attached to those events. A caller
 * picks an event name constant and either builds a Bundle or passes an AppLoggerParam. Both
 * logEvent overloads forward the event, the parameters and the session and id strings to
 * EventUtils.logEventNoVerbose. Because every name and key is a const val, Kotlin inlines the
 * string at each call site, so a changed value reaches a caller only after that caller is
 * recompiled.
 */
package com.zenvarix.widget.utils

import android.os.Bundle

import androidx.core.os.bundleOf

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A Kotlin object is a singleton, so the constants and both overloads are used as AppLogger.NAME
 * without creating an instance.
 */
object AppLogger {

    /**
     * Names for the launch, guide, authorization, install, charging, secondary screen,
     * notification and image-load flows. Each value is the exact string passed as eventName.
     * Stages of one step share a prefix, such as ...View and ...Click, or ...Before,
     * ...BeforeSuccess and ...BeforeFail.
     */
    const val EVENT_NAME_SPLASHVIEW = "SplashPageView"
    const val EVENT_NAME_RECALLFIREBASE = "RecallFirebase"
    const val EVENT_NAME_SPLASHPAGESUCCESS = "SplashPageSuccess"
    const val EVENT_NAME_GUIDE1PAGEVIEW = "Guide1PageView"
    const val EVENT_NAME_GUIDE1PAGECLICK = "Guide1PageClick"
    const val EVENT_NAME_GUIDE2PAGEVIEW = "Guide2PageView"
    const val EVENT_NAME_GUIDE2PAGECLICK = "Guide2PageClick"
    const val EVENT_NAME_GUIDE3PAGEVIEW = "Guide3PageView"
    const val EVENT_NAME_GUIDE3PAGECLICK = "Guide3PageClick"
    const val EVENT_NAME_GUIDE4PAGEVIEW = "Guide4PageView"
    const val EVENT_NAME_GUIDE4PAGEFAIL = "Guide4PageFail"
    const val EVENT_NAME_GUIDE4PAGECLICK = "Guide4PageClick"
    const val EVENT_NAME_AUTHORIZEPOPUPPAGEVIEW = "AuthorizePopupPageView"
    const val EVENT_NAME_AUTHORIZESUCCESS = "AuthorizeSuccess"
    const val EVENT_NAME_INSTALLPAGEVIEW = "InstallPageView"
    const val EVENT_NAME_COPEPAGEVIEW = "CopePageView"
    const val EVENT_NAME_COPEPAGECLICK = "CopePageClick"
    const val EVENT_NAME_MYTHEMEPAGEVIEW = "MyThemePageView"
    const val EVENT_NAME_INSTALLSUCCESS = "InstallSuccess"
    const val EVENT_NAME_BGSCREENSTART = "BGScreenStart"
    const val EVENT_NAME_CHARGINGTIPBEFORE = "ChargingTipBefore"
    const val EVENT_NAME_CHARGINGTIPBEFOREFAILED = "ChargingTipBeforeFailed"
    const val EVENT_NAME_CHARGINGTIPBEFORESUCCESS = "ChargingTipBeforeSuccess"
    const val EVENT_NAME_CHARGINGTIPVIEW = "ChargingTipView"
    const val EVENT_NAME_CHARGINGTIPCLICK = "ChargingTipClick"
    const val EVENT_NAME_CHARGINGSETPAGEVIEW = "ChargingSetPageView"
    /**
     * The value string, spelling included, is what gets logged, so editing it produces a different
     * event name from the one logged before.
     */
    const val EVENT_NAME_CHARGINGSETPOPIPVIEW = "ChargingSetPopipView"
    const val EVENT_NAME_CHARGINGSETPOPIPCLICK = "ChargingSetPopipClick"
    const val EVENT_NAME_CLICKHOMEBUTTON = "ClickHomeButton"
    const val EVENT_NAME_SETHOMEBUTTON = "SetHomeButton"
    const val EVENT_NAME_SETTINGPAGEVIEW = "SettingPageView"
    const val EVENT_NAME_IAPPAGEVIEW = "IAPPageView"
    const val EVENT_NAME_IAPPAGEOUT = "IAPPageOut"
    const val EVENT_NAME_CHARGINGLOCKVIEW = "ChargingLockView"
    const val EVENT_NAME_CHARGINGLOCKCLOSE = "ChargingLockClose"
    const val EVENT_NAME_CHARGINGLOCKRECALL = "ChargingLockRecall"
    const val EVENT_NAME_SECONDARYSCREENVIEWFAIL = "SecondaryScreenViewFail"
    const val EVENT_NAME_SECONDARYSCREENBEFORE = "SecondaryScreenBefore"
    const val EVENT_NAME_SECONDARYSCREENBEFOREFAIL = "SecondaryScreenBeforeFail"
    const val EVENT_NAME_SECONDARYSCREENBEFORESUCCESS = "SecondaryScreenBeforeSuccess"
    const val EVENT_NAME_SECONDARYSCREENVIEW = "SecondaryScreenView"
    const val EVENT_NAME_SECONDARYSCREENCLICK = "SecondaryScreenClick"
    const val EVENT_NAME_IMAGELOADSUCCESS = "ImageLoadSuccess"
    const val EVENT_NAME_IMAGELOADFAILED = "ImageLoadFailed"
    const val EVENT_NAME_ICONBGSCREEN = "IconBGScreen"
    const val EVENT_NAME_CLICKNOTIFICATION = "ClickNotification"
    const val EVENT_NAME_PREVIEWPAGEVIEW = "PreviewPageView"
    const val EVENT_NAME_PREVIEWPAGECLICK = "PreviewPageClick"
    const val EVENT_NAME_PREVIEWPAGEAPPLY = "PreviewPageApply"
    const val EVENT_NAME_NOTIFICATIONVIEW = "NotificationView"
    const val EVENT_NAME_NOTIFICATIONVIEWFAIL = "NotificationViewFail"
    const val EVENT_NAME_NOTIFICATIONPUSHVIEW = "NotificationPushView"
    const val EVENT_NAME_NOTIFICATIONPUSHVIEWFAIL = "NotificationPushViewFail"
    const val EVENT_NAME_NOTIFICATIONPUSHCLICK = "NotificationPushClick"
    const val EVENT_NAME_NOTIFICATIONPUSHBEFORE = "NotificationPushBefore"
    const val EVENT_NAME_NOTIFICATIONPUSHBEFOREFAIL = "NotificationPushBeforeFail"
    const val EVENT_NAME_LISTIMAGELOADSUCCESS = "ListImageLoadSuccess"
    const val EVENT_NAME_LISTIMAGELOADFAIL = "ListImageLoadFail"

    /**
     * Names for the theme, icon, widget and wallpaper list and install pages, plus the main
     * charging entry and the photos page, again in View and Click pairs.
     */
    const val EVENT_NAME_THEMELISTPAGEVIEW = "ThemeListPageView"
    const val EVENT_NAME_THEMELISTPAGECLICK = "ThemeListPageClick"
    const val EVENT_NAME_INSTALLICONPAGEVIEW = "InstallIconPageView"
    const val EVENT_NAME_INSTALLICONPAGECLICK = "InstallIconPageClick"
    const val EVENT_NAME_INSTALLWIDGETPAGEVIEW = "InstallWidgetPageView"
    const val EVENT_NAME_INSTALLWIDGETPAGECLICK = "InstallWidgetPageClick"
    const val EVENT_NAME_INSTALLWALLPAPERPAGEVIEW = "InstallWallpaperPageView"
    const val EVENT_NAME_INSTALLWALLPAPERPAGECLICK = "InstallWallpaperPageClick"
    const val EVENT_NAME_ICONLISTPAGEVIEW = "IconListPageView"
    const val EVENT_NAME_ICONLISTPAGECLICK = "IconListPageClick"
    const val EVENT_NAME_WIDGETLISTPAGEVIEW = "WidgetListPageView"
    const val EVENT_NAME_WIDGETLISTPAGECLICK = "WidgetListPageClick"
    const val EVENT_NAME_WALLPAPERLISTPAGEVIEW = "WallpaperListPageView"
    const val EVENT_NAME_WALLPAPERLISTPAGECLICK = "WallpaperListPageClick"
    const val EVENT_NAME_MAINCHARGINGCLICK = "MainChargingClick"
    const val EVENT_NAME_PHOTOSPAGEVIEW = "PhotosPageView"
    const val EVENT_NAME_PHOTOSPAGECLICK = "PhotosPageClick"

    /**
     * The three DIYICON constants have values that do not contain DIY, unlike the DIYWIDGET and
     * DIYWALLPAPER constants below. Callers refer to the constant name, but the value string is
     * what is logged.
     */
    const val EVENT_NAME_DIYICONPAGEVIEW = "ZenvaRixPageView"
    const val EVENT_NAME_DIYICONPAGECLICK = "ZenvaRixPageClick"
    const val EVENT_NAME_DIYICONCLICK = "ZenvaRixClick"
    const val EVENT_NAME_DIYWIDGETPAGEVIEW = "DIYWidgetPageView"
    const val EVENT_NAME_DIYWIDGETPAGECLICK = "DIYWidgetPageClick"
    const val EVENT_NAME_DIYWIDGETSIZEPAGEVIEW = "DIYWidgetSizePageView"
    const val EVENT_NAME_DIYWIDGETSIZEPAGECLICK = "DIYWidgetSizePageClick"
    const val EVENT_NAME_DIYWIDGETCLICK = "DIYWidgetClick"
    const val EVENT_NAME_DIYWALLPAPERPAGEVIEW = "DIYWallPaperPageView"
    const val EVENT_NAME_DIYWALLPAPERPAGECLICK = "DIYWallPaperPageClick"
    const val EVENT_NAME_DIYWALLPAPERCLICK = "DIYWallPaperClick"

    /**
     * Names for the install configuration screens and dialogs. The wallpaper pair carries Dialog
     * in its value, while the icon pair does not.
     */
    const val EVENT_NAME_INSTALLICONCONFIGVIEW = "InstallIconConfigView"
    const val EVENT_NAME_INSTALLICONCONFIGCLICK = "InstallIconConfigClick"
    const val EVENT_NAME_INSTALLWALLPAPERCONFIGDIALOGVIEW = "InstallWallpaperConfigDialogView"
    const val EVENT_NAME_INSTALLWALLPAPERCONFIGDIALOGCLICK = "InstallWallpaperConfigDialogClick"
    const val EVENT_NAME_INSTALLWIDGETLISTPAGEVIEW = "InstallWidgetListPageView"
    const val EVENT_NAME_INSTALLWIDGETLISTPAGECLICK = "InstallWidgetListPageClick"


    //Google Play内购
    const val EVENT_NAME_PAYMENT_INIT_BILLING = "paymentInitBilling"
    /**
     * Payment event values are written in lowerCamelCase, while the screen events above use
     * PascalCase, so these names differ from the others in case as well as wording.
     */
    const val EVENT_NAME_PAYMENT_PRODUCT_REQUEST = "paymentProductRequest"
    const val EVENT_NAME_PAYMENT_BILLING_CALLBACK = "paymentBillingCallback"
    const val EVENT_NAME_PAYMENT_VERIFY = "paymentVerify"
    const val EVENT_NAME_PAYMENT_PRODUCT_CONSUME = "paymentProductConsume"

    /**
     * Keys for entries in the Bundle passed to logEvent. Most are snake_case or short lowercase
     * ids, but failureReason is camelCase, so its key must be written exactly as shown.
     */
    const val EVENT_PARAM_CONTEXT = "context"
    const val EVENT_PARAM_ADID = "adid"
    const val EVENT_PARAM_AD_TYPE = "ad_type"
    const val EVENT_PARAM_AD_TYPE_ALIAS = "ad_type_alias"
    const val EVENT_PARAM_SCENE = "scene"
    const val EVENT_PARAM_SCENE_ALIAS = "scene_alias"
    const val EVENT_PARAM_ADSOURCE = "ad_source"
    const val EVENT_PARAM_POSITION = "position"
    const val EVENT_PARAM_FOLLOW = "follow"
    const val EVENT_PARAM_TID = "tid"
    const val EVENT_PARAM_FAILUREREASON = "failureReason"
    const val EVENT_PARAM_WCID = "wcid"
    const val EVENT_PARAM_BRIGHTNESS = "brightness"
    const val EVENT_PARAM_SPEED = "speed"
    const val EVENT_PARAM_SCANING_DIRECTION = "scaning_direction"

    /**
     * More id, count and list keys. The singular and plural forms, such as wid and wids or
     * mission_id and mission_ids, are separate keys and are not merged.
     */
    const val EVENT_PARAM_CAMERA = "camera"
    const val EVENT_PARAM_TIMER = "timer"
    const val EVENT_PARAM_SHOW_CNT = "show_cnt"
    const val EVENT_PARAM_BNID = "bnid"
    const val EVENT_PARAM_WID = "wid"
    const val EVENT_PARAM_WGID = "wgid"
    const val EVENT_PARAM_WIDS = "wids"
    const val EVENT_PARAM_WORK_ID = "work_id"
    const val EVENT_PARAM_WORK_TITLE = "work_title"
    const val EVENT_PARAM_MSGID = "msgid"
    const val EVENT_PARAM_NID = "nid"
    const val EVENT_PARAM_COLLID = "collid"
    const val EVENT_PARAM_RMID = "rmid"
    const val EVENT_PARAM_MISSION_ID = "mission_id"
    const val EVENT_PARAM_MISSION_IDS = "mission_ids"
    const val EVENT_PARAM_TAG_NAME = "tag_name"

    /**
     * Keys for purchase values (price, currency, order and product ids, balances, payment method),
     * followed by keys for content, reading, timing and revenue values. These are key names only;
     * nothing here checks the type of the value stored under them.
     */
    const val EVENT_PARAM_PRICE = "price"
    const val EVENT_PARAM_CURRENCY = "currency"
    const val EVENT_PARAM_ORDER_ID = "order_id"
    const val EVENT_PARAM_PRODUCT_ID = "product_id"
    const val EVENT_PARAM_PRODUCT_IDS = "product_ids"
    const val EVENT_PARAM_COMBOID = "comboid"
    const val EVENT_PARAM_COMBOIDS = "comboids"
    const val EVENT_PARAM_LOCAL_PRICE = "local_price"
    const val EVENT_PARAM_AUTO_UNLOCK_ENABLED = "auto_unlock_enabled"
    const val EVENT_PARAM_BALANCE_COINS = "balance_coins"
    const val EVENT_PARAM_BALANCE_BONUS = "balance_bonus"
    const val EVENT_PARAM_PAYMENT_METHODS = "payment_methods"
    const val EVENT_PARAM_METHOD = "method"
    const val EVENT_PARAM_RVID = "rvid"
    const val EVENT_PARAM_LATENCY = "latency"
    const val EVENT_PARAM_CPID = "cpid"
    const val EVENT_PARAM_CRO_ID = "croid"
    const val EVENT_PARAM_EXTRA_DATA = "extra_data"
    const val EVENT_PARAM_EXTRA_DATA2 = "extra_data2"
    const val EVENT_PARAM_ERR_MSG = "err_msg"
    const val EVENT_PARAM_CODE = "code"
    const val EVENT_PARAM_TO_NUM = "to_num"
    const val EVENT_PARAM_FROM_MODULE = "from_module"
    const val EVENT_PARAM_FROM_MODULE_PARAMS = "from_module_params"
    const val EVENT_PARAM_BLOCK = "block"
    const val EVENT_PARAM_LOADTIME = "loadtime"
    const val EVENT_PARAM_FROM_SOURCE = "from_source"
    const val EVENT_PARAM_SOURCE_ID = "source_id"
    const val EVENT_PARAM_CONTENT = "content"
    const val EVENT_PARAM_READ_TIME = "read_time"
    const val EVENT_PARAM_TITLE = "title"
    const val EVENT_PARAM_CTID = "ctid"
    const val EVENT_PARAM_CHAPTER = "chapter"
    const val EVENT_PARAM_SCORE = "score"
    const val EVENT_PARAM_DURATION = "duration"
    const val EVENT_PARAM_HOT = "hot"
    const val EVENT_PARAM_PROGRESS = "progress"
    const val EVENT_PARAM_REVENUE = "revenue"
    const val EVENT_PARAM_READ_CHAPTERS = "read_chapters"
    const val EVENT_PARAM_VIDEO_ID = "video_id"
    const val EVENT_PARAM_PLAT = "plat"
    const val EVENT_PARAM_PAGEID = "pageid"
    const val EVENT_PARAM_PLAT_DATA = "plat_data"

    private val log = mutableMapOf<String, AtomicBoolean>()

    /**
     * Default arguments let a caller log a bare event. With only eventName given, it forwards an
     * empty Bundle from bundleOf() and empty session and id strings. Kotlin evaluates a default
     * argument expression on every call, so each call that omits bundle gets a fresh Bundle.
     * Example: logEvent(EVENT_NAME_SPLASHVIEW) forwards ("SplashPageView", empty Bundle, "", "").
     */
    fun logEvent(eventName: String, bundle: Bundle = bundleOf(), session: String = "", id:String = ""){

        EventUtils.logEventNoVerbose(eventName, bundle, session, id)
    }



    /**
     * Overload for typed parameters. It calls appLoggerParam.toBundle() on every call and passes
     * the result on with the same session and id defaults as the Bundle overload. Both paths
     * therefore call EventUtils.logEventNoVerbose with arguments in the same order: name, bundle,
     * session, id. A Bundle argument picks the other overload by type, so the two do not clash.
     */
    fun logEvent(eventName: String, appLoggerParam: AppLoggerParam, session: String = "", id:String = ""){

        EventUtils.logEventNoVerbose(eventName, appLoggerParam.toBundle(), session, id)
    }
}
