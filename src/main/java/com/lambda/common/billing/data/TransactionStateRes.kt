package com.lambda.common.billing.data

import com.google.gson.annotations.SerializedName

/**
 * ok: the order is complete at the server.
 */
data class TransactionStateRes(
    @SerializedName("ok")
    val ok: Boolean? = null
)
