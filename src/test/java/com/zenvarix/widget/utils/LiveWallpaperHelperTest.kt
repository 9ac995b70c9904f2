/*
 * Builds an ExoPlayer through LiveWallpaperHelper for a file URI and checks that the player is
 * muted, loops its single media item, and points that item at the same URI; the player is released
 * afterwards.
 */
package com.zenvarix.widget.utils

import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperHelperTest {

    @Test
    fun playerIsMutedAndRepeatsTheOneItemAtThePath() {
        val path = "file:///sdcard/live/wave.mp4"
        val player = LiveWallpaperHelper.initAndPreparePlayer(path)!!
        ShadowLooper.idleMainLooper()
        assertEquals(0f, player.volume)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertEquals(1, player.mediaItemCount)
        assertEquals(path, player.getMediaItemAt(0).localConfiguration!!.uri.toString())
        player.release()
    }
}
