/*
 * Binds a list of Feature objects to rows of the side menu. getView reuses a recycled row when one
 * is offered and finds its child views through a holder stored in the row's tag. It then hands the
 * row to setupDrawerItem, which fills in the title and shows either a text abbreviation or an
 * image icon. setData and getData expose the same item list through the data-adapter interface, so
 * callers replace all rows by passing in a new list.
 */
package com.tortevo.mobile.dashboard.side_menu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.widget.ColorImageView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

@ActivityScope
public class DashboardDrawerAdapter extends SingleTypeAdapter<Feature> implements IDataAdapter<List<Feature>> {

    public DashboardDrawerAdapter(Context context) {
        super(context, R.layout.view_dashboard_drawer_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and the child-view lookups happen only for a fresh row. Later reuses read the
        // cached holder back from the tag, so the tag must always hold a ViewHolder.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Feature item = getItem(position);
        setupDrawerItem(viewHolder, item);
        return convertView;
    }

    private void setupDrawerItem(ViewHolder viewHolder, Feature data) {
        String title = FeaturesUtils.getFeatureTitle(getContext(), data);
        // The drawable chosen from the feature type serves twice: as the fallback passed into the
        // icon URL lookup, and as the default image when the icon is displayed.
        int sideMenuDefaultIcon = FeatureConfigsV1.getSideMenuDrawable(data.type());
        String iconUrl = FeaturesUtils.getFeatureIconUrl(getContext(), data, sideMenuDefaultIcon);
        String abbrText = FeaturesUtils.getFeatureAbbreviation(data);
        // A non-null abbreviation takes priority over the image icon. Both visibilities are set in
        // each branch because a recycled row may still carry the other branch's state.
        if (abbrText != null) {
            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.textIcon.setVisibility(View.VISIBLE);
            viewHolder.textIcon.setText(abbrText);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.textIcon.setVisibility(View.GONE);
            CustomBindingsAdapter.displayIcon(viewHolder.icon, iconUrl, sideMenuDefaultIcon);
        }

        viewHolder.label.setText(title);
    }

    @Override
    public void setData(List<Feature> data) {
        setItems(data);
    }

    @Override
    public List<Feature> getData() {
        return items;
    }

    /**
     * Caches the row's icon image, text icon and label so each bind skips findViewById.
     */
    private static class ViewHolder {
        public final ColorImageView icon;
        public final TextView textIcon;
        public final TextView label;

        public ViewHolder(View convertView) {
            icon = (ColorImageView) convertView.findViewById(R.id.drawer_item_icon);
            textIcon = (TextView) convertView.findViewById(R.id.drawer_item_icon_text);
            label = (TextView) convertView.findViewById(R.id.drawer_item_text);
        }
    }
}
