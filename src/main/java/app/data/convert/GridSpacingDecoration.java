/*
 * Gives items in a two-column grid their spacing. The column is the position modulo 2, so outer
 * edges get the full spacing and each inner edge gets half. Only the first two items also get top
 * spacing.
 */
package app.data.convert;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect,"outRect");
        Intrinsics.checkNotNullParameter(view,"view");
        Intrinsics.checkNotNullParameter(parent,"parent");
        Intrinsics.checkNotNullParameter(state,"state");

        int position = parent.getChildAdapterPosition(view);
        int column = position % 2;

        // With spacing 16, column 0 gets left 16 and right 8, and column 1 gets left 8 and right
        // 16, so the middle gap totals 16.
        outRect.left = this.spacing - column * this.spacing / 2;
        outRect.right = (column + 1) * this.spacing / 2;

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
