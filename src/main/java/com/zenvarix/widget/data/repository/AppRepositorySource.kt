/*
 * Declares the data calls: battery, theme and wallpaper lists by page, and weather by latitude and
 * longitude. Each call returns a Flow of Resource, which holds either the data or the reason for
 * failure.
 */
package com.zenvarix.widget.data.repository

import com.zenvarix.widget.data.ApiResponse
import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.data.dto.WeatherDto
import kotlinx.coroutines.flow.Flow

interface AppRepositorySource {

    suspend fun getBattery(page: Int): Flow<Resource<List<ThemeDto.ThemeDataDto>>>

    suspend fun getTheme(page: Int): Flow<Resource<ApiResponse<ThemeDto>>>

    suspend fun getWallpaper(cat: String, page: Int): Flow<Resource<List<ThemeDto.ThemeDataDto>>>

    suspend fun getWeather(lat: String, lon: String): Flow<Resource<WeatherDto>>
}
