/*
 * Stand-in for the sectioned list of StickyListHeaders
 * (se.emilsjolander.stickylistheaders.SectionedListView), which no registry serves: a ListView
 * wrapped in a FrameLayout that shows the header of a SectionedListAdapter above the first row of
 * each section and its footer below the last row, keeps the header of the top section pinned while
 * headers are sticky, and reports footer taps. Written from the app's calls.
 */
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

public class SectionedListView extends FrameLayout {

    public interface OnFooterClickListener {
        void onFooterClick(SectionedListView listView, View footer, int itemPosition, long sectionId,
                           boolean currentlySticky);
    }

    private final ListView list;
    private SectionedListAdapter adapter;
    private SectionWrapperAdapter wrapperAdapter;
    private boolean areHeadersSticky = true;
    private View stickyHeader;
    private OnFooterClickListener onFooterClickListener;

    public SectionedListView(Context context) {
        this(context, null);
    }

    public SectionedListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        list = new ListView(context);
        // Rows may shrink to nothing when the item of a collapsed section is gone, so the list
        // draws no dividers of its own.
        list.setDivider(null);
        list.setDividerHeight(0);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                updateStickyHeader();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getWrappedList() {
        return list;
    }

    public void setAdapter(SectionedListAdapter adapter) {
        if (wrapperAdapter != null) {
            wrapperAdapter.release();
        }
        this.adapter = adapter;
        wrapperAdapter = adapter == null ? null : new SectionWrapperAdapter(adapter);
        list.setAdapter(wrapperAdapter);
        removeStickyHeader();
    }

    public SectionedListAdapter getAdapter() {
        return adapter;
    }

    public void addHeaderView(View view) {
        list.addHeaderView(view);
    }

    public void addFooterView(View view, Object data, boolean isSelectable) {
        list.addFooterView(view, data, isSelectable);
    }

    public int getHeaderViewsCount() {
        return list.getHeaderViewsCount();
    }

    public void setAreHeadersSticky(boolean areHeadersSticky) {
        this.areHeadersSticky = areHeadersSticky;
        if (areHeadersSticky) {
            updateStickyHeader();
        } else {
            removeStickyHeader();
        }
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        onFooterClickListener = listener;
    }

    /**
     * Item clicks come with the row view the adapter made and the position in the wrapped list,
     * which counts the header views.
     */
    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        if (listener == null) {
            list.setOnItemClickListener(null);
            return;
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View clicked = view instanceof SectionWrapperView ? ((SectionWrapperView) view).item : view;
                listener.onItemClick(parent, clicked, position, id);
            }
        });
    }

    public void smoothScrollToPosition(int position) {
        list.smoothScrollToPosition(position);
    }

    public Object getItemAtPosition(int position) {
        return list.getItemAtPosition(position);
    }

    /**
     * Scrolls as the wrapped list does, so a pull-to-refresh layout around this view only pulls
     * when the list is at its top.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return list.canScrollVertically(direction);
    }

    private void removeStickyHeader() {
        if (stickyHeader != null) {
            removeView(stickyHeader);
            stickyHeader = null;
        }
    }

    /**
     * Pins the header of the section at the top of the list over the list, unless that section's
     * own header is still fully in view; the next section's header pushes it up as it arrives.
     */
    private void updateStickyHeader() {
        if (!areHeadersSticky || adapter == null || adapter.getCount() == 0 || list.getChildCount() == 0) {
            removeStickyHeader();
            return;
        }
        int firstPosition = list.getFirstVisiblePosition() - list.getHeaderViewsCount();
        if (firstPosition < 0 || firstPosition >= adapter.getCount()) {
            removeStickyHeader();
            return;
        }
        View firstChild = list.getChildAt(0);
        if (firstChild instanceof SectionWrapperView && ((SectionWrapperView) firstChild).header != null
                && ((SectionWrapperView) firstChild).header.getVisibility() == VISIBLE
                && firstChild.getTop() >= list.getPaddingTop()) {
            removeStickyHeader();
            return;
        }
        View header = adapter.getHeaderView(firstPosition, stickyHeader, this);
        if (header != stickyHeader) {
            removeStickyHeader();
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            header.setClickable(true);
            stickyHeader = header;
            addView(stickyHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        int headerHeight = stickyHeader.getHeight();
        float offset = 0;
        for (int i = 1; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof SectionWrapperView && ((SectionWrapperView) child).header != null) {
                if (child.getTop() < headerHeight) {
                    offset = child.getTop() - headerHeight;
                }
                break;
            }
        }
        stickyHeader.setTranslationY(offset + list.getPaddingTop());
    }

    private boolean isFirstInSection(int position) {
        return position == 0 || adapter.getSectionId(position - 1) != adapter.getSectionId(position);
    }

    private boolean isLastInSection(int position) {
        return position == adapter.getCount() - 1
                || adapter.getSectionId(position + 1) != adapter.getSectionId(position);
    }

    /**
     * A row of the wrapped list: the section header (first row of a section only), the adapter's
     * row view and the section footer (last row of a section only).
     */
    private static class SectionWrapperView extends LinearLayout {
        View header;
        View item;
        View footer;

        SectionWrapperView(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        void bind(View newHeader, View newItem, View newFooter) {
            removeAllViews();
            header = newHeader;
            item = newItem;
            footer = newFooter;
            for (View view : new View[]{header, item, footer}) {
                if (view == null) {
                    continue;
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                addView(view, params);
            }
        }
    }

    /**
     * Hands the adapter's rows to the wrapped list inside SectionWrapperViews, and its changes on.
     */
    private class SectionWrapperAdapter extends BaseAdapter {
        private final SectionedListAdapter delegate;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };
        private View spareHeader;
        private View spareFooter;

        SectionWrapperAdapter(SectionedListAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        void release() {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SectionWrapperView wrapper = convertView instanceof SectionWrapperView
                    ? (SectionWrapperView) convertView : new SectionWrapperView(getContext());
            View oldHeader = wrapper.header != null ? wrapper.header : spareHeader;
            View oldFooter = wrapper.footer != null ? wrapper.footer : spareFooter;
            // Headers and footers this row no longer shows are kept for the next row that needs one.
            if (wrapper.header != null) {
                spareHeader = wrapper.header;
            }
            if (wrapper.footer != null) {
                spareFooter = wrapper.footer;
            }

            View item = delegate.getView(position, wrapper.item, wrapper);

            View header = null;
            if (isFirstInSection(position)) {
                header = delegate.getHeaderView(position, oldHeader, wrapper);
                // A tap on a header selects no row.
                header.setClickable(true);
                if (header == spareHeader) {
                    spareHeader = null;
                }
            }

            View footer = null;
            if (isLastInSection(position)) {
                footer = delegate.getFooterView(position, oldFooter, wrapper);
                if (footer == spareFooter) {
                    spareFooter = null;
                }
                final long sectionId = delegate.getSectionId(position);
                final View clickedFooter = footer;
                footer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFooterClickListener != null) {
                            onFooterClickListener.onFooterClick(SectionedListView.this, clickedFooter,
                                    position, sectionId, false);
                        }
                    }
                });
            }

            wrapper.bind(header, item, footer);
            return wrapper;
        }
    }
}
