// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation

/** A filled MAX ad: its unit, the network that filled it and what it paid, in dollars. */
interface MaxAd {
    val adUnitId: String
    val networkName: String?
    val revenue: Double
}
