/*
 * Saves a bitmap as a full-quality JPEG to shared storage and reports the resulting content URI
 * string to a static callback. On Android 10 and later it creates a MediaStore row under Pictures
 * first, streams into it, and deletes the row if writing fails. On older versions it writes a file
 * into a folder under external storage, asks the media scanner to index it, and then inserts a
 * MediaStore row built by buildMediaValues.
 */
package app.data.convert;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivotro.nepalilovestatuswithphotoes.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaver {

    /**
     * Static and shared by every caller; while it is null, saves complete without notifying
     * anyone.
     */
    public static SaveCallback listener;

    /**
     * Builds legacy MediaStore columns for a file already on disk. It must run after the stream is
     * closed, because _size reads the file's current length.
     */
    public static final ContentValues buildMediaValues(File file, String name, Activity activity) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title",activity.getString(R.string.app_name));
        contentValues.put("_display_name", name);
        contentValues.put("description", "by "+activity.getResources().getString(R.string.app_name));
        // date_added is in seconds, hence the millisecond clock divided by 1000.
        contentValues.put("date_added", System.currentTimeMillis() / 1000);
        contentValues.put("mime_type", "image/jpg");
        contentValues.put("orientation", 0);

        String folder = file.getParentFile().toString();
        folder = folder.toLowerCase();
        // The id is the hashCode of the lowercased folder path, so paths that differ only in case
        // share one bucket_id.
        int bucketId = folder.hashCode();
        contentValues.put("bucket_id", bucketId);
        String bucketDisplayName = file.getParentFile().getName().toLowerCase();
        contentValues.put("bucket_display_name", bucketDisplayName);
        contentValues.put("_size", file.length());
        contentValues.put("_data", file.getAbsolutePath());

        return contentValues;
    }

    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(bitmap,"bitmap");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            ContentResolver resolver = activity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(resolver,"activity.contentResolver");

            ContentValues values = new ContentValues();
            // The display name is the current millisecond time plus .jpg, so names differ only
            // across different milliseconds.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME,System.currentTimeMillis()+".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE,"image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert returns the URI that the bytes are then streamed into; RELATIVE_PATH places
            // the file under the shared Pictures folder.
            final Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // With no URI (e.g. storage unavailable) nothing is saved.
            if(imageUri == null){
                return;
            }

            try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                Intrinsics.checkNotNull(outputStream);
                // Quality 100 is JPEG's maximum, trading file size for fidelity.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // The listener gets the URI only once the bitmap is written.
                if(listener != null){
                    listener.onSaved(imageUri.toString());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The row inserted above is removed so a failed write leaves no empty entry in the
                // media store.
                resolver.delete(imageUri, null, null);
            } catch (IOException e) {
                e.printStackTrace();
                resolver.delete(imageUri, null, null);
            }
        }else {
            File dir = new File(Intrinsics.stringPlus(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Nepali Love Status"));
            // mkdir creates only this one folder and its result is not checked; an already
            // existing folder is simply reused.
            dir.mkdir();
            final String filename = String.format("%d.jpg", System.currentTimeMillis());
            File outFile = new File(dir, filename);
            try (FileOutputStream outputStream = new FileOutputStream(outFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // The scan broadcast and the insert that follows both refer to the written file;
                // only the insert's URI reaches the listener.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(outFile));
                activity.sendBroadcast(intent);

                final Uri savedUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, buildMediaValues(outFile, filename, activity));
                if (savedUri != null) {
                    if (listener != null){
                        listener.onSaved(savedUri.toString());
                    }
                }
            } catch (FileNotFoundException e) {
                // On this path failures are only printed, and the listener is not called.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the saved image's content URI as a string, on the thread that ran saveBitmap.
     */
    public interface SaveCallback {
        void onSaved(String url);
    }

}
