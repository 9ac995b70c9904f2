// Stand-in for the AppLovin MAX SDK (not served here): the filled ad the stand-in loaders hand out.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper

internal class StandInMaxAd(override val adUnitId: String) : MaxAd {
    override val networkName: String = "AppLovin"
    override val revenue: Double = REVENUE

    companion object {
        /** What each impression pays, in dollars. */
        const val REVENUE = 0.001
        const val EMPTY_UNIT = -1
        val main = Handler(Looper.getMainLooper())

        /** Posts a load of [adUnitId]: an empty id fails with an error, any other fills. */
        fun load(adUnitId: String?, onFill: (MaxAd) -> Unit, onFail: (MaxError) -> Unit) {
            main.post {
                if (adUnitId.isNullOrEmpty()) onFail(MaxError(EMPTY_UNIT, "Empty ad unit id"))
                else onFill(StandInMaxAd(adUnitId))
            }
        }
    }
}
