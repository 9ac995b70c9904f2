/*
 * Reports whether the device's active network is connected; having no active network counts as
 * unavailable.
 */
package com.zenvarix.widget.data

import android.content.Context
import android.net.ConnectivityManager

class NetworkHandler(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
