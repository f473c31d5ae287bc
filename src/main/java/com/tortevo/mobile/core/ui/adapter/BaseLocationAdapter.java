/*
 * Keeps a list of companies ordered against the user's location. Subclasses define the order, and
 * this class re-sorts whenever the items are replaced or the location moves far enough.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.location.Location;
import android.support.annotation.LayoutRes;

import com.tortevo.mobile.core.model.Company;

import java.util.List;

public abstract class BaseLocationAdapter extends SingleTypeAdapter<Company> {

   /**
    * setLocation re-sorts only when the new fix is more than this many meters from the last sorted
    * one; for example, 20 m away keeps the order and 40 m away re-sorts.
    */
   private static final int MIN_AFFECT_DISTANCE_DELTA = 32; //in meters
   protected AsyncFavoritesActionsHandler handler;

   public interface AsyncFavoritesActionsHandler {

      boolean favoriteToggleIsInProgress(String companyUuid);

      boolean addToFavoritesToggle(Company company);
   }

   protected Location currentLocation;

   public BaseLocationAdapter(Context context, @LayoutRes int layoutResId, AsyncFavoritesActionsHandler handler) {
      super(context, layoutResId);
      this.handler = handler;
   }

   /**
    * Must sort the given list in place; referenceLocation is null until setLocation has been
    * called once.
    */
   protected abstract void sortItems(List<Company> companies, Location referenceLocation);

   public void setLocation(Location location) {
      if (currentLocation == null || currentLocation.distanceTo(location) > MIN_AFFECT_DISTANCE_DELTA) {
         sortItems(this.items, location);
         notifyDataSetChanged();
         // Stored only when the list is re-sorted, so the threshold is measured from the last
         // sorted location and steady small moves add up.
         currentLocation = location;
      }
   }

   /**
    * Sorting happens before the items reach the superclass, so the list it stores is already in
    * order.
    */
   @Override
   public void setItems(List<Company> items) {
      sortItems(items, currentLocation);
      super.setItems(items);
   }

}
