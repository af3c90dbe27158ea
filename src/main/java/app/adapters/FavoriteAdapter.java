/*
 * Binds a list of saved favourites to rows inflated from favourite_item. onCreateViewHolder builds
 * a Binding that finds the status text and the three buttons once per row. onBindViewHolder fills
 * in the text and attaches new click handlers that capture that row's item. The background tap
 * draws from StatusAdapter.backgrounds, so both adapters use one set of backgrounds. getItemCount
 * and onBindViewHolder both read the favorites list, so whoever replaces it has to notify the
 * adapter, as RecyclerView requires.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.R;

import app.favorite.FavModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite rows: each shows its status, a tap reshuffles its background, and its buttons copy,
 * share and remove it; remove goes to the listener.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    public final Context context;
    /**
     * Starts empty, so a new adapter shows no rows until a list is assigned.
     */
    public List<FavModel> favorites = new ArrayList<>();
    /**
     * Null until assigned; MandwoFragment puts a FavoriteRemoveListener here before it attaches
     * the adapter to its list.
     */
    public Listener listener;

    public interface Listener {
        void onItemSelect(FavModel favModel);
    }

    /**
     * The listener that removes the selected favourite: a row's remove button selects it.
     */
    public interface OnRemoveListener extends Listener {
        void onRemove(FavModel favModel);

        /**
         * Passing selection on to onRemove means an implementation need only write onRemove, and
         * it still serves wherever a plain Listener is expected.
         */
        @Override
        default void onItemSelect(FavModel favModel) {
            onRemove(favModel);
        }
    }

    public FavoriteAdapter(Context context) {
        this.context = context;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(Binding binding) {
            // The inflated row root becomes itemView, the view RecyclerView attaches and recycles.
            super(binding.background);
            this.binding = binding;
        }
    }

    public static final class Binding {
        public final View background;
        public final TextView statusText;
        public final ImageView copyButton;
        public final ImageView shareButton;
        public final ImageView removeButton;

        public Binding(View background, TextView statusText, ImageView copyButton, ImageView shareButton,
                ImageView removeButton) {
            this.background = background;
            this.statusText = statusText;
            this.copyButton = copyButton;
            this.shareButton = shareButton;
            this.removeButton = removeButton;
        }

        /**
         * Rows need false here: with true, inflate returns the parent instead of the new row, so
         * background would hold the parent and the lookups would search all of it.
         */
        public static Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            View view = inflater.inflate(R.layout.favourite_item, parent, attachToParent);
            return new Binding(view, view.findViewById(R.id.tv_favStatus), view.findViewById(R.id.iv_favCopy),
                    view.findViewById(R.id.iv_favShare), view.findViewById(R.id.iv_favRemove));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position lies between 0 and favorites.size() minus one, because getItemCount reports
        // that size.
        FavModel currentItem = favorites.get(position);
        holder.binding.statusText.setText(currentItem.status);
        // Each bind attaches new listeners built around currentItem, so a recycled holder's
        // buttons act on the row now shown, not the one it held before.
        holder.binding.background.setOnClickListener(new ShuffleBackgroundClickListener(holder, StatusAdapter.backgrounds, this));
        holder.binding.copyButton.setOnClickListener(new CopyItemClickListener(this, currentItem));
        holder.binding.shareButton.setOnClickListener(new ShareQuoteClickListener(currentItem, this));
        holder.binding.removeButton.setOnClickListener(new ItemSelectClickListener(this, currentItem));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}
