/*
 * Activity-scoped component interface that provides the current Activity, injects a fixed set of
 * activity classes, and creates child components for single screens and flows. Each add method
 * takes the module for one feature and returns that feature's component. Callers hold an instance
 * of this interface and either inject an activity directly or create the child component they
 * need, passing in a module.
 */
package com.tortevo.mobile.inject.components;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedComponent;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule;
import com.tortevo.mobile.app_rating.injection.AppRatingScreenComponent;
import com.tortevo.mobile.change_email.ChangeEmailComponent;
import com.tortevo.mobile.change_email.ChangeEmailModule;
import com.tortevo.mobile.change_password.ChangePasswordComponent;
import com.tortevo.mobile.change_password.ChangePasswordModule;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.core.AuthorizationComponent;
import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule;
import com.tortevo.mobile.dashboard.DashboardComponent;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialComponent;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule;
import com.tortevo.mobile.deals.DealsTabbedComponent;
import com.tortevo.mobile.force_update.di.ForceUpdateComponent;
import com.tortevo.mobile.force_update.di.ForceUpdateModule;
import com.tortevo.mobile.forgot_pass.ForgotPassComponent;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListComponent;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpComponent;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpModule;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassComponent;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpComponent;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpModule;
import com.tortevo.mobile.inject.modules.AppRatingScreenModule;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingComponent;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingModule;
import com.tortevo.mobile.lfcodes.ui.ScanNfcLfActivity;
import com.tortevo.mobile.lfcodes.ui.ScanQrLfActivity;
import com.tortevo.mobile.locate_user.di.ConfirmEmailComponent;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule;
import com.tortevo.mobile.locate_user.di.LocateByEmailComponent;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.locate_user.di.LocateFlowComponent;
import com.tortevo.mobile.locate_user.di.LocateFlowModule;
import com.tortevo.mobile.login.checkup.LinkEmailComponent;
import com.tortevo.mobile.login.checkup.LinkEmailModule;
import com.tortevo.mobile.login.di.LoginComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.ui.MemberVerificationActivity;
import com.tortevo.mobile.migration.club_migration.ClubMigrationComponent;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule;
import com.tortevo.mobile.refer_friend.ReferFriendActivity;
import com.tortevo.mobile.refer_friend.ReferFriendErrorActivity;
import com.tortevo.mobile.refer_friend.ReferFriendExtActivity;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.refer_friend.ReferFriendWebViewActivity;
import com.tortevo.mobile.register.di.RegisterComponent;
import com.tortevo.mobile.register.di.RegisterModule;
import com.tortevo.mobile.rewards_ext.component.ShippingComponent;
import com.tortevo.mobile.rewards_ext.component.ShippingConfirmationComponent;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.settings.SettingsComponent;
import com.tortevo.mobile.settings.SettingsModule;
import com.tortevo.mobile.start.di.LookupByEmailComponent;
import com.tortevo.mobile.start.di.LookupByEmailModule;
import com.tortevo.mobile.start.ui.LaunchActivity;

@ActivityScope
public interface ActivityComponent {

    /**
     * Returns the Activity held by this component, so code that has the component can reach the
     * Activity without keeping its own reference.
     */
    Activity activity();

