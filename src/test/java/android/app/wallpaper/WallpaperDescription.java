package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its method signatures; the pinned SDK 35
 * lacks it, so WallpaperManager could not load in a test. The one member the shadow calls.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
