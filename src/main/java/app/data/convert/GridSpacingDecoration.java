package app.data.convert;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p.o.b.j_2;

public final class GridSpacingDecoration extends RecyclerView.k_2 {
    public final int spacing;

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        j_2.e(outRect,"outRect");
        j_2.e(view,"view");
        j_2.e(parent,"parent");
        j_2.e(state,"state");

        RecyclerView.a0 holder = RecyclerView.K(view);
        int position = holder != null ? holder.e() : -1;
        // Always two columns, whatever columns was passed. With spacing 16, column 0 gets left 16
        // and right 8, and column 1 gets left 8 and right 16.
        int column = position % 2;

        outRect.left = this.spacing - column * this.spacing / 2;
        outRect.right = (column + 1) * this.spacing / 2;

        // Only positions 0 and 1 get top spacing. Position -1 (no holder) also does, and column -1
        // gives left 24 and right 0 for spacing 16.
        if(position < 2){
            outRect.top = this.spacing;
        }

        outRect.bottom = this.spacing;
    }

    public GridSpacingDecoration(int columns, int spacing, boolean includeEdge) {
        super();
        this.spacing = spacing;
    }
}
