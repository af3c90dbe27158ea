/*
 * Runs two end-to-end startup tests over AppDriver. The first reaches the home screen, waits for
 * the image strip to fill, prints the visible texts, saves a screenshot and checks the category
 * labels and the image count. The second sends MainActivity to the background and back, and checks
 * that MyApplication's app-open ad manager shows its ad and replaces it with a new one.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MyApplication;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.util.AppModule;

/**
 * Starts the app as Android does and reaches the home screen. README's start command runs this
 * with -Dimage.api.base.url pointing at a running image server; without it, it serves stubs/images
 * itself. It prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Stops the image server only if this test started one; an externally supplied base URL is
        // left as it is.
        app.stop();
    }

    @Test
    public void launcherOpensHomeWithCategoriesAndImages() throws Exception {
        // When the base URL property already points at an outside server, no local server starts,
        // app.server stays null, and stop later has nothing to clear.
        if (System.getProperty(AppModule.BASE_URL_PROPERTY) == null) {
            app.withImageServer();
        }
        app.start();
        ChaFragment home = (ChaFragment) app.screen();
        // Images arrive from background work, so the test waits for the adapter to hold items
        // before reading the screen.
        AppDriver.waitUntil(() -> home.getImageAdapter().getItemCount() > 0);

        List<String> texts = app.texts();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        texts.forEach(text -> System.out.println("  " + text));
        app.screenshot(new File("target/screen.png"));

        assertTrue(texts.containsAll(Arrays.asList("Love", "Breakup", "Relationship", "Valentine",
                "English", "Repeat Text", "Random", "Favourite")));
        // Exactly three items are expected, the count the other tests also expect from
        // stubs/images.
        assertEquals(3, home.getImageAdapter().getItemCount());
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAd() throws Exception {
        app.withImageServer().start();
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAd loaded = application.appOpenAdManager.appOpenAd;
        assertNotNull(loaded);

        // Pausing and stopping, then a second of looper time, then restarting and resuming acts
        // out the user leaving the app and returning to it.
        app.controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.controller.restart().resume();
        AppDriver.idle();

        // Shown and dismissed, so the manager dropped it and loaded the next one.
        assertFalse(application.appOpenAdManager.isShowingAd);
        assertNotNull(application.appOpenAdManager.appOpenAd);
        // A different instance from the one loaded at start shows that a new ad was loaded after
        // the first was shown and dismissed.
        assertNotSame(loaded, application.appOpenAdManager.appOpenAd);
    }
}
