/*
 * Computes per-item offsets for a RecyclerView laid out by a GridLayoutManager, putting outer
 * padding on the grid's edges and fixed gaps between cells. For each child, getItemOffsets reads
 * the item's column span from the layout manager's SpanSizeLookup, and isTopItem and isBottomItem
 * use the same lookup to find whether its row is the first or the last. Gaps are added only to the
 * left of and below cells, so two neighbouring cells never both add space to the same gap.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftPadding;
    private final int rightPadding;
    private final int topPadding;
    private final int bottomPadding;
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemDecoration(int leftPadding, int rightPadding, int topPadding, int bottomPadding, int horizontalSpace, int verticalSpace) {
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    /**
     * Uses one value for both side paddings and one value for both gaps.
     */
    public GridItemDecoration(int sidePadding, int topPadding, int bottomPadding, int itemSpace) {
        this(sidePadding, sidePadding, topPadding, bottomPadding, itemSpace, itemSpace);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With any other layout manager this cast throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();

        int position = parent.getChildLayoutPosition(view);
        int spanCount = layoutManager.getSpanCount();
        int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(position);
        // An item ends the line when its span reaches the last column; with spanCount 3, spanIndex
        // 1 and spanSize 2, 1 + 2 == 3.
        boolean isEndOfLine = spanIndex + spanSize == spanCount;
        boolean isStartOfLine = spanIndex == 0;
        outRect.right = isEndOfLine ? rightPadding : 0;
        // Cells after the first get verticalSpace on their left while their right stays 0, so each
        // column gap comes from exactly one cell.
        outRect.left = isStartOfLine ? leftPadding : verticalSpace;
        boolean isTopItem = isTopItem(position, layoutManager);
        boolean isBottomItem = isBottomItem(position, parent.getAdapter().getItemCount(), layoutManager);
        outRect.top = isTopItem ? topPadding : 0;
        outRect.bottom = isBottomItem ? bottomPadding : horizontalSpace;
    }

    private boolean isTopItem(int position, GridLayoutManager layoutManager) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int rowIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        return rowIndex == 0;
    }

    private boolean isBottomItem(int position, int itemsCount, GridLayoutManager layoutManager) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int rowIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        // The last row is the span group of the adapter's final item, so every item in that row
        // gets bottomPadding.
        int lastRowIndex = spanSizeLookup.getSpanGroupIndex(itemsCount - 1, spanCount);
        return rowIndex == lastRowIndex;
    }
}
