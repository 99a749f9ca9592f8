/*
 * Robolectric tests of the home screen, MainAcitivity. Taps go through click, which returns the
 * intent the tap started. previewsFrom checks which gallery activity and "check" value that intent
 * names, then builds that activity with the same intent, so the grid under test is the one a real
 * tap would reach. The back-dialog test presses back again before each item click, so every item
 * is tapped on its own dialog.
 */
package com.valdanix.oppo.f.nine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.valdanix.oppo.f.nine.launcher.gallery.AllPreviewsActivity;
import com.valdanix.oppo.f.nine.launcher.gallery.SetAsWallpaper;
import com.valdanix.oppo.find.x.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainAcitivityTest {
    /**
     * JUnit makes a new test object for each test, so every test gets its own home, already taken
     * through create, start and resume by setup().
     */
    private final MainAcitivity home = Robolectric.buildActivity(MainAcitivity.class).setup().get();

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so each click reads only the
        // intent it caused; the result is null if the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private GridView previewsFrom(int id, Class<?> activity, int check) {
        Intent intent = click(id);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(check, intent.getIntExtra("check", 0));
        // asSubclass throws ClassCastException for a class outside the gallery hierarchy, and it
        // gives buildActivity the Activity subtype its generics need.
        return Robolectric.buildActivity(activity.asSubclass(AllPreviewsActivity.class), intent).setup().get().findViewById(R.id.grid);
    }

    @Test
    public void homeShowsTheFourEntriesInRobotoAndNoAd() {
        int[] titles = {R.id.app_title, R.id.prv_title, R.id.wall_title, R.id.wallp_title};
        String[] texts = {"Apply Theme", "Theme Preview", "Wallpapers", "Wallpaper Preview"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = home.findViewById(titles[i]);
            assertEquals(texts[i], title.getText().toString());
            assertEquals("Roboto-Black.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        }
        assertEquals(View.GONE, home.findViewById(R.id.cardview_native).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_header).getVisibility());
    }

    @Test
    public void applyThemeImageAndRowStartSetupTheme() {
        assertEquals(SetupTheme.class.getName(), click(R.id.apply_theme).getComponent().getClassName());
        assertEquals(SetupTheme.class.getName(), click(R.id.apply_theme_layout).getComponent().getClassName());
    }

    @Test
    public void themePreviewShowsTheThemePreviews() {
        GridView grid = previewsFrom(R.id.theme_preview_layout, AllPreviewsActivity.class, 1);
        // 3 is the length of the theme_previews array, and item 0 is its first drawable id, as
        // AllPreviewsActivity's getItem returns it.
        assertEquals(3, grid.getCount());
        assertEquals(R.drawable.theme_preview_1, grid.getItemAtPosition(0));
    }

    @Test
    public void wallpaperChosenBecomesTheDeviceWallpaper() {
        // The wallpapers tap carries check 0, or no check at all, which AllPreviewsActivity treats
        // as the wallpapers array.
        GridView grid = previewsFrom(R.id.wallpapers, SetAsWallpaper.class, 0);
        // Position 1 is the second array entry, hence wallpaper_2 below. The view can be null
        // because SetAsWallpaper's listener reads only the position.
        grid.performItemClick(null, 1, 1);
        assertTrue(WallpaperManager.getInstance(home).hasResourceWallpaper(R.drawable.wallpaper_2));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperPreviewShowsTheWallpapers() {
        GridView grid = previewsFrom(R.id.wallpaper_preview, AllPreviewsActivity.class, 2);
        assertEquals(3, grid.getCount());
        assertEquals(R.drawable.wallpaper_1, grid.getItemAtPosition(0));
    }

    private ShadowAlertDialog back() {
        home.onBackPressed();
        // Takes the latest AlertDialog, which is the one this back press just opened.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOffersRateMoreAppsAndExit() {
        ShadowAlertDialog options = back();
        assertEquals(home.getString(R.string.app_title), options.getTitle().toString());
        assertEquals(Arrays.asList("Rate this app", "More apps", "Exit"), Arrays.asList((Object[]) options.getItems()));
        // Rate opens this app's store page, More apps opens a publisher search, and Exit must
        // leave home finishing.
        options.clickOnItem(0);
        assertEquals("market://details?id=com.valdanix.oppo.find.x", shadowOf(home).getNextStartedActivity().getDataString());
        back().clickOnItem(1);
        assertEquals("market://search?q=pub:Example Apps", shadowOf(home).getNextStartedActivity().getDataString());
        back().clickOnItem(2);
        assertTrue(home.isFinishing());
    }
}
