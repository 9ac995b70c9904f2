/*
 * Runs a live wallpaper whose engine draws an LED view onto the wallpaper surface. The service
 * records itself in a static field when created, so the static updateParameters can forward new
 * colors, bitmaps and sizes to the current engine. The engine loads settings from LedHelper and
 * the static bitmaps when its view does not exist yet. Engine callbacks pass creation, visibility
 * and destruction on to that view, which draws through the engine's SurfaceHolder.
 */
package com.zenvarix.widget.provider;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.zenvarix.widget.R;
import com.zenvarix.widget.utils.JsonUtils;
import com.zenvarix.widget.utils.LedHelper;
import com.zenvarix.widget.widget.LedView;

public class LedWallpaperService extends WallpaperService {
    public static String TAG = "LedWallpaperService";
    public static Bitmap backgroundBitmap;
    public static LedWallpaperService instance;
    public static Bitmap sideBitmap;
    public LedEngine engine;

    public static String getTag() {
        return TAG;
    }

    /**
     * A null WallpaperInfo, meaning no live wallpaper is installed, yields false, as does a live
     * wallpaper from any other component.
     */
    public static Boolean isActiveWallpaper(Context context) {
        WallpaperInfo wallpaperInfo = ((WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE)).getWallpaperInfo();
        if (wallpaperInfo == null || !wallpaperInfo.getComponent().equals(new ComponentName(context, LedWallpaperService.class))) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Requires onCreate and onCreateEngine to have run, otherwise instance or engine is null and
     * this throws a NullPointerException.
     */
    public static void updateParameters(int[] colors, Bitmap background, Bitmap side, boolean over, int speed, int width, float radius) {
        instance.engine.applyParameters(colors, background, side, over, speed, width, radius);
    }

    public static void openWallpaperChooser(Context context) {
        // The extra preselects this service in the system chooser, and a device without a chooser
        // activity gets a toast instead.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, LedWallpaperService.class));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_live_wallpaper_chooser, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // Each new engine replaces the field, so updateParameters reaches only the most recently
        // created engine.
        this.engine = new LedEngine();
        return this.engine;
    }

    public class LedEngine extends WallpaperService.Engine {
        public Bitmap backgroundBitmap;
        public int[] colors = null;
        public Bitmap leftBitmap = null;
        public LedEngineView ledView;
        public float radius;
        public Bitmap sideBitmap;
        public int speed;
        public SurfaceHolder surfaceHolder;
        public int width;

        public LedEngine() {
            super();
            // These defaults hold until loadSettings overwrites them from LedHelper.
            this.speed = 10;
            this.width = 30;
            this.radius = 20.0f;
        }

        public void loadSettings() {
            LedHelper ledHelper = LedHelper.INSTANCE;
            this.colors = ledHelper.toIntArray(JsonUtils.toList(ledHelper.getLedGradientColors()));
            this.speed = ledHelper.getLedCurrentSpeed();
            this.width = ledHelper.getLedCurrentWidth();
            this.radius = ledHelper.getLedCurrentRadius();
            // The static bitmaps are read once, at load time, so later changes to them reach the
            // view only through applyParameters.
            this.sideBitmap = LedWallpaperService.sideBitmap;
            this.backgroundBitmap = LedWallpaperService.backgroundBitmap;
            // The view is created before applyParameters so the call below finds it non-null and
            // does not re-enter loadSettings.
            this.ledView = new LedEngineView(LedWallpaperService.this);
            applyParameters(this.colors, this.backgroundBitmap, this.sideBitmap, true, this.speed, this.width, this.radius);
        }

        public void applyParameters(int[] colors, Bitmap background, Bitmap side, boolean over, int speed, int width, float radius) {
            // When the view does not exist yet, loadSettings builds it and calls back here, and
            // the recursion stops after one level. The caller's arguments are then applied,
            // overriding the stored settings.
            if (this.ledView == null) {
                loadSettings();
            }
            this.ledView.initParameters(colors, background, side, over, speed, width, radius);
            this.ledView.checkAlive();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // This must be stored before loadSettings because LedEngineView.getHolder returns this
            // field.
            this.surfaceHolder = surfaceHolder;
            loadSettings();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            LedView ledView = this.ledView;
            if (ledView != null) {
                ledView.onDestroy();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // This assumes onCreate has already built ledView.
            this.ledView.checkVisible(visible);
        }

        // Draws onto the wallpaper engine's surface instead of its own.
        public class LedEngineView extends LedView {
            public LedEngineView(Context context) {
                super(context);
            }

            @Override
            public SurfaceHolder getHolder() {
                // The result is null until the engine's onCreate stores the holder.
                return LedEngine.this.surfaceHolder;
            }
        }
    }
}
