/*
 * Declares the suspend calls that fetch weather, battery, wallpaper and theme data from a given
 * URL. Each call returns a Resource holding either the fetched value or a failure.
 */
package com.zenvarix.widget.data.remote

import com.zenvarix.widget.data.ApiResponse
import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.data.dto.ApiRequest
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.data.dto.ThemeDto.ThemeDataDto
import com.zenvarix.widget.data.dto.WeatherDto

interface AppDataSource {

    suspend fun getWeather(url: String, apiRequest: ApiRequest): Resource<WeatherDto>

    suspend fun getBattery(url: String, apiRequest: ApiRequest): Resource<List<ThemeDataDto>>

    suspend fun getWallpaper(url: String, apiRequest: ApiRequest): Resource<List<ThemeDataDto>>

    suspend fun getTheme(url: String, apiRequest: ApiRequest): Resource<ApiResponse<ThemeDto>>

}
