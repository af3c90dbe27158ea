/*
 * Shows a list of images as circular avatars. Each image is loaded from its link with Coil, and
 * each row gets a border color from a rotating palette. The list starts empty and is replaced
 * through the public images field. A tap reports the row's position and the current list to the
 * OnImageClickListener given at construction. colorIndex persists across binds, so a row's color
 * depends on the order in which rows are bound, not on its position.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModelItem;
import com.brivotro.nepalilovestatuswithphotoes.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.CircleImageBinding;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnImageClickListener clickListener;
    /**
     * Holds the same listener as clickListener. PositionClickListener reads this field, so
     * reassigning it changes where taps are sent.
     */
    public OnImageClickListener callback;
    /**
     * Index into the border palette for the next row to be bound. It stays between 0 and 11.
     */
    public int colorIndex;
    /**
     * Starts as an immutable empty list, so getItemCount returns 0 until the list is replaced.
     * Adding to it in place would throw UnsupportedOperationException.
     */
    public List<ImageResponseModelItem> images;

    public interface OnImageClickListener {
        /**
         * Receives the tapped row's bound position and the images list as it is at the moment of
         * the tap.
         */
        void onImageClick(int position, List<ImageResponseModelItem> images);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageBinding binding;

        public ImageViewHolder(CircleImageBinding circleImageBinding) {
            super(circleImageBinding.rootView);
            Intrinsics.checkNotNullParameter(circleImageBinding, "binding");
            this.binding = circleImageBinding;
        }
    }

    public ImageAdapter(OnImageClickListener onImageClickListener) {
        Intrinsics.checkNotNullParameter(onImageClickListener, "mOnClick");
        clickListener = onImageClickListener;
        List<ImageResponseModelItem> emptyList = Collections.emptyList();
        images = emptyList;
        callback = onImageClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_list_row, viewGroup, false);
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.iv_imageStatus);
        // The avatar is the row's only required child. Without it the row cannot be built, and the
        // exception names the missing id.
        if (circleImageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.iv_imageStatus);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CircleImageBinding circleImageBinding = new CircleImageBinding((ConstraintLayout) view, circleImageView);
        return new ImageViewHolder(circleImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImageResponseModelItem imageResponseModelItem = images.get(position);
        // The palette holds 13 colors and is rebuilt on every bind.
        int[] borderColors = {Color.parseColor("#448AFF"), Color.parseColor("#FFC107"), Color.parseColor("#009688"),
                Color.parseColor("#FF5722"), Color.parseColor("#E91E63"), Color.parseColor("#FFC107"),
                Color.parseColor("#add6f9"), Color.parseColor("#96e2cb"), Color.parseColor("#009688"),
                Color.parseColor("#eabac1"), Color.parseColor("#dfc0f8"), Color.parseColor("#FF5722"),
                Color.parseColor("#E91E63")};

        // Uses the shared colorIndex. For example, after 12 binds the index is back to 0, so the
        // 13th row bound reuses the first color.
        imageViewHolder.binding.avatar.setBorderColor(borderColors[colorIndex]);
        CircleImageView circleImageView = imageViewHolder.binding.avatar;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "holder.binding.ivImageStatus");
        String imageLink = imageResponseModelItem.getImageLink();
        Context context = circleImageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder builder = new ImageRequest.Builder(circleImageView.getContext());
        builder.data(imageLink);
        builder.target(new ImageViewTarget(circleImageView));
        builder.placeholder(R.drawable.img_placeholder);
        // enqueue runs the request asynchronously. The avatar shows img_placeholder until the
        // image from imageLink arrives.
        imageLoader.enqueue(builder.build());
        // The position is captured now, so a tap reports this bound position even if the list
        // changes later without a rebind.
        imageViewHolder.binding.avatar.setOnClickListener(new PositionClickListener(this, position));
        // border colors cycle through the first 12 entries
        int nextIndex = colorIndex + 1;
        colorIndex = nextIndex;
        // For example, a colorIndex of 11 becomes 12 here and is reset to 0.
        if (nextIndex == 12) {
            colorIndex = 0;
        }
    }

}
