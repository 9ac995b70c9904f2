/*
 * Builds and caches ad wrappers keyed by placement id, choosing the concrete class from a numeric
 * ad type and a source. getLambdaAd picks the MAX or AdMob route. Each route maps the type to one
 * of the getX methods, and every getX stores its result in the shared adMap. Full-screen formats
 * reuse the entry already stored under the id, while banner, MREC and native formats replace it on
 * every call. Each getter writes the id into mPlacementId before returning.
 */
package com.lambda.adlib

import com.lambda.adlib.LambdaAd.LambdaAdType
import com.lambda.adlib.LambdaAd.LambdaSource
import com.lambda.adlib.admob.LAdmobInterstitialAd
import com.lambda.adlib.admob.LAdmobOpenAd
import com.lambda.adlib.admob.LAdmobRewardInterstitialAd
import com.lambda.adlib.admob.LAdmobRewardVideoAd
import com.lambda.adlib.max.LMaxBannerAd
import com.lambda.adlib.max.LMaxInterstitialAd
import com.lambda.adlib.max.LMaxMediumNativeAd
import com.lambda.adlib.max.LMaxMrecAd
import com.lambda.adlib.max.LMaxNativeAd
import com.lambda.adlib.max.LMaxOpenAd
import com.lambda.adlib.max.LMaxRewardVideoAd
import com.lambda.adlib.max.LMaxSmallNativeAd
import java.util.LinkedHashMap

object LMaxAdFactory {
    /**
     * Shared by every getter and keyed only by id, so one id holds a single wrapper whatever its
     * type. The insertion-ordered map keeps a key at its first position even when a later call
     * replaces its value.
     */
    val adMap: MutableMap<String, LambdaAd> = LinkedHashMap()

    fun getMaxInterstitial(adId: String): LambdaAd {
        // Reuses whatever is stored under this id, even an object of another class put there by a
        // different getter, so the same instance and its state come back on each call.
        if (adMap[adId] == null) {
            adMap[adId] = LMaxInterstitialAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxRewardVideo(adId: String): LambdaAd {
        if (adMap[adId] == null) {
            adMap[adId] = LMaxRewardVideoAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxOpen(adId: String): LambdaAd {
        if (adMap[adId] == null) {
            adMap[adId] = LMaxOpenAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxBanner(adId: String): LambdaAd {
        // Always overwrites the entry, so each call yields a fresh banner and the map no longer
        // refers to the previous one.
        adMap[adId] = LMaxBannerAd()
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxMrec(adId: String): LambdaAd {
        adMap[adId] = LMaxMrecAd()
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxNative(adId: String): LambdaAd {
        adMap[adId] = LMaxNativeAd()
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxMediumNative(adId: String): LambdaAd {
        adMap[adId] = LMaxMediumNativeAd()
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getMaxSmallNative(adId: String): LambdaAd {
        adMap[adId] = LMaxSmallNativeAd()
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }
    fun getAdmobInterstitial(adId: String): LambdaAd {
        if (adMap[adId] == null) {
            adMap[adId] = LAdmobInterstitialAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getAdmobOpen(adId: String): LambdaAd {
        if (adMap[adId] == null) {
            adMap[adId] = LAdmobOpenAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getAdmobRewardInterstitial(adId: String): LambdaAd {
        if (adMap[adId] == null) {
            adMap[adId] = LAdmobRewardInterstitialAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    fun getAdmobRewardVideo(adId: String): LambdaAd {
        if (adMap[adId] == null) {
            adMap[adId] = LAdmobRewardVideoAd()
        }
        adMap[adId]!!.mPlacementId = adId
        return adMap[adId]!!
    }

    /**
     * Any source value other than SOURCE_MAX takes the AdMob route, not only an AdMob one, and
     * ecpm is passed only on that route.
     */
    fun getLambdaAd(adId: String, type: Int, source: Int, ecpm: Double): LambdaAd? {
        return if (source == LambdaSource.SOURCE_MAX) {
            getLambdaMaxAd(adId, type)
        } else {
            getLambdaAdmobAd(adId, type, ecpm)
        }
    }

    /**
     * Native and banner requests are served by the MAX classes and ignore ecpm. The four
     * full-screen formats copy ecpm into mMyRevenue on the returned, possibly cached, object,
     * overwriting any earlier value. MREC, medium native and small native types yield null here.
     */
    fun getLambdaAdmobAd(adId: String, type: Int, ecpm: Double): LambdaAd? {
        return when (type) {
            LambdaAdType.TYPE_NATIVE -> getMaxNative(adId)
            LambdaAdType.TYPE_BANNER -> getMaxBanner(adId)
            LambdaAdType.TYPE_OPEN -> getAdmobOpen(adId).apply { mMyRevenue = ecpm }
            LambdaAdType.TYPE_REWARDED_VIDEO -> getAdmobRewardVideo(adId).apply { mMyRevenue = ecpm }
            LambdaAdType.TYPE_INTERSTITIAL -> getAdmobInterstitial(adId).apply { mMyRevenue = ecpm }
            LambdaAdType.TYPE_REWARDED_INTERSTITIAL -> getAdmobRewardInterstitial(adId).apply { mMyRevenue = ecpm }
            else -> null
        }
    }

    /**
     * Handles eight types and has no ecpm, so no revenue is set. Every other type returns null,
     * rewarded interstitial included.
     */
    fun getLambdaMaxAd(adId: String, type: Int): LambdaAd? {
        return when (type) {
            LambdaAdType.TYPE_NATIVE -> getMaxNative(adId)
            LambdaAdType.TYPE_MREC -> getMaxMrec(adId)
            LambdaAdType.TYPE_BANNER -> getMaxBanner(adId)
            LambdaAdType.TYPE_OPEN -> getMaxOpen(adId)
            LambdaAdType.TYPE_REWARDED_VIDEO -> getMaxRewardVideo(adId)
            LambdaAdType.TYPE_INTERSTITIAL -> getMaxInterstitial(adId)
            LambdaAdType.TYPE_MEDIUM_NATIVE -> getMaxMediumNative(adId)
            LambdaAdType.TYPE_SMALL_NATIVE -> getMaxSmallNative(adId)
            else -> null
        }
    }
}
