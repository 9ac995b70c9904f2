package com.lambda.common.http

/**
 * HTTP methods a Request can be sent with.
 */
enum class RequestMethod {
    GET,
    POST
}
