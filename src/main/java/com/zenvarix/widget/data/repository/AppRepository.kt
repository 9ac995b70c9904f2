/*
 * Builds relative URLs from page numbers, categories and coordinates, passes each to the remote
 * data source with a new ApiRequest, and wraps the result in a Flow that emits one Resource. The
 * flows are cold, so a request runs only when its flow is collected, and flowOn runs it on the
 * injected dispatcher.
 */
package com.zenvarix.widget.data.repository

import com.zenvarix.widget.data.ApiResponse
import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.data.dto.ApiRequest
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.data.dto.WeatherDto
import com.zenvarix.widget.data.remote.AppRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class AppRepository (private val appRemoteData: AppRemoteData,
                     private val ioDispatcher: CoroutineContext
) : AppRepositorySource {
    /**
     * Battery lists use the same wallpaper fetch with a different path; page 3 gives
     * /index/all/charging/3.json.
     */
    override suspend fun getBattery(page:Int): Flow<Resource<List<ThemeDto.ThemeDataDto>>> {
      return flow {
          emit(appRemoteData.getWallpaper("/index/all/charging/$page.json", ApiRequest()))
      }.flowOn(ioDispatcher)
    }
    override suspend fun getTheme(page:Int): Flow<Resource<ApiResponse<ThemeDto>>> {
        return flow {
            emit(appRemoteData.getTheme("/themepack/data/$page.json", ApiRequest()))
        }.flowOn(ioDispatcher)
    }
    override suspend fun getWallpaper(cat:String,page:Int): Flow<Resource<List<ThemeDto.ThemeDataDto>>> {
        return flow {
            emit( appRemoteData.getWallpaper("/wallpaper/data/$cat/$page.json", ApiRequest()))
        }.flowOn(ioDispatcher)
	}

    override suspend fun getWeather(lat: String, lon: String): Flow<Resource<WeatherDto>> {
        return flow {
            // lat and lon go into the query string exactly as passed.
            emit( appRemoteData.getWeather("/data/2.5/weather?lat=$lat&lon=$lon&appid=YOUR_WEATHER_APP_ID", ApiRequest()))
        }.flowOn(ioDispatcher)
    }
}
