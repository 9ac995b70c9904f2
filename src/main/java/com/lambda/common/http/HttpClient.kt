/*
 * Opens a connection for the request's url and copies the method, timeouts and headers onto it. It
 * streams any body for a non-GET method, then reads the status and the whole body into a Response.
 * The connection is closed on every path, including a thrown IOException.
 */
package com.lambda.common.http

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends a Request over HttpURLConnection and reads the whole answer. Blocking: call it off the
 * main thread. Any http code gives a Response (see Response.httpException); a failed connection
 * throws IOException.
 */
object HttpClient {
    private const val TIMEOUT_MILLIS = 15_000

    @JvmStatic
    @Throws(IOException::class)
    fun execute(request: Request): Response {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.requestMethod.name
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.useCaches = false
            request.headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            val body = request.requestBody
            // A GET never sends a body, even when the request carries one.
            if (body != null && request.requestMethod != RequestMethod.GET) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", body.mediaType)
                // A negative length means the size is unknown, so the body goes out in chunks of
                // the default size. A known length declares a fixed Content-Length instead.
                if (body.length >= 0) {
                    connection.setFixedLengthStreamingMode(body.length)
                } else {
                    connection.setChunkedStreamingMode(0)
                }
                connection.outputStream.use { out -> body.bis?.use { it.copyTo(out) } }
            }
            val code = connection.responseCode
            // A non-2xx code reads the error stream, which can be null when the server sent no
            // body; ResponseBody then gets null bytes.
            val stream: InputStream? =
                if (code in 200..299) connection.inputStream else connection.errorStream
            return Response(
                request = request,
                code = code,
                message = connection.responseMessage ?: Response.MESSAGE_DEFAULT,
                contentType = connection.contentType ?: "",
                headers = connection.headerFields.filterKeys { it != null },
                responseBody = ResponseBody(stream?.use { it.readBytes() })
            )
        } finally {
            connection.disconnect()
        }
    }
}
