/*
 * Foreground service that refreshes weather widgets once an hour. Each refresh reads a stored JSON
 * list of widget entries, gets the device location and collects weather from the repository. It
 * fills a fresh RemoteViews with the locality and Celsius figures, loads the last entry's
 * background through Glide, and pushes the views to every stored id. onCreate starts the
 * foreground notification before the timer, and onDestroy cancels both the timer and the coroutine
 * scope.
 */
package com.zenvarix.widget.provider

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.WindowManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvarix.widget.Constants
import com.zenvarix.widget.R
import com.zenvarix.widget.data.repository.AppRepositorySource
import com.zenvarix.widget.utils.GlideUtil
import com.zenvarix.widget.utils.LocationManagerHelper2
import com.lambda.common.http.Preference
import com.zenvarix.widget.utils.ScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ServiceUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getDefaultScope
import com.zenvarix.widget.utils.JsonUtils

class WeatherService : Service() {

    /**
     * Resolved from the Koin default scope when the instance is constructed.
     */
    private val appRepositorySource: AppRepositorySource =
        getDefaultScope().get(AppRepositorySource::class)
    private val notifyId = 2123
    private var task: TimerTask? = null
    private var timer: Timer? = null
    private val mainScope = MainScope()
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(notifyId, getNotification())

        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                updateWeather()
            }
        }
        // First run at delay 0, then every 3600000 ms (one hour) on the timer's own thread;
        // updateWeather moves its work to the main looper itself.
        timer!!.schedule(task, 0, 3600000L)
        updateWeather()
    }


    /**
     * Width times 6 times height of the real display size; for 1080 x 2400 this gives 15,552,000,
     * used as the byte ceiling for the background bitmap.
     */
    internal fun computeMaximumWidgetBitmapMemory(): Int {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return size.x * 6 * size.y
    }

    /**
     * Returns channelId on Android O and later and an empty string below it; it is only called
     * from the O branch of getNotification.
     */
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        level: Int
    ): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let {
                NotificationChannel(channelId, channelName, level).apply {
                    setShowBadge(false)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    it.createNotificationChannel(this)
                }
            }
            return channelId
        }
        return ""
    }

    /**
     * startForeground needs this notification; it is ongoing, low importance and has an empty
     * title and text.
     */
    @SuppressLint("RemoteViewLayout")
    private fun getNotification(): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                createNotificationChannel("channelId-02", "channelId-02", NotificationManager.IMPORTANCE_LOW)
            NotificationCompat.Builder(this, notificationChannel)
        } else {
            NotificationCompat.Builder(this)
        }
        return builder
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(Notification.CATEGORY_NAVIGATION)
            .setContentTitle("")
            .setContentText("")
            .setShowWhen(false)
            .setUsesChronometer(false)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
            .setOngoing(true)
            .setSmallIcon(R.drawable.icon_nav)
            .setColor(Color.parseColor("#FFF9BE20"))
            .build()
    }

    private fun updateWeather() {
        // Delegated property backed by Preference; an absent key reads as an empty string.
        var appWeatherWidgets: String by Preference(Constants.app_weather_widgets, "")

        val list=JsonUtils.fromJsonList<Map<String,String>>(appWeatherWidgets)
        // With no stored widgets, nothing is fetched or drawn.
        if (list.isNullOrEmpty()){
            return
        }
        // The background comes only from the last entry, while ids come from all entries; for
        // entries with ids "5" and "9", ids is [5, 9] and the background URL is entry 9's "bg".
        val data=list[list.size-1]

        val ids= IntArray(list.size)
        // Every entry must carry an "id" that parses as an Int, or this throws.
        list.forEachIndexed { index, widget ->
            ids[index] = widget["id"]!!.toInt()
        }

        // Glide's into() must run on the main thread, hence the post.
        Handler(Looper.getMainLooper()).post {

            LocationManagerHelper2.getInstance().build(this) {
                mainScope.launch {
                    // The location handed to the callback is asserted non-null; coordinates go to
                    // the repository as strings, and each emitted result redraws the widgets.
                    appRepositorySource.getWeather(it!!.latitude.toString(), it.longitude.toString())
                        .collect {
                            // Each refresh fills a RemoteViews of its own, so actions don't pile
                            // up on one hour after hour.
                            val views = RemoteViews(packageName, R.layout.app_weather_widget)
                            // Temperatures arrive in Kelvin and are shown in Celsius
                            views.setTextViewText(R.id.tv_locality, it.data?.name)
                            // A temp of 293.15 shows as "20.00", and a missing value becomes 0.0
                            // and shows as "-273.15"; String.format uses the default locale, so
                            // the separator may be a comma.
                            views.setTextViewText(
                                R.id.tv_temp,
                                String.format("%.2f", (it.data?.main?.temp ?: 0.0) - 273.15)
                            )
                            // get(0) needs a non-empty weather list whenever weather is present.
                            views.setTextViewText(
                                R.id.tv_weather, it.data?.weather?.get(0)
                                    ?.description
                            )
                            // A tempMax of 298.15 and a tempMin of 291.15 give "H:25.00°
                            // L:18.00°".
                            views.setTextViewText(
                                R.id.tv_maxTemp_minTemp,
                                "H:" + String.format(
                                    "%.2f",
                                    (it.data?.main?.tempMax ?: 0.0) - 273.15
                                ) + "°   L:" + String.format(
                                    "%.2f",
                                    (it.data?.main?.tempMin ?: 0.0) - 273.15
                                ) + "°"
                            )

                            // The image is fitted to 260 dp and rounded with 40 through GlideUtil.
                            Glide.with(this@WeatherService).asBitmap()
                                .load(data["bg"]!!)
                                .override(ScreenUtils.dp2px(this@WeatherService, 260))
                                .apply(GlideUtil.getRoundRequestOptions(40))
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // Sample size 2 halves width and height, so the result
                                        // needs about a quarter of the bytes.
                                        val bitmap =
                                            ImageUtils.compressBySampleSize(resource, 2)
                                        // A bitmap at or over the ceiling is left out, but the
                                        // text is still pushed below.
                                        if (bitmap.byteCount < computeMaximumWidgetBitmapMemory()) {
                                            views.setImageViewBitmap(
                                                R.id.iv_bg,
                                                bitmap
                                            )
                                        }
                                        // One RemoteViews goes to every id in a single call.
                                        AppWidgetManager.getInstance(applicationContext)
                                            .updateAppWidget(ids, views)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        }
                }
            }
        }


    }

    companion object {
        fun start(context: Context) {
            // Any exception from starting is printed and swallowed, so callers never see a
            // failure.
            if (!ServiceUtils.isServiceRunning(WeatherService::class.java)) {
                try {
                    val intent = Intent(context, WeatherService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Cancelling mainScope also stops any weather collection still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        task?.cancel()
        timer = null
        task = null
        mainScope.cancel()
    }
}
