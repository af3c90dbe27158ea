/*
 * Tests the home screen, ChaFragment: category labels routing to their screens, and image taps
 * opening the detail after the interstitial, including when the ad fails. It also covers the
 * loading placeholder and error toast with no cache, cached images when the server or network is
 * gone, and the drawer items and About dialog. Drawer checks use slide, which advances looper time
 * and the drawer's scroll by hand.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.MugumuguFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import app.util.AppModule;

/** Home screen (ChaFragment): categories, the image strip and its cache, the drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
        // Also cleared here because the silent-server test sets the property without starting a
        // server, and stop clears it only when a server exists.
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
    }

    private ChaFragment home() {
        return (ChaFragment) app.screen();
    }

    @Test
    public void categoriesOpenTheirScreens() throws Exception {
        app.start();
        app.tap("Love");
        Fragment status = app.screen();
        assertTrue(status instanceof AapaMauFragment);
        // The tapped category reaches the status screen as a CatModel under the "intcatData"
        // argument, with the same name as the label.
        assertEquals("Love", ((CatModel) status.requireArguments().getParcelable("intcatData")).getCategoryName());
        Object[][] routes = {{"English", UslsFragment.class}, {"Repeat Text", AapawahintoFragment.class},
                {"Random", MugumuguFragment.class}, {"Favourite", MandwoFragment.class}};
        for (Object[] route : routes) {
            // Back returns to home before each next label. assertSame on classes demands the exact
            // fragment class, not a subclass.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.idle();
            app.tap((String) route[0]);
            assertSame(route[1], app.screen().getClass());
        }
    }

    @Test
    public void imageTapShowsTheInterstitialThenOpensTheDetail() throws Exception {
        app.withImageServer().start();
        ChaFragment home = home();
        AppDriver.waitUntil(() -> home.categoryImageRV.getAdapter() == home.getImageAdapter()
                && home.categoryImageRV.getChildCount() == 3);
        home.categoryImageRV.getChildAt(2).findViewById(R.id.iv_imageStatus).performClick();
        // Just after the click the app is still on home; the interstitial flow and navigation
        // complete only on the next idle.
        assertEquals(R.id.homeFragment, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        AppDriver.idle();
        assertTrue(app.screen() instanceof DetailImgStatusFragment);
        assertEquals(2, ((DetailImgStatusFragment) app.screen()).rvDetailImageVP.getCurrentItem());
    }

    @Test
    public void imageTapOpensTheDetailWhenTheInterstitialFailsToShow() throws Exception {
        app.withImageServer().start();
        ChaFragment home = home();
        AppDriver.waitUntil(() -> home.categoryImageRV.getAdapter() == home.getImageAdapter()
                && home.categoryImageRV.getChildCount() == 3);
        InterstitialAd ad = AppDriver.adThatFailsToShow();
        // The injected ad fails on show. Once its posted callback runs, the detail still opens and
        // the fragment no longer holds the failed ad.
        home.setInterstitialAd(ad);
        home.categoryImageRV.getChildAt(1).findViewById(R.id.iv_imageStatus).performClick();
        AppDriver.idle();
        assertTrue(app.screen() instanceof DetailImgStatusFragment);
        assertNotSame(ad, home.getInterstitialAd());
    }

    @Test
    public void shimmerShowsWhileLoadingAndTheErrorIsToldWithNoCache() throws Exception {
        // A socket that is bound but never answers keeps the image request pending. While it is
        // open, the strip shows its loading adapter; closing it at the end of the try makes the
        // request fail.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty(AppModule.BASE_URL_PROPERTY, "http://localhost:" + silent.getLocalPort() + "/");
            app.start();
            assertNotSame(home().getImageAdapter(), home().categoryImageRV.getAdapter());
        }
        AppDriver.waitUntil(() -> "Image not found.".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(home().getImageAdapter(), home().categoryImageRV.getAdapter());
        // There was no earlier successful load in this test, so the adapter ends up attached and
        // empty.
        assertEquals(0, home().getImageAdapter().getItemCount());
    }

    @Test
    public void offlineTheStripShowsTheCachedImagesAndTheMessage() throws Exception {
        app.withImageServer().start();
        // The first start with the server fills the strip; the server is then stopped and the app
        // started again in the same test.
        AppDriver.waitUntil(() -> home().getImageAdapter().getItemCount() == 3);
        app.server.stop();
        app.start();
        AppDriver.waitUntil(() -> home().getImageAdapter().getItemCount() == 3);
        assertEquals("Image not found.", ShadowToast.getTextOfLatestToast());
        // The second start still lists the three images, with the link of the second one from the
        // earlier run, while the toast tells the error.
        assertTrue(home().getImageAdapter().images.get(1).getImageLink().endsWith("/2.png"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app reports no connection instead of a server error, and it
        // still shows the same three images.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.start();
        AppDriver.waitUntil(() -> home().getImageAdapter().getItemCount() == 3);
        assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
    }

    /** Lets the drawer slide; nothing draws the window here, so its scroll is computed by hand. */
    private void slide() {
        // 20 steps of 50 ms give the drawer a second of virtual time; computeScroll advances its
        // scroller because nothing draws the window.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home().mDrawerLayout.computeScroll();
        }
    }

    private void openDrawer() {
        home().getView().findViewById(R.id.iv_drawer).performClick();
        slide();
        assertTrue(home().mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Opens the drawer, taps the item, waits for the drawer to close, and returns the next started
     * activity, or null when the item starts none.
     */
    private Intent tapDrawer(String item) {
        openDrawer();
        app.tap(item);
        slide();
        assertFalse(home().mDrawerLayout.isDrawerOpen(GravityCompat.START));
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsDoTheirJobs() throws Exception {
        app.start();
        openDrawer();
        assertTrue(app.texts().contains("App Version : 1.0"));
        // A second tap on the drawer icon closes the open drawer.
        home().getView().findViewById(R.id.iv_drawer).performClick();
        slide();
        assertFalse(home().mDrawerLayout.isDrawerOpen(GravityCompat.START));

        Intent mail = tapDrawer("Contact us");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The contact item wraps an email-typed intent in a chooser.
        assertEquals("message/rfc822", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        String store = "https://play.google.com/store/apps/details?id=com.example.statusapp";
        assertEquals(store, tapDrawer("Rate app").getData().toString());
        assertEquals(store, tapDrawer("Share app").getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://privacy.example/home", tapDrawer("Privacy policy").getData().toString());
        // Home starts no activity; it only closes the drawer.
        assertNull(tapDrawer("Home"));
        openDrawer();
        // The favourite entry is clicked by its view id, and idling lets the navigation to
        // MandwoFragment run.
        home().getView().findViewById(R.id.ll_favourite).performClick();
        AppDriver.idle();
        assertTrue(app.screen() instanceof MandwoFragment);
    }

    @Test
    public void aboutUsShowsTheVersionAndCloses() throws Exception {
        app.start();
        openDrawer();
        app.tap("About us");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("App Version : 1.0", ((TextView) dialog.findViewById(R.id.tv_appVersion)).getText().toString());
        // The close button dismisses the About dialog at once, so no idle is needed before the
        // check.
        dialog.findViewById(R.id.iv_closeAU).performClick();
        assertFalse(dialog.isShowing());
    }
}
