package com.lambda.common.http

/**
 * 服务器错误,服务器返回的错误
 */
data class ServerException(
    override val c: Int = -1,
    override val m: String? = "",
) : AppException(c, m)
