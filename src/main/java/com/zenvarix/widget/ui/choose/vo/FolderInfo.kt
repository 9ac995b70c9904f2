package com.zenvarix.widget.ui.choose.vo

/**
 * One image folder: its name and the images in it, shown by FolderAdapter.
 */
data class FolderInfo(
    val name: String?,
    val images: MutableList<MediaInfo> = mutableListOf()
)
