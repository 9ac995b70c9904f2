// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

/** One SDK per key; initializeSdk reports on the main looper. */
class AppLovinSdk private constructor(val sdkKey: String, val settings: AppLovinSdkSettings) {
    var mediationProvider: String? = null
    var isInitialized = false
        private set

    fun interface SdkInitializationListener {
        fun onSdkInitialized()
    }

    fun initializeSdk(listener: SdkInitializationListener?) {
        Handler(Looper.getMainLooper()).post {
            isInitialized = true
            listener?.onSdkInitialized()
        }
    }

    companion object {
        private val instances = HashMap<String, AppLovinSdk>()

        @JvmStatic
        fun getInstance(key: String, settings: AppLovinSdkSettings, context: Context): AppLovinSdk =
            instances.getOrPut(key) { AppLovinSdk(key, settings) }
    }
}
