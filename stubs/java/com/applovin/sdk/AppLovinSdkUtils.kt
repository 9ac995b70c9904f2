// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.sdk

import android.content.Context
import android.content.res.Resources

object AppLovinSdkUtils {
    /** dp to pixels with the context's density (the system's when there is no context). */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return Math.round(dp * density)
    }
}
