package com.tortevo.mobile.legacy.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Sticky header list that asks for more items when the user scrolls to its end. The subclass
 * loads them in doLoadMore and reports the running task through setTaskIsRunning and the
 * setUILoadMore calls.
 */
@Deprecated
public abstract class LoadMoreStickyHeaderItemListFragment<E> extends StickyHeaderItemListFragment<E> {

    private boolean taskIsRunning;
    /** Whether the user has scrolled the list: the list also reports a scroll on every layout. */
    private boolean userScrolled;
    private View loadMoreFooter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The frame keeps the footer's place in the list; only the progress bar inside it is shown
        // or hidden.
        FrameLayout footer = new FrameLayout(getActivity());
        ProgressBar progressBar = new ProgressBar(getActivity());
        footer.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadMoreFooter = progressBar;
        loadMoreFooter.setVisibility(View.GONE);
        // The footer is added as not selectable, so taps on it are not item clicks.
        getListView().addFooterView(footer, null, false);

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Once the user has scrolled, this stays true for the fragment's life; it is never
                // reset.
                userScrolled |= scrollState != SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only a scroll that reaches the last row of a non-empty list asks for more.
                boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
                // onScroll fires repeatedly at the end of the list. doLoadMore should call
                // setTaskIsRunning(true) before returning, or every later callback starts another
                // load. An empty list never asks for more.
                if (atEnd && userScrolled && !taskIsRunning && !items.isEmpty()) {
                    doLoadMore();
                }
            }
        });
    }

    /**
     * Starts loading the next items.
     */
    protected abstract void doLoadMore();

    protected void setTaskIsRunning(boolean taskIsRunning) {
        this.taskIsRunning = taskIsRunning;
    }

    protected void setUILoadMoreStarted() {
        // The footer is null until the view is created, so calls made earlier do nothing.
        if (loadMoreFooter != null) {
            loadMoreFooter.setVisibility(View.VISIBLE);
        }
    }

    protected void setUILoadMoreComplete() {
        if (loadMoreFooter != null) {
            loadMoreFooter.setVisibility(View.GONE);
        }
    }
}
