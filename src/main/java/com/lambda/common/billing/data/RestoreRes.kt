package com.lambda.common.billing.data

import com.google.gson.annotations.SerializedName

/**
 * ttl: seconds before the next restore may ask again; croIds: the user's orders at the server.
 */
data class RestoreRes(
    @SerializedName("ttl")
    val ttl: Long? = null,
    @SerializedName("cro_ids")
    val croIds: List<String>? = null
)
