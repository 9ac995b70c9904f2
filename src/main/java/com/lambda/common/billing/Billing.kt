/*
 * Exposes billing as a static facade in which each public function calls the same-named
 * BillingHelper function with its arguments unchanged. Results reach callers through the optional
 * callbacks or through BillingHelper's return values. The only state kept here is an atomic flag
 * that passes the first init call on and drops all later ones. initBilling is a separate entry
 * point that the flag does not guard.
 */
package com.lambda.common.billing

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lambda.common.billing.core.BillingHelper
import com.lambda.common.billing.core.InitParam
import com.lambda.common.billing.data.FreeAdUntilRes
import com.lambda.common.billing.data.SubscriptionRes
import com.lambda.common.http.Callback
import java.util.concurrent.atomic.AtomicBoolean

object Billing {
    /**
     * Starts false, and because getAndSet is atomic, only the first caller of init sees false,
     * even when several threads call it at once.
     */
    private val initialized = AtomicBoolean()

    @JvmStatic
    @JvmOverloads
    fun getFreeAdUntil(callback: Callback<FreeAdUntilRes>? = null) {
        BillingHelper.getFreeAdUntil(callback)
    }

    @JvmStatic
    @JvmOverloads
    fun getSubscriptions(callback: Callback<SubscriptionRes>? = null) {
        BillingHelper.getSubscriptions(callback)
    }

    @JvmStatic
    fun init(componentActivity: ComponentActivity, initParam: InitParam) {
        // Later calls return here, and their activity and InitParam are never passed on.
        if (initialized.getAndSet(true)) return
        BillingHelper.init(componentActivity, initParam)
    }

    @JvmStatic
    fun initBilling(lifecycleOwner: LifecycleOwner) = BillingHelper.initBilling(lifecycleOwner)

    @JvmStatic
    fun isSubscribing() = BillingHelper.isSubscribing()

    /**
     * JvmOverloads lets Java callers leave out trailing defaults: productType falls back to
     * subscriptions, and tag and callback fall back to null.
     */
    @JvmStatic
    @JvmOverloads
    fun purchase(
        activity: Activity,
        product: String,
        extraData: String,
        productType: String = BillingClient.ProductType.SUBS,
        tag: String? = null,
        callback: Callback<Void>? = null
    ) {
        BillingHelper.purchase(activity, product, extraData, productType, tag, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun queryProducts(
        products: List<String>,
        productType: String = BillingClient.ProductType.SUBS,
        callback: Callback<List<ProductDetails>>? = null
    ) {
        BillingHelper.queryProducts(products, productType, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun queryPurchases(
        productType: String = BillingClient.ProductType.SUBS,
        callback: Callback<List<Purchase>>? = null
    ) {
        BillingHelper.queryPurchases(productType, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun restore(productType: String = BillingClient.ProductType.SUBS, callback: Callback<Void>? = null) {
        BillingHelper.restore(productType, callback)
    }

}
