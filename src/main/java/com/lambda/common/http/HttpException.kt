package com.lambda.common.http

/**
 * 非 2xx 的 http 返回
 */
class HttpException(val code: Int, val message: String) : AppException(code, message)
