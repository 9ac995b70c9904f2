// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation

/** The size class of a MaxAdView; a view built without one is a banner. */
class MaxAdFormat private constructor(val label: String) {
    companion object {
        @JvmField
        val MREC = MaxAdFormat("MREC")
    }
}
