/*
 * Drives the app by hand under Robolectric and prints what a user would see. run sets up the
 * installed packages, opens MainAcitivity and then replays each step against the activity held in
 * screen. After every step it prints the broadcasts and toast that step produced. It then does one
 * of three things: opens the app activity the step started, prints an intent aimed elsewhere, or
 * prints the current screen or showing dialog. open and show share screen, so each step acts on
 * the activity opened last.
 */
package com.valdanix.oppo.f.nine.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The start: launches MainAcitivity under Robolectric, as Android would, and prints what it shows.
 * -Dinstalled=pkg,... puts those packages on the device first. -Dsteps=step,... then acts as a user:
 * a view id clicks that view (on the dialog on top, else on the screen), a number clicks that item
 * of the dialog's list or of the screen's grid, "back" presses back. An activity of the app that a
 * step starts opens in turn; any other intent that goes out is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Replaced whenever a step starts one of the app's own activities; the activity it held before
     * is left as it was.
     */
    private Activity screen;

    @Test
    public void run() {
        // Each listed package is registered before MainAcitivity is built, so install checks made
        // during setup already see it.
        for (String pkg : System.getProperty("installed", "").split(",")) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        open(Robolectric.buildActivity(MainAcitivity.class).setup().get());
        // Fetched once and drained after every step, so each broadcast is printed only once.
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (String step : System.getProperty("steps", "").split(",")) {
            // An unset property splits into one empty string, and doubled commas leave empty
            // entries too; both are skipped.
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("\n> " + step);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed dialog is still the latest one, so only a showing dialog counts;
            // otherwise steps go to the screen.
            dialog = dialog != null && dialog.isShowing() ? dialog : null;
            if (step.equals("back")) {
                screen.onBackPressed();
            } else if (step.matches("\\d+") && dialog instanceof AlertDialog) {
                shadowOf((AlertDialog) dialog).clickOnItem(Integer.parseInt(step));
            } else if (step.matches("\\d+")) {
                AdapterView<?> grid = find(screen.getWindow().getDecorView(), AdapterView.class);
                // The grid is the first AdapterView found depth-first. A null view and id 0 are
                // passed, which is enough for a listener such as SetAsWallpaper's that reads only
                // the position.
                grid.performItemClick(null, Integer.parseInt(step), 0);
            } else {
                // Any other step is taken as an id entry name, e.g. "apply_theme". A view with
                // that id in the showing dialog wins over one on the screen.
                int id = screen.getResources().getIdentifier(step, "id", screen.getPackageName());
                View view = dialog != null ? dialog.findViewById(id) : null;
                (view != null ? view : screen.findViewById(id)).performClick();
            }
            while (!broadcasts.isEmpty()) {
                System.out.println("broadcast: " + broadcasts.remove(0).toUri(0));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // Reset so this step's toast is not printed again after the next step.
                ShadowToast.reset();
            }
            // getNextStartedActivity pops one intent, so only the first activity a step starts is
            // followed.
            Intent started = shadowOf(screen).getNextStartedActivity();
            // An intent naming a component in this app's package opens that activity with the same
            // intent, as the system would. Intents aimed at other packages or with no component
            // are printed instead.
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(screen.getPackageName())) {
                open(Robolectric.buildActivity(activityClass(started), started).setup().get());
            } else if (started != null) {
                System.out.println("started: " + started.toUri(0));
            } else {
                show();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked: the class is taken as an Activity because the intent names it
            // as one. A class that cannot be found stops the run with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open(Activity activity) {
        screen = activity;
        System.out.println("== " + activity.getClass().getSimpleName() + " " + activity.getIntent().toUri(0));
        show();
    }

    private void show() {
        // A finishing screen prints only that fact and is not walked, as after Exit in the back
        // dialog.
        if (screen.isFinishing()) {
            System.out.println(screen.getClass().getSimpleName() + " finished");
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            print(screen.getWindow().getDecorView());
        } else if (dialog instanceof AlertDialog) {
            System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " "
                    + Arrays.toString(shadowOf((AlertDialog) dialog).getItems()));
        } else {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so they print with their text. Empty texts are skipped, and a
        // view without an id prints without a name.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(name + ((TextView) view).getText());
        } else if (view instanceof AdapterView) {
            System.out.println("grid of " + ((AdapterView<?>) view).getCount() + " items");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Pre-order search: first the view itself, then each child in order, so the first match on the
     * way down wins. Returns null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
