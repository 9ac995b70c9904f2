/*
 * Wires the app's objects with Koin: one Retrofit whose OkHttp client runs DomainInterceptor, plus
 * singletons for the service, remote data and repositories, and three view models built from them.
 * A request's Domain-Name header picks the lambda or weather server. The interceptor swaps the
 * url's scheme, host and port and drops the header, and a JVM property can override either base.
 */
package com.zenvarix.widget.data

import com.zenvarix.widget.Constants
import com.zenvarix.widget.data.local.MediaLocalData
import com.zenvarix.widget.data.remote.AppRemoteData
import com.zenvarix.widget.data.remote.api.AppService
import com.zenvarix.widget.data.repository.AppRepository
import com.zenvarix.widget.data.repository.AppRepositorySource
import com.zenvarix.widget.data.repository.MediaRepository
import com.zenvarix.widget.ui.iap.viewmodel.IapViewModel
import com.zenvarix.widget.ui.theme.viewmodel.ThemeViewModel
import com.zenvarix.widget.ui.widget.viewmodel.WidgetViewModel
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// JVM system properties that point the base urls elsewhere (e.g. at a server on this machine).
const val PROP_BASE_URL = "zenvarix.base_url"
const val PROP_WEATHER_BASE_URL = "zenvarix.weather_base_url"

/**
 * Sends each request to the base url its Domain-Name header names.
 */
class DomainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // Any other value, or no header at all, passes the request on unchanged with the Retrofit
        // base url.
        val base = when (request.header("Domain-Name")) {
            "lambda" -> System.getProperty(PROP_BASE_URL, Constants.BASE_URL)
            "weather" -> System.getProperty(PROP_WEATHER_BASE_URL, Constants.WEATHER_BASE_URL)
            else -> return chain.proceed(request)
        }.toHttpUrl()
        // Only the scheme, host and port change, while the path and query that Retrofit built
        // stay. A path in the base url is therefore dropped: a request for /a?q=1 still asks for
        // /a?q=1 on the new host.
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().removeHeader("Domain-Name").url(url).build())
    }
}

val appModule = module {
    single {
        Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(DomainInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { AppService(get()) }
    single { AppRemoteData(NetworkHandler(androidContext()), get()) }
    single<AppRepositorySource> { AppRepository(get(), Dispatchers.IO) }
    single { MediaRepository(MediaLocalData(androidContext())) }
    // Koin's viewModel makes a new instance for each owner, while the single entries above are
    // shared across the app.
    viewModel { ThemeViewModel(get()) }
    viewModel { IapViewModel(get()) }
    viewModel { WidgetViewModel(get()) }
}
