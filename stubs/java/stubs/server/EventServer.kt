// Stand-in for the event server that Event's AppEventQueue uploads to (not reachable here).
package stubs.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/**
 * Answers POST /api/v1/events on 127.0.0.1 (free port) with {"c":0} and records each batch: the
 * form fields as sent (decoded), and its events. [start] points the app at it through the
 * system property lambda.event.url. Any other path gets 404.
 */
class EventServer private constructor(private val server: HttpServer) : Closeable {

    /** The form fields of each batch received, in order. */
    val batches: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf())

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** Every event received so far (eid, ts, cat, event, dbg, data), batch after batch. */
    fun events(): List<Map<String, Any>> {
        val type = object : TypeToken<List<Map<String, Any>>>() {}.type
        return synchronized(batches) {
            batches.flatMap { Gson().fromJson<List<Map<String, Any>>>(it["events"], type) }
        }
    }

    override fun close() = server.stop(0)

    companion object {
        const val URL_PROPERTY = "lambda.event.url"

        @JvmStatic
        fun start(): EventServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val eventServer = EventServer(server)
            server.createContext("/") { exchange ->
                exchange.use {
                    val ok = it.requestMethod == "POST" && it.requestURI.path == "/api/v1/events"
                    if (ok) {
                        val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
                        eventServer.batches += parseForm(body)
                    }
                    val answer = (if (ok) """{"c":0,"m":""}""" else """{"c":-1,"m":"not found"}""")
                        .toByteArray()
                    it.responseHeaders.add("Content-Type", "application/json")
                    it.sendResponseHeaders(if (ok) 200 else 404, answer.size.toLong())
                    it.responseBody.write(answer)
                }
            }
            server.start()
            System.setProperty(URL_PROPERTY, eventServer.url)
            return eventServer
        }

        private fun parseForm(body: String): Map<String, String> =
            body.split("&").filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                val key = if (i < 0) it else it.substring(0, i)
                val value = if (i < 0) "" else it.substring(i + 1)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}
