package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.detail.AdDismissCallback;
import app.detail.AapaMauFragmentArgs;

/** English screen: seven cards, each opening its statuses, an interstitial before every other one. */
@RunWith(RobolectricTestRunner.class)
public class UslsFragmentTest {
    private final AppDriver app = new AppDriver();

    /** Taps the card, checks its statuses opened, goes back; true when the interstitial came first. */
    private boolean open(String card) {
        InterstitialAd ad = ((UslsFragment) app.screen()).interstitialAd;
        app.tap(card);
        assertEquals(card, AapaMauFragmentArgs.fromBundle(((AapaMauFragment) app.screen()).requireArguments())
                .intcatData.getCategoryName());
        app.activity.onBackPressed();
        AppDriver.idle();
        return ad != null && ad.getFullScreenContentCallback() instanceof AdDismissCallback;
    }

    @Test
    public void englishCardsOpenTheirStatusesAndBackReturnsHome() throws Exception {
        app.start();
        app.tap("English");
        assertTrue(app.texts().containsAll(Arrays.asList("Good Morning", "Good Night", "Romantic",
                "Flirty", "Birthday", "Valentine Day", "Miss You")));
        open("Good Night");
        open("Miss You");
        app.tap("Back");
        AppDriver.idle();
        assertTrue(app.screen() instanceof ChaFragment);
    }

    @Test
    public void interstitialComesBeforeEveryOtherTapAndIsSkippedWhenNoneIsLoaded() throws Exception {
        app.start();
        app.tap("English");
        assertEquals(Arrays.asList(true, false, true, false),
                Arrays.asList(open("Romantic"), open("Flirty"), open("Birthday"), open("Good Morning")));
        ((UslsFragment) app.screen()).interstitialAd = null;
        assertEquals(false, open("Valentine Day"));
        // with no ad the next tap still gets the interstitial once one has loaded
        ((UslsFragment) app.screen()).loadInterstitialAd();
        AppDriver.idle();
        assertEquals(true, open("Good Night"));
        // an ad that fails to show still lets the tap open its statuses
        assertEquals(false, open("Romantic"));
        ((UslsFragment) app.screen()).interstitialAd = AppDriver.adThatFailsToShow();
        assertEquals(true, open("Flirty"));
    }
}
