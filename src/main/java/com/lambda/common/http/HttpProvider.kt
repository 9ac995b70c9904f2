/*
 * A content provider used only as a hook at creation: onCreate passes the context to
 * AdvertisingIdClientHelper.init, and every query, insert, update, delete and type call returns
 * null or zero, so it serves no data.
 */
package com.lambda.common.http

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class HttpProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        AdvertisingIdClientHelper.init(context)
        // The init call has already run by the time this value is returned.
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
