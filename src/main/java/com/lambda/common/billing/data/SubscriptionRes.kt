/*
 * Gson model of the subscriptions reply; BillingHelper keeps the largest expireAt across subs, and
 * a missing expire_at defaults to 0.
 */
package com.lambda.common.billing.data

import com.google.gson.annotations.SerializedName

/**
 * The user's subscriptions the server has confirmed.
 */
data class SubscriptionRes(
    @SerializedName("subs")
    val subs: List<Sub>? = null
) {
    data class Sub(
        @SerializedName("product_id")
        val productId: String? = null,
        @SerializedName("cro_id")
        val croId: String? = null,
        @SerializedName("expire_at")
        val expireAt: Long = 0
    )
}
