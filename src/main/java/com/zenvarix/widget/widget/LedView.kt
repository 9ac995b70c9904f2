package com.zenvarix.widget.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * LED border: each frame draws the background, then a rounded border whose sweep gradient turns
 * by speed, with the side pattern (LedHelper.createBorderBitmap) lit in the same gradient. With a
 * pattern, the flag true (as the wallpaper engine passes it) shows the pattern alone, and false
 * keeps the plain border under it; without a pattern the plain border is drawn.
 * Frames go to getHolder(), which the wallpaper engine's subclass points at its own surface.
 */
open class LedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), Runnable {

    private var colors: IntArray? = null
    private var background: Bitmap? = null
    private var sideMask: Bitmap? = null
    private var over = true
    private var speed = 10
    private var borderWidth = 30
    private var radius = 20f
    private var angle = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val matrix = Matrix()

    @Volatile
    private var loop: Thread? = null

    @Volatile
    private var paused = false

    @Synchronized
    fun initParameters(
        colors: IntArray?, background: Bitmap?, side: Bitmap?, over: Boolean,
        speed: Int, width: Int, radius: Float
    ) {
        this.colors = colors
        this.background = background
        // Only the pattern's shape is kept; the gradient colours it.
        this.sideMask = side?.extractAlpha()
        this.over = over
        this.speed = speed
        this.borderWidth = width
        this.radius = radius
    }

    fun checkAlive() {
        if (loop?.isAlive == true) return
        // Set before start, or the new thread may see another loop and end at once.
        val thread = Thread(this, "LedView")
        loop = thread
        thread.start()
    }

    fun checkVisible(visible: Boolean) {
        paused = !visible
        if (visible) checkAlive()
    }

    fun onDestroy() {
        loop?.interrupt()
        loop = null
    }

    override fun run() {
        val self = Thread.currentThread()
        try {
            while (loop === self) {
                if (!paused) drawFrame()
                Thread.sleep(FRAME_MS)
            }
        } catch (e: InterruptedException) {
        }
    }

    private fun drawFrame() {
        val holder = holder ?: return
        val canvas = holder.lockCanvas() ?: return
        try {
            drawLed(canvas)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }

    @Synchronized
    private fun drawLed(canvas: Canvas) {
        val w = canvas.width
        val h = canvas.height
        val bg = background
        if (bg != null) canvas.drawBitmap(bg, null, Rect(0, 0, w, h), null) else canvas.drawColor(Color.BLACK)
        val colors = colors ?: return
        val shader = SweepGradient(w / 2f, h / 2f, colors, null)
        matrix.setRotate(angle, w / 2f, h / 2f)
        shader.setLocalMatrix(matrix)
        angle = (angle + speed * DEGREES_PER_SPEED) % 360f
        val mask = sideMask
        if (mask == null || !over) {
            val half = borderWidth / 2f
            borderPaint.strokeWidth = borderWidth.toFloat()
            borderPaint.shader = shader
            canvas.drawRoundRect(RectF(half, half, w - half, h - half), radius, radius, borderPaint)
        }
        if (mask != null) {
            maskPaint.shader = shader
            canvas.drawBitmap(mask, null, Rect(0, 0, w, h), maskPaint)
        }
    }

    companion object {
        private const val FRAME_MS = 16L
        private const val DEGREES_PER_SPEED = 0.2f
    }
}
