package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PhotoBinding;

import coil.target.ImageViewTarget;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModelItem;
import com.brivotro.nepalilovestatuswithphotoes.R;

import java.util.List;

/**
 * Adapter that shows one zoomable image per item, inflating each row from R.layout.vp_listimages.
 */
public final class ImageListAdapter extends RecyclerView.d {

    public List<ImageResponseModelItem> items = p.l.h.g_3;

    public static final class ImageViewHolder extends RecyclerView.a0 {
        public final PhotoBinding binding;

        public ImageViewHolder(PhotoBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // builds the item's view binding by hand
        View view = inflater.inflate(R.layout.vp_listimages, parent, false);
        PhotoView imDetailImage = (PhotoView) view.findViewById(R.id.im_detailImage);
        // A layout without im_detailImage fails here, when the row is created, and the message
        // carries the resource name.
        if (imDetailImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.im_detailImage)));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        PhotoBinding binding = new PhotoBinding((ConstraintLayout) view, imDetailImage);
        return new ImageViewHolder(binding);
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        ImageResponseModelItem item = items.get(position);
        // This cast always holds because e only ever creates ImageViewHolder.
        ImageView imageView = ((ImageViewHolder) holder).binding.imDetailImage;
        String imageLink = item.getImageLink();
        // loads the image link into the view through Coil
        Context context = imageView.getContext();
        k.f imageLoader = k.b.a(context);
        k.t.i_2.a request = new k.t.i_2.a(imageView.getContext());
        request.c = imageLink;
        request.d_3 = new ImageViewTarget(imageView);
        request.H = null;
        request.I = null;
        request.J = null;
        imageLoader.a(request.a());
    }
}
