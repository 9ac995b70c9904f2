/*
 * Events flow from add into collection on the executor thread. send swaps collection for a new one
 * and uploads the old batch; when the upload fails, it merges that batch back ahead of newer
 * events. A single scheduled task, kept in scheduledFlush, is the pending timed send. The file
 * under filesDir is rewritten after each send and by persistToDisk, and init reads it back in.
 */
package com.lambda.common.event.core

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lambda.common.http.HttpClient
import com.lambda.common.http.Request
import com.lambda.common.http.RequestBody
import com.lambda.common.http.RequestMethod
import com.lambda.common.http.RequestParam
import com.lambda.common.http.Res
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Collects events and sends them in batches to the event server: 15 s after the first unsent
 * event, or at once when 100 are waiting. A failed batch waits for the next one. All work runs on
 * one thread.
 */
object AppEventQueue {
    /** System property with the event server's base url; the default is used without it. */
    const val URL_PROPERTY = "lambda.event.url"
    private const val DEFAULT_URL = "https://event.example"
    private const val PATH = "/api/v1/events"
    private const val FLUSH_PERIOD_IN_SECONDS = 15L
    private const val MAX_EVENTS_BEFORE_FLUSH = 100
    private const val FILE_NAME = "lambda_app_events"

    /**
     * The only thread that touches collection, scheduledFlush and file, so these need no locking.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var collection = AppEventCollection()
    private var scheduledFlush: ScheduledFuture<*>? = null
    private var file: File? = null
    private var secretKey = ""

    fun init(context: Context, secretKey: String) {
        // Setup runs on the executor like every other step; restored events are added to whatever
        // the collection already holds.
        executor.execute {
            this.secretKey = secretKey
            file = File(context.filesDir, FILE_NAME)
            collection.addEvent(readFromDisk())
            // Restored events get a timed send rather than an immediate one.
            if (collection.eventCount > 0) scheduleFlush()
        }
    }

    fun add(appEvent: AppEvent) {
        executor.execute {
            collection.addEvent(appEvent)
            // Example: the 100th waiting event sends at once, while the 1st through 99th only make
            // sure a timed send is scheduled.
            if (collection.eventCount >= MAX_EVENTS_BEFORE_FLUSH) send() else scheduleFlush()
        }
    }

    fun flush() {
        executor.execute { send() }
    }

    /** Saves the unsent events, to be sent after the process restarts. */
    fun persistToDisk() {
        executor.execute { writeToDisk(collection.events) }
    }

    private fun scheduleFlush() {
        // Only one timed send exists at a time, so the 15 s count starts at the first event after
        // a send, not at the latest one.
        if (scheduledFlush == null) {
            scheduledFlush = executor.schedule(Runnable { send() }, FLUSH_PERIOD_IN_SECONDS, TimeUnit.SECONDS)
        }
    }

    private fun send() {
        // Cancels without interrupting, since send may itself be running as that scheduled task.
        scheduledFlush?.cancel(false)
        scheduledFlush = null
        if (collection.eventCount == 0) return
        // The collection is swapped out before uploading, so the upload works on a fixed batch.
        val sending = collection
        collection = AppEventCollection()
        if (!upload(sending.events)) {
            // On failure the failed batch comes first, followed by anything in the new collection,
            // and a timed retry is scheduled.
            sending.addEvent(collection.events)
            collection = sending
            scheduleFlush()
        }
        // The file mirrors what is still unsent, so after a successful send with nothing left it
        // is deleted.
        writeToDisk(collection.events)
    }

    private fun upload(events: List<AppEvent>): Boolean = try {
        val params = RequestParam.Builder().build().buildParam(
            mapOf("events" to GsonUtils.toJson(events.map { it.toMap() })),
            secretKey
        )
        val baseUrl = System.getProperty(URL_PROPERTY) ?: DEFAULT_URL
        val request = Request.Builder()
            .url(baseUrl + PATH)
            .method(RequestMethod.POST)
            .requestBody(RequestBody.form(params))
            .build()
        val response = HttpClient.execute(request)
        // Success needs both an HTTP success and a Res that reports success.
        response.isSuccessful &&
                response.getJson<Res<Any>>(Res::class.java).isSuccessful()
    } catch (e: Exception) {
        LogUtils.w("event upload failed", e)
        false
    }

    private fun writeToDisk(events: List<AppEvent>) {
        val f = file ?: return
        try {
            if (events.isEmpty()) {
                f.delete()
            } else {
                ObjectOutputStream(f.outputStream()).use { it.writeObject(ArrayList(events)) }
            }
        } catch (e: Exception) {
            LogUtils.w("event persist failed", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readFromDisk(): List<AppEvent> {
        // A missing file, or file still null, gives an empty list.
        val f = file?.takeIf { it.exists() } ?: return emptyList()
        return try {
            ObjectInputStream(f.inputStream()).use { it.readObject() as List<AppEvent> }
        } catch (e: Exception) {
            // A file that cannot be read back is deleted, and its events are dropped.
            f.delete()
            emptyList()
        }
    }
}
