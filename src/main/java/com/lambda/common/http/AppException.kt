package com.lambda.common.http

/**
 * 错误基类：c 为错误码，m 为错误信息
 */
open class AppException @JvmOverloads constructor(
    open val c: Int = -1,
    open val m: String? = "",
)
