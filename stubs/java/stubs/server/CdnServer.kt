// Stand-in for the theme CDN and the weather API (api.openweathermap.org): an in-process server
// on 127.0.0.1 that answers each GET with the JSON file at the request path under a data folder.
package stubs.server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object CdnServer {

    private val servers = mutableListOf<HttpServer>()

    /**
     * Serves dataDir: "/themepack/data/1.json" -> dataDir/themepack/data/1.json; a weather call
     * "/data/2.5/weather?lat=A&lon=B" -> dataDir/data/2.5/weather/A_B.json. A missing file is a 404.
     * Returns the base url, "http://127.0.0.1:<port>".
     */
    @JvmStatic
    @JvmOverloads
    fun start(dataDir: File = File("stubs/data")): String {
        val root = dataDir.canonicalFile
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            val query = uri.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val path = if (query.containsKey("lat")) "${uri.path}/${query["lat"]}_${query["lon"]}.json" else uri.path
            val file = File(root, path).canonicalFile
            val body = if (file.isFile && file.path.startsWith(root.path)) file.readBytes() else null
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        servers += server
        return "http://127.0.0.1:${server.address.port}"
    }

    /** Starts the server and points the app's CDN and weather base urls at it. */
    @JvmStatic
    fun startForApp(): String = start().also {
        System.setProperty("zenvarix.base_url", it)
        System.setProperty("zenvarix.weather_base_url", it)
    }

    /** Stops every server started here (their threads would keep a plain JVM alive). */
    @JvmStatic
    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
    }
}
