// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.sdk

import android.content.Context

/** Settings the SDK is built with; the stand-in keeps only the application context. */
class AppLovinSdkSettings(context: Context) {
    val context: Context = context.applicationContext ?: context
}
