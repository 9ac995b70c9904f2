/*
 * Tracks app sessions and screens from activity lifecycle callbacks, which startTracking registers
 * once. Resume and pause keep a foreground activity counter, and all session and screen changes
 * run on one scheduled executor thread, so they happen in the order they were queued. A resume
 * cancels any pending end-of-session task, records the new screen, then keeps, starts or restarts
 * the session depending on the time since its last event. A pause stamps that time and logs a
 * screen view. When nothing is left in the foreground, a pause also schedules a task that ends and
 * clears the session after the timeout, unless a resume cancels it first.
 */
package com.lambda.common.event.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object ActivityLifecycleTracker {

    /**
     * One value serves two checks: the delay of the end-of-session task, and the expiry test in
     * initSessionInfo, where it becomes 60000 ms.
     */
    private const val SESSION_TIMEOUT_IN_SECONDS = 60

    private val tracking: AtomicBoolean = AtomicBoolean(false)

    /**
     * Incremented on resume and decremented on pause, and kept from going below zero; zero means
     * no activity is resumed.
     */
    private val foregroundActivityCount = AtomicInteger(0)

    /**
     * Pending end-of-session task, read and written under currentFutureLock from both the callback
     * thread and the executor thread.
     */
    @Volatile
    private var currentFuture: ScheduledFuture<*>? = null

    /**
     * Runs every session and screen mutation, so those steps never overlap.
     */
    private val singleThreadExecutor = Executors.newSingleThreadScheduledExecutor()

    @Volatile
    private var currentSession: SessionInfo? = null

    private val currentFutureLock = Any()

    @Volatile
    private var currentScreen: ScreenInfo? = null

    val currentSessionId: UUID?
        get() = currentSession?.sessionId

    fun startTracking(application: Application) {
        // compareAndSet turns a second or concurrent call into a no-op, so callbacks are never
        // registered twice.
        if (!tracking.compareAndSet(false, true)) {
            return
        }
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityLifecycleTracker.onActivityCreated()
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityLifecycleTracker.onActivityDestroyed()
            }

            override fun onActivityPaused(activity: Activity) {
                ActivityLifecycleTracker.onActivityPaused()
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityLifecycleTracker.onActivityResumed(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                ActivityLifecycleTracker.onActivitySaveInstanceState()
            }

            override fun onActivityStarted(activity: Activity) {
                ActivityLifecycleTracker.onActivityStarted()
            }

            override fun onActivityStopped(activity: Activity) {
                ActivityLifecycleTracker.onActivityStopped()
            }
        })
    }

    private fun cancelCurrentTask() {
        synchronized(currentFutureLock) {
            // cancel(false) only stops a task that is still waiting; one that is already running
            // finishes.
            currentFuture?.cancel(false)
            currentFuture = null
        }
    }

    private fun initScreenInfo(activity: Activity) {
        val activityName = activity.javaClass.simpleName

        val windowTitle = activity.title

        val deepLink = activity.intent.data

        // The first screen has no previous-screen fields; each later screen links to the one it
        // replaces.
        currentScreen = if (currentScreen == null) {
            ScreenInfo(
                name = activityName,
                title = windowTitle?.toString(),
                deepLink = deepLink?.toString(),
            )
        } else {
            ScreenInfo(
                name = activityName,
                title = windowTitle?.toString(),
                deepLink = deepLink?.toString(),
                prevScreenId = currentScreen?.id,
                prevScreenName = currentScreen?.name,
                prevScreenTitle = currentScreen?.title
            )
        }
    }

    private fun initSessionInfo() {
        val currentTime = System.currentTimeMillis()
        if (currentSession == null) {
            currentSession = SessionInfo()
            AutomaticAnalyticsLogger.logSessionStart(
                currentSession ?: SessionInfo(),
                currentScreen ?: ScreenInfo()
            )
        } else if (currentSession?.sessionLastEventTime == 0L ||
            (currentTime - (currentSession?.sessionLastEventTime
                ?: 0)) <= SESSION_TIMEOUT_IN_SECONDS * 1000
        ) {
            // Session still active
        } else { // Session Expired
            AutomaticAnalyticsLogger.logSessionEnd(
                currentSession ?: SessionInfo(),
                currentScreen ?: ScreenInfo()
            )
            // A session that replaces an expired one is created with isInterruption set.
            currentSession = SessionInfo(isInterruption = true)
            AutomaticAnalyticsLogger.logSessionStart(
                currentSession ?: SessionInfo(),
                currentScreen ?: ScreenInfo()
            )
        }

        // Runs after every branch, so each resume refreshes and persists the session's last event
        // time.
        currentSession?.sessionLastEventTime = currentTime
        currentSession?.writeSessionToDisk()
    }

    internal fun onActivityCreated() {
        // Loads the stored session on the executor only when none is in memory, ahead of the
        // initSessionInfo that a later resume queues.
        singleThreadExecutor.execute {
            if (currentSession == null) {
                currentSession = SessionInfo.getStoredSessionInfo()
            }
        }
    }

    internal fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        foregroundActivityCount.incrementAndGet()
        // If the end task has already started, cancel cannot stop it, but it runs on the same
        // thread, so the initSessionInfo queued next finds the session null and starts a new one.
        cancelCurrentTask()
        singleThreadExecutor.execute {
            initScreenInfo(activity)
            initSessionInfo()
        }
    }

    internal fun onActivityPaused() {
        Adjust.onPause()
        // The counter is reset to 0 if a pause arrives without a matching resume.
        if (foregroundActivityCount.decrementAndGet() < 0) {
            foregroundActivityCount.set(0)
        }
        cancelCurrentTask()
        // The time is captured on the calling thread, so the stamp is the moment of the pause and
        // not when the executor gets to it.
        val currTime = System.currentTimeMillis()
        singleThreadExecutor.execute {
            currentSession?.sessionLastEventTime = currTime
            currentSession?.writeSessionToDisk()

            AutomaticAnalyticsLogger.logScreenView(
                currentSession ?: SessionInfo(),
                currentScreen ?: ScreenInfo()
            )

            if (foregroundActivityCount.get() <= 0) {
                val runnable = Runnable {
                    // Checked again when the task fires, because a resume in between raises the
                    // count.
                    if (foregroundActivityCount.get() <= 0) {
                        AutomaticAnalyticsLogger.logSessionEnd(
                            currentSession ?: SessionInfo(),
                            currentScreen ?: ScreenInfo()
                        )
                        SessionInfo.clearSavedSessionFromDisk()
                        // Clearing the session makes the next resume start a fresh one.
                        currentSession = null
                    }
                    synchronized(currentFutureLock) {
                        currentFuture = null
                    }
                }
                synchronized(currentFutureLock) {
                    currentFuture = singleThreadExecutor.schedule(
                        runnable,
                        SESSION_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS
                    )
                }
            }
        }
    }

    internal fun onActivityStopped() {
        // Stopping an activity persists queued events through AppEventQueue.
        AppEventQueue.persistToDisk()
    }

    internal fun onActivityDestroyed() {
        // Do nothing
    }

    internal fun onActivitySaveInstanceState() {
        // Do nothing
    }

    internal fun onActivityStarted() {
        // Do nothing
    }
}
