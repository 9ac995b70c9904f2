package com.lambda.common.billing.core

/**
 * What BillingHelper needs: the purchase server's url, the key that signs requests (16 bytes, it is
 * also the AES key of plat_data) and each product's combo id.
 */
data class InitParam(
    val serverUrl: String,
    val secretKey: String,
    val comboIds: Map<String, String> = emptyMap()
)
