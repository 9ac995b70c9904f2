/*
 * Widget provider whose updates push the shared MainActivity.views to each given widget id. Before
 * that, it registers the widget with AppWidgetUtils according to category fields that other code
 * sets in the companion object. Every received broadcast, updates included, starts WeatherService
 * and CarouselService, and updateAppWidget starts CarouselService again after its loop.
 */
package com.zenvarix.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.utils.AppWidgetUtils

class ThreeAppWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        updateAppWidget(context, appWidgetManager, appWidgetIds, TYPE_SMALL)
    }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}

    /**
     * A null context skips both starts, and WeatherService.start does nothing if the service is
     * already running.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context?.let { WeatherService.start(it) }

        context?.let { CarouselService.start(it) }
    }

    companion object {
        const val TYPE_SMALL = 0
        /**
         * Shared mutable state read by updateAppWidget; it stays null or empty until set from
         * outside this class.
         */
        var currentList: ArrayList<String>? = null
        var currentInterval: Int? = null
        var currentAppWidgetCategory = ""
        var currentAppWidgetBgUrl = ""

        internal fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            type: Int
        ) {
            // Only the last id is registered with the background URL, so this branch needs a
            // non-empty id array.
            if (currentAppWidgetCategory == Constants.category_weather) {
                AppWidgetUtils.addWeatherWidget(
                    appWidgetIds[appWidgetIds.size - 1],
                    currentAppWidgetBgUrl
                )
            }
            for (appWidgetId in appWidgetIds) {
                if (currentAppWidgetCategory == Constants.category_image) {
                    if (!AppWidgetUtils.hasImageWidget(appWidgetId)) {
                        AppWidgetUtils.addImageWidget(
                            appWidgetId,
                            currentList,
                            currentInterval,
                            type,
                            currentAppWidgetCategory
                        )
                    }
                    // Clearing the category inside the loop means later ids in this call, and
                    // later updates, skip image registration until it is set again.
                    currentAppWidgetCategory = ""
                }
                // Every id receives the same views, whatever the category.
                appWidgetManager.updateAppWidget(appWidgetId, MainActivity.views)

            }


            CarouselService.start(context)
        }
    }
}
