/*
 * Fills ChaFragment's image adapter from the stored recent-image rows. Only the first
 * RecentImage's quotesList is used, and an empty list leaves the adapter untouched.
 */
package app.detail;

import androidx.lifecycle.Observer;

import app.adapters.ImageAdapter;
import app.data.local.RecentImage;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChaListObserver implements Observer<Object> {
    public ChaListObserver(ChaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        List recentImages = (List) it;
        // A null list throws here; the label database is only the name used in that error.
        Intrinsics.checkNotNullExpressionValue(recentImages, "database");
        if (!recentImages.isEmpty()) {
            fragment.setupImageList();
            // With two or more rows, every row after index 0 is ignored.
            ImageResponseModel images = ((RecentImage) recentImages.get(0)).quotesList;
            ImageAdapter imageAdapter = fragment.getImageAdapter();
            imageAdapter.images = images;
            imageAdapter.notifyDataSetChanged();
        }
    }

    public final ChaFragment fragment;

}
