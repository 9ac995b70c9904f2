// Stand-in for Google Play Billing's BillingClient (not served here): only what the billing library
// calls. It talks to stubs.billing.PlayStore instead of Google Play and answers on the main looper.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import stubs.billing.PlayStore
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        /**
         * Builds even with no listener and without enablePendingPurchases having taken effect,
         * where Play Billing's builder throws.
         */
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    val isReady: Boolean get() = connected

    /**
     * Always reports OK on the next main-looper turn, and onBillingServiceDisconnected is never
     * called, unlike a real connection to the Play service.
     */
    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            connected = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        connected = false
    }

    fun queryProductDetailsAsync(
        params: QueryProductDetailsParams,
        listener: ProductDetailsResponseListener
    ) {
        val list = params.productList.mapNotNull { p ->
            PlayStore.catalogue.firstOrNull { it.productId == p.productId && it.productType == p.productType }
        }
        main.post { listener.onProductDetailsResponse(result(), if (connected) list else emptyList()) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Purchases carry an empty signature here, whereas Play returns a signed purchase.
        val list = PlayStore.owned(params.productType).map { Purchase(it.toString(), "") }
        main.post { listener.onQueryPurchasesResponse(result(), if (connected) list else emptyList()) }
    }

    /** Without PlayStore.paid (set by tests only) the buyer leaves the flow: USER_CANCELED. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return result()
        // Only the first product is bought, its offer token is never read, and no purchase screen
        // appears; the purchase is written straight into PlayStore.
        val details = params.productDetailsParamsList.first().productDetails
        if (!PlayStore.paid) {
            main.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
            return result()
        }
        val json = JSONObject()
            .put("orderId", "GPA." + UUID.randomUUID())
            .put("packageName", activity.packageName)
            .put("productId", details.productId)
            .put("productType", details.productType)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", Purchase.PurchaseState.PURCHASED)
            .put("purchaseToken", UUID.randomUUID().toString())
            .put("acknowledged", false)
        PlayStore.add(json)
        main.post { listener?.onPurchasesUpdated(result(), listOf(Purchase(json.toString(), ""))) }
        return result()
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val ok = connected && PlayStore.consume(params.purchaseToken)
        main.post { listener.onConsumeResponse(owned(ok), params.purchaseToken) }
    }

    fun acknowledgePurchase(
        params: AcknowledgePurchaseParams,
        listener: AcknowledgePurchaseResponseListener
    ) {
        val ok = connected && PlayStore.acknowledge(params.purchaseToken)
        main.post { listener.onAcknowledgePurchaseResponse(owned(ok)) }
    }

    private fun result() = BillingResult(
        if (connected) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED
    )

    private fun owned(ok: Boolean) =
        if (ok) BillingResult(BillingResponseCode.OK) else BillingResult(BillingResponseCode.ITEM_NOT_OWNED)

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")
