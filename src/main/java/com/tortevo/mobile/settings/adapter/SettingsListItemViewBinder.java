/*
 * Fills a settings row from a Feature. It points the row's click at
 * ISettingsActionsListener.onFeatureClicked for that feature. It then converts the feature into a
 * SideMenuFeatureViewModel holding the title, icon URL, placeholder drawable and the visibility of
 * the icon and the abbreviation.
 */
package com.tortevo.mobile.settings.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV2;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;
import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;

public class SettingsListItemViewBinder implements ViewBinder<SettingsListItemView, Feature> {
    @NonNull private final Context context;
    @NonNull private final ISettingsActionsListener actionsListener;

    public SettingsListItemViewBinder(@NonNull Context context, @NonNull ISettingsActionsListener actionsListener) {
        this.context = context;
        this.actionsListener = actionsListener;
    }

    @Override
    public void bindData(SettingsListItemView view, Feature data, int position) {
        // The listener is replaced on every bind, so a row view that is bound again to another
        // Feature reports the new feature, not the one it showed before.
        view.setActionsListener(() -> actionsListener.onFeatureClicked(data));
        view.displayData(convert(data));
    }

    private SideMenuFeatureViewModel convert(Feature data) {
        String title = FeaturesUtils.getFeatureTitle(context, data);
        // A value of 0 means no V2 dashboard drawable exists, so the V1 side-menu drawable is
        // used. If the V2 lookup gives a nonzero id, that id wins and V1 is never asked.
        int placeholderIcon = FeatureConfigsV2.getDashboardDrawable(data.type()) != 0
                ? FeatureConfigsV2.getDashboardDrawable(data.type())
                : FeatureConfigsV1.getSideMenuDrawable(data.type());
        // The placeholder is passed along so the icon URL lookup can use it for this feature.
        String icon = FeaturesUtils.getFeatureIconUrl(context, data, placeholderIcon);
        String abbreviation = FeaturesUtils.getFeatureAbbreviation(data);
        // Exactly one of the icon and the abbreviation is visible. A null abbreviation gives an
        // icon that is VISIBLE and an abbreviation that is GONE; any non-null abbreviation gives
        // the reverse.
        return SideMenuFeatureViewModel.builder()
                .title(title)
                .icon(icon)
                .placeholderIcon(placeholderIcon)
                .iconVisibility(abbreviation == null ? View.VISIBLE : View.GONE)
                .abbreviationVisibility(abbreviation != null ? View.VISIBLE : View.GONE)
                .build();
    }
}
