package com.lambda.common.billing.data

import com.google.gson.annotations.SerializedName

/**
 * The server's view of a purchase: paid, pending, and the order (croId) it made for it.
 */
data class VerifyRes(
    @SerializedName("purchased")
    val purchased: Boolean? = null,
    @SerializedName("pending")
    val pending: Boolean? = null,
    @SerializedName("cro_id")
    val croId: String? = null
)
