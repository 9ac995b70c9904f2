/*
 * Stores the LED border settings in Preference-backed properties and provides the bitmap helpers
 * that build the border image. createBorderBitmap resizes a tile with changeBitmapSize, then
 * stamps copies of it along the four straight edges and around the four rounded corners of a
 * transparent canvas. bitMapToString and stringToBitMap convert images to and from Base64 text of
 * PNG bytes. getGradientColors expands a short color list into a repeating sequence.
 */
package com.zenvarix.widget.utils

import com.lambda.common.http.Preference
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object LedHelper {

    /**
     * Each property reads and writes through the Preference delegate under the given key, with the
     * second argument as its default.
     */
    var ledGradientColors: String by Preference("led_current_colors","")

    var ledCurrentBg: String by Preference("led_current_bg","")
    var ledCurrentPatternPosition: Int by Preference("led_current_pattern_position",0)
    var ledCurrentSpeed: Int by Preference("led_current_speed",10)
    var ledCurrentWidth: Int by Preference("led_current_width",30)
    var ledCurrentRadius: Float by Preference("led_current_radius",20f)

    /**
     * PNG is lossless, so the quality of 100 has no effect. Base64 DEFAULT wraps the text in
     * lines, and stringToBitMap reverses the encoding.
     */
    fun bitMapToString(bitmap: Bitmap): String {
        //将Bitmap转换成字符串
        var string: String? = null
        val bStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream)
        val bytes = bStream.toByteArray()
        string = Base64.encodeToString(bytes, Base64.DEFAULT)
        return string
    }

    /**
     * Returns null for null or empty input and when decoding fails: Base64 errors are caught, and
     * BitmapFactory yields null for bytes it cannot read as an image.
     */
    fun stringToBitMap(image: String?): Bitmap? {
        //将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        try {
            if (image == null || image.isEmpty()) return null
            val bitmapArray: ByteArray
            bitmapArray = Base64.decode(image, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.message
        }
        return bitmap
    }

    /**
     * Scales each axis separately to reach roughly newWidth by newHeight. For example, a 60x30
     * source resized to 30x30 gets scaleX 0.5 and scaleY 1.
     */
    fun changeBitmapSize(bitmap: Bitmap,newWidth:Int,newHeight:Int):Bitmap{
        val scaleX = newWidth.toFloat() / bitmap.width
        val scaleY = newHeight.toFloat() / bitmap.height

        // 创建Matrix并设置平移和缩放
        val matrix = Matrix()
        matrix.setTranslate(newWidth.toFloat(),0f)
        matrix.postScale(scaleX, scaleY)

        // 创建新的Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Draws borderWidth-square tiles on a transparent width x height canvas, inset by margin, with
     * radius left free at each corner for the arc tiles. Tiles are placed by their top-left point,
     * so the bottom row and right column subtract borderWidth to stay inside the canvas.
     */
    fun createBorderBitmap(width: Int, height: Int, radius: Float,repeatBitmap: Bitmap,
                           borderWidth:Int,margin: Float
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        val matrix = Matrix()
        val canvas = Canvas(bitmap)

        val repeatBitmap = changeBitmapSize(repeatBitmap,borderWidth,borderWidth)

        // This is the straight run of one side between the two corner arcs. With width 400, radius
        // 20, margin 10 and borderWidth 30 it is 340. That gives countW = 11 / 2 = 5 and wPadding
        // = (340 - 150) / 5 = 38, so each tile is one step of 68 from the last.
        val allWidth2 = width - (radius.toInt() * 2) - (margin.toInt() * 2)
        // If there is room for fewer than two tiles, countW is 0 and that side gets no tiles; the
        // same applies to countH.
        val countW = (allWidth2 / borderWidth) / 2
        // coerceAtLeast(1) keeps the division valid when countW is 0 or negative, and the loops
        // then draw nothing.
        val wPadding = ((allWidth2 - (countW * borderWidth)) / countW.coerceAtLeast(1)).toFloat()

        val allHeight2 = height - (radius.toInt() * 2) - (margin.toInt() * 2)
        val countH = (allHeight2 / borderWidth) / 2
        val hPadding = ((allHeight2 - (countH * borderWidth)) / countH.coerceAtLeast(1)).toFloat()

        //横顶部
        for (x in 0 until countW) {
            // In the example, the top tiles start at x = 30, 98, ... up to 302.
            matrix.setTranslate(radius + margin + (borderWidth + wPadding) * x, margin)
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }
        //横底部
        for (x in 1..countW) {
            matrix.setTranslate(radius + margin + (borderWidth + wPadding) * x, height - borderWidth - margin)
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }
        //竖左侧
        for (y in 1..countH) {
            matrix.setTranslate(margin, radius + margin + (borderWidth + hPadding) * y)
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }
        //竖右侧
        for (y in 0 until countH) {
            matrix.setTranslate(width - borderWidth - margin, radius + margin + (borderWidth + hPadding) * y)
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }

        //左上角
        val count = ((2 * PI * radius / 4 / borderWidth + 1) / 2).toInt()
        if (count < 1) return bitmap
        // This is an integer step in degrees. For 3 tiles it is 30, so the angles are 0, 30 and
        // 60, and the last tile stops short of 90.
        val a = 90 / count

        for (num in 0 until count) {
            // Converts degrees to radians. At angle 0 the tile sits at (margin, radius + margin),
            // the top of the left edge, and it moves up and right as the angle grows.
            val rand = (a * num * PI / 180).toFloat().toDouble()
            val translateX = radius - (cos(rand) * radius) + margin
            val translateY = radius - (sin(rand) * radius) + margin
            matrix.setTranslate(translateX.toFloat(), translateY.toFloat())
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }

        //右上角
        for (num in 0 until count) {
            val rand = (a * num * PI / 180).toFloat().toDouble()
            val translateX = width - radius + (sin(rand) * radius) - margin - borderWidth
            val translateY = radius - (cos(rand) * radius) + margin
            matrix.setTranslate(translateX.toFloat(), translateY.toFloat())
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }

        //右下角
        for (num in 0 until count) {
            val rand = (a * num * PI / 180).toFloat().toDouble()
            val translateX = width - radius + (cos(rand) * radius) - margin - borderWidth // 偏差调整
            val translateY = height - radius + (sin(rand) * radius) - margin - borderWidth
            matrix.setTranslate(translateX.toFloat(), translateY.toFloat())
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }

        //左下角
        for (num in 0 until count) {
            val rand = (a * num * PI / 180).toFloat().toDouble()
            val translateX = radius - (sin(rand) * radius) + margin
            val translateY = height - radius + (cos(rand) * radius) - margin - borderWidth
            matrix.setTranslate(translateX.toFloat(), translateY.toFloat())
            canvas.drawBitmap(repeatBitmap, matrix, paint)
        }
        return bitmap
    }

    /**
     * A null list gives null, not an empty array.
     */
    fun toIntArray(list: List<Int>?): IntArray? {
        return list?.toIntArray()
    }

    /**
     * Needs at least two colors, because the first two are read before the size check and a
     * shorter list throws. Sizes 2 to 4 repeat the colors and end on the first, so [A, B] becomes
     * A, B, A, B, A. Any other size returns null.
     */
    fun getGradientColors(colorList: List<Int>): IntArray? {
        val first = colorList[0]
        val second = colorList[1]

        return when (colorList.size) {
            2 -> intArrayOf(first, second, first, second, first)
            3 -> {
                val third = colorList[2]
                intArrayOf(first, second, third, first, second, third, first)
            }
            4 -> {
                val third = colorList[2]
                val fourth = colorList[3]
                intArrayOf(
                    first, second, third, fourth,
                    first, second, third, fourth, first
                )
            }
            else -> null
        }
    }
}
