/*
 * Checks session tracking end to end: activity lifecycle steps driven by Robolectric reach the
 * EventServer stub through AppEventQueue. Since idleFor moves the clock the tracker reads, pauses
 * of 30 s and 61 s fall on either side of the session limit. awaitEvents is shared with
 * HttpEventTest and polls the server until enough events of one category arrive.
 */
package com.lambda.common.event

import android.app.Activity
import android.os.Looper.getMainLooper
import com.lambda.common.event.core.AppEventQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.EventServer
import java.time.Duration

// Instrumented so the tracker's System.currentTimeMillis follows Robolectric's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lambda.common.event"])
class SessionTrackingTest {

    @Test
    fun resumeWithin60sKeepsSessionAndLaterResumeEndsIt() {
        EventServer.start().use { server ->
            val activity = Robolectric.buildActivity(Activity::class.java).setup()
            activity.pause()
            // A 30 s pause is within 60 s, so the resume adds only a screenView to the same
            // session.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))
            activity.resume()
            activity.pause()
            // The first three events reach the server before the clock jumps.
            awaitEvents(server, 3)
            // 61 s passes the limit, so the next resume ends the old session and starts a new one
            // marked as interrupted.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
            activity.resume()

            val events = awaitEvents(server, 5)
            assertEquals(
                listOf("sessionStart", "screenView", "screenView", "sessionEnd", "sessionStart"),
                events.map { it["event"] }
            )
            val data = events.map { it["data"] as Map<*, *> }
            // The first four events share one session id; the fifth has a new one.
            assertEquals(1, data.take(4).map { it["session_id"] }.toSet().size)
            assertNotEquals(data[0]["session_id"], data[4]["session_id"])
            assertEquals(true, data[4]["interruption"])
            assertEquals("Activity", data[1]["screen_name"])
        }
    }
}

// Waits for [count] events of category [cat] (0: sessions and screens, 1: logEvent).
fun awaitEvents(server: EventServer, count: Int, cat: Int = 0): List<Map<String, Any>> {
    // Up to 100 rounds of flush plus 100 ms, about 10 s; it returns the whole filtered list once
    // it reaches count, which may hold more.
    repeat(100) {
        AppEventQueue.flush()
        Thread.sleep(100)
        // cat is compared as a Double because the parsed event maps hold numbers as Doubles, and
        // an Int never equals one.
        server.events().filter { it["cat"] == cat.toDouble() }.let { if (it.size >= count) return it }
    }
    // The message lists every event name at the server, to show what did arrive.
    throw AssertionError("events at the server: ${server.events().map { it["event"] }}")
}
