package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only keeps the given view holder in a final field.
 */
public final class HolderWrapper implements l.e.b.b.a.d0.b.c {
    public final RecyclerView.ViewHolder holder;

    public HolderWrapper(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
