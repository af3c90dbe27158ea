/*
 * Binds status entries to rows built by StatusItemBinding and passes row actions to a Callback
 * supplied by its creator. onBindViewHolder sets the text, resets the favourite icon and wires
 * five click handlers. The handlers share the adapter, the holder and a box that holds the row's
 * StatusModel. captureView turns a view into a bitmap, the kind of value Callback.onImageAction
 * takes. The static backgrounds array is also read by FavoriteAdapter.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.StatusItemBinding;

import kotlin.jvm.internal.Ref;

/**
 * The status rows: each shows its status on a background that a tap changes, with favourite, copy,
 * save-as-image and share-menu buttons whose actions go to the callback.
 */
public final class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public Callback callback;
    public List<StatusModel> statuses = new ArrayList<>();

    /** The backgrounds a tap on a status or a favourite picks from. */
    public static final int[] backgrounds = {R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_7, R.drawable.bg_13,
            R.drawable.bg_14, R.drawable.bg_23, R.drawable.bg_27, R.drawable.bg_31, R.drawable.bg_38,
            R.drawable.bg_40, R.drawable.rsz_bg_b2, R.drawable.rsz_bg_b8};

    /**
     * The two ways row actions reach the screen: one carries the status text, the other a rendered
     * bitmap, and each is tagged with an action string.
     */
    public interface Callback {
        void onTextAction(String text, String action);

        void onImageAction(Bitmap bitmap, String action);
    }

    public StatusAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final StatusItemBinding binding;

        public ViewHolder(StatusItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Draws the view, as laid out now, into a bitmap of its size.
     */
    public Bitmap captureView(View view) {
        // The view must already have a size: a width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080
        // view needs 4,665,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view and its children into the canvas backed by the new bitmap, and that
        // bitmap is what gets returned.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(StatusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolder instances.
        StatusItemBinding binding = ((ViewHolder) holder).binding;
        // currentItem is a mutable box. The favourite, copy and menu handlers all receive the same
        // box, so each sees whatever StatusModel it holds when clicked.
        Ref.ObjectRef currentItem = new Ref.ObjectRef();
        currentItem.element = statuses.get(position);
        binding.statusText.setText(((StatusModel) currentItem.element).getStatus());
        // Reset on every bind, because a recycled holder would otherwise keep the icon it was last
        // given for another row.
        binding.favouriteButton.setImageResource(R.drawable.ic_favorite_border);
        binding.quoteBackgroundImage.setOnClickListener(new RandomBackgroundClickListener(holder, backgrounds, this));
        binding.favouriteButton.setOnClickListener(new FavouriteClickListener(holder, this, currentItem));
        binding.copyButton.setOnClickListener(new CopyTextClickListener(this, currentItem));
        binding.saveButton.setOnClickListener(new SaveImageClickListener(this, holder));
        binding.menuButton.setOnClickListener(new StatusMenuListener(this, holder, currentItem));
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }
}
