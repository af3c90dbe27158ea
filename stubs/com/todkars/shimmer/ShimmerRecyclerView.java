// Stand-in for the shimmer library class ShimmerRecyclerView: no animation. showShimmer() swaps in a
// placeholder list of plain grey rounded boxes; hideShimmer() puts the app's adapter and layout manager back.
package com.todkars.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("rawtypes")
public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_COUNT = 6;

    // No field initializers: RecyclerView's constructor may already call setLayoutManager
    // (app:layoutManager in XML), and an initializer would then wipe what it stored.
    private boolean shimmering;
    private Adapter appAdapter;
    private LayoutManager appLayoutManager;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Remembers the app's adapter; while the shimmer shows it is only kept for hideShimmer(). */
    @Override
    public void setAdapter(Adapter adapter) {
        appAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    /** Remembers the app's layout manager; while the shimmer shows it is only kept for hideShimmer(). */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        appLayoutManager = layout;
        if (!shimmering) {
            super.setLayoutManager(layout);
        }
    }

    /** Shows the placeholder list; does nothing if it is already showing. */
    public void showShimmer() {
        if (shimmering) {
            return;
        }
        shimmering = true;
        int orientation = orientationOf(appLayoutManager);
        super.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        super.setAdapter(new PlaceholderAdapter(orientation));
    }

    /** Puts the app's adapter and layout manager back; does nothing if the shimmer is not showing. */
    public void hideShimmer() {
        if (!shimmering) {
            return;
        }
        shimmering = false;
        super.setLayoutManager(appLayoutManager);
        super.setAdapter(appAdapter);
    }

    private static int orientationOf(LayoutManager layout) {
        if (layout instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layout).getOrientation();
        }
        return layout != null && layout.canScrollHorizontally() ? HORIZONTAL : VERTICAL;
    }

    /** A few grey rounded boxes built in code: 120x160dp across, or full-width x 80dp down. */
    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        private final int orientation;

        PlaceholderAdapter(int orientation) {
            this.orientation = orientation;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            GradientDrawable box = new GradientDrawable();
            box.setColor(0xFFE0E0E0);
            box.setCornerRadius(8 * density);
            View view = new View(parent.getContext());
            view.setBackground(box);
            LayoutParams params = orientation == HORIZONTAL
                    ? new LayoutParams((int) (120 * density), (int) (160 * density))
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density));
            int margin = (int) (8 * density);
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
