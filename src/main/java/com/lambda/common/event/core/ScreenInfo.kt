package com.lambda.common.event.core

import java.util.UUID

/**
 * The activity on screen, and the one shown before it.
 */
data class ScreenInfo(
    val id: String = UUID.randomUUID().toString(),
    val name: String? = null,
    val title: String? = null,
    val deepLink: String? = null,
    val prevScreenId: String? = null,
    val prevScreenName: String? = null,
    val prevScreenTitle: String? = null,
)
