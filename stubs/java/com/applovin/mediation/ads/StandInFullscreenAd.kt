// Stand-in for the AppLovin MAX SDK (not served here): what its full-screen ads share.
package com.applovin.mediation.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.StandInMaxAd

/** Loads on the main looper; a show reports displayed, paid, [onShown] and hidden in turn. */
abstract class StandInFullscreenAd internal constructor(val adUnitId: String) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var loaded: MaxAd? = null

    val isReady: Boolean
        get() = loaded != null

    protected fun listen(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        StandInMaxAd.load(adUnitId, { ad ->
            loaded = ad
            listener?.onAdLoaded(ad)
        }, { error -> listener?.onAdLoadFailed(adUnitId, error) })
    }

    fun showAd() {
        val ad = loaded ?: return
        loaded = null
        StandInMaxAd.main.post {
            listener?.onAdDisplayed(ad)
            revenueListener?.onAdRevenuePaid(ad)
            onShown(ad)
            listener?.onAdHidden(ad)
        }
    }

    protected open fun onShown(ad: MaxAd) {}
}
