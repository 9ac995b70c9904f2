package com.lambda.common.billing.data

import com.google.gson.annotations.SerializedName

/**
 * until: the time in ms up to which the user is free of ads; 0 when not.
 */
data class FreeAdUntilRes(
    @SerializedName("until")
    val until: Long = 0
)
