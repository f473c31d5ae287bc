package com.tortevo.mobile.core.ui.widget.recycler;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * You can add a spacing decoration to your RecyclerView items.
 *
 * The RecyclerView is scrolled vertically. Use spacing_*  to specify the spacing properties of the
 * RecyclerView items.
 */
public abstract class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public interface Builder {
        Builder spanCount(@NonNull final Integer spanCount);
        Builder spacingTop(@Nullable final Integer spacingPx);
        Builder spacingBottom(@Nullable final Integer spacingPx);
        Builder spacingLeft(@Nullable final Integer spacingPx);
        Builder spacingRight(@Nullable final Integer spacingPx);
        Builder includeEdge(@Nullable final Boolean includeEdge);

        GridSpacingItemDecoration build();
    }

    public static GridSpacingItemDecoration.Builder builder() {
        return new AutoValue_GridSpacingItemDecoration.Builder();
    }

    @NonNull
    public abstract Integer spanCount();

    @Nullable
    public abstract Integer spacingTop();
    @Nullable
    public abstract Integer spacingBottom();
    @Nullable
    public abstract Integer spacingLeft();
    @Nullable
    public abstract Integer spacingRight();

    @Nullable
    public abstract Boolean includeEdge();

    public GridSpacingItemDecoration(){
    }

    /**
     * Splits horizontal spacing across columns so each column keeps equal width.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view); // item position

        // Column index within the row, e.g. position 7 with 3 spans is column 1; a removed view
        // gives position -1 and a negative column.
        int column = position % spanCount();

        // spacingLeft, spacingRight and spacingTop are unboxed here, so null values throw; a null
        // includeEdge counts as false; spacingBottom is also needed when includeEdge is true.
        if(Boolean.TRUE.equals(this.includeEdge())) {
            // With edges, left shrinks and right grows per column, e.g. spacing 12, 3 spans,
            // column 1 gives left 8 and right 8.
            outRect.left = spacingLeft() - column * spacingLeft() / spanCount();
            outRect.right = (column + 1) * spacingRight() / spanCount();

            // Only the first row gets top space; later rows are separated by the bottom space of
            // the row above.
            if (position < spanCount()) { // top edge
                outRect.top = spacingTop();
            }
            outRect.bottom = spacingBottom(); // item bottom
        }
        else {
            // Without edges, outer sides get 0, e.g. spacing 12, 3 spans: column 0 gives left 0,
            // right 8, column 2 gives left 8, right 0.
            outRect.left = column * spacingLeft() / spanCount();
            outRect.right = spacingRight() - (column + 1) * spacingRight() / spanCount();
            // Rows after the first get top space, so nothing is added above the first row.
            if (position >= spanCount()) {
                outRect.top = spacingTop(); // item top
            }
        }
    }

}
