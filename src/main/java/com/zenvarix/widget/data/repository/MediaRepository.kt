/*
 * Exposes images read from local media storage as a Flow of Resource by passing the local read to
 * toFlowAsync.
 */
package com.zenvarix.widget.data.repository

import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.data.local.MediaLocalData
import com.zenvarix.widget.ui.choose.vo.MediaInfo
import com.zenvarix.widget.utils.extension.toFlowAsync
import kotlinx.coroutines.flow.Flow

class MediaRepository(private val localData: MediaLocalData) {

    fun getImageData(): Flow<Resource<List<MediaInfo>>> =   toFlowAsync {
        localData.getImageData()
    }

}
