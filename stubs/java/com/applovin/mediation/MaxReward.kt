// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation

/** What a rewarded ad grants when watched to the end. */
class MaxReward(val label: String, val amount: Int)
