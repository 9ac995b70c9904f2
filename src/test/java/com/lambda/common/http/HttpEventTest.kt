/*
 * Tests the event and HTTP layer: AppLogger.logEvent bundles reaching the EventServer stub,
 * RequestParam signing, form and multipart bodies, the AppEventCollection snapshot and error
 * responses from HttpClient. Tests needing a server open an EventServer inside use, so it is
 * closed even when an assertion fails.
 */
package com.lambda.common.http

import androidx.core.os.bundleOf
import com.lambda.common.event.awaitEvents
import com.lambda.common.event.core.AppEvent
import com.lambda.common.event.core.AppEventCollection
import com.zenvarix.widget.utils.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EventServer
import java.io.File
import java.math.BigInteger
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class HttpEventTest {

    /**
     * Form-encodes as UTF-8, spaces becoming +; the expected values below are built with it.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    @Test
    fun eventBundleKeepsOnlyBooleanNumberStringAndTheirArrays() {
        EventServer.start().use { server ->
            AppLogger.logEvent(
                "bundleCheck", bundleOf(
                    "b" to true, "n" to 3, "s" to "x", "arr" to arrayOf("p", "q"),
                    "empty" to arrayOf<String>(), "nested" to bundleOf("k" to 1),
                    "objs" to arrayOf(bundleOf()), "nul" to null
                )
            )
            val event = awaitEvents(server, 1, cat = 1).first { it["event"] == "bundleCheck" }
            val data = event["data"] as Map<*, *>
            // The empty array, nested bundle, array of bundles and null are all dropped.
            assertEquals(setOf("b", "n", "s", "arr"), data.keys)
            assertEquals(listOf("p", "q"), data["arr"])
        }
    }

    @Test
    fun signIsMd5OfSortedRawPairsWithKeyAndValuesAreEncodedAfter() {
        // promoSource and each extra value come back URL-encoded, with os added; sign is computed
        // over the raw values.
        val map = RequestParam.Builder().rid("r1").promoSource("p s").build()
            .buildParam(mapOf("zq" to "a b&c=d", "aq" to "é+"), "k3y")
        assertEquals(enc("p s"), map["promoSource"])
        assertEquals(enc("a b&c=d"), map["zq"])
        assertEquals(enc("é+"), map["aq"])
        assertEquals("android", map["os"])
        // Rebuilds the signed text: every key but sign, sorted, joined as key=decoded value with
        // &, then k3y appended with no separator.
        val raw = map.filterKeys { it != "sign" }.toSortedMap().entries
            .joinToString("&") { "${it.key}=${URLDecoder.decode(it.value, "UTF-8")}" }
        val md5 = MessageDigest.getInstance("MD5").digest((raw + "k3y").toByteArray())
        // %032x renders the digest as 32 lowercase hex digits, keeping leading zeros that
        // BigInteger drops.
        assertEquals(String.format("%032x", BigInteger(1, md5)), map["sign"])
    }

    @Test
    fun formAndMultiPartBodiesAreAsTheServerReadsThem() {
        EventServer.start().use { server ->
            val form = RequestBody.form(mapOf("events" to enc("[]"), "q" to enc("a b&c")))
            val request = Request.Builder().url(server.url + "/api/v1/events")
                .method(RequestMethod.POST).requestBody(form).build()
            assertEquals(200, HttpClient.execute(request).code)
            assertEquals(mapOf("events" to "[]", "q" to "a b&c"), server.batches.last())
        }

        val file = File.createTempFile("note", ".txt").apply { writeText("hello") }
        val body = RequestBody.multiPart(
            mapOf("q" to enc("a b"), "sign" to "ab%"), mapOf("file" to file.path)
        )
        // The boundary is read from the media type, since the body generates it.
        val boundary = Regex("boundary=([^;]+)").find(body.mediaType)!!.groupValues[1]
        val text = body.bis!!.readBytes().toString(Charsets.UTF_8)
        assert(text.endsWith("--$boundary--\r\n"))
        // Cuts off the closing delimiter, splits on the part delimiter and drops what precedes the
        // first part; each part's headers give its name and, for files, the filename.
        val parts = text.substringBefore("\r\n--$boundary--").split("\r\n--$boundary\r\n").drop(1)
            .associate { part ->
                val (head, content) = part.split("\r\n\r\n", limit = 2)
                val name = Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1]
                name to (Regex("filename=\"?([^\"\r;]*)").find(head)?.groupValues?.get(1) to content)
            }
        // The file part carries the file's name and text; q, passed encoded, arrives decoded,
        // while sign arrives exactly as passed.
        assertEquals(mapOf(
            "file" to (file.name to "hello"), "q" to (null to "a b"), "sign" to (null to "ab%")
        ), parts)
    }

    /** events is a snapshot: adding while iterating it neither throws nor changes it. */
    @Test
    fun eventsListIsACopy() {
        val collection = AppEventCollection()
        collection.addEvent(AppEvent(cat = 1, event = "a", param = mapOf()))
        // Adding while iterating the snapshot: one event plus the single re-added copy gives 2,
        // with no ConcurrentModificationException.
        for (event in collection.events) collection.addEvent(event)
        assertEquals(2, collection.eventCount)
    }

    @Test
    fun nonSuccessResponseGivesHttpException() {
        EventServer.start().use { server ->
            val response = HttpClient.execute(Request.Builder().url(server.url + "/nothing").build())
            // A 404 sets both code fields and the error body stays readable; a 2xx response has no
            // httpException.
            assertEquals(404, response.httpException?.code)
            assertEquals(404, response.httpException?.c)
            assertEquals("""{"c":-1,"m":"not found"}""", response.getString())
            val ok = Request.Builder().url(server.url + "/api/v1/events")
                .method(RequestMethod.POST).requestBody(RequestBody.form(mapOf("a" to "1"))).build()
            assertNull(HttpClient.execute(ok).httpException)
        }
    }
}
