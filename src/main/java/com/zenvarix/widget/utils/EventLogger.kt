package com.zenvarix.widget.utils

import android.util.Log

/**
 * Writes an event and its JSON to the app's log.
 */
object EventLogger {

    private const val TAG = "EventLogger"

    @JvmStatic
    fun log(name: String, json: String) {
        Log.i(TAG, "$name $json")
    }
}
