package com.zenvarix.widget.ad

import java.io.Serializable

/**
 * One ad unit of the remote ad_config: its id and the eCPM it is ranked with.
 */
data class MyAdConfigParam(
    val id: String = "",
    val ecpm: Double = 0.0
) : Serializable
