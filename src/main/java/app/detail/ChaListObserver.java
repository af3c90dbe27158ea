package app.detail;

import app.adapters.ImageAdapter;
import app.data.local.RecentImage;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import java.util.List;

import p.o.b.j_2;

/**
 * Fills the image list from the cache. An empty list leaves the adapter untouched.
 */
public final class ChaListObserver implements j.r.g0 {
    public ChaListObserver(ChaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        ChaFragment fragment = this.fragment;
        List database = (List) it;
        j_2.d(database, "database");
        if (!database.isEmpty()) {
            fragment.setupImageList();
            // Only the first RecentImage is used, and any later entries are ignored.
            ImageResponseModel ima = ((RecentImage) database.get(0)).quotesList;
            ImageAdapter imageAdapter = fragment.getImageAdapter();
            imageAdapter.data = ima;
            imageAdapter.a_4.b();
        }
    }

    public final ChaFragment fragment;

}
