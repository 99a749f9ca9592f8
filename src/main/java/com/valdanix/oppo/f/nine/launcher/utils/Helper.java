package com.valdanix.oppo.f.nine.launcher.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class Helper {

    /** True when the package is installed. */
    public static boolean hasPackInstall(String pkg, PackageManager pm) {
        try {
            // Flags 0: only whether the package exists matters, and a missing one throws
            // NameNotFoundException.
            pm.getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the package's Play Store page, on the web when there is no store app. */
    public static void RateUs(Activity activity, String pkg) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            // Without a browser either, this second call throws ActivityNotFoundException to the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
