/*
 * Drives RemoteConfigUtils.fetchAndActivate against the Firebase Remote Config instance inside
 * Robolectric, where the fetch completes offline, so the values come from whatever
 * setDefaultsAsync last installed. Each test first sets a field to a sentinel, then fetches, then
 * polls the main looper until the completion listener overwrites that field, and only then reads
 * the parsed fields and the ad ids that Constants derives from them. After each test the XML
 * defaults are restored, so an ad_config map set by one test does not leak into the next.
 */
package com.zenvarix.widget.utils

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenvarix.widget.Constants
import com.zenvarix.widget.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigUtilsTest {

    /**
     * Polls for up to 20 s, idling the main looper every 10 ms so callbacks posted by the Firebase
     * tasks can run; the test fails with "timed out" once the deadline passes.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun await(task: Task<*>) = idleUntil { task.isComplete }

    // runs fetchAndActivate with ad_config as the config's value and waits for its listener
    private fun fetchWithAdConfig(adConfig: String) {
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ad_config" to adConfig)))
        // A sentinel that differs from every ad_config these tests set, so the wait below ends
        // only after the listener has written the fetched value.
        RemoteConfigUtils.ad_config = "unset"
        RemoteConfigUtils.fetchAndActivate()
        idleUntil { RemoteConfigUtils.ad_config != "unset" }
    }

    @After
    fun restoreDefaults() {
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults))
    }

    @Test
    fun fetchCompletingOfflineStoresTheDefaults() {
        RemoteConfigUtils.notification_interval_in_ms = 1L
        RemoteConfigUtils.enable_intent_guide = false
        RemoteConfigUtils.resource_enter_limit = 9
        RemoteConfigUtils.fetchAndActivate()
        idleUntil { RemoteConfigUtils.notification_interval_in_ms != 1L }

        // These are the remote_config_defaults values read offline; for example, 4 h is 4 × 3600 ×
        // 1000 = 14,400,000 ms.
        assertEquals(4 * 3600 * 1000L, RemoteConfigUtils.notification_interval_in_ms)
        assertEquals(6 * 3600 * 1000L, RemoteConfigUtils.secondary_screen_time_interval_in_ms)
        assertEquals(24 * 3600 * 1000L, RemoteConfigUtils.charging_tip)
        assertEquals(true, RemoteConfigUtils.enable_intent_guide)
        assertEquals(0, RemoteConfigUtils.resource_enter_limit)
        assertEquals("", RemoteConfigUtils.ad_config)
    }

    @Test
    fun adConfigFillsTheIdsAndSlotsConstantsReturns() {
        fetchWithAdConfig(
            """{"app_key":"k1","native":"n1","banner":"b1","reward":"r1","open_id":"o1","inter_splash":"s1",
              "inter":"i1","inter_backup":"i2","small_native":"sn1","mrec":"m1",
              "admob_openid1_new":{"id":"ao1","ecpm":2.5},"admob_openid2_new":{"id":"ao2","ecpm":1.5},
              "admob_r_int_new":{"id":"ari","ecpm":3.0},"admob_inter_icon":{"id":"aii","ecpm":0.5}}"""
        )
        assertEquals("k1", RemoteConfigUtils.app_key)
        assertEquals("b1", Constants.bannerId)
        assertEquals("i2", Constants.interstitialId2)
        assertEquals("n1", Constants.nativeId)
        assertEquals("ao1", Constants.adMobOpenId1)
        assertEquals(2.5, RemoteConfigUtils.admob_openid1.ecpm, 0.0)
        assertEquals("ao2", Constants.adMobOpenId2)
        assertEquals("ari", Constants.adMobRewardedInt)
        assertEquals(0.5, RemoteConfigUtils.admob_inter_icon.ecpm, 0.0)
    }

    @Test
    fun missingOrEmptyValuesFallBackToProdDefaults() {
        fetchWithAdConfig("""{"native":"","app_key":"k2"}""")
        // A key missing from the JSON is stored as the string "null", and Constants then falls
        // back to ProdBanner; an empty native value likewise falls back to ProdNative.
        assertEquals("null", RemoteConfigUtils.banner_id)
        assertEquals(Constants.ProdBanner, Constants.bannerId)
        assertEquals("", RemoteConfigUtils.native)
        assertEquals(Constants.ProdNative, Constants.nativeId)
        assertEquals("k2", Constants.sdkKey)
    }
}
