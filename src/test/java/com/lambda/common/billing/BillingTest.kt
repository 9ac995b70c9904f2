/*
 * Robolectric tests for Billing against the PlayStore stub and a local BillingServer. setUp
 * initializes Billing on an activity, starts the server keyed with BillingHelper.secretKey and
 * points HttpHelper at it through a system property; tearDown clears the property, stops the
 * server and resets the store. Each call reports through a Result, and await runs the main looper
 * until the callback has fired. Server traffic is read from received as path and parameter pairs.
 */
package com.lambda.common.billing

import android.os.Looper
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.lambda.common.billing.core.BillingHelper
import com.lambda.common.billing.core.InitParam
import com.lambda.common.billing.utils.HttpHelper
import com.lambda.common.http.AppException
import com.lambda.common.http.Callback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.billing.PlayStore
import stubs.server.BillingServer
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private lateinit var activity: ComponentActivity
    private lateinit var server: BillingServer

    /** What a Billing callback heard: "ok", or the AppException's code. */
    private class Result<T> : Callback<T> {
        /**
         * Null means no callback yet, so onSuccess stores "ok" for a null result and onFailed
         * stores the exception's code, both non-null.
         */
        var value: Any? = null
        override fun onRequest() {}
        override fun onSuccess(t: T?) {
            value = t ?: "ok"
        }

        override fun onFailed(e: AppException) {
            value = e.c
        }
    }

    @Before
    fun setUp() {
        PlayStore.reset()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // As MainActivity.onCreate does.
        Billing.init(activity, InitParam("https://billing.example/", "YOUR_BILLING_KEY"))
        Billing.initBilling(activity)
        // Keyed with the client's own secret so verify requests can be read;
        // wrongKeyIsRejectedByTheServer swaps in another key.
        server = BillingServer(BillingHelper.secretKey).start()
        System.setProperty(HttpHelper.SERVER_URL_PROPERTY, server.url)
    }

    @After
    fun tearDown() {
        System.clearProperty(HttpHelper.SERVER_URL_PROPERTY)
        server.stop()
        PlayStore.reset()
    }

    /**
     * Polls every 5 ms for up to 10 s, running main-looper tasks each time so posted callbacks can
     * fire; on timeout it returns null, which the checks then fail on.
     */
    private fun <T> await(result: Result<T>): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (result.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.value
    }

    /**
     * The extra data is "extra-" plus the product id, which the verify request is expected to
     * carry.
     */
    private fun buy(product: String, type: String) =
        await(Result<Void>().also { Billing.purchase(activity, product, "extra-$product", type, null, it) })

    private fun calls(path: String) = server.received.filter { it.first == path }.map { it.second }

    @Test
    fun queryProductsReturnsTheStoreProducts() {
        val result = Result<List<ProductDetails>>()
        // unknown is not in the store, so only the two known ids come back, in the order asked.
        Billing.queryProducts(listOf("premium_weekly", "premium_yearly", "unknown"), ProductType.SUBS, result)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("premium_weekly", "premium_yearly"), (await(result) as List<ProductDetails>).map { it.productId })
    }

    @Test
    fun unpaidPurchaseFailsWithoutVerifying() {
        // The store stub is unpaid by default, so the purchase fails and nothing reaches the
        // server.
        assertEquals(1, buy("remove_ads", ProductType.INAPP)) // USER_CANCELED
        assertTrue(server.received.isEmpty())
    }

    @Test
    fun paidInAppPurchaseIsVerifiedConfirmedAndConsumed() {
        PlayStore.paid = true
        assertEquals("ok", buy("remove_ads", ProductType.INAPP))
        val verify = calls("api/v1/verify").single()
        assertEquals("extra-remove_ads", verify["extra_data"])
        val key = BillingHelper.secretKey.toByteArray()
        // Reverses the client's encryption: AES in CBC mode with the secret's bytes as both key
        // and IV; the MIME decoder accepts Base64 with line breaks.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
        val plat = JSONObject(String(cipher.doFinal(Base64.getMimeDecoder().decode(verify["plat_data"]))))
        assertEquals("remove_ads", plat.getString("productId"))
        assertEquals("$4.99", plat.getString("price"))
        assertTrue(calls("api/v1/transaction_state").single()["croid"]!!.isNotEmpty())
        // Consumed, so the store no longer lists it, and an in-app item does not make the user
        // subscribing.
        assertTrue(PlayStore.owned(ProductType.INAPP).isEmpty())
        assertFalse(Billing.isSubscribing())
    }

    @Test
    fun subscriptionIsAcknowledgedAndThenSubscribing() {
        assertFalse(Billing.isSubscribing())
        PlayStore.paid = true
        assertEquals("ok", buy("premium_yearly", ProductType.SUBS))
        assertEquals(1, calls("api/v2/verify_sub").size)
        assertEquals(1, calls("api/v1/transaction_state").size)
        // After one verify_sub and one transaction_state call the subscription stays owned and is
        // acknowledged.
        assertTrue(PlayStore.owned(ProductType.SUBS).single().getBoolean("acknowledged"))
        assertTrue(Billing.isSubscribing())
    }

    @Test
    fun wrongKeyIsRejectedByTheServer() {
        server.stop()
        // A server with a different key cannot read the request; the purchase fails with -120 and
        // no subscription is recorded.
        server = BillingServer("ANOTHER_KEY_16_B").start()
        System.setProperty(HttpHelper.SERVER_URL_PROPERTY, server.url)
        PlayStore.paid = true
        assertEquals(-120, buy("premium_weekly", ProductType.SUBS))
        assertFalse(Billing.isSubscribing())
    }

    @Test
    fun secondRestoreWithinTtlFails() {
        // The first restore succeeds; a second right away, inside the TTL, fails with -102.
        assertEquals("ok", await(Result<Void>().also { Billing.restore(callback = it) }))
        assertEquals(-102, await(Result<Void>().also { Billing.restore(callback = it) }))
    }
}
