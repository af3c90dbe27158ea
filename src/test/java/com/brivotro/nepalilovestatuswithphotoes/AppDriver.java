/*
 * Boots the app under Robolectric the way the launcher would, optionally backed by a local image
 * server, and then lets tests read and tap the activity's view tree. When used, withImageServer
 * runs before start, so the base-URL property is already set when the app starts. start resets
 * static singletons and launches the manifest's launcher activity. It then advances the main
 * looper by the splash delay and builds MainActivity from the intent the splash started. screen,
 * texts, tap and screenshot all read that MainActivity. stop undoes withImageServer, and the
 * static idle and waitUntil pump the main looper for any caller.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.InitializationProvider;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MainActivity;
import com.brivotro.nepalilovestatuswithphotoes.Activity.SplashScreenActivity;
import com.brivotro.nepalilovestatuswithphotoes.RoomDb.FavDatabase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.data.convert.SaveConfig;
import app.database.QuoteDatabase;
import app.util.AppModule;
import imageserver.ImageServer;

/**
 * Drives the app as a user would: starts it from the manifest's launcher activity, waits for its
 * background work, reads the screen and taps on it.
 */
public final class AppDriver {
    /**
     * Stays null unless withImageServer ran; stop relies on that to decide whether there is a
     * server to stop and a property to clear.
     */
    public ImageServer server;
    public MainActivity activity;
    /**
     * Kept so tests can drive MainActivity's lifecycle themselves, as AppStartTest does with
     * pause, stop, restart and resume.
     */
    public ActivityController<MainActivity> controller;

    /** Serves stubs/images on a free port and points the app's image API at it. */
    public AppDriver withImageServer() throws IOException {
        // Port 0 lets the server take any free port, so the URL below must be built from getPort
        // rather than a fixed number.
        server = new ImageServer(new File("stubs/images"), 0);
        server.start();
        System.setProperty(AppModule.BASE_URL_PROPERTY, "http://localhost:" + server.getPort() + "/");
        return this;
    }

    /** Launcher activity, splash delay, then MainActivity at its start destination. */
    public MainActivity start() throws Exception {
        // Each test is a fresh process for the app: static holders must not keep an earlier test's files.
        FavDatabase.instance = null;
        QuoteDatabase.instance = null;
        // Puts this static counter back to 2, so every test starts from the same value whatever an
        // earlier test in the same JVM left there.
        SaveConfig.categoryTapCount = 2;
        // FileProvider keeps the path roots it has parsed in a static map; clearing it by
        // reflection makes the provider read its roots again against this test's application
        // directories.
        Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
        fileProviderRoots.setAccessible(true);
        ((Map<?, ?>) fileProviderRoots.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        // The launcher activity is taken from the manifest's launch intent rather than named here,
        // so the test follows whichever activity the manifest marks as the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        // Advancing virtual time by exactly the splash delay lets the splash's delayed work run,
        // and that work starts MainActivity; getNextStartedActivity then returns that intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Reusing the splash's own intent gives MainActivity whatever action and extras the splash
        // put on it.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        // The splash finished itself once MainActivity was started.
        splash.pause().stop().destroy();
        // Runs what MainActivity posted during setup, such as the first fragment transactions,
        // before the caller looks at the screen.
        idle();
        return activity;
    }

    public void stop() {
        if (server != null) {
            server.stop();
            System.clearProperty(AppModule.BASE_URL_PROPERTY);
        }
    }

    /**
     * Returns the fragment of the current navigation destination, which is the NavHostFragment's
     * primary navigation fragment; callers cast it, so a ClassCastException means navigation ended
     * somewhere else.
     */
    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        // Runs only the tasks due at the looper's current virtual time; delayed tasks wait until
        // time is advanced with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An interstitial that fails to show: its callback hears onAdFailedToShowFullScreenContent. */
    public static InterstitialAd adThatFailsToShow() {
        // Only show is overridden. The failure callback is posted rather than called directly, so
        // it reaches the callback that the code under test set, but only on the next idle, after
        // show has returned.
        return new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                new Handler(Looper.getMainLooper()).post(() -> getFullScreenContentCallback()
                        .onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test")));
            }
        };
    }

    /** Runs the main looper until the condition holds; background threads get time in between. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The 15 second limit is measured on the wall clock, because background threads run in
        // real time while the main looper runs on virtual time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling before each check delivers results that background threads have posted to the
            // main thread since the last round.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Sleeping briefly hands real time to worker threads between rounds instead of
            // spinning on the looper.
            Thread.sleep(20);
        }
    }

    /** Texts of the shown TextViews, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Starts at this activity's decor view, so views in other windows, such as dialogs, are
        // not collected.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped in full.
        if (!view.isShown()) {
            return;
        }
        // Parents are visited before children and children in index order, which gives layout
        // order; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps where the shown view with this text is, as a finger would: the topmost clickable view there. */
    public void tap(String text) {
        View root = activity.getWindow().getDecorView();
        // find returns the first shown TextView whose text matches, in the same depth-first order
        // that texts uses.
        View view = find(root, text);
        if (view == null) {
            // The failure message lists the visible texts, showing what was on screen instead of
            // the expected label.
            throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Hit-tests the centre of the label. For example, a 200 by 80 label at (40, 300) gives the
        // point (140, 340), and the click goes to the clickable view found there, often the row or
        // button holding the label.
        View target = clickableAt(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        (target != null ? target : view).performClick();
        idle();
    }

    /**
     * Returns the deepest clickable view under the point. Later children are preferred and a
     * child's hit wins over its parent, so an ancestor is returned only when nothing clickable
     * lies beneath it there.
     */
    private static View clickableAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Left and top edges count as inside and right and bottom edges do not, so a point on a
        // shared border belongs to one view only.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first because later children are drawn over earlier
            // ones, as a touch would find them.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = clickableAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters against the CharSequence, so styled or spanned text
        // matches by its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG. */
    public void screenshot(File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out: a decor view of zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
