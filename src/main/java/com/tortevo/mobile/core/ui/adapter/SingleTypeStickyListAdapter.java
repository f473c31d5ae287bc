package com.tortevo.mobile.core.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import se.emilsjolander.stickylistheaders.SectionedListAdapter;

/**
 * Adapter class for a listview of a single type (non-heterogenous)
 *
 * @param <V> - value element of list items
 */
public abstract class SingleTypeStickyListAdapter<V> extends SingleTypeAdapter<V> implements SectionedListAdapter {

   /**
    * Create adapter
    */
   public SingleTypeStickyListAdapter(final Activity activity,
                                      final int layoutResourceId) {
      // All constructors funnel into the LayoutInflater form.
      this(activity.getLayoutInflater(), layoutResourceId);
   }

   /**
    * Create adapter
    */
   public SingleTypeStickyListAdapter(final Context context,
                                      final int layoutResourceId) {
      this(LayoutInflater.from(context), layoutResourceId);
   }

   /**
    * Create adapter
    */
   public SingleTypeStickyListAdapter(final LayoutInflater inflater,
                                      final int layoutResourceId) {
      // Row layout inflated with the given inflater.
      super(inflater, layoutResourceId);
   }
}
