/*
 * Robolectric tests that drive the status list screen through an AppDriver: open a category, reach
 * rows through the RecyclerView's view holders, press their buttons, and check the results in the
 * Room table, the clipboard, started intents, toasts and the fragment manager. The helpers build
 * on each other: open must run before row or status, and status and saveRow go through row. chosen
 * and the assertions that call getNextStartedActivity consume Robolectric's queue of started
 * activities one at a time. favs reads the database singleton directly, so it sees only what the
 * screen has already written.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.SuccessBottomSheetFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;
import com.brivotro.nepalilovestatuswithphotoes.RoomDb.FavDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapters.StatusAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusScreenTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts from its own
     * driver.
     */
    private final AppDriver app = new AppDriver();

    /**
     * The cast throws ClassCastException if tapping the category did not leave the status list
     * screen on top.
     */
    AapaMauFragment open(String category) throws Exception {
        app.start();
        app.tap(category);
        return (AapaMauFragment) app.screen();
    }

    /**
     * findViewHolderForAdapterPosition gives null for positions that are not laid out, so callers
     * ask only for rows already bound, such as position 0.
     */
    static StatusAdapter.ViewHolder row(AapaMauFragment screen, int i) {
        return (StatusAdapter.ViewHolder) screen.getBinding().rvStatus.findViewHolderForAdapterPosition(i);
    }

    /**
     * Reads the text the row shows rather than the model, so assertions compare what is on screen.
     */
    static String status(AapaMauFragment screen, int i) {
        return row(screen, i).binding.statusText.getText().toString();
    }

    /** fav_table's statuses, oldest first. */
    static List<String> favs() {
        List<String> favs = new ArrayList<>();
        // Queries through the open helper rather than a DAO; try-with-resources closes the cursor
        // even when an assertion fails, and column 0 is the selected status.
        try (Cursor c = FavDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT status FROM fav_table ORDER BY id")) {
            while (c.moveToNext()) favs.add(c.getString(0));
        }
        return favs;
    }

    static Intent chosen(AppDriver app) {
        // Pops the next started activity; with none queued the result is null and getAction
        // throws, and two shares need two calls in the same order.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void loveShowsLoveStatusesFromDb() throws Exception {
        AapaMauFragment screen = open("Love");
        List<StatusModel> statuses = ((StatusAdapter) screen.getBinding().rvStatus.getAdapter()).statuses;
        // Expects the four rows stored under Love, each tagged with that category.
        assertEquals(4, statuses.size());
        for (StatusModel s : statuses) assertEquals("Love", s.getCategory());
        assertTrue(app.texts().contains("You are my today and all of my tomorrows."));
    }

    /** Taps the view until its background is no longer the one it started with. */
    static int tapUntilBackgroundChanges(View view) {
        // Compares the resource id each drawable was inflated from, because the drawable objects
        // themselves are not compared.
        int start = shadowOf(view.getBackground()).getCreatedFromResId();
        // A tap may leave the same background in place, so it keeps tapping; after 30 unchanged
        // taps the next assert fails.
        for (int i = 0; i < 30 && shadowOf(view.getBackground()).getCreatedFromResId() == start; i++) view.performClick();
        assertNotEquals(start, shadowOf(view.getBackground()).getCreatedFromResId());
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tapOnStatusChangesItsBackground() throws Exception {
        int bg = tapUntilBackgroundChanges(row(open("Love"), 0).binding.quoteBackgroundImage);
        // The new background must come from the adapter's own backgrounds array.
        assertTrue(Arrays.stream(StatusAdapter.backgrounds).anyMatch(b -> b == bg));
    }

    @Test
    public void categoryWithNoRowsShowsEmptyList() throws Exception {
        app.start();
        Bundle args = new Bundle();
        // A category name with no rows, passed under the same argument key the screen reads,
        // reaching the screen by navigating rather than tapping a home card.
        args.putParcelable("intcatData", new CatModel(1, R.drawable.bg_14, "Nothing"));
        NavHostFragment.findNavController(app.screen()).navigate(R.id.action_homeFragment_to_detailedFragment, args);
        // Lets the navigation and the list load finish before the item count is read.
        AppDriver.idle();
        assertEquals(0, ((AapaMauFragment) app.screen()).getBinding().rvStatus.getAdapter().getItemCount());
    }

    @Test
    public void copyFavouriteAndShareTheStatus() throws Exception {
        AapaMauFragment screen = open("Love");
        String text = status(screen, 0);
        row(screen, 0).binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(screen, 0).binding.favouriteButton.performClick();
        // Saving is polled for, not assumed immediate; comparing to a one-item list also proves
        // there is exactly one row and no duplicate.
        AppDriver.waitUntil(() -> favs().equals(List.of(text)));

        row(screen, 0).binding.menuButton.performClick();
        // performIdentifierAction runs the menu item as if the user had chosen it.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.sub_text, 0);
        assertEquals(text, chosen(app).getStringExtra(Intent.EXTRA_TEXT));

        row(screen, 0).binding.menuButton.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.sub_image, 0);
        Uri image = chosen(app).getParcelableExtra(Intent.EXTRA_STREAM);
        // A non-empty stream shows the shared image was written behind its Uri before the chooser
        // started.
        try (InputStream in = app.activity.getContentResolver().openInputStream(image)) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    SuccessBottomSheetFragment saveRow(AapaMauFragment screen) {
        row(screen, 0).binding.saveButton.performClick();
        AppDriver.idle();
        // Only the parent manager's fragments are searched; an AssertionError means the save never
        // opened a sheet.
        for (Fragment f : screen.getParentFragmentManager().getFragments())
            if (f instanceof SuccessBottomSheetFragment) return (SuccessBottomSheetFragment) f;
        throw new AssertionError("no sheet");
    }

    @Test
    public void saveStoresJpegAndSheetOpensSharesCloses() throws Exception {
        AapaMauFragment screen = open("Love");
        SuccessBottomSheetFragment sheet = saveRow(screen);
        // saveLocation holds the saved image's Uri as a string.
        Uri saved = Uri.parse(sheet.saveLocation);
        try (InputStream in = app.activity.getContentResolver().openInputStream(saved)) {
            byte[] jpeg = in.readAllBytes();
            // FF D8 is the JPEG start-of-image marker, so this checks the stored format, not just
            // that bytes exist.
            assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        }
        assertTrue(sheet.binding.tvSavelocation.getText().toString().startsWith("Image is saved in"));

        sheet.binding.ivOpen.performClick();
        AppDriver.idle();
        Intent view = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Open must view exactly the saved Uri and dismiss the sheet.
        assertEquals(saved, view.getData());
        assertFalse(sheet.isAdded());

        // Each action dismisses its sheet, so the row is saved again to get a fresh one.
        sheet = saveRow(screen);
        sheet.binding.ivShare.performClick();
        AppDriver.idle();
        assertEquals(Uri.parse(sheet.saveLocation), chosen(app).getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(sheet.isAdded());

        sheet = saveRow(screen);
        sheet.binding.ivClose.performClick();
        AppDriver.idle();
        assertFalse(sheet.isAdded());
        // Close only dismisses; the status screen stays on top.
        assertSame(screen, app.screen());
    }

    /** A MediaStore that makes no entry, as when storage is unavailable: insert gives null. */
    public static class NoEntryMediaStore extends ContentProvider {
        /**
         * Returns true so the provider counts as created.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        /**
         * The null result is what the test depends on; the other methods only satisfy the abstract
         * class.
         */
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void saveWithNoMediaStoreEntryOpensNoSheet() throws Exception {
        AapaMauFragment screen = open("Love");
        // From here on, MediaStore authority calls in this test reach the provider above.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new NoEntryMediaStore());
        row(screen, 0).binding.saveButton.performClick();
        AppDriver.idle();
        // Passes only if no fragment in the parent manager is a success sheet, including when the
        // list is empty.
        for (Fragment f : screen.getParentFragmentManager().getFragments())
            assertFalse(f instanceof SuccessBottomSheetFragment);
    }

    @Test
    public void hintShowsOnFirstVisitOnly() throws Exception {
        AapaMauFragment screen = open("Love");
        // Waits until the view model reports a connection state of false before checking for the
        // hint toast.
        AppDriver.waitUntil(() -> Boolean.FALSE.equals(screen.mainViewModel.getValue().getConnectionState().getValue()));
        assertEquals("Tab on status to change background", ShadowToast.getTextOfLatestToast());
        // Clears recorded toasts so the later check sees only what the second visit shows.
        ShadowToast.reset();
        app.activity.onBackPressed();
        AppDriver.idle();
        app.tap("Breakup");
        AapaMauFragment second = (AapaMauFragment) app.screen();
        // Waits for a non-null state so the second screen reaches the same point as the first
        // before asserting no hint.
        AppDriver.waitUntil(() -> second.mainViewModel.getValue().getConnectionState().getValue() != null);
        assertFalse(ShadowToast.showedToast("Tab on status to change background"));
    }

    @Test
    public void actionButtonGoesBackThroughAdForLove() throws Exception {
        AapaMauFragment screen = open("Love");
        assertNotNull(screen.interstitialAd);
        // With an ad loaded, the button shows it; after dismissal the field is cleared and home is
        // shown.
        screen.getBinding().actionButton.performClick();
        AppDriver.idle();
        assertNull(screen.interstitialAd);
        assertTrue(app.screen() instanceof ChaFragment);

        app.tap("Love");
        screen = (AapaMauFragment) app.screen();
        // Replaces the ad with one that fails to show, to prove the button still navigates home.
        screen.interstitialAd = AppDriver.adThatFailsToShow();
        screen.getBinding().actionButton.performClick();
        AppDriver.idle();
        assertTrue(app.screen() instanceof ChaFragment);
    }

    @Test
    public void actionButtonOpensEnglishScreenForGoodMorning() throws Exception {
        app.start();
        app.tap("English");
        app.tap("Good Morning");
        AapaMauFragment screen = (AapaMauFragment) app.screen();
        // The arguments carry the tapped English category.
        assertEquals("Good Morning", screen.getArgs().intcatData.getCategoryName());
        screen.getBinding().actionButton.performClick();
        AppDriver.idle();
        // For this category the button leads to the English screen, not home.
        assertTrue(app.screen() instanceof UslsFragment);
    }
}
