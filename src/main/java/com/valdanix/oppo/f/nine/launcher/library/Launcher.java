package com.valdanix.oppo.f.nine.launcher.library;

import android.content.Intent;

/** One launcher that a theme can be applied with: its package and the intent that takes a theme. */
public class Launcher {
    final String packageName;
    final Intent apply;
    /**
     * Name of the extra that carries the theme package in the apply intent.
     */
    final String themeExtra;
    /** The apply intent is a broadcast, after which the launcher is opened. */
    final boolean broadcast;

    /**
     * Package-private, so launchers come only from the PkApplyLauncher factories.
     */
    Launcher(String packageName, Intent apply, String themeExtra, boolean broadcast) {
        this.packageName = packageName;
        this.apply = apply;
        this.themeExtra = themeExtra;
        this.broadcast = broadcast;
    }
}
