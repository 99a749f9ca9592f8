/*
 * Each factory method builds a fresh Launcher for one third-party home app: the package to look
 * for, a template apply intent and the extra key that carries the theme's package. SetupLauncher
 * first checks through Helper that the package is installed. It then copies the template, adds the
 * theme package under that key and starts it. For a broadcast launcher, it sends the copy as a
 * broadcast and then starts the launcher's own launch intent. AccessPlayStore is the path for a
 * launcher that is not installed.
 */
package com.valdanix.oppo.f.nine.launcher.library;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.valdanix.oppo.f.nine.launcher.utils.Helper;

/** The launchers a theme can be applied with, and how to apply it with each. */
public class PkApplyLauncher {

    public static Launcher APEXLauncher() {
        return new Launcher("com.anddoes.launcher", new Intent("com.anddoes.launcher.SET_THEME"),
                "com.anddoes.launcher.THEME_PACKAGE_NAME", false);
    }

    public static Launcher NOVA_Launcher() {
        // This is the only template bound to its target package, and it also carries a fixed
        // theme-type extra next to the theme package.
        return new Launcher("com.teslacoilsw.launcher", new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
                .setPackage("com.teslacoilsw.launcher")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO"),
                "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", false);
    }

    public static Launcher NEXTLauncher_Lite() {
        // The only Launcher built with broadcast true, so SetupLauncher broadcasts this intent,
        // with its "type" extra of 1, instead of starting it.
        return new Launcher("com.gtp.nextlauncher.trial", new Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
                .putExtra("type", 1), "pkgname", true);
    }

    public static Launcher AVIATELauncher() {
        return new Launcher("com.tul.aviate", new Intent("com.tul.aviate.SET_THEME"), "THEME_PACKAGE", false);
    }

    public static Launcher SMART_Launcher() {
        return new Launcher("ginlemon.flowerfree", new Intent("ginlemon.smartlauncher.setGSLTHEME"), "package", false);
    }

    public static Launcher ADWLauncher() {
        return new Launcher("org.adw.launcher", new Intent("org.adw.launcher.SET_THEME"), "org.adw.launcher.theme.NAME", false);
    }

    /** True when the launcher is installed, so the theme can be applied with it. */
    public static boolean CanBeCalled(Launcher launcher, PackageManager pm, String themePackage) {
        return Helper.hasPackInstall(launcher.packageName, pm);
    }

    /** Sends the launcher's apply intent for themePackage; false, sending nothing, when it is not installed. */
    public static boolean SetupLauncher(Launcher launcher, Activity activity, String themePackage) {
        PackageManager pm = activity.getPackageManager();
        if (!CanBeCalled(launcher, pm, themePackage)) {
            return false;
        }
        // new Intent(launcher.apply) copies the template, so adding the extra leaves the
        // Launcher's own intent unchanged.
        Intent apply = new Intent(launcher.apply).putExtra(launcher.themeExtra, themePackage);
        if (launcher.broadcast) {
            activity.sendBroadcast(apply);
            // After the broadcast, the launcher is brought up through its launch intent. That
            // intent is null when the package has no launcher activity; then nothing is started,
            // yet true is still returned.
            apply = pm.getLaunchIntentForPackage(launcher.packageName);
        }
        if (apply != null) {
            activity.startActivity(apply.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return true;
    }

    /** Opens the launcher's Play Store page. */
    public static void AccessPlayStore(Launcher launcher, Activity activity) {
        Helper.RateUs(activity, launcher.packageName);
    }
}
