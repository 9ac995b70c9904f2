package com.zenvarix.widget.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LedHelperTest {

    @Test
    fun gradientColorsRepeatTheListAndEndOnTheFirstColour() {
        assertArrayEquals(intArrayOf(1, 2, 1, 2, 1), LedHelper.getGradientColors(listOf(1, 2)))
        assertArrayEquals(intArrayOf(1, 2, 3, 1, 2, 3, 1), LedHelper.getGradientColors(listOf(1, 2, 3)))
        assertArrayEquals(
            intArrayOf(1, 2, 3, 4, 1, 2, 3, 4, 1),
            LedHelper.getGradientColors(listOf(1, 2, 3, 4))
        )
        assertNull(LedHelper.getGradientColors(listOf(1, 2, 3, 4, 5)))
    }
}
