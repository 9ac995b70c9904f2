/*
 * Implements AppDataSource by calling AppService with the given URL, after first checking
 * connectivity through NetworkHandler. All four methods follow one path. With no network they
 * return a Failure with an HttpException and never call the service. Otherwise the service result
 * is wrapped in Success, and any thrown exception is printed and returned as a Failure with a
 * LocalException.
 */
package com.zenvarix.widget.data.remote

import com.zenvarix.widget.data.ApiResponse
import com.zenvarix.widget.data.AppException.HttpException
import com.zenvarix.widget.data.AppException.LocalException
import com.zenvarix.widget.data.NetworkHandler
import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.data.dto.ApiRequest
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.data.dto.ThemeDto.ThemeDataDto
import com.zenvarix.widget.data.dto.WeatherDto
import com.zenvarix.widget.data.remote.api.AppService

class AppRemoteData(
    private val networkHandler: NetworkHandler,
    private val appService: AppService
) : AppDataSource {

    override suspend fun getWeather(
        url: String,
        apiRequest: ApiRequest
    ): Resource<WeatherDto> {
        // Checked before each request, so calls made while offline return at once with the fixed
        // message.
        return if (!networkHandler.isNetworkAvailable()) {
            Resource.Failure(HttpException("Network Unavailable"))
        } else {
            try {
                // The service result is used unchanged as the WeatherDto.
                val response =
                    appService.weather(
                        url
                    )
                Resource.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.Failure(LocalException(e.toString()))
            }
        }
    }

    override suspend fun getBattery(
        url: String,
        apiRequest: ApiRequest
    ): Resource<List<ThemeDataDto>> {
        return if (!networkHandler.isNetworkAvailable()) {
            Resource.Failure(HttpException("Network Unavailable"))
        } else {
            try {
                // The battery endpoint returns the bare list of ThemeDataDto, with no response
                // wrapper.
                val response =
                    appService.battery(
                        url
                    )
                Resource.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.Failure(LocalException(e.toString()))
            }
        }
    }

    override suspend fun getWallpaper(
        url: String,
        apiRequest: ApiRequest
    ): Resource<List<ThemeDataDto>> {
        return if (!networkHandler.isNetworkAvailable()) {
            Resource.Failure(HttpException("Network Unavailable"))
        } else {
            try {
                // Same path as getBattery, using the wallpaper endpoint of the service.
                val response =
                    appService.wallpaper(
                        url
                    )
                Resource.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.Failure(LocalException(e.toString()))
            }
        }
    }

    override suspend fun getTheme(
        url: String,
        apiRequest: ApiRequest
    ): Resource<ApiResponse<ThemeDto>> {
        return if (!networkHandler.isNetworkAvailable()) {
            Resource.Failure(HttpException("Network Unavailable"))
        } else {
            try {
                // Unlike the other calls, the theme result stays inside an ApiResponse, which
                // callers must unwrap to reach the ThemeDto.
                val response =
                    appService.theme(
                        url
                    )
                Resource.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.Failure(LocalException(e.toString()))
            }
        }
    }
}
