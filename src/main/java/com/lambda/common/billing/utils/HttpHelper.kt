/*
 * Sends signed form posts to the purchase server on one background thread and hands the parsed Res
 * back on the main thread. Both thrown errors and the response's HTTP exception reach the
 * callback's onFailed as an AppException.
 */
package com.lambda.common.billing.utils

import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.lambda.common.billing.core.BillingHelper
import com.lambda.common.http.AppException
import com.lambda.common.http.Callback
import com.lambda.common.http.HttpClient
import com.lambda.common.http.Request
import com.lambda.common.http.RequestBody
import com.lambda.common.http.RequestMethod
import com.lambda.common.http.RequestParam
import com.lambda.common.http.Res
import java.util.concurrent.Executors

object HttpHelper {
    /** JVM system property that points the purchase server at another url (here: its stand-in). */
    const val SERVER_URL_PROPERTY = "billing.server.url"

    /**
     * A single daemon thread runs requests one at a time, in order, and does not keep the process
     * alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "billing-http").apply { isDaemon = true } }
    /**
     * Lazy, so the main Looper is looked up only on first use.
     */
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Posts params, signed with the secret key, to the purchase server's path and parses Res<T>.
     * The callback runs on the main thread.
     */
    @JvmStatic
    fun <T> request(path: String, params: Map<String, String>, clazz: Class<T>, callback: Callback<Res<T>>) {
        callback.onRequest()
        // The system property, when set, wins over the url from InitParam.
        val base = System.getProperty(SERVER_URL_PROPERTY) ?: BillingHelper.serverUrl
        // Trailing slashes on the base are trimmed, so a base with or without a final slash gives
        // the same base/path url.
        val request = Request.Builder()
            .url(base.trimEnd('/') + "/" + path)
            .method(RequestMethod.POST)
            .requestBody(RequestBody.form(RequestParam.Builder().build().buildParam(params, BillingHelper.secretKey)))
            .build()
        executor.execute {
            // result holds either the response's HTTP exception or the parsed Res; anything thrown
            // becomes an AppException with code -1.
            val result: Any = try {
                val response = HttpClient.execute(request)
                response.httpException
                    ?: response.getJson<Res<T>>(TypeToken.getParameterized(Res::class.java, clazz).type)
            } catch (e: Exception) {
                AppException(-1, e.message)
            }
            main.post {
                @Suppress("UNCHECKED_CAST")
                if (result is AppException) callback.onFailed(result) else callback.onSuccess(result as Res<T>)
            }
        }
    }
}
