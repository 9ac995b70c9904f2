/*
 * Media kinds for MediaInfo.mediaType; IMAGE is the only one.
 */
package com.zenvarix.widget.ui.choose.vo

enum class MediaType {
    IMAGE
}
