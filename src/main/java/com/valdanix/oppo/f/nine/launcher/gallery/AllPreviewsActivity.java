/*
 * Fills a grid with one image per drawable listed in a resource array, which onCreate picks once
 * from the "check" extra. The adapter reads the TypedArray in previews on every call, so the
 * grid's count, items and images follow that array. grid and previews are left open to subclasses,
 * so SetAsWallpaper can attach its click listener to grid and read the same drawable ids.
 */
package com.valdanix.oppo.f.nine.launcher.gallery;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.valdanix.oppo.find.x.R;

/** Shows the previews that extra "check" names: 1, the theme's previews; 2, its wallpapers. */
public class AllPreviewsActivity extends Activity {
    GridView grid;
    TypedArray previews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previews);
        // Only 1 picks the theme previews. Any other value picks the wallpapers, including 0 and
        // the default 2 used when the extra is absent.
        int check = getIntent().getIntExtra("check", 2);
        previews = getResources().obtainTypedArray(check == 1 ? R.array.theme_previews : R.array.wallpapers);
        grid = findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return previews.length();
            }

            @Override
            public Object getItem(int position) {
                // Returns the drawable resource id, or 0 if the entry is not a resource; the tests
                // compare it with R.drawable ids.
                return previews.getResourceId(position, 0);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is only pointed at the new drawable, so scrolling reuses
                // ImageViews instead of creating new ones.
                ImageView image = convertView == null ? new ImageView(AllPreviewsActivity.this) : (ImageView) convertView;
                image.setImageResource(previews.getResourceId(position, 0));
                return image;
            }
        });
    }
}
