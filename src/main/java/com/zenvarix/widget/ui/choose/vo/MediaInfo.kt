package com.zenvarix.widget.ui.choose.vo

/**
 * One MediaStore file; times in seconds, size in bytes.
 */
data class MediaInfo(
    val name: String?,
    val path: String?,
    val dataAdded: Long,
    val dataModified: Long,
    val mimeType: String,
    val mediaSize: Long,
) {
    var mediaType: MediaType? = null
}
