package com.zenvarix.widget.utils

import android.os.Bundle
import com.lambda.common.event.Event

object EventUtils {

    /**
     * Hands the event to Event; a non-empty session or id goes into the bundle.
     */
    fun logEventNoVerbose(eventName: String, bundle: Bundle, session: String, id: String) {
        val params = Bundle(bundle)
        if (session.isNotEmpty()) params.putString("session", session)
        if (id.isNotEmpty()) params.putString("id", id)
        Event.logEvent(eventName, params)
    }
}
