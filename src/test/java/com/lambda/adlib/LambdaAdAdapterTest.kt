package com.lambda.adlib

import android.app.Activity
import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.lambda.adlib.adapter.LambdaAdMultipleAdapter
import com.lambda.adlib.adapter.LambdaAdmobAdAdapter
import com.lambda.adlib.adapter.LambdaMaxAdAdapter
import com.lambda.adlib.policy.OrderPolicy
import com.lambda.adlib.policy.PricePolicy
import com.lambda.adlib.policy.RandomPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LambdaAdAdapterTest {
    private lateinit var activity: Activity
    private val codes = mutableListOf<Int>()

    /** How a test drives one kind of full-screen ad through its adapter. */
    private class Kind(val load: (String) -> Unit, val show: (String) -> Unit)

    private fun <T> close() = object : LambdaAdAdapter.OnAdapterClose<T>() {
        override fun onLoad(adapter: T, status: Int) {
            codes += status
        }

        override fun onClose(adapter: T, status: Int) {
            codes += status
        }
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val maxInterstitial = Kind(
        { id -> LambdaMaxAdAdapter(activity, 3, id, close()).loadInterstitial(true) },
        { id -> LambdaMaxAdAdapter(activity, 3, id, close()).showInterstitial(true) })
    private val admobOpen = Kind(
        { id -> LambdaAdmobAdAdapter(activity, 1, id, close()).loadOpen(activity, true) },
        { id -> LambdaAdmobAdAdapter(activity, 1, id, close()).showOpen(activity, true) })
    private val maxReward = Kind(
        { id -> rewardAdapter(id).loadReward(true) },
        { id -> rewardAdapter(id).showReward(true, true) })

    private fun rewardAdapter(id: String) =
        LambdaAdMultipleAdapter(activity, 16, arrayOf(LambdaAdParamVO(id, 3, 2)), PricePolicy(), close())

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        LambdaAdSdk.init(app, AppLovinSdk.getInstance("key", AppLovinSdkSettings(app), app)) { _, _, _ -> }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LMaxAdFactory.adMap.clear()
    }

    @After
    fun tearDown() {
        LambdaAd.mIsRemoveAd = false
        LambdaAd.LAMBDA_AD_SHOW = false
    }

    /** load+show, second show while one is up, ads removed, empty id with its 5 s and 25 s retries. */
    private fun round(kind: Kind, closed: Int) {
        kind.load("a"); idle()
        kind.show("a"); idle()
        assertEquals(listOf(5, 10, closed), codes)

        codes.clear()
        kind.load("b"); kind.load("c"); idle()
        kind.show("b"); kind.show("c")
        assertEquals(listOf(5, 5, 10, 9), codes)
        idle()

        codes.clear()
        LambdaAd.mIsRemoveAd = true
        kind.load("d"); idle()
        kind.show("d")
        assertEquals(listOf(5, 3), codes)
        LambdaAd.mIsRemoveAd = false

        codes.clear()
        kind.load(""); idle()
        assertEquals(listOf(6), codes)
        idle(4); assertEquals(1, codes.size)
        idle(1); assertEquals(2, codes.size)
        idle(24); assertEquals(2, codes.size)
        idle(1); assertEquals(listOf(6, 6, 6), codes)
    }

    @Test
    fun maxInterstitialRound() = round(maxInterstitial, 1)

    @Test
    fun admobOpenRound() = round(admobOpen, 1)

    /** 7: the rewarded ad played to the end and reported its reward. */
    @Test
    fun maxRewardRound() = round(maxReward, 7)

    @Test
    fun policiesPick() {
        // AdMob interstitials report their slot's eCPM as revenue; "" never fills.
        val ids = arrayOf(LambdaAdParamVO("p1", 4, 1, 1.0), LambdaAdParamVO("", 4, 1, 3.0), LambdaAdParamVO("p3", 4, 1, 2.0))
        val price = LambdaAdMultipleAdapter(activity, 3, ids, PricePolicy(), close())
        price.loadInterstitial(false); idle()
        price.showInterstitial(true)
        assertEquals("p3", price.getLambdaAd()!!.mPlacementId)
        idle()
        val ads = price.mAds
        assertEquals(ads[0], PricePolicy().getResult(ads[1], ads[0]))

        val order = LambdaAdMultipleAdapter(activity, 3, arrayOf(ids[1], ids[2]), OrderPolicy(), close())
        order.showInterstitial(true)
        assertEquals(ids[1].id, order.getLambdaAd()!!.mPlacementId)
        order.loadInterstitial(false); idle()
        order.showInterstitial(true)
        assertEquals("p3", order.getLambdaAd()!!.mPlacementId)

        val random = RandomPolicy(listOf(0.3f, 1.0f))
        val firsts = (1..1000).count { random.getResult(listOf(ads[0], ads[1])) === ads[0] }
        assertTrue("$firsts", firsts in 200..420)
    }
}
