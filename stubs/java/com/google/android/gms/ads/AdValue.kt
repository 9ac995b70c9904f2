// Stand-in for the Google Mobile Ads SDK (not served here): only what the app and its ad library call.
package com.google.android.gms.ads

/** What an ad paid: [valueMicros] millionths of [currencyCode]. */
class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
