/*
 * Implements AppApi by passing every call to a proxy that Retrofit generates.
 */
package com.zenvarix.widget.data.remote.api

import com.zenvarix.widget.data.dto.WeatherDto
import retrofit2.Retrofit

class AppService(retrofit: Retrofit):AppApi{
    /**
     * The proxy is created lazily, on the first request rather than at construction.
     */
    private val appApi: AppApi by lazy {
        retrofit.create(AppApi::class.java)
    }
    override suspend fun battery(url: String) = appApi.battery(url)
    override suspend fun theme(url:String) = appApi.theme(url)
    override suspend fun wallpaper(url:String) =appApi.wallpaper(url)
    override suspend fun weather(url: String): WeatherDto = appApi.weather(url)

}
