// Stand-in for the AppLovin MAX SDK (not served here): only what the app and its ad library call.
package com.applovin.mediation

class MaxError(val code: Int, val message: String?)
