/*
 * Shows a list of gyms, each with its address, its distance from the current location, a
 * directions button and a favorite toggle. Items are ordered by sortItems. The first row expands
 * into a static map plus a contact bar only when it is the user's home club and map display is on.
 * Favorite state comes from the AsyncFavoritesActionsHandler, which also performs toggles.
 * Permission results reach the contact bar through onPermissionsResultEvent, and the two setters
 * change display flags and rebind every row.
 */
package com.tortevo.mobile.gymInfo.adapter;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.adapter.ContactInfoBarManager;
import com.tortevo.mobile.contacts.model.StaticMapBuilder;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.comparator.AddressAlphabeticalComparator;
import com.tortevo.mobile.core.model.comparator.FavoritesComparator;
import com.tortevo.mobile.core.model.comparator.HomeClubComparator;
import com.tortevo.mobile.core.model.comparator.LocationComparator;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.ui.adapter.BaseLocationAdapter;
import com.tortevo.mobile.core.ui.widget.FavoriteView;
import com.tortevo.mobile.core.util.AnimationUtils;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.squareup.picasso.Callback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationSortedArrayAdapter extends BaseLocationAdapter {
    /**
     * Also passed to the base class; kept here to ask whether a toggle is pending and to start
     * toggles from each row.
     */
    private BaseLocationAdapter.AsyncFavoritesActionsHandler handler;
    private final PermissionsProvider provider;

    /**
     * Defaults to true, so the home club row expands until setMapVisibility(false) is called.
     */
    private boolean isShowMap = true;

    /**
     * Applied to each new contact bar as enable or disable; false by default.
     */
    private boolean isContactsPanelEnable;

    /**
     * Replaced every time the expanded row is bound, so it refers to the latest bar; null until
     * the first expansion.
     */
    @Nullable
    private ContactInfoBarManager infoBar;

    public LocationSortedArrayAdapter(Context context, AsyncFavoritesActionsHandler handler, PermissionsProvider provider) {
        super(context, R.layout.list_item_location, handler);
        this.handler = handler;
        this.provider = provider;
    }

    public void setMapVisibility(boolean isShowMap) {
        this.isShowMap = isShowMap;
        // Rebinding is needed because both flags are only read while rows are bound.
        notifyDataSetChanged();
    }

    public void setContactsPanelEnable(boolean isContactsPanelEnable) {
        this.isContactsPanelEnable = isContactsPanelEnable;
        notifyDataSetChanged();
    }

    @Override
    protected void sortItems(List<Company> gyms, Location currentLocation) {
        // Each comparator wraps the next one: home club first, then favorites, then distance to
        // currentLocation, with alphabetical address innermost. A null list is left as is.
        Comparator<Company> comparator =
                new HomeClubComparator(
                    new FavoritesComparator(
                        new LocationComparator(
                            new AddressAlphabeticalComparator(), currentLocation
                        )
                    )
                );

        if (gyms != null) {
            Collections.sort(gyms, comparator);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Company company = getItem(position);
        // View-holder reuse: a new row is inflated and tagged only when no recycled view is
        // supplied.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        AnimationUtils.applyLayoutTransition(holder.infoPanelContainer);

        // Only position 0 can be expanded, so getItem(0) here is the same company as this row.
        if (isItemExpanded(position)) {
            initHomeClubItem(holder, getItem(0));
        }
        else {
            // A recycled view may still show the panel from an expanded row, so it is hidden
            // explicitly.
            holder.infoPanel.setVisibility(View.GONE);
        }

        holder.street.setText(company.getAddress().getAddressLine1());
        holder.state.setText(company.getAddress().getStateDescription());
        holder.distance.setVisibility(View.VISIBLE);
        // Distance uses the inherited currentLocation and the distance metric from the user's
        // profile.
        holder.distance.setText(company.getAddress().getReadableDistanceTo(getContext(),
            currentLocation,
            TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric));

        holder.directionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again from position at click time rather than from the captured
                // company.
                Company.Address address = getItem(position).getAddress();
                if (address.isLocationValid()) {
                    AppUtils.directToMap(getContext(), address.getValidLat(), address.getValidLng());

                    TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                        AnalyticsEvent.Type.GYM_INFO_CLUB_DIRECTION_IMPRESSION.newEvent()
                                .addParam(getContext().getString(R.string.analytics_param_club_name_directions), getItem(position).getName())
                                .addParam(getContext().getString(R.string.analytics_param_club_uuid_directions), getItem(position).getUuid())
                    );
                } else {
                    // Without valid coordinates there is only a toast and no analytics event.
                    Toast.makeText(getContext(), R.string.contacts_no_direction_msg, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Mode 1 is shown while a favorite toggle for this gym is pending and mode 0 otherwise;
        // the favorite status is true when favoriteId is positive.
        if (handler.favoriteToggleIsInProgress(company.getUuid())) {
            holder.favorite.setVisibleMode(1);
        }
        else {
            holder.favorite.setVisibleMode(0);
        }
        holder.favorite.setFavoriteStatus(company.getFavoriteId() > 0);

        // Final alias so the click listener can switch this row to the pending mode.
        final ViewHolder favoriteHolder = holder;

        holder.favorite.favoriteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending mode appears at once only if the handler accepted the toggle;
                // otherwise the row is unchanged until the next bind.
                if (handler.addToFavoritesToggle(company)) {
                    favoriteHolder.favorite.setVisibleMode(1);
                }
            }
        });

        return convertView;
    }

    private void initHomeClubItem(final ViewHolder holder, Company company) {
        holder.infoPanel.setVisibility(View.VISIBLE);

        StaticMapBuilder staticMapBuilder = new StaticMapBuilder();

        Company.Address address = company.getAddress();

        // With valid coordinates the map centers on the gym at zoom 15; otherwise it falls back to
        // a fixed wide area at zoom 3.
        if (address.isLocationValid()) {
            staticMapBuilder
                    .setPoint(address.getValidLat(), address.getValidLng())
                    .setZoom(15);
        }
        else {
            staticMapBuilder
                    .setArea(37.99472997, -95.8562915)
                    .setZoom(3);
        }

        // The map image is requested at the full display width in pixels.
        staticMapBuilder.setSize(getScreenWidth());

        // The spinner stays until the image loads; on failure the whole info panel is hidden
        // instead.
        holder.mapProgress.setVisibility(View.VISIBLE);

        PicassoUtils.with(getContext())
                .load(staticMapBuilder.build())
                .into(holder.staticMap, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.mapProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        holder.infoPanel.setVisibility(View.GONE);
                    }
                });

        // A fresh contact bar is built on each bind with the gym-info analytics events. It is then
        // enabled or disabled by isContactsPanelEnable before init loads the company.
        infoBar = new ContactInfoBarManager(getContext(), holder.infoPanel, provider)
                .addAnalyticDetailsEvent(AnalyticsEvent.Type.GYM_INFO_DETAILS_IMPRESSION)
                .addAnalyticCallEvent(AnalyticsEvent.Type.GYM_INFO_CALL_IMPRESSION)
                .addAnalyticEmailEvent(AnalyticsEvent.Type.GYM_INFO_EMAIL_IMPRESSION)
                .addAnalyticWebsiteEvent(AnalyticsEvent.Type.GYM_INFO_WEBSITE_IMPRESSION);

        if (isContactsPanelEnable) {
            infoBar.enable();
        } else {
            infoBar.disable();
        }
        infoBar.init(company);
    }

    @Override
    public boolean isEnabled(int position) {
        // The expanded home club row is not clickable as a list item; every other row is.
        return !isItemExpanded(position);
    }

    /**
     * True only for position 0 with the map on and a UUID matching the home club
     * case-insensitively; a null home club UUID gives false.
     */
    private boolean isItemExpanded(int position) {
        String homeClubUuid = TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid();
        return position == 0 &&
                isShowMap &&
                getItem(position).getUuid().equalsIgnoreCase(homeClubUuid);
    }

    private static class ViewHolder {
        public TextView street;
        public TextView state;
        public TextView distance;
        public View directionButton;
        FavoriteView favorite;
        public View infoPanel;
        public View mapPanel;
        public ImageView staticMap;
        public ProgressBar mapProgress;
        public ViewGroup infoPanelContainer;

        public ViewHolder(View layout) {
            street = (TextView) layout.findViewById(R.id.location_address_street);
            state = (TextView) layout.findViewById(R.id.location_address_state);
            distance = (TextView) layout.findViewById(R.id.location_distance);
            directionButton = layout.findViewById(R.id.location_directions);
            favorite = (FavoriteView) layout.findViewById(R.id.location_company_favorite);
            infoPanel = layout.findViewById(R.id.location_info_layout);
            mapPanel = layout.findViewById(R.id.location_map_panel);
            staticMap = (ImageView) layout.findViewById(R.id.static_map);
            mapProgress = (ProgressBar) layout.findViewById(R.id.static_map_progress);
            infoPanelContainer = (ViewGroup) layout.findViewById(R.id.location_info_layout_container);
        }
    }

    public void onPermissionsResultEvent(PermissionsResultEvent permissionsResultEvent) {
        // Only the most recently built contact bar gets the event; before any expansion the event
        // is dropped.
        if (infoBar != null)
            infoBar.onPermissionsResultEvent(permissionsResultEvent);
    }

    private int getScreenWidth() {
        // Reads the default display's size; x is its width in pixels.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

}
