/*
 * Response bundles the originating request, the status code, the message, the content type, the
 * headers and a ResponseBody. Success means a code in 200..299, and httpException is derived from
 * the code and message only when that check fails. The file, JSON and string helpers hand off to
 * the held body.
 */
package com.lambda.common.http

import java.io.File
import java.lang.reflect.Type

/**
 *  数据返回封装单位
 */
data class Response(
    val request: Request,
    //返回码
    val code: Int,
    //消息
    val message: String,
    val contentType: String,
    //Header
    val headers: Map<String, List<String>>,
    //数据Body
    val responseBody: ResponseBody
) {

    companion object {
        const val CODE_DEFAULT = -1
        const val MESSAGE_DEFAULT = ""
    }

    /**
     * 请求失败时返回对应的HttpException，成功时为null
     */
    val httpException: HttpException?
        get() {
            // This is computed again on each read. For example, code 404 yields a new
            // HttpException(404, message) every time, while code 204 yields null.
            return if (isSuccessful) null else HttpException(code, message)
        }

    /**
     * 是否请求返回结果正确
     */
    val isSuccessful: Boolean
        get() = code in 200..299

    fun downloadFile(file: File): Boolean {
        return responseBody.downloadFile(file)
    }

    @JvmOverloads
    fun <T> getJson(type: Type?, charset: String = Charsets.UTF_8.name()): T {
        return responseBody.getJson(type, charset)
    }

    @JvmOverloads
    fun getString(charset: String = Charsets.UTF_8.name(), ): String {
        return responseBody.getString(charset)
    }
}
