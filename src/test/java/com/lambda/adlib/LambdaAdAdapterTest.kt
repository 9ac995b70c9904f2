/*
 * Robolectric tests that drive the ad library's adapters and ads on a real activity and check, in
 * order, the status codes their callbacks report. Each Kind builds a new adapter for every load
 * and every show, so only the placement id ties a show to its earlier load. The close() listener
 * appends every onLoad and onClose status to codes, and idle() runs the main looper's queued and
 * delayed work. round() chains four scenarios on one Kind and clears codes between them; the other
 * tests cover policies, the event pipeline, loading without an activity and view placement.
 */
package com.lambda.adlib

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.lambda.adlib.adapter.LambdaAdMultipleAdapter
import com.lambda.adlib.adapter.LambdaAdmobAdAdapter
import com.lambda.adlib.adapter.LambdaMaxAdAdapter
import com.lambda.adlib.max.LMaxInterstitialAd
import com.lambda.adlib.max.LMaxMrecAd
import com.lambda.adlib.max.LMaxNativeAd
import com.lambda.adlib.policy.OrderPolicy
import com.lambda.adlib.policy.PricePolicy
import com.lambda.adlib.policy.RandomPolicy
import com.lambda.common.event.core.AppEventQueue
import com.zenvarix.widget.ad.MyAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LambdaAdAdapterTest {
    private lateinit var activity: Activity
    /**
     * Every listener from close() appends here; rounds clear it between scenarios.
     */
    private val codes = mutableListOf<Int>()

    /** How a test drives one kind of full-screen ad through its adapter. */
    private class Kind(val load: (String) -> Unit, val show: (String) -> Unit)

    /**
     * Both callbacks record only the status, so codes holds loads and closes from all adapters
     * interleaved in the order they fired.
     */
    private fun <T> close() = object : LambdaAdAdapter.OnAdapterClose<T>() {
        override fun onLoad(adapter: T, status: Int) {
            codes += status
        }

        override fun onClose(adapter: T, status: Int) {
            codes += status
        }
    }

    /**
     * idleFor advances the main looper's clock by the given seconds and runs every task due by
     * then; with 0 it runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * load and show each build their own adapter, each with a fresh listener.
     */
    private val maxInterstitial = Kind(
        { id -> LambdaMaxAdAdapter(activity, 3, id, close()).loadInterstitial(true) },
        { id -> LambdaMaxAdAdapter(activity, 3, id, close()).showInterstitial(true) })
    private val admobOpen = Kind(
        { id -> LambdaAdmobAdAdapter(activity, 1, id, close()).loadOpen(activity, true) },
        { id -> LambdaAdmobAdAdapter(activity, 1, id, close()).showOpen(activity, true) })
    private val maxReward = Kind(
        { id -> rewardAdapter(id).loadReward(true) },
        { id -> rewardAdapter(id).showReward(true, true) })

    /**
     * Rewarded ads go through LambdaAdMultipleAdapter with a one-unit list under PricePolicy, so
     * the policy has a single ad to choose.
     */
    private fun rewardAdapter(id: String) =
        LambdaAdMultipleAdapter(activity, 16, arrayOf(LambdaAdParamVO(id, 3, 2)), PricePolicy(), close())

    @Before
    fun setUp() {
        // App.onCreate has started the SDK and LambdaAdSdk, which now counts this activity
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Empties the factory's ad map so no ad from an earlier test is found here.
        LMaxAdFactory.adMap.clear()
    }

    @After
    fun tearDown() {
        // Both flags are global, so a test that fails midway would otherwise pass them on to the
        // next test.
        LambdaAd.mIsRemoveAd = false
        LambdaAd.LAMBDA_AD_SHOW = false
    }

    /** load+show, second show while one is up, ads removed, empty id with its 5 s and 25 s retries. */
    private fun round(kind: Kind, closed: Int) {
        // Scenario one: a load then a show of the same id record the load's status, the show's,
        // and the closing code passed in as closed.
        kind.load("a"); idle()
        kind.show("a"); idle()
        assertEquals(listOf(5, 10, closed), codes)

        codes.clear()
        // Both loads finish within one idle, giving two 5s before either show.
        kind.load("b"); kind.load("c"); idle()
        // c is shown without idling, while b's ad is still up, so its attempt is the 9 after b's
        // 10.
        kind.show("b"); kind.show("c")
        assertEquals(listOf(5, 5, 10, 9), codes)
        // Runs b's remaining callbacks now, so the clear below removes them instead of their
        // landing in the next scenario.
        idle()

        codes.clear()
        // With ads removed the load still reports 5 but the show gives 3; the flag is reset before
        // the next scenario.
        LambdaAd.mIsRemoveAd = true
        kind.load("d"); idle()
        kind.show("d")
        assertEquals(listOf(5, 3), codes)
        LambdaAd.mIsRemoveAd = false

        codes.clear()
        // An empty id fails at once with 6; the retry clock then shows one code at 4 s, the second
        // at 5 s, no more by 29 s and the third at 30 s.
        kind.load(""); idle()
        assertEquals(listOf(6), codes)
        idle(4); assertEquals(1, codes.size)
        idle(1); assertEquals(2, codes.size)
        idle(24); assertEquals(2, codes.size)
        idle(1); assertEquals(listOf(6, 6, 6), codes)
    }

    @Test
    fun maxInterstitialRound() = round(maxInterstitial, 1)

    /** MyAdConfig.logEvent, as App installs it, reports each step under the scene's alias. */
    @Test
    fun interstitialStepsReachTheEventServer() {
        // use closes the server even when an assertion throws.
        EventServer.start().use { server ->
            maxInterstitial.load("ev"); idle()
            maxInterstitial.show("ev"); idle()
            // Polls up to 50 times, about 5 s, flushing the queue and keeping only this ad id's
            // events; first throws if five never arrive.
            val mine = generateSequence {
                AppEventQueue.flush(); Thread.sleep(100)
                server.events().filter { (it["data"] as Map<*, *>)["adid"] == "ev" }
            }.take(50).first { it.size >= 5 }
            // then the automatic reload's adLoad and adFill
            assertEquals(listOf("adLoad", "adFill", "adRequest", "adShow", "adRevenue"), mine.take(5).map { it["event"] })
            assertEquals(setOf("inter_main_theme"), mine.map { (it["data"] as Map<*, *>)["scene_alias"] }.toSet())
        }
    }

    @Test
    fun admobOpenRound() = round(admobOpen, 1)

    /** 7: the rewarded ad played to the end and reported its reward. */
    @Test
    fun maxRewardRound() = round(maxReward, 7)

    /** The app-open list with an Activity: the MAX splash interstitial loads beside the AdMob units. */
    @Test
    fun openListLoadsEveryUnit() {
        // The test expects one onLoad status of 5 for each unit in the configured open list.
        LambdaAdMultipleAdapter(activity, 1, MyAdConfig.getIds4Open(), PricePolicy(), close()).loadOpen(activity, true)
        idle()
        assertEquals(listOf(5, 5, 5), codes)
    }

    @Test
    fun policiesPick() {
        // AdMob interstitials report their slot's eCPM as revenue; "" never fills.
        val ids = arrayOf(LambdaAdParamVO("p1", 4, 1, 1.0), LambdaAdParamVO("", 4, 1, 3.0), LambdaAdParamVO("p3", 4, 1, 2.0))
        // Prices 1.0, 3.0 and 2.0: "" would win on price but never fills, so PricePolicy settles
        // on p3 at 2.0 over p1 at 1.0.
        val price = LambdaAdMultipleAdapter(activity, 3, ids, PricePolicy(), close())
        price.loadInterstitial(false); idle()
        price.showInterstitial(true)
        assertEquals("p3", price.getLambdaAd()!!.mPlacementId)
        idle()
        val ads = price.mAds
        // Passing ads[1] first still returns ads[0], so the choice does not follow argument order.
        assertEquals(ads[0], PricePolicy().getResult(ads[1], ads[0]))

        // OrderPolicy goes by list order: before any load it returns the first unit, ""; once
        // loaded, the unfilled "" is passed over for p3.
        val order = LambdaAdMultipleAdapter(activity, 3, arrayOf(ids[1], ids[2]), OrderPolicy(), close())
        order.showInterstitial(true)
        assertEquals(ids[1].id, order.getLambdaAd()!!.mPlacementId)
        order.loadInterstitial(false); idle()
        order.showInterstitial(true)
        assertEquals("p3", order.getLambdaAd()!!.mPlacementId)

        // An empty list yields null instead of throwing.
        assertNull(PricePolicy().getResult(emptyList()))

        val random = RandomPolicy(listOf(0.3f, 1.0f))
        // Counts how often the first of two ads comes back in 1000 draws; the range is wide enough
        // that chance rarely breaks it, and the message shows the count on failure.
        val firsts = (1..1000).count { random.getResult(listOf(ads[0], ads[1])) === ads[0] }
        assertTrue("$firsts", firsts in 200..420)
    }

    /** A load made while the activity is gone leaves the ad free to load once it has one again. */
    @Test
    fun loadWithoutActivityDoesNotBlockLaterLoads() {
        val ad = LMaxInterstitialAd().apply { mPlacementId = "x"; init(activity, 3); setClose { codes += it } }
        // Clearing the held context reference leaves the ad without an activity for the first
        // load.
        ad.mContext!!.clear()
        ad.loadLambdaAd()
        // Re-init gives the activity back; the single 5 shows that only this second load reports.
        ad.init(activity, 3)
        ad.loadLambdaAd()
        idle()
        assertEquals(listOf(5), codes)
    }

    /** Load-and-show puts each call's own view in its container; a later show keeps its view. */
    @Test
    fun loadAndShowViewsStayInTheirContainers() {
        val (first, second) = FrameLayout(activity) to FrameLayout(activity)
        val mrec = LMaxMrecAd().apply { mPlacementId = "m"; init(activity, 3) }
        // Two load-and-show calls on one MREC into different containers before the looper runs;
        // each container must end up with its own view.
        mrec.showLambdaAd(first, null, true)
        mrec.showLambdaAd(second, null, true)
        idle()
        assertNotSame(first.getChildAt(0), second.getChildAt(0))

        val nativeView = {
            MaxNativeAdView(MaxNativeAdViewBinder.Builder(FrameLayout(activity)).build(), activity)
        }
        val native = LMaxNativeAd().apply {
            mPlacementId = "n"; init(activity, 3); setClose { codes += it }
        }
        val view = nativeView()
        // Native: the same view shown twice in first, then another view in second without loading,
        // then a plain load; codes holds each step's callbacks in order.
        native.showLambdaAd(first, view, true); idle()
        native.showLambdaAd(first, view, true); idle()
        val shown = nativeView()
        native.showLambdaAd(second, shown, false); idle()
        native.loadLambdaAd(); idle()
        assertEquals(listOf(5, 5, 10, 5, 5), codes)
        // The later load leaves the view shown in second attached there.
        assertSame(second, shown.parent)
    }
}
