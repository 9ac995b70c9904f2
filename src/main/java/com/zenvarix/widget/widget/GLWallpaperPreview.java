/*
 * Shows a wallpaper in an OpenGL ES 2.0 surface whose renderer is created only on the first
 * loadWallpaper call.
 */
package com.zenvarix.widget.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GLWallpaperPreview extends GLSurfaceView {
    public final Context context;
    public WallpaperRenderer renderer;

    public GLWallpaperPreview(Context context) {
        super(context);
        this.renderer = null;
        this.context = context;
    }

    public void loadWallpaper(String path) {
        // Later calls return early, since GLSurfaceView accepts setRenderer only once per view.
        if (this.renderer != null) {
            return;
        }
        // The client version has to be set before setRenderer is called.
        setEGLContextClientVersion(2);
        this.renderer = new WallpaperRenderer(this.context, path);
        setRenderer(this.renderer);
    }

    public void releaseRenderer() {
        // The field stays set after release, so loadWallpaper remains a no-op from then on.
        WallpaperRenderer wallpaperRenderer = this.renderer;
        if (wallpaperRenderer != null) {
            wallpaperRenderer.release();
        }
    }

    public GLWallpaperPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.renderer = null;
        this.context = context;
    }
}
