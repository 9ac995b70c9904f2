package com.lambda.common.http

import com.blankj.utilcode.util.SPUtils
import java.util.Locale
import java.util.UUID

/**
 * Values shared by every request (see RequestParam).
 */
object Global {
    private const val KEY_DID = "lambda_http_did"

    /**
     * Kept once made: the advertising id if it is known by then, else a random id.
     */
    fun getDid(): String {
        val sp = SPUtils.getInstance()
        return sp.getString(KEY_DID).ifEmpty {
            AdvertisingIdClientHelper.id.ifEmpty { UUID.randomUUID().toString() }
                .also { sp.put(KEY_DID, it) }
        }
    }

    fun getLang(): String = Locale.getDefault().toLanguageTag()

    // This app has no install-referrer client, deep-link attribution or sign-in, so these stay
    // empty and RequestParam leaves them out.
    fun getReferrer(): String = ""

    fun getDl(): String = ""

    fun getUid(): String = ""
}
