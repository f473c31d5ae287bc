package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for a listview of a single type (non-heterogenous): every row is inflated from
 * the same layout and shows one item of the list.
 *
 * @param <V> - value element of list items
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {

   private final LayoutInflater inflater;
   @LayoutRes
   private final int layout;

   /**
    * Never null; an adapter without items shows an empty list.
    */
   protected List<V> items = new ArrayList<>();
   /**
    * The number of items, kept in step with them.
    */
   protected int dataCount;

   public SingleTypeAdapter(final Context context, @LayoutRes final int layoutResourceId) {
      this(LayoutInflater.from(context), layoutResourceId);
   }

   public SingleTypeAdapter(final LayoutInflater inflater, @LayoutRes final int layoutResourceId) {
      this.inflater = inflater;
      this.layout = layoutResourceId;
   }

   /**
    * Replaces the items and redraws the list; null clears it.
    */
   public void setItems(List<V> items) {
      // Null becomes an empty list, so getCount and getItem never meet null. The given list is
      // kept, not copied.
      this.items = items != null ? items : new ArrayList<V>();
      dataCount = this.items.size();
      notifyDataSetChanged();
   }

   /**
    * Removes all items and redraws the list.
    */
   public void clear() {
      // A new list is assigned, so a list handed to setItems is left unchanged.
      items = new ArrayList<>();
      dataCount = 0;
      notifyDataSetChanged();
   }

   public List<V> getItems() {
      return items;
   }

   @Override
   public int getCount() {
      return items.size();
   }

   @Override
   public V getItem(int position) {
      // Position must be in 0 to getCount() - 1, otherwise the list throws
      // IndexOutOfBoundsException.
      return items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The id is the position, so ids change when items move.
      return position;
   }

   protected Context getContext() {
      return inflater.getContext();
   }

   protected LayoutInflater getInflater() {
      return inflater;
   }

   /**
    * The row layout every item is inflated from.
    */
   @LayoutRes
   protected int getLayout() {
      return layout;
   }
}
