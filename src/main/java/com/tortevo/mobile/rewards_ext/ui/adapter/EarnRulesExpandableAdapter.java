/*
 * Adapts a list of earn rules into an expandable list preceded by one header row. For each
 * expanded rule it builds a view model that decides the action button. Position 0 is sent to the
 * header everywhere: getItemViewType returns TYPE_HEADER, createView and getViewBinder build and
 * bind a RewardsHeaderViewItem, and getItem returns the header text. Every other position goes to
 * the base adapter. The location permission flags arrive from outside through
 * ILocationPermissionStorage and are read each time a child row is bound. Setting them does not
 * redraw existing rows, so new values show only in rows bound afterwards.
 */
package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter2;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.LocationHelper;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.EarnRuleChildItemView;
import com.tortevo.mobile.rewards_ext.ui.view.EarnRuleParentItemView;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewItem;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.viewmodel.EarnRuleViewModel;

import javax.inject.Inject;

/**
 * Expandable earn rules list with one hint row at adapter position 0. An expanded rule shows its
 * description and an action button: the feature that earns the points, or for club check-in rules
 * first the location setting and the location permission that check-in needs.
 */
@FragmentScope
public class EarnRulesExpandableAdapter extends ExpandableRecyclerAdapter2<EarnRule,
            EarnRulesListPresenter, EarnRuleParentItemView, EarnRuleChildItemView,
            EarnRulesListPresenter, EarnRulesListPresenter> implements ILocationPermissionStorage {

    /**
     * Event type of the rules that award points for a club check-in.
     */
    private static final String EVENT_TYPE_CLUB_VISIT = "CLUB_VISIT";

    /**
     * View type of the header row, kept apart from the parent and child types used by the base
     * adapter.
     */
    private static final int TYPE_HEADER = 1000;
    /**
     * Positions below this count are header positions, and headersCount reports it to the base
     * adapter.
     */
    private static final int HEADERS_COUNT = 1;

    /**
     * Used both to read the device location setting and to resolve button strings.
     */
    private final Context context;
    private final RewardsHeaderViewModel rewardsHeaderViewModel;

    /**
     * Starts false, so until setPermissionGranted(true) is called a check-in rule whose location
     * is on shows the allow-location button.
     */
    private boolean permissionGranted = false;
    /**
     * True until the user refuses the permission for good, so the first tap asks for it.
     */
    private boolean shouldShowRationale = true;

    /**
     * One presenter instance fills all three listener roles of the base adapter.
     */
    @Inject
    public EarnRulesExpandableAdapter(Context context, @NonNull EarnRulesListPresenter clickListener,
                                      RewardsHeaderViewModel rewardsHeaderViewModel) {
        super(clickListener, clickListener, clickListener);
        this.context = context;
        this.rewardsHeaderViewModel = rewardsHeaderViewModel;
    }

    @Override
    public void setPermissionGranted(boolean isGranted) {
        permissionGranted = isGranted;
    }

    @Override
    public void setShouldShowRationale(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    protected EarnRuleParentItemView createParentView() {
        return new EarnRuleParentItemView();
    }

    @Override
    protected EarnRuleChildItemView createChildView() {
        return new EarnRuleChildItemView();
    }

    /**
     * The child row of a rule is the rule itself; it is shown through a view model built from the
     * current permission and location state.
     */
    @Override
    protected void bindChildView(BaseDataView2 view, Object data, int position) {
        // The cast means every child data object must be an EarnRule; any other type throws
        // ClassCastException here.
        super.bindChildView(view, createViewModel((EarnRule) data), position);
    }

    private EarnRuleViewModel createViewModel(EarnRule earnRule) {
        // Null when the server code maps to no enabled feature. The rule then gets no feature
        // button from the last branch.
        Features feature = Features.byServerCodeIfEnabled(earnRule.relatedFeature());
        boolean isCheckInRule = EVENT_TYPE_CLUB_VISIT.equals(earnRule.eventTypeName());
        // Non-check-in rules count as location-enabled without querying LocationHelper, because
        // the || short-circuits.
        boolean isLocationEnabled = !isCheckInRule || LocationHelper.checkLocationSettingsEnabled(context);

        // The default button text is the feature's title, or an empty string when there is no
        // feature or its title id is 0. The branches below may override the text and visibility.
        EarnRuleViewModel.Builder builder = EarnRuleViewModel.builder()
                .earnRule(earnRule)
                .eventTypeName(earnRule.eventTypeName())
                .feature(feature)
                .locationPermissionGranted(permissionGranted)
                .shouldShowRationale(shouldShowRationale)
                .isLocationEnabled(isLocationEnabled)
                .actionButtonText(feature != null && feature.getTitleResId() != 0 ? context.getString(feature.getTitleResId()) : "");

        // Location setting is checked before permission. Example: a CLUB_VISIT rule with location
        // off shows enable-location even when permission is missing. With location on and
        // permission missing it shows allow-location with shouldShowPermissionButton set. With
        // both in place it falls through to the feature branch.
        if (isCheckInRule && !isLocationEnabled) {
            builder.isActionButtonVisible(true)
                    .actionButtonText(context.getString(R.string.rewards_earn_rule_enable_location));
        } else if (isCheckInRule && !permissionGranted) {
            builder.isActionButtonVisible(true)
                    .shouldShowPermissionButton(true)
                    .actionButtonText(context.getString(R.string.rewards_earn_rule_allow_location));
        } else if (feature != null) {
            // Reached for non-check-in rules, and for check-in rules with location and permission
            // in place. The button keeps the feature-title text. If feature is null, no visibility
            // is set.
            builder.isActionButtonVisible(true);
        }
        return builder.build();
    }

    @Override
    protected ViewBinder<BaseDataView2, Object> getViewBinder(int viewId) {
        // Only TYPE_HEADER gets the header binder; every other view type uses the base binder.
        return viewId == TYPE_HEADER ? headerViewBinder() : super.getViewBinder(viewId);
    }

    @NonNull
    @Override
    public Object getItem(int position) {
        // The header text is returned as the item, and headerViewBinder casts it back to String.
        return isHeaderPosition(position) ?
                rewardsHeaderViewModel.getHeaderText() : super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected BaseDataView2 createView(int viewType) {
        // The header row gets its own view, not a parent or child row.
        return viewType == TYPE_HEADER ? new RewardsHeaderViewItem() : super.createView(viewType);
    }

    private boolean isHeaderPosition(int position) {
        // Example: with HEADERS_COUNT 1, only position 0 is the header; position 1 goes to the
        // base adapter.
        return position < HEADERS_COUNT;
    }

    @Override
    protected int headersCount() {
        return HEADERS_COUNT;
    }

    private ViewBinder<BaseDataView2, Object> headerViewBinder() {
        // The String cast relies on getItem returning the header text for this view type.
        return (view, data, i) -> ((RewardsHeaderViewItem) view).displayData((String) data);
    }
}
