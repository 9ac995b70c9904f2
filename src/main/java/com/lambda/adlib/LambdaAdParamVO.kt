package com.lambda.adlib

/**
 * One ad slot: placement id, LambdaAdType, LambdaSource and the eCPM an AdMob slot reports as its
 * revenue.
 */
data class LambdaAdParamVO(val id: String, val type: Int, val source: Int, val ecpm: Double = 0.0)
