/*
 * Reads image entries from the device's MediaStore and returns them in a Resource, newest modified
 * first. getImageData queries the external images collection through getImgMedia, which turns each
 * cursor row into a MediaInfo, closes the cursor and sorts the list. getImageData then marks every
 * item as an image and turns any exception into a Failure carrying a LocalException.
 */
package com.zenvarix.widget.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.zenvarix.widget.data.AppException
import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.ui.choose.vo.MediaInfo
import com.zenvarix.widget.ui.choose.vo.MediaType

class MediaLocalData(private val context: Context) {

    /**
     * 获取指定类型的图片文件信息
     */
    @SuppressLint("Range")
    private fun getImgMedia(uri: Uri, type: String): List<MediaInfo> {
        // Rows are copied into this list so the cursor can be closed before the sort runs.
        val list = ArrayList<MediaInfo>()
        // With no selection, every row under uri is read, in ascending DATE_MODIFIED order, and
        // only these five columns are returned.
        val cursor = context.contentResolver
            .query(
                uri,
                arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.SIZE
                ),
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED
            )
        // A null cursor or an empty result skips the loop, and the method returns an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // 图片文件路径
                val filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                // 图片的添加时间
                val dateAdded =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                // 图片的修改时间
                val dateModified =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                // 图片文件名称
                val fileName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                //图片的大小
                val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                // mimeType is the caller's type argument, the same for every row, not a value read
                // from the cursor.
                val mediaInfo = MediaInfo(
                    name = fileName,
                    path = filePath,
                    dataAdded = dateAdded,
                    dataModified = dateModified,
                    mimeType = type,
                    mediaSize = size
                )
                list.add(mediaInfo)
            } while (cursor.moveToNext())
        }
        // The safe call also covers a null cursor.
        cursor?.close()
        //按时间从大到小排序
        list.sortWith { o1, o2 ->
            if (o1.dataModified > o2.dataModified)
                -1
            else
                if (o1.dataModified == o2.dataModified)
                    // Larger dataModified values go first, so times 100, 200, 150 end up as 200,
                    // 150, 100.
                    0
                else
                    1
        }
        return list

    }

    /**
     * Returns Success even when no images are found, and Failure when the query or the mapping
     * throws.
     */
    fun getImageData(): Resource<List<MediaInfo>> {
        return try {
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val data = getImgMedia(uri, "image/png")
            // onEach changes the MediaInfo objects in place and returns the same list, so data
            // already carries the type.
            data.onEach {
                it.mediaType = MediaType.IMAGE
            }
            Resource.Success(data)
        } catch (e: Exception) {
            e.printStackTrace()
            // The message is e.toString(), which gives the exception class name followed by its
            // message.
            Resource.Failure(AppException.LocalException(e.toString()))
        }
    }
}
