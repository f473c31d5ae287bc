/*
 * Scroll listener that fires a one-shot callback when a linear-layout list is scrolled until its
 * last item is completely visible. The list must also hold more items than its headers, and the
 * visibility helper must report the view visible. Once fired, it stays silent until reset re-arms
 * it.
 */
package com.tortevo.mobile.rewards_ext.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.rewards_ext.ui.IViewVisibilityHelper;

public class ListScrollAnalyticsHelper extends RecyclerView.OnScrollListener {
    final IViewVisibilityHelper viewVisibilityHelper;
    final int headerCount;

    public interface OnListScrollToEndListener {
        void onListScrollToEnd();
    }

    OnListScrollToEndListener scrollToEndListener;
    boolean isTrackedAlready = false;

    public ListScrollAnalyticsHelper(IViewVisibilityHelper viewVisibilityHelper, int headerCount) {
        this.headerCount = headerCount;
        this.viewVisibilityHelper = viewVisibilityHelper;

    }

    public void setOnScrollToEndListener(OnListScrollToEndListener listener) {
        this.scrollToEndListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Other layout managers are ignored, since the check relies on
        // findLastCompletelyVisibleItemPosition.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Example: with headerCount 1 and 5 items, it fires when position 4 is fully shown; a
            // list holding only the 1 header never fires. The listener null check comes before
            // isTrackedAlready is set, so scrolling with no listener leaves it armed.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() ==
                    recyclerView.getAdapter().getItemCount() - 1 &&
                    recyclerView.getAdapter().getItemCount() > headerCount &&
                    viewVisibilityHelper.isViewVisible() &&
                    !isTrackedAlready &&
                    scrollToEndListener != null) {
                scrollToEndListener.onListScrollToEnd();
                isTrackedAlready = true;
            }
        }
    }

    public void reset() {
        isTrackedAlready = false;
    }
}
