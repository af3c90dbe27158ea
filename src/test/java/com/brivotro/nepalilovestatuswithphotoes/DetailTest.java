/*
 * Tests the image detail screen. Before each test, the app starts with the local image server,
 * waits for the three images on home, and taps the second one, so every test begins on
 * DetailImgStatusFragment at index 1. The tests cover the pager position and back navigation,
 * download enqueueing and its completion broadcast, wallpaper and share output checked by pixel
 * colour, and the storage permission steps, which are called directly.
 */
package com.brivotro.nepalilovestatuswithphotoes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.data.convert.StoragePermissions;

/**
 * Image detail (DetailImgStatusFragment), reached by tapping the second image on the home screen
 * (stubs/images/2.png, plain green). The host runs Android 15, where a download asks for no
 * permission; only the Android 6-9 permission route's parts are run, by hand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest {
    /**
     * The colour expected at pixel (32, 32) of the second image, checked in both the wallpaper and
     * the shared file.
     */
    private static final int GREEN = 0xff28aa3c;
    private final AppDriver app = new AppDriver();
    private DetailImgStatusFragment detail;

    @Before
    public void openSecondImage() throws Exception {
        app.withImageServer().start();
        ChaFragment home = (ChaFragment) app.screen();
        // The strip first uses another adapter while loading, so the test waits until the image
        // adapter is attached and all three rows are laid out; only then is child 1 the second
        // image.
        AppDriver.waitUntil(() -> home.categoryImageRV.getAdapter() == home.getImageAdapter()
                && home.categoryImageRV.getChildCount() == 3);
        // The click starts the ad and navigation flow, and idling lets it finish before the detail
        // fragment is read.
        home.categoryImageRV.getChildAt(1).findViewById(R.id.iv_imageStatus).performClick();
        AppDriver.idle();
        detail = (DetailImgStatusFragment) app.screen();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void click(int id) {
        // requireView throws if the fragment has no view, which would mean navigation already left
        // the detail screen.
        detail.requireView().findViewById(id).performClick();
        AppDriver.idle();
    }

    @Test
    public void pagerOpensOnTheTappedImageAndBackReturnsHome() {
        assertEquals(1, detail.rvDetailImageVP.getCurrentItem());
        assertEquals(3, detail.rvDetailImageVP.getAdapter().getItemCount());
        click(R.id.iv_backBtn);
        assertTrue(app.screen() instanceof ChaFragment);
    }

    @Test
    public void downloadEnqueuesTheImageAndTellsItsCompletionOnly() {
        click(R.id.iv_downloadImage);
        DownloadManager manager = (DownloadManager) detail.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty Query matches every download the shadow DownloadManager has recorded, so a
        // count of one means the click enqueued a single request.
        Cursor cursor = manager.query(new DownloadManager.Query());
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        assertEquals(detail.getImageList().get(1).getImageLink(),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        assertEquals("Downloading image...", ShadowToast.getTextOfLatestToast());

        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // id + 1 cannot be this download's id, so the toast staying unchanged shows that the
        // receiver ignores completions of other downloads; the same intent is then reused with the
        // real id.
        detail.requireContext().sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        AppDriver.idle();
        assertEquals("Downloading image...", ShadowToast.getTextOfLatestToast());
        detail.requireContext().sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppDriver.idle();
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperIsSetFromTheCurrentImage() throws Exception {
        click(R.id.iv_setWallpaper);
        // The wallpaper is set off the main thread, so the test waits for the success toast before
        // reading the shadow's bitmap.
        AppDriver.waitUntil(() -> "Wallpaper set successfully".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(detail.requireContext()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(GREEN, wallpaper.getPixel(32, 32));
    }

    @Test
    public void shareSendsAFileOfTheCurrentImageThroughTheProvider() throws Exception {
        click(R.id.iv_shareImage);
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the value is kept in a
        // one-element array that the lambda can assign.
        AppDriver.waitUntil(() -> (chooser[0] = shadowOf(app.activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.brivotro.nepalilovestatuswithphotoes.provider", uri.getAuthority());
        // The shared file is found by taking the URI's last path segment as its name inside the
        // app's external Pictures directory.
        File shared = new File(detail.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                uri.getLastPathSegment());
        try (InputStream in = new FileInputStream(shared)) {
            assertEquals(GREEN, BitmapFactory.decodeStream(in).getPixel(32, 32));
        }
    }

    /** A refusal that may not be asked again opens the settings dialog; a grant downloads. */
    @Test
    public void storagePermissionRefusedOpensSettingsAndGrantedDownloads() {
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permission is not granted at first, so this call requests WRITE_EXTERNAL_STORAGE
        // from the activity.
        StoragePermissions.requestStoragePermission(detail);
        assertArrayEquals(write, shadowOf(app.activity).getLastRequestedPermission().requestedPermissions);
        // The result is delivered by hand with request code 0 and a denial, which makes the
        // fragment show its settings dialog.
        detail.onRequestPermissionsResult(0, write, new int[] {PackageManager.PERMISSION_DENIED});
        AppDriver.idle();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());

        // After the grant, the same entry point goes straight to the download, without another
        // request.
        shadowOf(detail.requireActivity().getApplication()).grantPermissions(write);
        StoragePermissions.requestStoragePermission(detail);
        DownloadManager manager = (DownloadManager) detail.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // The count is one because the denied attempt enqueued nothing, so the only download is
        // the one from the granted call.
        assertEquals(1, manager.query(new DownloadManager.Query()).getCount());
    }
}
