package com.lambda.common.http

import com.google.gson.annotations.SerializedName

/**
 * 基本请求响应体，[T] 代表响应数据 Bean 类型
 */
data class Res<T>(
    /**
     * 响应码 c，成功码是 0
     */
    @SerializedName("c")
    val c: Int = -1,

    /**
     * 响应消息
     */
    @SerializedName("m")
    val m: String? = null,

    /**
     * 响应数据
     */
    @SerializedName("d")
    val d: T? = null,

    /**
     * 是否登录
     */
    @SerializedName("is_login")
    val isLogin: Boolean? = null,

    val appException: AppException? = null
) {
    /**
     * 是否请求成功
     */
    fun isSuccessful(): Boolean = c == 0
}
