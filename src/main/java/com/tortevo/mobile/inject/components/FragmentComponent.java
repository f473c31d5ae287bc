/*
 * Declares the Dagger subcomponent that lives for one fragment: it carries the fragment-level
 * bindings of FragmentModule under FragmentScope and hands them down to feature subcomponents. A
 * caller builds it with a FragmentModule wrapping the fragment. It then either calls an add method
 * with that feature's module to get a child graph, or calls an inject method to fill a fragment's
 * @Inject members directly. Child components see every binding of this one, so the fragment,
 * loader manager, child fragment manager and progress view are shared rather than redeclared.
 */
package com.tortevo.mobile.inject.components;

import android.support.v4.app.Fragment;

import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkComponent;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListComponent;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.deals.ClaimedDealsComponent;
import com.tortevo.mobile.deals.ClaimedDealsListModule;
import com.tortevo.mobile.deals.DealDetailsComponent;
import com.tortevo.mobile.deals.DealsComponent;
import com.tortevo.mobile.deals.DealsDetailsModule;
import com.tortevo.mobile.deals.DealsListModule;
import com.tortevo.mobile.groupx.fragment.GroupXFragment;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesComponent;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesComponent;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredComponent;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutComponent;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.notificationcenter.NotificationCenterComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.rewards_ext.component.EarnRuleComponent;
import com.tortevo.mobile.rewards_ext.component.RewardVoucherComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsHistoryComponent;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface FragmentComponent {
        // Exposes the fragment bound in FragmentModule to code that holds this component.
        Fragment fragment();

        // Each add method returns a new child subcomponent built from the passed module; calling
        // it twice gives two separate child graphs with separate scoped instances.
        NotificationCenterComponent addNotificationCenterComponent(NotificationCenterModule module);
        DealsComponent addDealsComponent(DealsListModule module);
        DealDetailsComponent addDealDetailsComponent(DealsDetailsModule module);
        ClaimedDealsComponent addClaimedDealsComponent(ClaimedDealsListModule module);
        RewardsComponent addRewardsComponent(RewardsListModule module);
        HrmWorkoutComponent addHRMWorkoutComponent(HrmWorkoutModule module);
        RewardsHistoryComponent addRewardsHistoryComponent(RewardsHistoryListModule module);
        RewardVoucherComponent addRewardVoucherComponent(RewardVouchersListModule module);
        EarnRuleComponent addEarnRuleComponent(EarnRulesListModule module);

        CountriesComponent addCountriesComponent(CountriesListModule module);

        LockedFeaturesComponent addLockedFeaturesComponent(LockedFeaturesModule module);

        // Takes no module, so any module this child declares must be one Dagger can instantiate
        // itself.
        Dashboard2ContentTabbedComponent addDashboardContentTabbedComponent();
        Dashboard2ContentComponent addDashboardContentComponent(Dashboard2ContentModule module);

        // Dagger resolves members injection by the declared parameter type, so the caller must
        // pass exactly this fragment type; @Inject fields declared only in a subclass would not be
        // set.
        void inject(CheckinBarcodeFragment fragment);

        ShareLinkComponent addShareLinkComponent(ShareLinkModule module);

        void inject(LinkAccountFragment fragment);

        ContactsListComponent addContactsListComponent(ContactsListModule module);

        GuestPassExpiredComponent addGuestPassExpiredComponent(GuestPassExpiredModule module);

        void inject(GuestPassActiveFragment guestPassActiveFragment);

        void inject(GroupXFragment groupXFragment);
}
