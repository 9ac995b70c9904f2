/*
 * Packs the fields of one ad event into a Bundle under AppLogger's parameter keys, with ecpm and
 * reload under literal keys.
 */
package com.zenvarix.widget.utils

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Fields of an ad event (see MyAdConfig.getLog). Null fields are left out of the logged event.
 */
data class AppLoggerParam(
    val adId: String? = null,
    val adSource: String? = null,
    val adEcpm: Double? = null,
    val adTypeId: Int? = null,
    val adType: String? = null,
    val adSceneId: Int? = null,
    val errMsg: String? = null,
    val code: Int? = null,
    val loadTime: Long? = null,
    val reLoadCount: Int? = null,
    val adScene: String? = null,
    val currency: String? = null,
    val adRevenue: Double? = null,
) {
    /**
     * Numbers keep their types in the bundle: adEcpm and adRevenue as Double, loadTime as Long,
     * and the type, scene, code and reload values as Int.
     */
    fun toBundle(): Bundle = bundleOf(
        AppLogger.EVENT_PARAM_ADID to adId,
        AppLogger.EVENT_PARAM_ADSOURCE to adSource,
        "ecpm" to adEcpm,
        AppLogger.EVENT_PARAM_AD_TYPE to adTypeId,
        AppLogger.EVENT_PARAM_AD_TYPE_ALIAS to adType,
        AppLogger.EVENT_PARAM_SCENE to adSceneId,
        AppLogger.EVENT_PARAM_ERR_MSG to errMsg,
        AppLogger.EVENT_PARAM_CODE to code,
        AppLogger.EVENT_PARAM_LOADTIME to loadTime,
        "reload" to reLoadCount,
        AppLogger.EVENT_PARAM_SCENE_ALIAS to adScene,
        AppLogger.EVENT_PARAM_CURRENCY to currency,
        AppLogger.EVENT_PARAM_REVENUE to adRevenue,
    )
}
