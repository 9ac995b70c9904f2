/*
 * Checks LedHelper with Robolectric's native graphics, so bitmaps hold real pixels: a colour list
 * stretched into a gradient array, a bitmap sent through a string and back, and a border bitmap
 * tiled along all four edges.
 */
package com.zenvarix.widget.utils

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedHelperTest {

    @Test
    fun gradientColorsRepeatTheListAndEndOnTheFirstColour() {
        // A list of n colours gives 2n + 1 entries, the list twice and then its first colour
        // again, e.g. [1, 2] gives 1, 2, 1, 2, 1; this holds for two to four colours, and five
        // colours give null.
        assertArrayEquals(intArrayOf(1, 2, 1, 2, 1), LedHelper.getGradientColors(listOf(1, 2)))
        assertArrayEquals(intArrayOf(1, 2, 3, 1, 2, 3, 1), LedHelper.getGradientColors(listOf(1, 2, 3)))
        assertArrayEquals(
            intArrayOf(1, 2, 3, 4, 1, 2, 3, 4, 1),
            LedHelper.getGradientColors(listOf(1, 2, 3, 4))
        )
        assertNull(LedHelper.getGradientColors(listOf(1, 2, 3, 4, 5)))
    }

    @Test
    fun bitmapSurvivesTheStringRoundTripAndBadStringsGiveNull() {
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        bitmap.setPixel(0, 0, Color.RED)
        bitmap.setPixel(2, 1, Color.BLUE)
        assertTrue(bitmap.sameAs(LedHelper.stringToBitMap(LedHelper.bitMapToString(bitmap))))
        // Both an empty string and one with a character outside the encoding must give null rather
        // than throw.
        assertNull(LedHelper.stringToBitMap(""))
        assertNull(LedHelper.stringToBitMap("not*base64"))
    }

    @Test
    fun borderBitmapHasTilesOnAllFourSidesAndNothingInside() {
        val tile = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // 300 x 500, radius 20, border 30, margin 10: tiles every 60 px along the top, 62 down the sides.
        val border = LedHelper.createBorderBitmap(300, 500, 20f, tile, 30, 10f)
        // Each sample point lies inside the 30 px band on its own side, while the centre point,
        // far from every band, must stay transparent.
        assertEquals(Color.RED, border.getPixel(45, 25)) // top
        assertEquals(Color.RED, border.getPixel(105, 475)) // bottom
        assertEquals(Color.RED, border.getPixel(25, 107)) // left
        assertEquals(Color.RED, border.getPixel(275, 45)) // right
        assertEquals(Color.TRANSPARENT, border.getPixel(150, 250))

        // 100 wide, radius 30: no room for two tiles along the top, yet the sides are drawn
        val narrow = LedHelper.createBorderBitmap(100, 500, 30f, tile, 30, 0f)
        // With margin 0, x = 15 is half a border width in from the left edge, inside the side
        // band.
        assertEquals(Color.RED, narrow.getPixel(15, 100))
    }
}
