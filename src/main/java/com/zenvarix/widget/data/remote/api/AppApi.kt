/*
 * Declares the Retrofit endpoints for battery, theme and wallpaper lists and current weather. Each
 * call takes its path through @Url and sends a Domain-Name header that names a host key.
 */
package com.zenvarix.widget.data.remote.api

import com.zenvarix.widget.data.ApiResponse
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.data.dto.WeatherDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface AppApi {
    @Headers( "Domain-Name: lambda")
    @GET
    suspend fun battery(@Url url: String): List<ThemeDto.ThemeDataDto>

    @Headers( "Domain-Name: lambda")
    @GET
    suspend fun theme(@Url url: String): ApiResponse<ThemeDto>

    @Headers( "Domain-Name: lambda")
    @GET
    suspend fun wallpaper(@Url url: String): List<ThemeDto.ThemeDataDto>

   @Headers( "Domain-Name: weather")
   @GET
    suspend fun weather(@Url url: String): WeatherDto
}
