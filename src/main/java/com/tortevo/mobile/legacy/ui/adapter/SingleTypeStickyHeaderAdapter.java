package com.tortevo.mobile.legacy.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Single-type adapter for a StickyListHeadersListView: subclasses give each row a header id and
 * a header view; rows with the same header id share one sticky header.
 */
public abstract class SingleTypeStickyHeaderAdapter<V> extends SingleTypeAdapter<V> implements StickyListHeadersAdapter {

    /**
     * Rows all come from this one layout; the subclass supplies each row's header id and header
     * view.
     */
    public SingleTypeStickyHeaderAdapter(Context context, @LayoutRes int layoutResourceId) {
        super(context, layoutResourceId);
    }
}
