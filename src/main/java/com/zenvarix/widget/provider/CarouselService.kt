/*
 * start triggers onStartCommand, which begins a show loop for each bound image widget that isn't
 * already looping. Each tick re-reads the stored widgets, pushes one picture through Glide into
 * the widget's RemoteViews, and reposts itself on the main-thread handler. running marks the live
 * loops, and onDestroy drops any pending posts.
 */
package com.zenvarix.widget.provider

import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvarix.widget.R
import com.zenvarix.widget.utils.AppWidgetUtils
import com.zenvarix.widget.utils.ScreenUtils

/**
 * Shows each image widget's pictures in turn, one per interval, and stops itself once no image
 * widget is left on the home screen.
 */
class CarouselService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    /** Widget ids that already have a running loop. */
    private val running = HashSet<Int>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val widgets = boundImageWidgets()
        if (widgets.isEmpty()) {
            stopSelf()
        } else {
            // running.add returns false for an id that is already looping, so a repeated start
            // never runs two loops for one widget.
            widgets.filter { running.add(it.id) }.forEach { show(it.id, 0) }
        }
        // START_STICKY asks the system to restart the service after a kill. The new instance has
        // an empty running set, so each loop begins again from the first picture.
        return START_STICKY
    }

    /** Stored image widgets still on the home screen; the others are forgotten. */
    private fun boundImageWidgets(): List<AppWidgetUtils.ImageWidget> {
        val bound = AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(this, ThreeAppWidgetProvider::class.java)).toSet()
        // Stored widgets whose ids the launcher no longer reports are removed from storage here,
        // as a side effect.
        val (kept, gone) = AppWidgetUtils.getImageWidgets().partition { it.id in bound }
        if (gone.isNotEmpty()) AppWidgetUtils.removeImageWidgets(gone.map { it.id })
        return kept
    }

    private fun show(appWidgetId: Int, index: Int) {
        // The widgets are re-read on each tick, so a widget deleted or reconfigured since the last
        // post either ends its loop or picks up the change.
        val widget = boundImageWidgets().firstOrNull { it.id == appWidgetId }
        if (widget == null || widget.images.isEmpty()) {
            running.remove(appWidgetId)
            if (running.isEmpty()) stopSelf()
            return
        }
        // The modulo wraps the position: with 3 pictures, index 3 shows picture 0, and a list that
        // has shrunk still stays in range.
        val position = index % widget.images.size
        push(widget, widget.images[position])
        // A single picture or no interval is shown once and left there.
        if (widget.images.size > 1 && widget.interval > 0) {
            // interval is in seconds, so an interval of 5 posts the next picture 5000 ms later.
            handler.postDelayed({ show(appWidgetId, position + 1) }, widget.interval * 1000L)
        }
    }

    private fun push(widget: AppWidgetUtils.ImageWidget, image: String) {
        // Glide sizes the image to 260 dp in pixels on both sides, for example 780 at density 3.
        val size = ScreenUtils.dp2px(this, 260)
        Glide.with(applicationContext).asBitmap().load(image).override(size)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val layout = if (widget.type == ThreeAppWidgetProvider.TYPE_SMALL) R.layout.layout_image
                    else R.layout.layout_image_middle
                    val views = RemoteViews(packageName, layout)
                    views.setImageViewBitmap(R.id.iv_bg, resource)
                    AppWidgetManager.getInstance(applicationContext).updateAppWidget(widget.id, views)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        running.clear()
    }

    companion object {
        fun start(context: Context) {
            try {
                context.startService(Intent(context, CarouselService::class.java))
            } catch (e: Exception) {
                // A background start can be refused; the next widget update tries again.
                e.printStackTrace()
            }
        }
    }
}
