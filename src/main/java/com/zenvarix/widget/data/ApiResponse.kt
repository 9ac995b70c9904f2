package com.zenvarix.widget.data

import com.google.gson.annotations.SerializedName

/**
 * The wrapper the theme JSON comes in.
 */
data class ApiResponse<T>(
    @SerializedName("data") val data: T? = null
)
