package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this class, which android-all 15 lacks: without it
 * the first WallpaperManager.getInstance fails with NoClassDefFoundError.
 */
public class WallpaperDescription {
}
