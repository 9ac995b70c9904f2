/*
 * Wraps Play Billing's BillingClient in a lifecycle observer: onCreate builds and connects the
 * client, and onDestroy ends the connection and drops waiting work. Every query, purchase, consume
 * and acknowledge call goes through execute. execute runs the block at once on a ready client, or
 * queues it in pending until onBillingSetupFinished reports OK. A billing flow parks its price and
 * callback in flow, and onPurchasesUpdated, the listener Play calls with the outcome, takes them
 * back out. Most results reach the caller's Callback through done, which turns any non-OK response
 * code into an AppException.
 */
package com.lambda.common.billing.core

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lambda.common.http.AppException
import com.lambda.common.http.Callback

/**
 * Keeps Play Billing's BillingClient connected while its owner lives; calls made before the
 * connection is up wait for it.
 */
class BillingClientLifecycle private constructor(
    private val applicationContext: Context
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Null before onCreate and after onDestroy; connect and execute return early while it is null,
     * so calls made then are dropped unrun.
     */
    private var billingClient: BillingClient? = null
    /**
     * Blocks waiting for a connection, run in the order they were added once a setup succeeds.
     */
    private val pending = mutableListOf<(BillingClient) -> Unit>()

    // price and callback of the billing flow in progress
    private var flow: Pair<String, Callback<Pair<String, Purchase?>>>? = null

    /**
     * Builds a fresh client each time the owner is created, with this object as the purchase
     * listener, then starts connecting.
     */
    override fun onCreate(owner: LifecycleOwner) {
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        connect()
    }

    /**
     * Any blocks still queued are discarded unrun along with the client.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        billingClient?.endConnection()
        billingClient = null
        pending.clear()
    }

    private fun connect() {
        val client = billingClient ?: return
        // A connection is started only when the client is not ready; this object receives both the
        // setup result and later disconnects.
        if (!client.isReady) client.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val client = billingClient ?: return
        // On a failed setup the queue is kept, and its blocks run after a later setup that
        // succeeds.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        // Copying first lets a block add to pending through execute without changing the list
        // being iterated.
        val list = pending.toList()
        pending.clear()
        list.forEach { it(client) }
    }

    /**
     * Reconnects at once whenever the service drops; work queued meanwhile waits for that new
     * setup.
     */
    override fun onBillingServiceDisconnected() {
        connect()
    }

    private fun execute(block: (BillingClient) -> Unit) {
        val client = billingClient ?: return
        // On a ready client the block runs at once; otherwise it is queued and connect is asked to
        // start a connection.
        if (client.isReady) block(client) else {
            pending += block
            connect()
        }
    }

    fun queryProducts(
        products: List<String>,
        productType: String,
        callback: Callback<List<ProductDetails>>?
    ) {
        // onRequest fires before the client may be connected, so the caller hears of the request
        // even while the query waits in pending.
        callback?.onRequest()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            })
            .build()
        // The async result goes through done: an OK code passes the list, possibly null, to
        // onSuccess.
        execute { client ->
            client.queryProductDetailsAsync(params) { result, list -> done(result, list, callback) }
        }
    }

    fun queryPurchases(productType: String, callback: Callback<List<Purchase>>?) {
        callback?.onRequest()
        execute { client ->
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build()
            ) { result, list -> done(result, list, callback) }
        }
    }

    /**
     * Buys product; for a subscription, tag picks the offer carrying that tag, else the first
     * offer. The callback gets the price shown and the purchase.
     */
    fun launchBillingFlow(
        activity: Activity,
        productType: String,
        product: String,
        tag: String?,
        callback: Callback<Pair<String, Purchase?>>
    ) {
        // The product's details are fetched first; onRequest and failures of that query pass
        // straight through, so the caller sees a single request.
        queryProducts(listOf(product), productType, object : Callback<List<ProductDetails>> {
            override fun onRequest() {
                callback.onRequest()
            }

            override fun onSuccess(t: List<ProductDetails>?) {
                val details = t?.firstOrNull { it.productId == product }
                if (details == null) {
                    callback.onFailed(
                        AppException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, product)
                    )
                    return
                }
                val offers = details.subscriptionOfferDetails
                // Example: with offers tagged a and b and tag b, the second offer is used; tag c
                // or a null tag falls back to the first offer.
                val offer = offers?.firstOrNull { tag != null && tag in it.offerTags }
                    ?: offers?.firstOrNull()
                // The last pricing phase is used, so for an offer with a trial phase followed by a
                // recurring phase this is the recurring price; one-time products use their offer's
                // price, and an empty string is left when neither exists.
                val price = offer?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
                    ?: details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .apply { offer?.let { setOfferToken(it.offerToken) } }
                    .build()
                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productParams))
                    .build()
                // flow is set just before launching so onPurchasesUpdated can find it; if the
                // launch is refused, flow is cleared and the callback fails at once with that
                // code.
                execute { client ->
                    flow = price to callback
                    val result = client.launchBillingFlow(activity, params)
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        flow = null
                        callback.onFailed(AppException(result.responseCode, result.debugMessage))
                    }
                }
            }

            override fun onFailed(e: AppException) {
                callback.onFailed(e)
            }
        })
    }

    /**
     * Ignored when no flow is waiting. The first purchase that is purchased or pending counts; a
     * non-OK code, or a list without such a purchase, fails the callback with the result's code.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val (price, callback) = flow ?: return
        flow = null
        val purchase = purchases?.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED ||
                it.purchaseState == Purchase.PurchaseState.PENDING
        }
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            callback.onSuccess(price to purchase)
        } else {
            callback.onFailed(AppException(result.responseCode, result.debugMessage))
        }
    }

    /**
     * Consuming a one-time product lets it be bought again; on OK the callback gets back the same
     * purchase.
     */
    fun consumePurchase(purchase: Purchase, callback: Callback<Purchase>) {
        callback.onRequest()
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        execute { client ->
            client.consumeAsync(params) { result, _ -> done(result, purchase, callback) }
        }
    }

    /**
     * Same shape as consumePurchase, but only acknowledges, so the purchase stays owned.
     */
    fun acknowledgePurchase(purchase: Purchase, callback: Callback<Purchase>) {
        callback.onRequest()
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        execute { client ->
            client.acknowledgePurchase(params) { result -> done(result, purchase, callback) }
        }
    }

    /**
     * Only BillingResponseCode.OK counts as success; every other code becomes an AppException
     * carrying the debug message.
     */
    private fun <T> done(result: BillingResult, value: T, callback: Callback<T>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            callback?.onSuccess(value)
        } else {
            callback?.onFailed(AppException(result.responseCode, result.debugMessage))
        }
    }

    companion object {
        @Volatile
        private var instance: BillingClientLifecycle? = null

        /**
         * Double-checked singleton: the context from the first call is kept, later ones are
         * ignored, and the volatile field lets other threads see the finished instance.
         */
        fun getInstance(applicationContext: Context): BillingClientLifecycle {
            return instance ?: synchronized(this) {
                instance ?: BillingClientLifecycle(applicationContext).also { instance = it }
            }
        }
    }
}
