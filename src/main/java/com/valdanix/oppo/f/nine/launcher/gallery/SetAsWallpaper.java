/*
 * Reuses the parent's grid and listens for taps on it. A tap hands the tapped drawable to
 * WallpaperManager and reports the outcome in a toast.
 */
package com.valdanix.oppo.f.nine.launcher.gallery;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.IOException;

/** Shows the theme's wallpapers; the one chosen becomes the device wallpaper. */
public class SetAsWallpaper extends AllPreviewsActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which is what assigns grid; before that call grid is
        // still null.
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // position indexes the same TypedArray the adapter shows, so the image set matches the
            // tapped cell. A failing write is caught and shown as a toast rather than thrown.
            WallpaperManager.getInstance(this).setResource(previews.getResourceId(position, 0));
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Wallpaper not set: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
