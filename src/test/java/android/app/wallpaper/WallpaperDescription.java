package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this class of a later Android in its methods,
 * and SDK 35 lacks it: without it, WallpaperManager cannot load under the tests.
 */
public final class WallpaperDescription {
}
