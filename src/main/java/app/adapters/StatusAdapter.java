package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatusItemBinding;

// SKELETON: completed by the status-screen work.
public final class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public Callback callback;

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

    public Bitmap captureView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
