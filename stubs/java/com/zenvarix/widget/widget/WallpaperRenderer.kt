// Stand-in for the app's 3D wallpaper renderer (a GL renderer that is not rebuilt here):
// it clears each frame to the picture's average colour instead of drawing it in 3D.
package com.zenvarix.widget.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import java.io.File
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class WallpaperRenderer(context: Context, private val path: String?) : GLSurfaceView.Renderer {

    @Volatile
    private var color = Color.BLACK

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val picture = path?.let { runCatching { File(it).inputStream().use(BitmapFactory::decodeStream) }.getOrNull() } ?: return
        val pixel = Bitmap.createScaledBitmap(picture, 1, 1, true)
        color = pixel.getPixel(0, 0)
        picture.recycle()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }

    fun release() {
        color = Color.BLACK
    }
}
