/*
 * Shows a list of image items as zoomable photos. getItemCount reports the size of the public
 * items list, and onCreateViewHolder inflates one vp_listimages row and wraps its PhotoView in a
 * PhotoBinding held by an ImageViewHolder. onBindViewHolder then asks Coil to load the item's
 * image link into that view. Callers replace items and then notify the adapter themselves, because
 * nothing here announces changes.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PhotoBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModelItem;
import com.brivotro.nepalilovestatuswithphotoes.R;

import java.util.Collections;
import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. Every count and bind reads
     * this field, so replacing it has to be followed by a notify call before RecyclerView sees the
     * new rows.
     */
    public List<ImageResponseModelItem> items = Collections.emptyList();

    /**
     * Holds one row's binding so the bind step reaches the photo view without another
     * findViewById.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final PhotoBinding binding;

        public ImageViewHolder(PhotoBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // builds the item's view binding by hand
        View view = inflater.inflate(R.layout.vp_listimages, parent, false);
        // The lookup is checked because a layout without im_detailImage would otherwise put a null
        // view into the binding; the thrown message names the missing ID resource.
        PhotoView imDetailImage = (PhotoView) view.findViewById(R.id.im_detailImage);
        if (imDetailImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.im_detailImage)));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
        // with ClassCastException.
        PhotoBinding binding = new PhotoBinding((ConstraintLayout) view, imDetailImage);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount, so it indexes items directly.
        ImageResponseModelItem item = items.get(position);
        // This cast always holds because onCreateViewHolder only ever creates ImageViewHolder.
        ImageView imageView = ((ImageViewHolder) holder).binding.photo;
        String imageLink = item.getImageLink();
        // loads the image link into the view through Coil
        Context context = imageView.getContext();
        // Coil's shared loader for this context queues the request and returns at once; the image
        // is set on the view later, when loading finishes.
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
        request.data(imageLink);
        // ImageViewTarget hands the decoded image to this exact view.
        request.target(new ImageViewTarget(imageView));
        imageLoader.enqueue(request.build());
    }
}
