/*
 * Shows companies as list rows with street, state, distance and an optional favorite toggle,
 * sorted by a comparator chain that two flags choose. The address comparator is always the base;
 * the distance flag wraps it in a location comparator, and the favorites flag wraps that result
 * again. Favorite clicks in a row go to the async handler, which also reports for each company
 * whether a toggle is still running, so the row can show progress.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.location.Location;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.comparator.AbstractCompanyComparator;
import com.tortevo.mobile.core.model.comparator.AddressAlphabeticalComparator;
import com.tortevo.mobile.core.model.comparator.FavoritesComparator;
import com.tortevo.mobile.core.model.comparator.LocationComparator;
import com.tortevo.mobile.core.ui.widget.FavoriteView;

import java.util.Collections;
import java.util.List;

public class CompanySortedAdapter extends BaseLocationAdapter {

   /**
    * Both flags also control visibility in getView. Set them before items or a location arrive,
    * because the comparator is chosen only when sortItems runs.
    */
   private boolean isFavButtonEnabled;
   private boolean isDistanceEnabled;
   private AsyncFavoritesActionsHandler handler;

   public CompanySortedAdapter(Context context, AsyncFavoritesActionsHandler handler) {
      this(context, R.layout.list_item_club, handler); //default item layout
   }

   public CompanySortedAdapter(Context context, @LayoutRes int layoutResId, AsyncFavoritesActionsHandler handler) {
      super(context, layoutResId, handler);
      this.handler = handler;
   }

   public CompanySortedAdapter(Context context, AsyncFavoritesActionsHandler handler, boolean isFavBtnEnabled, boolean isDistanceEnabled){
      this(context, handler);
      this.isFavButtonEnabled = isFavBtnEnabled;
      this.isDistanceEnabled = isDistanceEnabled;
   }

   @Override
   protected void sortItems(List<Company> companies, Location referenceLocation) {
      AbstractCompanyComparator companyComparator = getComparator(referenceLocation);
      if (companies != null && !companies.isEmpty()) {
         Collections.sort(companies, companyComparator);
      }
   }

   /**
    * Builds the chain from the innermost comparator outward, so the last wrapper applied is the
    * outermost; subclasses can wrap the returned comparator further.
    */
   protected AbstractCompanyComparator getComparator(Location referenceLocation) {
      AbstractCompanyComparator companyComp = new AddressAlphabeticalComparator();
      if (isDistanceEnabled) {
         companyComp = new LocationComparator(companyComp, referenceLocation);
      }
      if (isFavButtonEnabled) {
         companyComp = new FavoritesComparator(companyComp);
      }
      return companyComp;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      final Company company = getItem(position);
      ViewHolder holder;
      // Inflates the row and looks up its views only for a new row; recycled rows reuse the holder
      // stored in their tag.
      if (convertView == null) {
         convertView = getInflater().inflate(getLayout(), parent, false);
         holder = new ViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder) convertView.getTag();
      }

      holder.street.setText(company.getAddress().getAddressLine1());
      holder.state.setText(company.getAddress().getStateDescription());
      // The distance text is set even when the view is hidden, using the distance unit from the
      // user's profile metric set.
      holder.distance.setText(company.getAddress().getReadableDistanceTo(getContext(), currentLocation, TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric));
      if (isFavButtonEnabled && holder.favorite != null) {
         holder.favorite.setVisibility(View.VISIBLE);
         if (handler != null && handler.favoriteToggleIsInProgress(company.getUuid())) {
            holder.favorite.setVisibleMode(1); // progress
         } else {
            holder.favorite.setVisibleMode(0); // favorite icon
         }
         // A favorite id above zero marks the company as a favorite.
         holder.favorite.setFavoriteStatus(company.getFavoriteId() > 0);
         final ViewHolder favoriteHolder = holder;
         // The listener is replaced on every bind because rows are recycled. It captures this
         // position's company, so a reused row never toggles the company it showed before.
         holder.favorite.favoriteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (handler != null) {
                  // Progress shows at once only if the handler reports that it accepted the
                  // toggle.
                  if (handler.addToFavoritesToggle(company)) {
                     favoriteHolder.favorite.setVisibleMode(1); // progress
                  }
               }
            }
         });
      } else if (holder.favorite != null) {
         holder.favorite.setVisibility(View.GONE);
      }
      holder.distance.setVisibility(isDistanceEnabled ? View.VISIBLE : View.GONE);

      return convertView;
   }

   /**
    * These switches only turn features on; nothing here turns them off again.
    */
   public void setFavButtonEnabled() {
      isFavButtonEnabled = true;
   }

   public void setDistanceEnabled() {
      isDistanceEnabled = true;
   }

   /**
    * findViewById returns null when the layout has no favorite view, which is why getView
    * null-checks favorite.
    */
   protected static class ViewHolder {

      public TextView street;
      public TextView state;
      public TextView distance;
      FavoriteView favorite;

      public ViewHolder(View layout) {
         street = (TextView) layout.findViewById(R.id.location_address_street);
         state = (TextView) layout.findViewById(R.id.location_address_state);
         distance = (TextView) layout.findViewById(R.id.location_distance);
         favorite = (FavoriteView) layout.findViewById(R.id.fv_company_favorite);
      }
   }
}
