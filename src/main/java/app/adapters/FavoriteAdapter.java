package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.favorite.FavModel;

import java.util.ArrayList;
import java.util.List;

// SKELETON: completed by the favourites work.
public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    public final Context context;
    public List<FavModel> favorites = new ArrayList<>();
    public Listener listener;

    public interface Listener {
        void onItemSelect(FavModel favModel);
    }

    public interface OnRemoveListener {
        void onRemove(FavModel favModel);
    }

    public FavoriteAdapter(Context context) {
        this.context = context;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(Binding binding) {
            super(binding.background);
            this.binding = binding;
        }
    }

    public static final class Binding {
        public final View background;

        public Binding(View background) {
            this.background = background;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}
