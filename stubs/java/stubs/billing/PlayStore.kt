// Stand-in for Google Play's side of billing (not served here): the stand-in BillingClient's catalogue
// and the purchases it made, which the stand-in purchase server (stubs.server.BillingServer) checks as
// the real server checks Google Play. It answers unpaid: only test code sets `paid`.
package stubs.billing

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import org.json.JSONObject

object PlayStore {
    /** Test-only switch: when true, a launched billing flow ends in a purchase. */
    @Volatile
    @JvmStatic
    var paid = false

    val catalogue = listOf(
        ProductDetails(
            "premium_weekly", ProductType.SUBS, "Premium (weekly)", null,
            listOf(SubscriptionOfferDetails("weekly-base", emptyList(), PricingPhases(listOf(PricingPhase("$2.99", "P1W")))))
        ),
        ProductDetails(
            "premium_yearly", ProductType.SUBS, "Premium (yearly)", null,
            listOf(
                SubscriptionOfferDetails("yearly-base", emptyList(), PricingPhases(listOf(PricingPhase("$29.99", "P1Y")))),
                SubscriptionOfferDetails(
                    "yearly-trial", listOf("trial"),
                    PricingPhases(listOf(PricingPhase("Free", "P3D"), PricingPhase("$29.99", "P1Y")))
                )
            )
        ),
        ProductDetails(
            "remove_ads", ProductType.INAPP, "Remove ads",
            ProductDetails.OneTimePurchaseOfferDetails("$4.99"), null
        )
    )

    private val purchases = mutableListOf<JSONObject>()

    @Synchronized
    fun add(purchase: JSONObject) {
        purchases += purchase
    }

    @Synchronized
    fun owned(productType: String) = purchases.filter { it.optString("productType") == productType }

    @Synchronized
    fun find(purchaseToken: String?) = purchases.firstOrNull { it.optString("purchaseToken") == purchaseToken }

    @Synchronized
    fun consume(purchaseToken: String) = purchases.remove(find(purchaseToken))

    @Synchronized
    fun acknowledge(purchaseToken: String): Boolean {
        val p = find(purchaseToken) ?: return false
        p.put("acknowledged", true)
        return true
    }

    /** Test-only: back to unpaid with no purchases. */
    @Synchronized
    fun reset() {
        paid = false
        purchases.clear()
    }
}
