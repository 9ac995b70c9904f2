/*
 * Describes one HTTP request as an immutable URL, method, custom headers and optional body.
 * Instances come only from Builder, since the constructor is private. Each setter returns the same
 * builder for chaining, and build needs url to have been set.
 */
package com.lambda.common.http

class Request private constructor(
    val url: String,
    val requestMethod: RequestMethod,
    //headers 为用户http请求时配置的自定义请求头
    val headers: Map<String, String>,
    //requestBody 为 post请求时，请求体body
    val requestBody: RequestBody?
) {


    class Builder {
        private var url: String? = null
        private var requestMethod = RequestMethod.GET
        private var headers: Map<String, String> = emptyMap()
        private var requestBody: RequestBody? = null

        fun url(url: String): Builder {
            this.url = url
            return this
        }

        fun method(requestMethod: RequestMethod): Builder {
            this.requestMethod = requestMethod
            return this
        }

        fun headers(headers: Map<String, String>): Builder {
            this.headers = headers
            return this
        }

        fun requestBody(requestBody: RequestBody?): Builder {
            this.requestBody = requestBody
            return this
        }

        fun build(): Request {
            // checkNotNull throws IllegalStateException when url was never set; the method
            // defaults to GET and the headers to an empty map.
            return Request(checkNotNull(url), requestMethod, headers, requestBody)
        }
    }
}