    /**
     * Each inject method fills the injectable members of the given activity. Java picks the
     * overload from the argument's static type, so a caller must pass its concrete activity type;
     * no overload takes a plain Activity.
     */
    void inject(ShadowResultActivity activity);
    /**
     * Each of the five refer-friend activities has its own overload, so adding another such
     * activity needs its own line here.
     */
    void inject(ReferFriendActivity activity);
    void inject(ReferFriendWebViewActivity activity);
    void inject(ReferFriendSwitchActivity activity);
    void inject(ReferFriendExtActivity activity);
    void inject(ReferFriendErrorActivity activity);
    void inject(LaunchActivity activity);
    void inject(MemberVerificationActivity activity);
    /**
     * Check-in and barcode screens are injected directly by this component, not through a child
     * component created by an add method.
     */
    void inject(ClubCheckinActivity activity);
    void inject(ScanBarcodeActivity activity);
    void inject(FullScreenBarcodeActivity activity);
    /**
     * ScanNfcLfActivity and ScanQrLfActivity follow the same direct-injection pattern.
     */
    void inject(ScanNfcLfActivity activity);
    void inject(ScanQrLfActivity activity);
    void inject(EditBarcodeActivity activity);
    void inject(AccountLinkingActivity activity);
    /**
     * Each add method below needs a module instance from the caller, and the component it returns
     * is built from that module.
     */
    ChangePasswordComponent addChangePasswordComponent(ChangePasswordModule module);
    GuestPassSignUpComponent addGuestPassSignUpComponent(GuestPassSignUpModule module);
    SetupGuestPassComponent addSetupGuestPassComponent(SetupGuestPassModule module);
    ForgotPassComponent addForgotPassComponent(ForgotPassModule module);
    RegisterComponent addRegisterComponent(RegisterModule module);
    /**
     * DashboardComponent is created from DashboardAuthorizationModule, not from a module named
     * after the dashboard, so the usual Name/NameModule pairing does not hold here.
     */
    DashboardComponent addDashboardComponent(DashboardAuthorizationModule module);
    LoginComponent addLoginComponent(LoginModule module);
    LookupByEmailComponent addLookupByEmailComponent(LookupByEmailModule module);
    LocateByEmailComponent addLocateByEmailComponent(LocateByEmailModule module);
    LocateFlowComponent addLocateFlowComponent(LocateFlowModule module);
    ConfirmEmailComponent addConfirmEmailComponent(ConfirmEmailModule module);
    LinkEmailComponent addLinkEmailComponent(LinkEmailModule module);
    /**
     * This factory is named addReferFriendExtended, not after the type it returns,
     * ReferFriendAdvancedTabbedComponent.
     */
    ReferFriendAdvancedTabbedComponent addReferFriendExtended(ReferFriendAdvancedTabbedModule module);

    /**
     * The liked, feedback and request rating steps each get their own component and module. The
     * screen-level rating component is created further down by addAppRatingScreenComponent, whose
     * module comes from the inject.modules package.
     */
    AppRatingLikedComponent addAppRatingLikedComponent(AppRatingLikedModule module);
    AppRatingFeedbackComponent addAppRatingFeedbackComponent(AppRatingFeedbackModule module);
    AppRatingRequestComponent addAppRatingRequestComponent(AppRatingRequestModule module);

    @NonNull
    RateClubVisitFeedbackComponent addRateClubVisitFeedbackComponent(@NonNull RateClubVisitFeedbackModule module);

    /**
     * The method name says Negative while the types say Reasons, so callers must use this name to
     * get a RateClubVisitReasonsComponent.
     */
    @NonNull
    RateClubVisitReasonsComponent addRateClubVisitNegativeComponent(@NonNull RateClubVisitReasonsModule module);

    @NonNull
    RateClubVisitThanksComponent addRateClubVisitThanksComponent(@NonNull RateClubVisitThanksModule module);

    @NonNull
    RateClubVisitComponent addRateClubVisitComponent(@NonNull RateClubVisitModule module);

    /**
     * dealsTabbed takes no module, so its component needs no input from the caller, and unlike the
     * others it has no add prefix.
     */
    DealsTabbedComponent dealsTabbed();

    ChangeEmailComponent addChangeEmailComponent(ChangeEmailModule module);

    /**
     * The shipping and shipping-confirmation components take modules from the rewards_ext.ui
     * package, while the components themselves live in rewards_ext.component.
     */
    ShippingConfirmationComponent addShippingConfirmationComponent(ShippingConfirmationModule module);
    ShippingComponent addShippingComponent(ShippingModule module);

    @NonNull
    SettingsComponent addSettingsComponent(@NonNull SettingsModule module);

    AppRatingScreenComponent addAppRatingScreenComponent(AppRatingScreenModule module);

    ClubMigrationComponent addClubMigrationComponent(ClubMigrationModule module);
    /**
     * Migration help and the first-visit list come from the guest_pass package, even though they
     * sit next to club migration here.
     */
    MigrationHelpComponent addMigrationHelpComponent(MigrationHelpModule module);
    FirstVisitListComponent addFirstVisitListComponent(FirstVisitListModule module);

    PartnerLinkingComponent addPartnerLinkingComponent(PartnerLinkingModule module);

    /**
     * AuthorizationComponent takes AuthorizationModule from the core package, a different module
     * from the DashboardAuthorizationModule used by addDashboardComponent.
     */
    AuthorizationComponent addAuthorizationComponent(AuthorizationModule module);

    ForceUpdateComponent addForceUpdateComponent(ForceUpdateModule module);

    /**
     * Interface members are implicitly public and abstract, so every method here must be supplied
     * by whatever builds this component.
     */
    Dashboard2InterstitialComponent addDashboard2InterstitialComponent(Dashboard2InterstitialModule module);
}
