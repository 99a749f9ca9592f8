// Fills a gap of the SDK 35 android-all jar: Robolectric 4.18.1's WallpaperManager shadow names this class,
// which that jar lacks, so any WallpaperManager use would fail in <clinit>. Empty on purpose.
package android.app.wallpaper;

public class WallpaperDescription {
}
