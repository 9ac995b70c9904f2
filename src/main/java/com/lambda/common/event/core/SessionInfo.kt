/*
 * Saves a session's id, last event time and interruption flag to the lambda_event_session
 * preferences and rebuilds a SessionInfo from them, so a restarted process that finds a stored id
 * can carry on with that session. Clearing the file makes the next read return null.
 */
package com.lambda.common.event.core

import com.blankj.utilcode.util.SPUtils
import java.util.UUID

/**
 * One app session; kept on disk so a restarted process can go on with it.
 */
class SessionInfo(
    val sessionId: UUID = UUID.randomUUID(),
    var sessionLastEventTime: Long = 0L,
    val isInterruption: Boolean = false,
) {

    fun writeSessionToDisk() {
        sp().put(KEY_ID, sessionId.toString())
        sp().put(KEY_LAST_EVENT_TIME, sessionLastEventTime)
        sp().put(KEY_INTERRUPTION, isInterruption)
    }

    companion object {
        private const val SP_NAME = "lambda_event_session"
        private const val KEY_ID = "session_id"
        private const val KEY_LAST_EVENT_TIME = "last_event_time"
        private const val KEY_INTERRUPTION = "interruption"

        private fun sp() = SPUtils.getInstance(SP_NAME)

        fun getStoredSessionInfo(): SessionInfo? {
            // An empty id means nothing is stored, so the result is null and the other keys are
            // never read.
            val id = sp().getString(KEY_ID).ifEmpty { return null }
            return SessionInfo(
                UUID.fromString(id),
                sp().getLong(KEY_LAST_EVENT_TIME),
                sp().getBoolean(KEY_INTERRUPTION)
            )
        }

        fun clearSavedSessionFromDisk() {
            sp().clear()
        }
    }
}
