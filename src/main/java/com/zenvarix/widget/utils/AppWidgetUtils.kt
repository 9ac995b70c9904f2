package com.zenvarix.widget.utils

import com.lambda.common.http.Preference
import com.zenvarix.widget.Constants

/**
 * Home-screen widgets kept in preferences: weather widgets for WeatherService, image widgets for
 * CarouselService.
 */
object AppWidgetUtils {
    private const val APP_IMAGE_WIDGETS = "app_image_widgets"

    private var appWeatherWidgets: String by Preference(Constants.app_weather_widgets, "")
    private var appImageWidgets: String by Preference(APP_IMAGE_WIDGETS, "")

    /** One image widget: its pictures shown in turn, interval in seconds, type picks the layout. */
    data class ImageWidget(
        val id: Int,
        val images: List<String>,
        val interval: Int,
        val type: Int,
        val category: String
    )

    /** Stores the widget as {"id", "bg"}; a widget already stored gets the new background. */
    fun addWeatherWidget(appWidgetId: Int, bgUrl: String) {
        val list = JsonUtils.fromJsonList<Map<String, String>>(appWeatherWidgets)?.toMutableList() ?: mutableListOf()
        list.removeAll { it["id"] == appWidgetId.toString() }
        list.add(mapOf("id" to appWidgetId.toString(), "bg" to bgUrl))
        appWeatherWidgets = JsonUtils.toJson(list)
    }

    fun hasImageWidget(appWidgetId: Int): Boolean {
        return getImageWidgets().any { it.id == appWidgetId }
    }

    fun addImageWidget(appWidgetId: Int, images: List<String>?, interval: Int?, type: Int, category: String) {
        val list = getImageWidgets().filter { it.id != appWidgetId } +
                ImageWidget(appWidgetId, images ?: emptyList(), interval ?: 0, type, category)
        appImageWidgets = JsonUtils.toJson(list)
    }

    fun getImageWidgets(): List<ImageWidget> {
        return JsonUtils.fromJsonList<ImageWidget>(appImageWidgets) ?: emptyList()
    }

    fun removeImageWidgets(appWidgetIds: Collection<Int>) {
        appImageWidgets = JsonUtils.toJson(getImageWidgets().filter { it.id !in appWidgetIds })
    }
}
