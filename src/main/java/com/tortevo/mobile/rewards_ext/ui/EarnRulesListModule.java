/*
 * Supplies the objects the earn-rules list screen is built from. It keeps a context, a navigation
 * object, a scroll delegate and a visibility helper passed to its constructor, and hands them back
 * out. It narrows a concrete adapter and a concrete use case to the interfaces that callers
 * request. It also builds the list view, header model, layout manager, scroll analytics helper and
 * a use case that opens a settings screen for a result. The companion factory classes each call
 * one of these methods, so the inputs each method receives are whatever those factories' providers
 * return.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.ILocationPermissionStorage;
import com.tortevo.mobile.rewards_ext.ui.navigation.IEarnRuleNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.EarnRuleObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IEarnRuleUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

public class EarnRulesListModule {

    /**
     * Only provideHeaderViewModel reads this field; provideLayoutManager and
     * provideOpenSettingsActivityResult take their own Context parameter instead.
     */
    private Context context;
    protected IEarnRuleNavigation earnRuleNavigation;
    protected SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;
    protected IViewVisibilityHelper viewVisibilityHelper;

    public EarnRulesListModule(Context context, IEarnRuleNavigation earnRuleNavigation, SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate, IViewVisibilityHelper viewVisibilityHelper) {
        this.context = context;
        this.earnRuleNavigation = earnRuleNavigation;
        this.canScrollDelegate = canScrollDelegate;
        this.viewVisibilityHelper = viewVisibilityHelper;
    }

    /**
     * Returns the object given to the constructor unchanged; if that was null, the wrapping
     * factory's not-null check throws at its get().
     */
    IEarnRuleNavigation provideEarnRuleNavigation() {
        return earnRuleNavigation;
    }

    /**
     * This method and provideLocationPermissionStorage both return their argument unchanged, so
     * one adapter class serves as the list adapter and as the location permission storage.
     */
    RecyclerView.Adapter provideEarnRuleBaseSingleTypeAdapter(EarnRulesExpandableAdapter adapter) {
        return adapter;
    }

    @NonNull
    ILocationPermissionStorage provideLocationPermissionStorage(EarnRulesExpandableAdapter adapter) {
        return adapter;
    }

    /**
     * Uses the rewards_items_list layout and the delegate stored at construction;
     * RewardVouchersListModule builds the same view type with rewards_voucher_list.
     */
    RewardsListView provideEarnRuleListView(RecyclerView.Adapter adapter,
                                            ListScrollAnalyticsHelper listScrollAnalyticsHelper,
                                            RecyclerView.LayoutManager layoutManager) {
        return new RewardsListView(R.layout.rewards_items_list, adapter, canScrollDelegate,
                listScrollAnalyticsHelper, layoutManager);
    }

    /**
     * This method and provideNetworkInfoHelper expose the same EarnRuleObservableUseCase argument
     * under two interfaces without wrapping it.
     */
    IEarnRuleUseCase<List<EarnRule>> provideLoadDataUseCase(EarnRuleObservableUseCase useCase){
        return useCase;
    }

    INetworkInfo provideNetworkInfoHelper(EarnRuleObservableUseCase useCase){
        return useCase;
    }

    SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate provideCanScrollDelegate() {
        return canScrollDelegate;
    }

    @FragmentScope
    ListScrollAnalyticsHelper provideListAnalyticsHelper() {
        // The helper is built from the visibility helper given to the constructor; the second
        // argument is passed through as it stands.
        return new ListScrollAnalyticsHelper(viewVisibilityHelper, 2);
    }

    @FragmentScope
    RewardsHeaderViewModel provideHeaderViewModel() {
        // getString resolves the promo text from the stored context when this method runs, so the
        // header holds that fixed string rather than a resource id.
        return new RewardsHeaderViewModel(context.getString(R.string.rewards_get_more_points_promo));
    }

    RecyclerView.LayoutManager provideLayoutManager(Context context) {
        // A LinearLayoutManager made from only a context lays items out vertically; each call
        // returns a new instance.
        return new LinearLayoutManager(context);
    }

    @NonNull
    ActivityResultUseCase<Void, Void> provideOpenSettingsActivityResult(@NonNull final PackageManagerExtension packageManagerExtension,
                                                                        @NonNull ShadowActivityResult shadowActivityResult,
                                                                        @NonNull final Context context) {
        // The parameters are declared final because the anonymous subclass below captures them;
        // the string is the key this use case is registered under in ShadowActivityResult.
        return new ActivityResultUseCase<Void, Void>("openSettingsActivityResult", shadowActivityResult) {

            @Override
            protected Void convertResult(@NonNull ShadowActivityResult.ActivityResult inputData) {
                return null;
            }

            @Override
            protected Intent convertModelToIntent(Void inputData) {
                return packageManagerExtension.enablePermissionsIntent(context);
            }
        };
    }
}
