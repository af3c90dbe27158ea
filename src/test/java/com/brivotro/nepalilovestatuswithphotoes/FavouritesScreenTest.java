/*
 * Tests the favourites screen, MandwoFragment. One test checks the empty state. The other marks
 * two statuses on the Love screen as favourites, using StatusScreenTest's helpers, then opens
 * favourites and checks newest-first order, copy, share and removal until the list is empty. No
 * image server is started, so there is nothing to stop after each test.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapters.FavoriteAdapter;

@RunWith(RobolectricTestRunner.class)
public class FavouritesScreenTest {
    private final AppDriver app = new AppDriver();

    /**
     * Reaches favourites from the home screen's "Favourite" label, then waits until the view
     * model's LiveData holds a list, since favourites load off the main thread.
     */
    MandwoFragment openFavourites() throws Exception {
        app.tap("Favourite");
        MandwoFragment screen = (MandwoFragment) app.screen();
        AppDriver.waitUntil(() -> screen.mFavViewModel.getFavorites().getValue() != null);
        return screen;
    }

    static FavoriteAdapter.Binding row(MandwoFragment screen, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows already on screen.
        return ((FavoriteAdapter.ViewHolder) screen.binding.rvFavourite.findViewHolderForAdapterPosition(i)).binding;
    }

    @Test
    public void nothingSavedShowsEmptyState() throws Exception {
        app.start();
        MandwoFragment screen = openFavourites();
        assertTrue(app.texts().contains("No favourites yet"));
        assertEquals(View.VISIBLE, screen.binding.emptyImage.getVisibility());
        assertEquals(0, screen.getFavoriteAdapter().getItemCount());
    }

    @Test
    public void listsFavouritesNewestFirstToCopyShareAndRemove() throws Exception {
        app.start();
        app.tap("Love");
        AapaMauFragment love = (AapaMauFragment) app.screen();
        // The two texts are read before favouriting, so later checks can match rows by content.
        String first = StatusScreenTest.status(love, 0), second = StatusScreenTest.status(love, 1);
        StatusScreenTest.row(love, 0).binding.favouriteButton.performClick();
        // Waiting for the first save to land before tapping the second keeps the two saves in a
        // known order, which the newest-first check depends on.
        AppDriver.waitUntil(() -> StatusScreenTest.favs().size() == 1);
        StatusScreenTest.row(love, 1).binding.favouriteButton.performClick();
        AppDriver.waitUntil(() -> StatusScreenTest.favs().size() == 2);
        app.activity.onBackPressed();
        AppDriver.idle();

        MandwoFragment screen = openFavourites();
        assertTrue(app.texts().containsAll(List.of(second, first)));
        // Newest first: the status favourited second sits at row 0 and the first at row 1.
        assertEquals(second, row(screen, 0).statusText.getText().toString());
        assertEquals(first, row(screen, 1).statusText.getText().toString());
        assertFalse(screen.binding.emptyText.isShown());

        StatusScreenTest.tapUntilBackgroundChanges(row(screen, 0).background);
        row(screen, 0).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(screen, 0).shareButton.performClick();
        assertEquals(second, StatusScreenTest.chosen(app).getStringExtra(Intent.EXTRA_TEXT));

        // Removing row 0, the newer favourite, leaves only the first status both in storage and on
        // screen.
        row(screen, 0).removeButton.performClick();
        assertEquals("Remove Successfully", ShadowToast.getTextOfLatestToast());
        AppDriver.waitUntil(() -> screen.getFavoriteAdapter().getItemCount() == 1);
        assertEquals(List.of(first), StatusScreenTest.favs());
        assertFalse(screen.binding.emptyText.isShown());

        row(screen, 0).removeButton.performClick();
        AppDriver.waitUntil(() -> screen.getFavoriteAdapter().getItemCount() == 0);
        assertTrue(StatusScreenTest.favs().isEmpty());
        // Only once the last favourite is gone does the empty text show again.
        assertTrue(screen.binding.emptyText.isShown());
    }
}
