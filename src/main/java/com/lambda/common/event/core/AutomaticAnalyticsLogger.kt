/*
 * Turns session start, session end and screen view moments into AppEvents of category 0 and hands
 * them to AppEventQueue. Each event carries the session id, whether it was an interruption, the
 * deep link, and the current and previous screen's id, name and title.
 */
package com.lambda.common.event.core

import androidx.core.os.bundleOf

/**
 * Session and screen events the library logs by itself.
 */
internal object AutomaticAnalyticsLogger {
    /**
     * Sits beside Event.CAT_CUSTOM, which is 1, so library events can be told from app events.
     */
    const val CAT_AUTOMATIC = 0

    fun logSessionStart(sessionInfo: SessionInfo, screenInfo: ScreenInfo) =
        log("sessionStart", sessionInfo, screenInfo)

    fun logSessionEnd(sessionInfo: SessionInfo, screenInfo: ScreenInfo) =
        log("sessionEnd", sessionInfo, screenInfo)

    fun logScreenView(sessionInfo: SessionInfo, screenInfo: ScreenInfo) =
        log("screenView", sessionInfo, screenInfo)

    private fun log(event: String, sessionInfo: SessionInfo, screenInfo: ScreenInfo) {
        val bundle = bundleOf(
            "session_id" to sessionInfo.sessionId.toString(),
            "interruption" to sessionInfo.isInterruption,
            "screen_id" to screenInfo.id,
            "screen_name" to screenInfo.name,
            "screen_title" to screenInfo.title,
            "deep_link" to screenInfo.deepLink,
            "prev_screen_id" to screenInfo.prevScreenId,
            "prev_screen_name" to screenInfo.prevScreenName,
            "prev_screen_title" to screenInfo.prevScreenTitle,
        )
        AppEventQueue.add(AppEvent(cat = CAT_AUTOMATIC, event = event, bundle = bundle))
    }
}
