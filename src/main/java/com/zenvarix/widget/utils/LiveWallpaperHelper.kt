/*
 * Builds a muted, looping ExoPlayer that loads through VideoUtil's cache factory.
 * initAndPreparePlayer then hands it to preparePlayer, which queues setting the media item and
 * preparing on the player's own looper.
 */
package com.zenvarix.widget.utils

import com.lambda.common.http.Preference
import android.net.Uri
import android.os.Handler
import com.zenvarix.widget.App
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

object LiveWallpaperHelper {

    var wallpaperLiveVideoPath: String by Preference("video_path_key", "")

    /**
     * The default path is read from the preference on each call. Failed loads are retried at least
     * 5 times.
     */
    fun initAndPreparePlayer(path: String = wallpaperLiveVideoPath): ExoPlayer? {
        return ExoPlayer.Builder(App.app)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    VideoUtil.getCacheFactory(
                        App.app
                    )
                ).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(5))
            )
            .setLoadControl(DefaultLoadControl())
            .build().apply {
                this.repeatMode = Player.REPEAT_MODE_ONE
                this.volume = 0f
                preparePlayer(this, path)
            }
    }

    fun preparePlayer(player: ExoPlayer, path: String = wallpaperLiveVideoPath): ExoPlayer? {
        // Posting runs the calls on the player's application thread, so the item is not yet set
        // when the player is returned.
        Handler(player.applicationLooper).post {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(path)))
            player.prepare()
        }
        return player
    }


}
