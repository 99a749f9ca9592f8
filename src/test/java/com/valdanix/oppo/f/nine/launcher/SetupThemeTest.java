/*
 * Robolectric tests of SetupTheme, the screen that applies this theme through a third-party
 * launcher. The LAUNCHERS table repeats, for each of the six launchers, the package, action and
 * extra key that PkApplyLauncher uses, plus the three views that act on it. install registers a
 * package with the application's package manager, so the screen's installed checks find it. Each
 * test installs what it needs before building the screen, since the screen reads install state at
 * setup and again on resume.
 */
package com.valdanix.oppo.f.nine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valdanix.oppo.find.x.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetupThemeTest {
    /**
     * The package every apply intent must carry. It is the same package that MainAcitivityTest's
     * rate link points at.
     */
    private static final String THEME = "com.valdanix.oppo.find.x";
    /** Each launcher: package, apply action, theme extra; its icon, row and install button. */
    private static final Object[][] LAUNCHERS = {
            {"com.anddoes.launcher", "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME",
                    R.id.apex_luncher, R.id.apex_luncher_layout, R.id.apex_luncher_install},
            {"com.teslacoilsw.launcher", "com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE",
                    R.id.nova_luncher, R.id.nova_launcher_layout, R.id.nova_luncher_install},
            {"com.gtp.nextlauncher.trial", "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname",
                    R.id.next_luncher, R.id.next_luncher_layout, R.id.next_luncher_install},
            {"com.tul.aviate", "com.tul.aviate.SET_THEME", "THEME_PACKAGE",
                    R.id.aviata_luncher, R.id.aviata_luncher_layout, R.id.aviata_luncher_install},
            {"ginlemon.flowerfree", "ginlemon.smartlauncher.setGSLTHEME", "package",
                    R.id.smart_luncher, R.id.smart_luncher_layout, R.id.smart_luncher_install},
            {"org.adw.launcher", "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME",
                    R.id.adw_launcher, R.id.adw_launcher_layout, R.id.adw_launcher_install},
    };

    /**
     * A bare PackageInfo with only a name is enough, since Helper.hasPackInstall only asks
     * getPackageInfo whether the package exists.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static Dialog dialog() {
        // The latest dialog is still returned after it is dismissed, which is how the tests can
        // assert that isShowing turned false.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithAlertAndShowsWhichLaunchersAreInstalled() {
        install("com.anddoes.launcher");
        // Only the package of the first row is installed, so that row must read Installed while
        // the second row reads Not Installed with its install button shown.
        ActivityController<SetupTheme> controller = Robolectric.buildActivity(SetupTheme.class).setup();
        SetupTheme screen = controller.get();
        assertEquals("Alert!", text(dialog(), R.id.alert_title));
        assertEquals("Okay!", text(dialog(), R.id.alert_yes));
        assertEquals(View.GONE, dialog().findViewById(R.id.alert_No).getVisibility());
        dialog().findViewById(R.id.alert_yes).performClick();
        assertFalse(dialog().isShowing());

        assertEquals("Installed", ((TextView) screen.findViewById(R.id.apex_luncher_sectext)).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.apex_luncher_install).getVisibility());
        TextView nova = screen.findViewById(R.id.nova_luncher_sectext);
        assertEquals("Not Installed", nova.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nova_luncher_install).getVisibility());

        install("com.teslacoilsw.launcher");
        // Pause and resume must refresh the labels. The TextView fetched before is reused, which
        // shows the same view was updated in place.
        controller.pause().resume();
        assertEquals("Installed", nova.getText().toString());
    }

    @Test
    public void installedLauncherGetsItsOwnApplyIntentWithThisTheme() throws Exception {
        for (Object[] launcher : LAUNCHERS) {
            install((String) launcher[0]);
        }
        // The broadcast launcher is started through its launch intent, so it needs an activity
        // with a MAIN/LAUNCHER filter. Without one, getLaunchIntentForPackage returns null and
        // nothing would be started.
        ComponentName nextHome = new ComponentName("com.gtp.nextlauncher.trial", "Home");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(nextHome);
        packages.addIntentFilterForActivity(nextHome, main);
        SetupTheme screen = Robolectric.buildActivity(SetupTheme.class).setup().get();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Object[] launcher : LAUNCHERS) {
            // Columns 3 to 5 hold the icon, the row and the install button; once the launcher is
            // installed, all three apply the theme.
            for (int view = 3; view < 6; view++) {
                screen.findViewById((Integer) launcher[view]).performClick();
                Intent sent = shadowOf(screen).getNextStartedActivity();
                // For the broadcast launcher, the started intent is the launch intent and the
                // apply intent is the newest broadcast. Removing that broadcast keeps the next
                // click's broadcast at the end of the list.
                if (launcher[0].equals("com.gtp.nextlauncher.trial")) {
                    assertEquals(nextHome, sent.getComponent());
                    sent = broadcasts.remove(broadcasts.size() - 1);
                    assertEquals(1, sent.getIntExtra("type", 0));
                }
                // For the other launchers, the started intent is the apply intent itself; for the
                // broadcast one, it is the broadcast just taken.
                assertEquals(launcher[1], sent.getAction());
                assertEquals(THEME, sent.getStringExtra((String) launcher[2]));
            }
        }
    }

    @Test
    public void missingLauncherOffersItsOwnPlayStorePage() {
        // Nothing is installed here, so every install button takes the not-installed path.
        SetupTheme screen = Robolectric.buildActivity(SetupTheme.class).setup().get();
        for (Object[] launcher : LAUNCHERS) {
            Button install = screen.findViewById((Integer) launcher[5]);
            install.performClick();
            // The first tap starts nothing and only opens the dialog. No closes it; after a second
            // tap, the yes button opens that row's store page.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals("Launcher not installed", text(dialog(), R.id.alert_title));
            dialog().findViewById(R.id.alert_No).performClick();
            assertFalse(dialog().isShowing());
            install.performClick();
            dialog().findViewById(R.id.alert_yes).performClick();
            assertEquals("market://details?id=" + launcher[0], shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void backLeavesTheScreen() {
        SetupTheme screen = Robolectric.buildActivity(SetupTheme.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
