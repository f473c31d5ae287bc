package com.tortevo.mobile.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Observable;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.LoaderManager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.ListAdapter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.ApplicationModule_AppStateCheckerFactory;
import com.tortevo.mobile.ApplicationModule_DelayedTimerUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_FeaturesRepositoryFactory;
import com.tortevo.mobile.ApplicationModule_FontsUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ForceUpdateControllerFactory;
import com.tortevo.mobile.ApplicationModule_LocalisationManagerFactory;
import com.tortevo.mobile.ApplicationModule_NetworkInfoFactory;
import com.tortevo.mobile.ApplicationModule_PackageManagerFactory;
import com.tortevo.mobile.ApplicationModule_ProfileObservableFactory;
import com.tortevo.mobile.ApplicationModule_ProfileUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideAppInfoUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideAppTourUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideAuthorizationUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideBarcodeUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideContentResolverFactory;
import com.tortevo.mobile.ApplicationModule_ProvideContextFactory;
import com.tortevo.mobile.ApplicationModule_ProvideEventBusManagerFactory;
import com.tortevo.mobile.ApplicationModule_ProvideFeaturesUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideIsInstrumentationTestFactory;
import com.tortevo.mobile.ApplicationModule_ProvideIsUnitTestFactory;
import com.tortevo.mobile.ApplicationModule_ProvideLocalisationUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideObjectConverterFactoryFactory;
import com.tortevo.mobile.ApplicationModule_ProvidePackageManagerExtensionFactory;
import com.tortevo.mobile.ApplicationModule_ProvideResourceFactory;
import com.tortevo.mobile.ApplicationModule_ProvideRxActivityResultFactory;
import com.tortevo.mobile.ApplicationModule_ProvideStaticConfigFactory;
import com.tortevo.mobile.ApplicationModule_ProvideSupportDataUseCaseFactory;
import com.tortevo.mobile.ApplicationModule_ProvideSystemConfigFactory;
import com.tortevo.mobile.ApplicationModule_ProvideTasksExecutorFactory;
import com.tortevo.mobile.ApplicationModule_ProvideTasksExecutorNewFactory;
import com.tortevo.mobile.ApplicationModule_ProvideTelephonyManagerFactory;
import com.tortevo.mobile.ApplicationModule_ProvideTortevoApplicationFactory;
import com.tortevo.mobile.ApplicationModule_ProvideTortevoStatsTrackerFactory;
import com.tortevo.mobile.ApplicationModule_RxPermissionsFactory;
import com.tortevo.mobile.ApplicationModule_StatsRendererFactoryFactory;
import com.tortevo.mobile.ApplicationModule_SystemUtilsFactory;
import com.tortevo.mobile.ApplicationModule_TimerFactory;
import com.tortevo.mobile.ApplicationModule_TimerTaskProducerFactory;
import com.tortevo.mobile.ApplicationModule_UserProfileRepositoryFactory;
import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity_MembersInjector;
import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment;
import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment_MembersInjector;
import com.tortevo.mobile.advanced_referrals.loader.ContactsTypeConverter_Factory;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter_Factory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkComponent;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkFragment;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkFragment_MembersInjector;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideDynamicMessagesAdapterFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideFacebookUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideLayoutResourceFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideShareLinkNavigationFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideSocialShareNotifierUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideTwitterRequestCodeFactory;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule_ProvideTwitterUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.ShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.ShareLinkUseCase_Factory;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView_Factory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListComponent;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListFragment;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListFragment_MembersInjector;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideAppBarHelperFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideContactStateManagerFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideContactsExpandableRecyclerAdapterFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideDynamicMessagesAdapterFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideEmailValidatorFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvidePhoneNumberValidatorFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideRecyclerViewLayoutManagerFactory;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule_ProvideReferFriendsUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter_Factory;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter_Factory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedActivity;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedActivity_MembersInjector;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedComponent;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideContactsHeaderViewFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideDataAdapterFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideFragmentStatePagerAdapterFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideIAppBarHelperFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideLayoutFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideLoadReferralDynamicMessagesUseCaseFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedModule_ProvideNavigationFactory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.DynamicMessagesAdapter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.DynamicMessagesAdapter_Factory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.ReferFriendAdvancedPagerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.ReferFriendAdvancedPagerAdapter_Factory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation.IAdvancedReferralsNavigation;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters.ReferFriendAdvancedTabbedPresenter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters.ReferFriendAdvancedTabbedPresenter_Factory;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IBindingView;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView_Factory;
import com.tortevo.mobile.advanced_referrals.ui.usecases.IContactsListUseCase;
import com.tortevo.mobile.advanced_referrals.ui.usecases.ReferFriendsUseCase;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView_Factory;
import com.tortevo.mobile.app_rating.formatter.AppRatingEventsFormatter_Factory;
import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule_ActionListenerFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule_NavigationFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule_UseCaseFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule_ActionListenerFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule_NavigationFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingModule;
import com.tortevo.mobile.app_rating.injection.AppRatingModule_AppRatingFeatureUseCaseFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingModule_AppRatingMutableStatisticsFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingModule_AppRatingProcessorFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingModule_AppRatingStatisticsFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingModule_EventsFormatterFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingModule_StatisticsVerificatorFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule_ActionListenerFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule_NavigationFactory;
import com.tortevo.mobile.app_rating.injection.AppRatingScreenComponent;
import com.tortevo.mobile.app_rating.processor.AppRatingProcessor;
import com.tortevo.mobile.app_rating.processor.AppRatingProcessor_Factory;
import com.tortevo.mobile.app_rating.processor.AppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.processor.AppRatingStatisticsVerificator_Factory;
import com.tortevo.mobile.app_rating.processor.IAppRatingProcessor;
import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.storage.AppRatingPersistentStatisticsUseCase;
import com.tortevo.mobile.app_rating.storage.AppRatingPersistentStatisticsUseCase_Factory;
import com.tortevo.mobile.app_rating.storage.dao.AppRatingStatisticsDao;
import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker_Factory;
import com.tortevo.mobile.app_rating.ui.AppRatingEventsController;
import com.tortevo.mobile.app_rating.ui.AppRatingEventsController_Factory;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingFeedbackNavigation;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingLikedNavigation;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingRequestNavigation;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingFeedbackPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingFeedbackPresenter_Factory;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingLikedPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingLikedPresenter_Factory;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingRequestPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingRequestPresenter_Factory;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter_Factory;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingFeedbackActionListener;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingLikedActionListener;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingRequestActionListener;
import com.tortevo.mobile.app_rating.ui.usecase.AppRatingFeedbackUseCase;
import com.tortevo.mobile.app_rating.ui.usecase.AppRatingFeedbackUseCase_Factory;
import com.tortevo.mobile.app_rating.ui.usecase.IAppRatingFeedbackUseCase;
import com.tortevo.mobile.app_rating.ui.view.AppRatingFeedbackView;
import com.tortevo.mobile.app_rating.ui.view.AppRatingFeedbackView_Factory;
import com.tortevo.mobile.app_rating.ui.view.AppRatingLikedView;
import com.tortevo.mobile.app_rating.ui.view.AppRatingLikedView_Factory;
import com.tortevo.mobile.app_rating.ui.view.AppRatingRequestView;
import com.tortevo.mobile.app_rating.ui.view.AppRatingRequestView_Factory;
import com.tortevo.mobile.app_rating.ui.view.AppRatingScreenView;
import com.tortevo.mobile.app_rating.ui.view.AppRatingScreenView_Factory;
import com.tortevo.mobile.app_rating.usecases.AppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.AppRatingFeatureUseCase_Factory;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;
import com.tortevo.mobile.apptimize.ApptimizeFeatureConfig;
import com.tortevo.mobile.apptimize.ApptimizeModule;
import com.tortevo.mobile.apptimize.ApptimizeModule_ApptimizeUseCaseImplementationFactory;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.client.ChallengeClient;
import com.tortevo.mobile.challenges.client.ChallengeClient_Factory;
import com.tortevo.mobile.change_email.ChangeEmailActivity;
import com.tortevo.mobile.change_email.ChangeEmailActivity_MembersInjector;
import com.tortevo.mobile.change_email.ChangeEmailComponent;
import com.tortevo.mobile.change_email.ChangeEmailModule;
import com.tortevo.mobile.change_email.ChangeEmailModule_ProvideChangeEmailNavigationFactory;
import com.tortevo.mobile.change_email.ChangeEmailModule_ProvideChangeEmailViewFactory;
import com.tortevo.mobile.change_email.ChangeEmailModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.change_email.IChangeEmailActionsListener;
import com.tortevo.mobile.change_email.navigation.IChangeEmailNavigation;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter_Factory;
import com.tortevo.mobile.change_password.ChangePasswordActivity;
import com.tortevo.mobile.change_password.ChangePasswordActivity_MembersInjector;
import com.tortevo.mobile.change_password.ChangePasswordComponent;
import com.tortevo.mobile.change_password.ChangePasswordModule;
import com.tortevo.mobile.change_password.ChangePasswordModule_ProvideChangePasswordNavigationFactory;
import com.tortevo.mobile.change_password.ChangePasswordModule_ProvideChangePasswordUseCaseFactory;
import com.tortevo.mobile.change_password.ChangePasswordModule_ProvideChangePasswordViewFactory;
import com.tortevo.mobile.change_password.ChangePasswordModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.change_password.navigation.IChangePasswordNavigation;
import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter;
import com.tortevo.mobile.change_password.presenter.ChangePasswordPresenter_Factory;
import com.tortevo.mobile.change_password.usecases.ChangePasswordUseCase;
import com.tortevo.mobile.change_password.view.ChangePasswordView;
import com.tortevo.mobile.chekin.ClubCheckinModule;
import com.tortevo.mobile.chekin.ClubCheckinModule_BarcodeDisplayingRulesUseCaseFactory;
import com.tortevo.mobile.chekin.ClubCheckinModule_ProvideClubCheckinFeaturesUsecaseFactory;
import com.tortevo.mobile.chekin.ClubCheckinModule_ProvideClubCheckinUsecaseFactory;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService_MembersInjector;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity_MembersInjector;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity_MembersInjector;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity_MembersInjector;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity_MembersInjector;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment_MembersInjector;
import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase_Factory;
import com.tortevo.mobile.chekin.usecases.ClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.ClubCheckinFeaturesUseCase_Factory;
import com.tortevo.mobile.chekin.usecases.ClubCheckinUseCase;
import com.tortevo.mobile.chekin.usecases.ClubCheckinUseCase_Factory;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.club_news.client.ClubNewsClient;
import com.tortevo.mobile.club_news.client.ClubNewsClient_Factory;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase_Factory;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.ITimerTaskProducer;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsModule;
import com.tortevo.mobile.core.analytics.AnalyticsModule_AnalyticsUtilsFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_GoogleAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_MultiServiceAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_SegmentIOAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.analytics.segment_io.SegmentIOAnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils_Factory;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.api.ApiModule;
import com.tortevo.mobile.core.api.ApiModule_ProvideBrandInfoApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideChallengeApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideClubComApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideClubNewsApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideCompanyApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideCompanyTopicsApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideConfigApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideDealsApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideExerciserApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideFacebookApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideFavoriteCompanyApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideGoalApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideGroupXApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideGuestPassApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideGuestPassLoginApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideLocateApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideLoginApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideMyIClubApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvidePartnerApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvidePdfScheduleApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideReferralApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideRewardsApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideRewardsExtApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideScheduleApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideSocialApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideStandardLoginApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideStandardRegisterApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideTwitterApiFactory;
import com.tortevo.mobile.core.api.ApiModule_ProvideWorkoutApiFactory;
import com.tortevo.mobile.core.api.BrandInfoClient;
import com.tortevo.mobile.core.api.BrandInfoClient_Factory;
import com.tortevo.mobile.core.api.ClubComClient;
import com.tortevo.mobile.core.api.ClubComClient_Factory;
import com.tortevo.mobile.core.api.CompanyClient;
import com.tortevo.mobile.core.api.CompanyClient_Factory;
import com.tortevo.mobile.core.api.ConfigClient;
import com.tortevo.mobile.core.api.ConfigClient_Factory;
import com.tortevo.mobile.core.api.ExerciserClient;
import com.tortevo.mobile.core.api.ExerciserClient_Factory;
import com.tortevo.mobile.core.api.FavoriteCompanyClient;
import com.tortevo.mobile.core.api.FavoriteCompanyClient_Factory;
import com.tortevo.mobile.core.api.ReferralClient;
import com.tortevo.mobile.core.api.ReferralClient_Factory;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.client.FavoriteCompanyApi;
import com.tortevo.mobile.core.client.ReferralApi;
import com.tortevo.mobile.core.client.StandardRegisterApi;
import com.tortevo.mobile.core.client.StandardRegisterClient_Factory;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate_Factory;
import com.tortevo.mobile.core.fonts.FontsUseCase;
import com.tortevo.mobile.core.fonts.FontsUseCase_Factory;
import com.tortevo.mobile.core.fonts.IFontsUseCase;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.model.features.dao.FeaturesDAO;
import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.module.AuthorizationModule_ProvideAuthorizationPresenterFactory;
import com.tortevo.mobile.core.module.AuthorizationModule_ProvideAuthorizationViewFactory;
import com.tortevo.mobile.core.module.AuthorizationModule_ProvideNavigationFactory;
import com.tortevo.mobile.core.module.CommonUseCasesModule;
import com.tortevo.mobile.core.module.CommonUseCasesModule_ClubCheckInDisplayedUseCaseFactory;
import com.tortevo.mobile.core.module.CommonUseCasesModule_ProvideShouldShowRateClubVisitUseCaseFactory;
import com.tortevo.mobile.core.module.CommonUseCasesModule_ProvideSystemDataUseCaseFactory;
import com.tortevo.mobile.core.module.CommonUseCasesModule_ProvideUpdateNotificationUseCaseFactory;
import com.tortevo.mobile.core.module.CredentialsModule;
import com.tortevo.mobile.core.module.CredentialsModule_ProvideUserCredentialsFactory;
import com.tortevo.mobile.core.module.CredentialsModule_ProvideUserProfileFactory;
import com.tortevo.mobile.core.module.DAOModule;
import com.tortevo.mobile.core.module.DAOModule_AppRatingStatisticsDaoFactory;
import com.tortevo.mobile.core.module.DAOModule_ConfigDAOFactory;
import com.tortevo.mobile.core.module.DAOModule_FeaturesDAOFactory;
import com.tortevo.mobile.core.module.DAOModule_NotificationsDAODAOFactory;
import com.tortevo.mobile.core.module.DAOModule_ProvideCompaniesDAOFactory;
import com.tortevo.mobile.core.module.DAOModule_ProvideRewardHistoryIntervalDAOFactory;
import com.tortevo.mobile.core.module.DAOModule_StatsStorageDAOFactory;
import com.tortevo.mobile.core.module.DataModule;
import com.tortevo.mobile.core.module.DataModule_BarcodePreservationConfigStorageFactory;
import com.tortevo.mobile.core.module.DataModule_CheckInDisplayInfoPreferenceFactory;
import com.tortevo.mobile.core.module.DataModule_ManualBarcodeStorageFactory;
import com.tortevo.mobile.core.module.DataModule_ProvideBrandFeatureConfigsFactory;
import com.tortevo.mobile.core.module.DataModule_ProvideLastCheckinStorageFactory;
import com.tortevo.mobile.core.module.DataModule_ProvideLastCheckinTimePreferenceFactory;
import com.tortevo.mobile.core.module.DataModule_ProvideObjectMapperFactory;
import com.tortevo.mobile.core.module.DataModule_ProvideRateClubVisitDialogConfigFactory;
import com.tortevo.mobile.core.module.DataModule_ProvideUserFeatureConfigsFactory;
import com.tortevo.mobile.core.module.DataModule_ReferFriendConfigConverterFactory;
import com.tortevo.mobile.core.module.DataModule_ReferralStorageFactory;
import com.tortevo.mobile.core.module.DateFormatModule;
import com.tortevo.mobile.core.module.DateFormatModule_ProvideDateDiffFormatterFactory;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter_Factory;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.social.client.FacebookApi;
import com.tortevo.mobile.core.social.client.FacebookClient_Factory;
import com.tortevo.mobile.core.social.client.TwitterApi;
import com.tortevo.mobile.core.social.client.TwitterClient_Factory;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.social.utils.ITwitterUseCase;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository_Factory;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.ui.BaseAuthorizationActivity;
import com.tortevo.mobile.core.ui.BaseAuthorizationActivity_MembersInjector;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.AppInfoUseCase;
import com.tortevo.mobile.core.usecases.AppInfoUseCase_Factory;
import com.tortevo.mobile.core.usecases.AppTourUseCase;
import com.tortevo.mobile.core.usecases.AppTourUseCase_Factory;
import com.tortevo.mobile.core.usecases.BarcodeUseCase;
import com.tortevo.mobile.core.usecases.BarcodeUseCase_Factory;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase_Factory;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.core.usecases.IAppStateChecker;
import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.BrandConfig_Factory;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.PackageManagerExtension_Factory;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.SystemUtils_Factory;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity_MembersInjector;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_LayoutResFactory;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_ProvideAuthorizationPresenterFactory;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_ProvideAuthorizationViewFactory;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_ProvideDashboardNavigationFactory;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_ProvideDashboardStatsUseCaseFactory;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_ProvideGetLastCheckinTimeUseCaseFactory;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule_ProvideNavigationFactory;
import com.tortevo.mobile.dashboard.DashboardComponent;
import com.tortevo.mobile.dashboard.DashboardComponentsModule;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ContentDataAdapterFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_DashboardDataAdapterFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ProvideAdapterFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ProvideDashboard2UseCaseFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ProvideDashboardActionListenerFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ProvideDashboardContentViewFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ProvideToolbarDataAdapterFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_SideMenuDataAdapterFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_SideMenuListAdapterFactory;
import com.tortevo.mobile.dashboard.DashboardComponentsModule_ToolbarViewModelIDataView2Factory;
import com.tortevo.mobile.dashboard.DashboardPartsComponent;
import com.tortevo.mobile.dashboard.adapter.DashboardDataAdapter;
import com.tortevo.mobile.dashboard.adapter.DashboardDataAdapter_Factory;
import com.tortevo.mobile.dashboard.content.adapter.DashboardContentAdapter;
import com.tortevo.mobile.dashboard.content.adapter.DashboardItemViewBinder;
import com.tortevo.mobile.dashboard.content.adapter.DashboardItemViewBinder_Factory;
import com.tortevo.mobile.dashboard.content.adapter.StatsDashboardItemViewBinder;
import com.tortevo.mobile.dashboard.content.adapter.StatsDashboardItemViewBinder_Factory;
import com.tortevo.mobile.dashboard.content.view.DashboardContentView;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.DashboardNavigation;
import com.tortevo.mobile.dashboard.navigation.DashboardNavigation_Factory;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.presenter.DashboardAuthorizationPresenter;
import com.tortevo.mobile.dashboard.presenter.DashboardAuthorizationPresenter_Factory;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter_Factory;
import com.tortevo.mobile.dashboard.side_menu.adapter.DashboardDrawerAdapter;
import com.tortevo.mobile.dashboard.side_menu.adapter.DashboardDrawerAdapter_Factory;
import com.tortevo.mobile.dashboard.side_menu.view.SideMenuView;
import com.tortevo.mobile.dashboard.side_menu.view.SideMenuView_Factory;
import com.tortevo.mobile.dashboard.task.LoadAndSaveLastCheckinTimeTask;
import com.tortevo.mobile.dashboard.task.LoadAndSaveLastCheckinTimeTask_Factory;
import com.tortevo.mobile.dashboard.toolbar.adapter.DashboardToolbarDataAdapter;
import com.tortevo.mobile.dashboard.toolbar.adapter.DashboardToolbarDataAdapter_Factory;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView_Factory;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity_MembersInjector;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader_Factory;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase_Factory;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard.view.DashboardView_Factory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_DashboardDataAdapterFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ProvideDashboard1ShownPreferenceFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ProvideDashboard2InterstitialCanBeShownPreferenceFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ProvideDashboard2UseCaseFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ProvideDashboardActionListenerFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ProvideSideMenuActionsListenerFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ProvideToolbarDataAdapterFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_SideMenuDataAdapterFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_SideMenuFeaturesDataAdapterFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_SideMenuLayoutManagerFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_SideMenuListAdapterFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_SideMenuListItemViewBinderFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_SideMenuViewModelIDataView2Factory;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule_ToolbarViewModelIDataView2Factory;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedComponent;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedModule;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedModule_AnalyticsEventsFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedModule_BasePresenterFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedModule_BaseViewFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedModule_ProvideLayoutFactory;
import com.tortevo.mobile.dashboard2.Dashboard2ContentTabbedModule_ViewModelFactory;
import com.tortevo.mobile.dashboard2.Dashboard2PartsComponent;
import com.tortevo.mobile.dashboard2.adapter.Dashboard2DataAdapter;
import com.tortevo.mobile.dashboard2.adapter.Dashboard2DataAdapter_Factory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentListFragment;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentListFragment_MembersInjector;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule_Dashboard2TileActionsListenerFactory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule_DataAdapterFactory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule_ProvideAdapterFactory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule_ProvideDashboardContentViewFactory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule_ProvideItemDecorationFactory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule_ProvideItemHeightProviderFactory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentTabsFragment;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentTabsFragment_MembersInjector;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder_Factory;
import com.tortevo.mobile.dashboard2.content.adapter.IItemHeightProvider;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder_Factory;
import com.tortevo.mobile.dashboard2.content.presenter.Dashboard2ContentPresenter;
import com.tortevo.mobile.dashboard2.content.presenter.Dashboard2ContentPresenter_Factory;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ContentTabbedView;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ContentTabbedView_Factory;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity_MembersInjector;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialComponent;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule_ProvideInterstitialShownPreferenceFactory;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule_ProvideNavigationFactory;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule_ProvideUseCaseFactory;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialModule_ProvideViewPagerAdapterFactory;
import com.tortevo.mobile.dashboard2.interstitial.adapter.Dashboard2InterstitialPagerAdapter;
import com.tortevo.mobile.dashboard2.interstitial.adapter.Dashboard2InterstitialPagerAdapter_Factory;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter_Factory;
import com.tortevo.mobile.dashboard2.interstitial.usecases.Dashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.usecases.Dashboard2InterstitialUseCase_Factory;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView_Factory;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter_Factory;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuDataAdapter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuDataAdapter_Factory;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListAdapter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListAdapter_Factory;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListItemViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListItemViewBinder_Factory;
import com.tortevo.mobile.dashboard2.side_menu.model.DashboardSideMenuData;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuListItemView;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuView;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuView_Factory;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel;
import com.tortevo.mobile.dashboard2.toolbar.adapter.Dashboard2ToolbarDataAdapter;
import com.tortevo.mobile.dashboard2.toolbar.adapter.Dashboard2ToolbarDataAdapter_Factory;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView_Factory;
import com.tortevo.mobile.dashboard2.ui.Dashboard2Activity;
import com.tortevo.mobile.dashboard2.ui.Dashboard2Activity_MembersInjector;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase_Factory;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;
import com.tortevo.mobile.deals.ClaimedDealsComponent;
import com.tortevo.mobile.deals.ClaimedDealsListModule;
import com.tortevo.mobile.deals.ClaimedDealsListModule_ProvideDealBaseSingleTypeAdapterFactory;
import com.tortevo.mobile.deals.ClaimedDealsListModule_ProvideDealDataUseCaseFactory;
import com.tortevo.mobile.deals.ClaimedDealsListModule_ProvideDealsItemNavigationFactory;
import com.tortevo.mobile.deals.ClaimedDealsListModule_ProvideDealsListViewFactory;
import com.tortevo.mobile.deals.ClaimedDealsListModule_ProvideRedeemDealUseCaseFactory;
import com.tortevo.mobile.deals.ClaimedDealsListModule_ProvideViewBinderFactory;
import com.tortevo.mobile.deals.DealDetailsComponent;
import com.tortevo.mobile.deals.DealsComponent;
import com.tortevo.mobile.deals.DealsDetailsModule;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideBaseNavigationFactory;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideDataConversationAdapterFactory;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideDealDataUseCaseFactory;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideDealDetailsViewFactory;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideIdFactory;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideRedeemDealUseCaseFactory;
import com.tortevo.mobile.deals.DealsDetailsModule_ProvideSaveDealUseCaseFactory;
import com.tortevo.mobile.deals.DealsListModule;
import com.tortevo.mobile.deals.DealsListModule_ProvideAdapterFactory;
import com.tortevo.mobile.deals.DealsListModule_ProvideDealDataUseCaseFactory;
import com.tortevo.mobile.deals.DealsListModule_ProvideDealsItemNavigationFactory;
import com.tortevo.mobile.deals.DealsListModule_ProvideDealsListViewFactory;
import com.tortevo.mobile.deals.DealsListModule_ProvideViewBinderFactory;
import com.tortevo.mobile.deals.DealsTabbedComponent;
import com.tortevo.mobile.deals.DealsTabbedModule;
import com.tortevo.mobile.deals.DealsTabbedModule_AnalyticsEventsFactory;
import com.tortevo.mobile.deals.DealsTabbedModule_BasePresenterFactory;
import com.tortevo.mobile.deals.DealsTabbedModule_BaseViewFactory;
import com.tortevo.mobile.deals.DealsTabbedModule_ProvideLayoutFactory;
import com.tortevo.mobile.deals.DealsTabbedModule_ViewModelFactory;
import com.tortevo.mobile.deals.client.DealsApi;
import com.tortevo.mobile.deals.client.DealsClient;
import com.tortevo.mobile.deals.client.DealsClient_Factory;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter_Factory;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter_Factory;
import com.tortevo.mobile.deals.presenters.DealsListPresenter;
import com.tortevo.mobile.deals.presenters.DealsListPresenter_Factory;
import com.tortevo.mobile.deals.ui.DealsListsActivity;
import com.tortevo.mobile.deals.ui.DealsListsActivity_MembersInjector;
import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment;
import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment_MembersInjector;
import com.tortevo.mobile.deals.ui.fragment.DealDetailsFragment;
import com.tortevo.mobile.deals.ui.fragment.DealDetailsFragment_MembersInjector;
import com.tortevo.mobile.deals.ui.fragment.DealsListFragment;
import com.tortevo.mobile.deals.ui.fragment.DealsListFragment_MembersInjector;
import com.tortevo.mobile.deals.usecases.ClaimedDealsObservableUseCase;
import com.tortevo.mobile.deals.usecases.ClaimedDealsObservableUseCase_Factory;
import com.tortevo.mobile.deals.usecases.DealObservableUseCase;
import com.tortevo.mobile.deals.usecases.DealObservableUseCase_Factory;
import com.tortevo.mobile.deals.usecases.DealsObservableUseCase;
import com.tortevo.mobile.deals.usecases.DealsObservableUseCase_Factory;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsAdapter;
import com.tortevo.mobile.deals.view.ClaimedDealsAdapter_Factory;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;
import com.tortevo.mobile.deals.view.DealDetailsView;
import com.tortevo.mobile.deals.view.DealItemView;
import com.tortevo.mobile.deals.view.DealsAdapter;
import com.tortevo.mobile.deals.view.DealsAdapter_Factory;
import com.tortevo.mobile.deals.view.DealsListView;
import com.tortevo.mobile.deals.view.DealsTabView;
import com.tortevo.mobile.deals.view.DealsTabView_Factory;
import com.tortevo.mobile.deals.viewmodel.DealToDealViewModelConverter;
import com.tortevo.mobile.deals.viewmodel.DealToDealViewModelConverter_Factory;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.MigrateStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager;
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager_Factory;
import com.tortevo.mobile.findaclass.client.ClubComApi;
import com.tortevo.mobile.findaclass.client.MyIClubApi;
import com.tortevo.mobile.findaclass.client.MyIClubClient;
import com.tortevo.mobile.findaclass.client.MyIClubClient_Factory;
import com.tortevo.mobile.findaclass.client.ScheduleApi;
import com.tortevo.mobile.findaclass.client.ScheduleClient;
import com.tortevo.mobile.findaclass.client.ScheduleClient_Factory;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleApi;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleClient;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleClient_Factory;
import com.tortevo.mobile.force_update.ForceUpdateActivity;
import com.tortevo.mobile.force_update.ForceUpdateActivity_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.force_update.di.ForceUpdateComponent;
import com.tortevo.mobile.force_update.di.ForceUpdateModule;
import com.tortevo.mobile.force_update.di.ForceUpdateModule_ProvideLayoutFactory;
import com.tortevo.mobile.force_update.di.ForceUpdateModule_ProvideNavigationFactory;
import com.tortevo.mobile.force_update.navigation.IForceUpdateNavigation;
import com.tortevo.mobile.force_update.presenters.ForceUpdatePresenter;
import com.tortevo.mobile.force_update.presenters.ForceUpdatePresenter_Factory;
import com.tortevo.mobile.force_update.view.impl.ForceUpdateView;
import com.tortevo.mobile.force_update.view.impl.ForceUpdateView_Factory;
import com.tortevo.mobile.forgot_pass.ForgotPassComponent;
import com.tortevo.mobile.forgot_pass.ForgotPassModule;
import com.tortevo.mobile.forgot_pass.ForgotPassModule_ArgumentsFactory;
import com.tortevo.mobile.forgot_pass.ForgotPassModule_ProvideForgotPassNavigationFactory;
import com.tortevo.mobile.forgot_pass.ForgotPassModule_ProvideForgotPassUseCaseFactory;
import com.tortevo.mobile.forgot_pass.ForgotPassModule_ProvideSecretWordTypeFactory;
import com.tortevo.mobile.forgot_pass.ForgotPassModule_ProvideUseCaseParamsFactory;
import com.tortevo.mobile.forgot_pass.ForgotPassModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.forgot_pass.navigation.ForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.navigation.ForgotPassNavigation_Factory;
import com.tortevo.mobile.forgot_pass.navigation.ForgotXidNavigation;
import com.tortevo.mobile.forgot_pass.navigation.ForgotXidNavigation_Factory;
import com.tortevo.mobile.forgot_pass.navigation.IForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter_Factory;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity_MembersInjector;
import com.tortevo.mobile.forgot_pass.usecase.ForgotPassUseCase;
import com.tortevo.mobile.forgot_pass.usecase.ForgotPassUseCase_Factory;
import com.tortevo.mobile.forgot_pass.usecase.IForgotPassUseCase;
import com.tortevo.mobile.forgot_pass.view.ForgotPassView;
import com.tortevo.mobile.forgot_pass.view.ForgotPassView_Factory;
import com.tortevo.mobile.goalcenter.client.GoalApi;
import com.tortevo.mobile.goalcenter.client.GoalClient;
import com.tortevo.mobile.goalcenter.client.GoalClient_Factory;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.client.GroupXClient;
import com.tortevo.mobile.groupx.client.GroupXClient_Factory;
import com.tortevo.mobile.groupx.fragment.GroupXFragment;
import com.tortevo.mobile.groupx.fragment.GroupXFragment_MembersInjector;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase_Factory;
import com.tortevo.mobile.guest_mode.client.GuestLoginClient;
import com.tortevo.mobile.guest_mode.client.GuestLoginClient_Factory;
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity_MembersInjector;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesComponent;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesFragment;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesFragment_MembersInjector;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule_ProvideLockedFeaturesNavigationFactory;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule_ProvideLockedFeaturesViewModelFactory;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule_ProvideReloginUseCaseFactory;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule_ProvideViewFactory;
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter;
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter_Factory;
import com.tortevo.mobile.guest_mode.ui.view.BaseLockedFeaturesView;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;
import com.tortevo.mobile.guest_pass.client.GuestPassApi;
import com.tortevo.mobile.guest_pass.client.GuestPassClient;
import com.tortevo.mobile.guest_pass.client.GuestPassClient_Factory;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesComponent;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListFragment;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListFragment_MembersInjector;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule_ProvideCountriesBaseSingleTypeAdapterFactory;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule_ProvideCountriesItemNavigationFactory;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule_ProvideCountriesListViewFactory;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListModule_ProvideViewCreatorFactory;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter_Factory;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.CountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.CountriesUseCase_Factory;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;
import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;
import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment_MembersInjector;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredComponent;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule_ProvideNavigationFactory;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule_ProvideReloginUseCaseFactory;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule_ProvideUseCaseFactory;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule_ProvideViewFactory;
import com.tortevo.mobile.guest_pass.expired.navigation.IGuestPassExpiredNavigation;
import com.tortevo.mobile.guest_pass.expired.presenters.GuestPassExpiredPresenter;
import com.tortevo.mobile.guest_pass.expired.presenters.GuestPassExpiredPresenter_Factory;
import com.tortevo.mobile.guest_pass.expired.usecases.GuestPassExpiredUseCase;
import com.tortevo.mobile.guest_pass.expired.usecases.GuestPassExpiredUseCase_Factory;
import com.tortevo.mobile.guest_pass.expired.usecases.IGuestPassExpiredUseCase;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity_MembersInjector;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListComponent;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule_ProvideFirstVisitBaseSingleTypeAdapterFactory;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule_ProvideFirstVisitNavigationFactory;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule_ProvidePresenterArgumentsFactory;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitListModule_ProvideViewCreatorFactory;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.navigation.FirstVisitNavigation;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter_Factory;
import com.tortevo.mobile.guest_pass.first_visit.usecases.ILoadFirstVisitUseCase;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView_Factory;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment_MembersInjector;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpActivity;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpActivity_MembersInjector;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpComponent;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpModule;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpModule_ProvideMigrationHelpNavigationFactory;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpModule_ProvideMigrationHelpUserCaseFactory;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpModule_ProvideValuesFormValidatorBuilderFactory;
import com.tortevo.mobile.guest_pass.migration_help.navigation.IMigrationHelpNavigation;
import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpFormDataValidators;
import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpPresenter;
import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpPresenter_Factory;
import com.tortevo.mobile.guest_pass.migration_help.usecases.IMigrationHelpUseCase;
import com.tortevo.mobile.guest_pass.migration_help.view.MigrationHelpView;
import com.tortevo.mobile.guest_pass.migration_help.view.MigrationHelpView_Factory;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassClubResult;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity_MembersInjector;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassComponent;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideAutomaticClubSelectionUseCaseFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideCacheStrategyFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideManualClubSelectionUseCaseFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvidePresenterArgumentsFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideResetPasswordUseCaseFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideSetupGuestPassNavigationFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideSetupGuestPassUseCaseFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideSetupGuestPassViewModelFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideSubmitGuestPassProfileUseCaseFactory;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule_ProvideValuesFormValidatorBuilderFactory;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassFormDataValidators;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter_Factory;
import com.tortevo.mobile.guest_pass.setup.usecases.CompanyInfoUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.CompanyInfoUseCase_Factory;
import com.tortevo.mobile.guest_pass.setup.usecases.GetGuestPassConfigUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.GetGuestPassConfigUseCase_Factory;
import com.tortevo.mobile.guest_pass.setup.usecases.ISetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SetupGuestPassUseCase_Factory;
import com.tortevo.mobile.guest_pass.setup.usecases.SubmitGuestPassProfileUseCase;
import com.tortevo.mobile.guest_pass.setup.view.SetupGuestPassView;
import com.tortevo.mobile.guest_pass.setup.view.SetupGuestPassView_Factory;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassClubConfigConverter;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassClubConfigConverter_Factory;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassViewModel;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity_MembersInjector;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpComponent;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpModule;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsClient;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsClient_Factory;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsFragment;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsFragment_MembersInjector;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutComponent;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule_HrmWorkoutDetailsUseCaseFactory;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule_HrmWorkoutDetailsViewFactory;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule_ViewModelConverterFactory;
import com.tortevo.mobile.hrm_workouts.presenter.HrmWorkoutDetailsPresenter;
import com.tortevo.mobile.hrm_workouts.presenter.HrmWorkoutDetailsPresenter_Factory;
import com.tortevo.mobile.hrm_workouts.usecase.HrmWorkoutDetailsUseCase;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsViewModel;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ActivityModule_ActivityFactory;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideControllerManagerFactory;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideFragmentManagerFactory;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideLoaderManagerFactory;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideViewContextFactory;
import com.tortevo.mobile.inject.modules.AppRatingScreenModule;
import com.tortevo.mobile.inject.modules.AppRatingScreenModule_NavigationFactory;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.inject.modules.FragmentModule_FragmentFactory;
import com.tortevo.mobile.inject.modules.FragmentModule_ProvideActivityFactory;
import com.tortevo.mobile.inject.modules.FragmentModule_ProvideFragmentManagerFactory;
import com.tortevo.mobile.inject.modules.FragmentModule_ProvideLoaderManagerFactory;
import com.tortevo.mobile.inject.modules.FragmentModule_ProvideViewContextFactory;
import com.tortevo.mobile.inject.modules.PermissionModule;
import com.tortevo.mobile.inject.modules.PermissionModule_ContactsFactory;
import com.tortevo.mobile.inject.modules.PermissionModule_ProvidePermissionUseCaseFactory;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingComponent;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingDialogActivity;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingDialogActivity_MembersInjector;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingModule;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingModule_ProvideIPartnerLinkingNavigationFactory;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingModule_ProvidePartnerLinkingViewFactory;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingModule_ProvidePresenterArgumentsFactory;
import com.tortevo.mobile.integration.partner_linking.navigation.IPartnerLinkingNavigation;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter_Factory;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;
import com.tortevo.mobile.lfcodes.LifeFitnessApi;
import com.tortevo.mobile.lfcodes.LifeFitnessClient;
import com.tortevo.mobile.lfcodes.LifeFitnessClient_Factory;
import com.tortevo.mobile.lfcodes.LifeFitnessModule;
import com.tortevo.mobile.lfcodes.LifeFitnessModule_ProvideLifeFitnessApiFactory;
import com.tortevo.mobile.lfcodes.client.PartnerApi;
import com.tortevo.mobile.lfcodes.client.PartnerClient;
import com.tortevo.mobile.lfcodes.client.PartnerClient_Factory;
import com.tortevo.mobile.lfcodes.ui.ScanNfcLfActivity;
import com.tortevo.mobile.lfcodes.ui.ScanNfcLfActivity_MembersInjector;
import com.tortevo.mobile.lfcodes.ui.ScanQrLfActivity;
import com.tortevo.mobile.lfcodes.ui.ScanQrLfActivity_MembersInjector;
import com.tortevo.mobile.locate.client.LocateClient;
import com.tortevo.mobile.locate.client.LocateClient_Factory;
import com.tortevo.mobile.locate_user.client.LocateApi;
import com.tortevo.mobile.locate_user.di.ConfirmEmailComponent;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule_ProvideArgumentsFactory;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule_ProvideLocateUseCaseFactory;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule_ProvideLocateViewFactory;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule_ProvideNavigationFactory;
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.locate_user.di.LocateByEmailComponent;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule_ProvideArgumentsFactory;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule_ProvideLocateUseCaseFactory;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule_ProvideLocateViewFactory;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule_ProvideNavigationFactory;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule_ProvideResetPasswordUseCaseFactory;
import com.tortevo.mobile.locate_user.di.LocateByEmailModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.locate_user.di.LocateFlowComponent;
import com.tortevo.mobile.locate_user.di.LocateFlowModule;
import com.tortevo.mobile.locate_user.di.LocateFlowModule_ArgumentsFactory;
import com.tortevo.mobile.locate_user.di.LocateFlowModule_ProvideLocateUseCaseFactory;
import com.tortevo.mobile.locate_user.di.LocateFlowModule_ProvideLocateViewFactory;
import com.tortevo.mobile.locate_user.di.LocateFlowModule_ProvideNavigationFactory;
import com.tortevo.mobile.locate_user.di.LocateFlowModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.locate_user.navigation.BaseLocateNavigation;
import com.tortevo.mobile.locate_user.navigation.LocateByBarcodeNavigation;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter;
import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter_Factory;
import com.tortevo.mobile.locate_user.presenter.LocateByBarcodePresenter;
import com.tortevo.mobile.locate_user.presenter.LocateByBarcodePresenter_Factory;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter_Factory;
import com.tortevo.mobile.locate_user.ui.ConfirmEmailActivity;
import com.tortevo.mobile.locate_user.ui.ConfirmEmailActivity_MembersInjector;
import com.tortevo.mobile.locate_user.ui.LocateByBarcodeActivity;
import com.tortevo.mobile.locate_user.ui.LocateByBarcodeActivity_MembersInjector;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity_MembersInjector;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase_Factory;
import com.tortevo.mobile.locate_user.view.ConfirmEmailView;
import com.tortevo.mobile.locate_user.view.EmailInputView;
import com.tortevo.mobile.locate_user.view.LocateByBarcodeView;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;
import com.tortevo.mobile.login.checkup.LinkEmailActivity;
import com.tortevo.mobile.login.checkup.LinkEmailActivity_MembersInjector;
import com.tortevo.mobile.login.checkup.LinkEmailComponent;
import com.tortevo.mobile.login.checkup.LinkEmailModule;
import com.tortevo.mobile.login.checkup.LinkEmailModule_GetPasscodeFactory;
import com.tortevo.mobile.login.checkup.LinkEmailModule_GetPrefiledEmailFactory;
import com.tortevo.mobile.login.checkup.LinkEmailModule_GetXidFactory;
import com.tortevo.mobile.login.checkup.LinkEmailModule_ProvideILinkEmailUseCaseFactory;
import com.tortevo.mobile.login.checkup.LinkEmailModule_ProvideLinkEmailNavigationFactory;
import com.tortevo.mobile.login.checkup.LinkEmailModule_ProvideValuesFormValidatorFactory;
import com.tortevo.mobile.login.checkup.navigation.ILinkEmailNavigation;
import com.tortevo.mobile.login.checkup.presenters.LinkEmailPresenter;
import com.tortevo.mobile.login.checkup.presenters.LinkEmailPresenter_Factory;
import com.tortevo.mobile.login.checkup.use_cases.ILinkEmailUseCase;
import com.tortevo.mobile.login.checkup.view.LinkEmailView;
import com.tortevo.mobile.login.checkup.view.LinkEmailView_Factory;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.LoginClient_Factory;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.login.client.StandardLoginClient_Factory;
import com.tortevo.mobile.login.di.AbcLoginArgumentsComponent;
import com.tortevo.mobile.login.di.AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginArgumentsFactory;
import com.tortevo.mobile.login.di.AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory;
import com.tortevo.mobile.login.di.AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginViewModelFactory;
import com.tortevo.mobile.login.di.AbcLoginComponent;
import com.tortevo.mobile.login.di.AbcLoginComponent_AbcLoginModule_ProvideForgotPassTypeFactory;
import com.tortevo.mobile.login.di.AbcLoginComponent_AbcLoginModule_ProvideLoginPresenterFactory;
import com.tortevo.mobile.login.di.AbcLoginComponent_AbcLoginModule_ProvideLoginUseCasesFactory;
import com.tortevo.mobile.login.di.AbcLoginComponent_AbcLoginModule_ProvideLoginViewFactory;
import com.tortevo.mobile.login.di.AutoLoginComponent;
import com.tortevo.mobile.login.di.AutoLoginComponent_AutoLoginModule_AutoLoginArgumentsFactory;
import com.tortevo.mobile.login.di.AutoLoginComponent_AutoLoginModule_ProvideAutoLoginUseCaseFactory;
import com.tortevo.mobile.login.di.LoginComponent;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.di.LoginModule_ProvideAuthorizationNavigationFactory;
import com.tortevo.mobile.login.di.LoginModule_ProvideBaseLoginArgumentsFactory;
import com.tortevo.mobile.login.di.LoginModule_ProvideLoginArgumentsBuilderFactory;
import com.tortevo.mobile.login.di.LoginModule_ProvideLoginViewModelBuilderFactory;
import com.tortevo.mobile.login.di.LoginModule_ProvideNavigationFactory;
import com.tortevo.mobile.login.di.LoginModule_ProvideValuesFormValidatorBuilderFactory;
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent;
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory;
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory;
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginViewModelFactory;
import com.tortevo.mobile.login.di.StandardizedLoginComponent;
import com.tortevo.mobile.login.di.StandardizedLoginComponent_StandardizedLoginModule_ProvideForgotPassTypeFactory;
import com.tortevo.mobile.login.di.StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginPresenterFactory;
import com.tortevo.mobile.login.di.StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginUseCasesFactory;
import com.tortevo.mobile.login.di.StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory;
import com.tortevo.mobile.login.di.StandardizedMigrationLoginComponent;
import com.tortevo.mobile.login.di.StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideForgotPassTypeFactory;
import com.tortevo.mobile.login.di.StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginPresenterFactory;
import com.tortevo.mobile.login.di.StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginUseCasesFactory;
import com.tortevo.mobile.login.di.StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginViewFactory;
import com.tortevo.mobile.login.di.XidLoginArgumentsComponent;
import com.tortevo.mobile.login.di.XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginArgumentsFactory;
import com.tortevo.mobile.login.di.XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory;
import com.tortevo.mobile.login.di.XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginViewModelFactory;
import com.tortevo.mobile.login.di.XidLoginComponent;
import com.tortevo.mobile.login.di.XidLoginComponent_XidLoginModule_ProvideForgotPassTypeFactory;
import com.tortevo.mobile.login.di.XidLoginComponent_XidLoginModule_ProvideLoginPresenterFactory;
import com.tortevo.mobile.login.di.XidLoginComponent_XidLoginModule_ProvideLoginUseCasesFactory;
import com.tortevo.mobile.login.di.XidLoginComponent_XidLoginModule_ProvideLoginViewFactory;
import com.tortevo.mobile.login.di.XidMigrationLoginComponent;
import com.tortevo.mobile.login.di.XidMigrationLoginComponent_XidMigrationLoginModule_ProvideForgotPassTypeFactory;
import com.tortevo.mobile.login.di.XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginPresenterFactory;
import com.tortevo.mobile.login.di.XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginUseCasesFactory;
import com.tortevo.mobile.login.di.XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation_Factory;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation_Factory;
import com.tortevo.mobile.login.presenter.ABCLoginPresenter;
import com.tortevo.mobile.login.presenter.ABCLoginPresenter_Factory;
import com.tortevo.mobile.login.presenter.AutoLoginPresenter;
import com.tortevo.mobile.login.presenter.AutoLoginPresenter_Factory;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter_Factory;
import com.tortevo.mobile.login.presenter.XidLoginPresenter;
import com.tortevo.mobile.login.presenter.XidLoginPresenter_Factory;
import com.tortevo.mobile.login.ui.AutoLoginActivity;
import com.tortevo.mobile.login.ui.AutoLoginActivity_MembersInjector;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.ui.LoginActivity_MembersInjector;
import com.tortevo.mobile.login.ui.MemberVerificationActivity;
import com.tortevo.mobile.login.ui.MemberVerificationActivity_MembersInjector;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.login.usecases.IAutoLoginUseCase;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator_Factory;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases_Factory;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases_Factory;
import com.tortevo.mobile.login.view.AutoLoginView;
import com.tortevo.mobile.login.view.AutoLoginView_Factory;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.migration.club_migration.ClubMigrationActivity;
import com.tortevo.mobile.migration.club_migration.ClubMigrationActivity_MembersInjector;
import com.tortevo.mobile.migration.club_migration.ClubMigrationComponent;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule_ProvideAuthNavigationFactory;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule_ProvideClubMigrationNavigationFactory;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule_ProvideClubMigrationUseCaseFactory;
import com.tortevo.mobile.migration.club_migration.ClubMigrationModule_ProvideClubMigrationViewFactory;
import com.tortevo.mobile.migration.club_migration.IClubMigrationNavigation;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter_Factory;
import com.tortevo.mobile.migration.club_migration.usecases.IClubMigrationUseCase;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView_Factory;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;
import com.tortevo.mobile.notificationcenter.NotificationCenterComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideNavigationFactory;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideNotificationCenterAdapterFactory;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideNotificationsDataUseCaseFactory;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideNotificationsListUseCaseFactory;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvidePresenterArgumentsFactory;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideViewCreatorFactory;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;
import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment_MembersInjector;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter_Factory;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView_Factory;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationItemView;
import com.tortevo.mobile.notificationcenter.usecases.INotificationsListUseCase;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsListObservableUseCase;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsListObservableUseCase_Factory;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity_MembersInjector;
import com.tortevo.mobile.rate_club_visit.RateClubVisitFeedbackActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitFeedbackActivity_MembersInjector;
import com.tortevo.mobile.rate_club_visit.RateClubVisitReasonsActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitReasonsActivity_MembersInjector;
import com.tortevo.mobile.rate_club_visit.RateClubVisitThanksActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitThanksActivity_MembersInjector;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.common.RateClubVisitRules_Factory;
import com.tortevo.mobile.rate_club_visit.conversion.FeedbackVMConverter;
import com.tortevo.mobile.rate_club_visit.conversion.FeedbackVMConverter_Factory;
import com.tortevo.mobile.rate_club_visit.conversion.IntroVMConverter;
import com.tortevo.mobile.rate_club_visit.conversion.IntroVMConverter_Factory;
import com.tortevo.mobile.rate_club_visit.conversion.ReasonsVMConverter;
import com.tortevo.mobile.rate_club_visit.conversion.ReasonsVMConverter_Factory;
import com.tortevo.mobile.rate_club_visit.conversion.ThanksVMConverter;
import com.tortevo.mobile.rate_club_visit.conversion.ThanksVMConverter_Factory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitCommonModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitCommonModule_RateClubVisitUtilsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitCommonModule_SendFeedbackUseCaseFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitCommonModule_StarsViewPluginFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitCommonModule_TitlesFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule_ArgumentsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule_ClubVisitFeedbackFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule_ClubYelpIdUseCaseFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule_ConverterFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule_DefaultVMFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule_NavigationFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule_ArgumentsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule_ConverterFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule_DefaultVMFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule_NavigationFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule_ProvideUpdateDialogShownTimeUseCaseFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule_UserCheckInUseCaseFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ArgumentsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ClubVisitFeedbackFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ConverterFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_NavigationFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ProvideActionListenerFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ProvideAdapterFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ProvideRateClubVisitReasonsStateManagerFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule_ReasonsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksComponent;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule_ArgumentsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule_ConverterFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule_DefaultVmFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule_NavigationFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule_PresenterArgumentsFactory;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule_ProvideCopyMessageToClipboardUseCaseFactory;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitReasonsNavigation;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter_Factory;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter_Factory;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter_Factory;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitThanksPresenter;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitThanksPresenter_Factory;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;
import com.tortevo.mobile.rate_club_visit.usecases.CopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.CopyMessageToClipboardUseCase_Factory;
import com.tortevo.mobile.rate_club_visit.usecases.ICopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUserCheckInUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase_Factory;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase_Factory;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateNotificationsUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateNotificationsUseCase_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonItemView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsAdapter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsAdapter_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsView_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitThanksView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitThanksView_Factory;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView_Factory;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.view.plugins.StarsViewPlugin_Factory;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;
import com.tortevo.mobile.refer_friend.ReferFriendActivity;
import com.tortevo.mobile.refer_friend.ReferFriendActivity_MembersInjector;
import com.tortevo.mobile.refer_friend.ReferFriendErrorActivity;
import com.tortevo.mobile.refer_friend.ReferFriendErrorActivity_MembersInjector;
import com.tortevo.mobile.refer_friend.ReferFriendExtActivity;
import com.tortevo.mobile.refer_friend.ReferFriendExtActivity_MembersInjector;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity_MembersInjector;
import com.tortevo.mobile.refer_friend.ReferFriendWebViewActivity;
import com.tortevo.mobile.refer_friend.ReferFriendWebViewActivity_MembersInjector;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask_Factory;
import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.RegisterActivityMVP;
import com.tortevo.mobile.register.RegisterActivityMVP_MembersInjector;
import com.tortevo.mobile.register.di.AbcRegistrationComponent;
import com.tortevo.mobile.register.di.AbcRegistrationModule;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideAbcRegistrationUseCaseFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideClubMemberUseCaseFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideFirstPageRegistrationViewFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideFirstVisitListPresenterFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideFlowTypeFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideHandleErrorCodePluginFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideRegistrationFormFirstScreenNavigationFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideRegistrationPresenterFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideRegistrationUseFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideRegistrationValidatorsFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideRegistrationViewFactory;
import com.tortevo.mobile.register.di.AbcRegistrationModule_ProvideRegistrationViewModelFactory;
import com.tortevo.mobile.register.di.MigrateToAbcComponent;
import com.tortevo.mobile.register.di.MigrateToAbcModule;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideClubMemberUseCaseFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideFirstPageRegistrationViewFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideFirstVisitListPresenterFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideHandleErrorCodePluginFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideMigratePresenterFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideMigrateViewFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideRegistrationFormFirstScreenNavigationFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideRegistrationUseFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideRegistrationValidatorsFactory;
import com.tortevo.mobile.register.di.MigrateToAbcModule_ProvideRegistrationViewModelFactory;
import com.tortevo.mobile.register.di.RegisterComponent;
import com.tortevo.mobile.register.di.RegisterModule;
import com.tortevo.mobile.register.di.RegisterModule_ProvideAuthorizationNavigationFactory;
import com.tortevo.mobile.register.di.RegisterModule_ProvideCompaniesUseCaseFactory;
import com.tortevo.mobile.register.di.RegisterModule_ProvideRegisterFormScreenNavigationFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationComponent;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideClubMemberUseCaseFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideFirstPageRegistrationViewFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideFirstVisitListPresenterFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideFlowTypeFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideRegistrationPresenterFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideRegistrationUseFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideRegistrationValidatorsFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideRegistrationViewFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideRegistrationViewModelFactory;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule_ProvideStandardizedRegistrationArgumentsFactory;
import com.tortevo.mobile.register.di.XidRegistrationComponent;
import com.tortevo.mobile.register.di.XidRegistrationModule;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideEnterXidNavigationFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideFirstPageRegistrationViewFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideFirstVisitListPresenterFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideFlowTypeFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideRegistrationPresenterFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideRegistrationUseFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideRegistrationValidatorsFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideRegistrationViewFactory;
import com.tortevo.mobile.register.di.XidRegistrationModule_ProvideRegistrationViewModelFactory;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.navigation.IEnterXidNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.navigation.RegistrationNavigation;
import com.tortevo.mobile.register.navigation.RegistrationNavigation_Factory;
import com.tortevo.mobile.register.presenter.AbcFirstPageRegistrationPresenter;
import com.tortevo.mobile.register.presenter.AbcFirstPageRegistrationPresenter_Factory;
import com.tortevo.mobile.register.presenter.AbcRegistrationPresenter;
import com.tortevo.mobile.register.presenter.AbcRegistrationPresenter_Factory;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin_Factory;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.EnterXidPresenter;
import com.tortevo.mobile.register.presenter.EnterXidPresenter_Factory;
import com.tortevo.mobile.register.presenter.MigrateToAbcPresenter;
import com.tortevo.mobile.register.presenter.MigrateToAbcPresenter_Factory;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationArguments;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationPresenter;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationPresenter_Factory;
import com.tortevo.mobile.register.presenter.XidRegistrationPresenter;
import com.tortevo.mobile.register.presenter.XidRegistrationPresenter_Factory;
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase_Factory;
import com.tortevo.mobile.register.usecases.ClubMemberUseCase;
import com.tortevo.mobile.register.usecases.ClubMemberUseCase_Factory;
import com.tortevo.mobile.register.usecases.CompaniesObservableUseCase;
import com.tortevo.mobile.register.usecases.CompaniesObservableUseCase_Factory;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IStandardizedRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcMemberUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcMemberUseCase_Factory;
import com.tortevo.mobile.register.usecases.MigrateToAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcRegistrationUseCase_Factory;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase_Factory;
import com.tortevo.mobile.register.usecases.StandardizedRegistrationUseCase;
import com.tortevo.mobile.register.usecases.StandardizedRegistrationUseCase_Factory;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase_Factory;
import com.tortevo.mobile.register.view.AbcFirstPageRegistrationView;
import com.tortevo.mobile.register.view.AbcFirstPageRegistrationView_Factory;
import com.tortevo.mobile.register.view.AbcRegistrationView;
import com.tortevo.mobile.register.view.AbcRegistrationView_Factory;
import com.tortevo.mobile.register.view.EnterXidView;
import com.tortevo.mobile.register.view.EnterXidView_Factory;
import com.tortevo.mobile.register.view.MigrateToAbcView;
import com.tortevo.mobile.register.view.MigrateToAbcView_Factory;
import com.tortevo.mobile.register.view.PreformatInputPlugin_Factory;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.SignUpErrorViewPlugin;
import com.tortevo.mobile.register.view.SignUpErrorViewPlugin_Factory;
import com.tortevo.mobile.register.view.StandardizedRegistrationView;
import com.tortevo.mobile.register.view.StandardizedRegistrationView_Factory;
import com.tortevo.mobile.register.view.XidRegistrationView;
import com.tortevo.mobile.register.view.XidRegistrationView_Factory;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.client.RewardsClient;
import com.tortevo.mobile.rewards.client.RewardsClient_Factory;
import com.tortevo.mobile.rewards_ext.component.EarnRuleComponent;
import com.tortevo.mobile.rewards_ext.component.RewardVoucherComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsHistoryComponent;
import com.tortevo.mobile.rewards_ext.component.ShippingComponent;
import com.tortevo.mobile.rewards_ext.component.ShippingConfirmationComponent;
import com.tortevo.mobile.rewards_ext.dao.RewardHistoryIntervalDAO;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideEarnRuleBaseSingleTypeAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideEarnRuleListViewFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideEarnRuleNavigationFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideHeaderViewModelFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideLayoutManagerFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideListAnalyticsHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideLocationPermissionStorageFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideNetworkInfoHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule_ProvideOpenSettingsActivityResultFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideHeaderViewModelFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideLayoutManagerFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideListAnalyticsHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideNetworkInfoHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideRewardsListViewFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideVouchersBaseSingleTypeAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideVouchersListExpandableAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule_ProvideVouchersNavigationFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideHistoryUseCaseArgumentsFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideLayoutManagerFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideListAnalyticsHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideLoadingMonitorFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideRewardsHistoryBaseSingleTypeAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideRewardsHistoryExpandableAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideRewardsHistoryNavigationFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule_ProvideViewLayoutResourceFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideExpandableAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideHeaderViewModelFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideLayoutManagerFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideListAnalyticsHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideLoadDataUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideNetworkInfoHelperFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvidePointsUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideRewardsListExpandableAdapterFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideRewardsListViewFactory;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule_ProvideRewardsNavigationFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule_ProvideRewardsShippingInformationFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule_ProvideShippingConfirmationUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule_ProvideShippingNavigationNavigationFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule_ProvideRewardsShippingViewModelFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule_ProvideShippingNavigationNavigationFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule_ProvideShippingRewardFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule_ProvideShippingUseCaseFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule_ProvideUsStatesFactory;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule_ProvideValuesFormValidatorBuilderFactory;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter_Factory;
import com.tortevo.mobile.rewards_ext.ui.adapter.ILocationPermissionStorage;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.VouchersListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.fragment.EarnRulesFragment;
import com.tortevo.mobile.rewards_ext.ui.fragment.EarnRulesFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardVouchersFragment;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardVouchersFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsHistoryFragment;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsHistoryFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsListFragment;
import com.tortevo.mobile.rewards_ext.ui.fragment.RewardsListFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.navigation.IEarnRuleNavigation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardVouchersNavigation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter;
import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter_Factory;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter_Factory;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter_Factory;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter_Factory;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingFormDataValidators;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter_Factory;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter_Factory;
import com.tortevo.mobile.rewards_ext.ui.usecases.EarnRuleObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.EarnRuleObservableUseCase_Factory;
import com.tortevo.mobile.rewards_ext.ui.usecases.IEarnRuleUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IPointsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardVouchersUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingConfirmationUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardVouchersObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardVouchersObservableUseCase_Factory;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsHistoryUseCase_Factory;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsObservableUseCase_Factory;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryListView;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryListView_Factory;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView_Factory;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView_Factory;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;
import com.tortevo.mobile.rewards_ext.utils.USStates;
import com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel;
import com.tortevo.mobile.settings.SettingsActivity;
import com.tortevo.mobile.settings.SettingsActivity_MembersInjector;
import com.tortevo.mobile.settings.SettingsComponent;
import com.tortevo.mobile.settings.SettingsModule;
import com.tortevo.mobile.settings.SettingsModule_ProvideDataAdapterFactory;
import com.tortevo.mobile.settings.SettingsModule_ProvideRecyclerViewAdapterFactory;
import com.tortevo.mobile.settings.SettingsModule_ProvideRecyclerViewLayoutManagerFactory;
import com.tortevo.mobile.settings.SettingsModule_ProvideSettingsActionsListenerFactory;
import com.tortevo.mobile.settings.SettingsModule_ProvideSetupGuestPassNavigationFactory;
import com.tortevo.mobile.settings.SettingsModule_ProvideViewBinderFactory;
import com.tortevo.mobile.settings.SettingsModule_ProvidesLoadDataUseCaseFactory;
import com.tortevo.mobile.settings.adapter.SettingsListAdapter;
import com.tortevo.mobile.settings.adapter.SettingsListAdapter_Factory;
import com.tortevo.mobile.settings.adapter.SettingsListItemView;
import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;
import com.tortevo.mobile.settings.navigation.ISettingsNavigation;
import com.tortevo.mobile.settings.presenters.SettingsPresenter;
import com.tortevo.mobile.settings.presenters.SettingsPresenter_Factory;
import com.tortevo.mobile.settings.usecases.SettingsObservableUseCase;
import com.tortevo.mobile.settings.usecases.SettingsObservableUseCase_Factory;
import com.tortevo.mobile.settings.view.SettingsView;
import com.tortevo.mobile.settings.view.SettingsView_Factory;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.client.SocialClient;
import com.tortevo.mobile.social.client.SocialClient_Factory;
import com.tortevo.mobile.start.di.LookupByEmailComponent;
import com.tortevo.mobile.start.di.LookupByEmailModule;
import com.tortevo.mobile.start.di.LookupByEmailModule_EmailViewModelFactory;
import com.tortevo.mobile.start.di.LookupByEmailModule_ProvideLookupByEmailNavigationFactory;
import com.tortevo.mobile.start.di.LookupByEmailModule_ProvideLookupByEmailUseCaseFactory;
import com.tortevo.mobile.start.di.LookupByEmailModule_ProvideValidatorsFactory;
import com.tortevo.mobile.start.navigation.ILookupByEmailNavigation;
import com.tortevo.mobile.start.presenter.LookupByEmailPresenter;
import com.tortevo.mobile.start.presenter.LookupByEmailPresenter_Factory;
import com.tortevo.mobile.start.presenter.LookupByEmailValidators;
import com.tortevo.mobile.start.ui.LaunchActivity;
import com.tortevo.mobile.start.ui.LaunchActivity_MembersInjector;
import com.tortevo.mobile.start.ui.LookupByEmailActivity;
import com.tortevo.mobile.start.ui.LookupByEmailActivity_MembersInjector;
import com.tortevo.mobile.start.usecase.ILookupByEmailUseCase;
import com.tortevo.mobile.start.usecase.LookupByEmailUseCase;
import com.tortevo.mobile.start.usecase.LookupByEmailUseCase_Factory;
import com.tortevo.mobile.start.view.LookupByEmailView;
import com.tortevo.mobile.start.view.LookupByEmailView_Factory;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;
import com.tortevo.mobile.training.client.BrandInfoApi;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.client.WorkoutClient;
import com.tortevo.mobile.workouts.client.WorkoutClient_Factory;
import com.tortevo.mobile.workouts.model.Details;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerTortevoComponent implements TortevoComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<Boolean> provideIsUnitTestProvider;

  private Provider<TortevoApplication> provideTortevoApplicationProvider;

  private Provider<UserCredentials> provideUserCredentialsProvider;

  private Provider<Preference<LastCheckinTimeConfig>> provideLastCheckinStorageProvider;

  private Provider<IPreference<LastCheckinTimeConfig>> provideLastCheckinTimePreferenceProvider;

  private Provider<Preference<BrandFeatureConfigs>> provideBrandFeatureConfigsProvider;

  private Provider<BrandFeatureConfigs> provideBrandFeatureConfigsProvider2;

  private Provider<FeaturesDAO> featuresDAOProvider;

  private Provider<FeaturesRepository> featuresRepositoryProvider;

  private Provider<IFeaturesRepository> featuresRepositoryProvider2;

  private Provider<BrandConfig> brandConfigProvider;

  private Provider<IStandardizedFlowConfig> provideIStandardizedFlowConfigProvider;

  private Provider<MigrateStandardizedFlowConfig> provideMigrateStandardizedFlowConfigProvider;

  private Provider<TrailPassConfig> forTrialPassProvider;

  private Provider<SignInWebConfig> forSignInWebProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<SystemConfig> systemConfigProvider;

  private Provider<ISystemConfig> provideSystemConfigProvider;

  private Provider<BrandInfoClient> brandInfoClientProvider;

  private Provider<BrandInfoApi> provideBrandInfoApiProvider;

  private Provider<ChallengeClient> challengeClientProvider;

  private Provider<ChallengeApi> provideChallengeApiProvider;

  private Provider<ClubComClient> clubComClientProvider;

  private Provider<ClubComApi> provideClubComApiProvider;

  private Provider<ClubNewsClient> clubNewsClientProvider;

  private Provider<ClubNewsApi> provideClubNewsApiProvider;

  private Provider<CompanyClient> companyClientProvider;

  private Provider<CompanyApi> provideCompanyApiProvider;

  private Provider<CompanyTopicsClient> companyTopicsClientProvider;

  private Provider<CompanyTopicsApi> provideCompanyTopicsApiProvider;

  private Provider<ConfigClient> configClientProvider;

  private Provider<ConfigApi> provideConfigApiProvider;

  private Provider<DealsClient> dealsClientProvider;

  private Provider<DealsApi> provideDealsApiProvider;

  private Provider<ExerciserClient> exerciserClientProvider;

  private Provider<ExerciserApi> provideExerciserApiProvider;

  private Provider<FavoriteCompanyClient> favoriteCompanyClientProvider;

  private Provider<FavoriteCompanyApi> provideFavoriteCompanyApiProvider;

  private Provider<GoalClient> goalClientProvider;

  private Provider<GoalApi> provideGoalApiProvider;

  private Provider<GroupXClient> groupXClientProvider;

  private Provider<GroupXApi> provideGroupXApiProvider;

  private Provider<LoginApi> provideLoginApiProvider;

  private Provider<MyIClubClient> myIClubClientProvider;

  private Provider<MyIClubApi> provideMyIClubApiProvider;

  private Provider<PartnerClient> partnerClientProvider;

  private Provider<PartnerApi> providePartnerApiProvider;

  private Provider<PdfScheduleClient> pdfScheduleClientProvider;

  private Provider<PdfScheduleApi> providePdfScheduleApiProvider;

  private Provider<RewardsClient> rewardsClientProvider;

  private Provider<RewardsApi> provideRewardsApiProvider;

  private Provider<com.tortevo.mobile.rewards_ext.client.RewardsClient> rewardsClientProvider2;

  private Provider<com.tortevo.mobile.rewards_ext.client.RewardsApi> provideRewardsExtApiProvider;

  private Provider<ReferralClient> referralClientProvider;

  private Provider<ReferralApi> provideReferralApiProvider;

  private Provider<SocialClient> socialClientProvider;

  private Provider<SocialApi> provideSocialApiProvider;

  private Provider<WorkoutClient> workoutClientProvider;

  private Provider<WorkoutApi> provideWorkoutApiProvider;

  private Provider<ScheduleClient> scheduleClientProvider;

  private Provider<ScheduleApi> provideScheduleApiProvider;

  private Provider<StandardLoginApi> provideStandardLoginApiProvider;

  private Provider<StandardRegisterApi> provideStandardRegisterApiProvider;

  private Provider<GuestLoginClient> guestLoginClientProvider;

  private Provider<GuestPassLoginApi> provideGuestPassLoginApiProvider;

  private Provider<LocateClient> locateClientProvider;

  private Provider<LocateApi> provideLocateApiProvider;

  private Provider<GuestPassClient> guestPassClientProvider;

  private Provider<GuestPassApi> provideGuestPassApiProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<PreferencesUserProfileRepository> profileUseCaseProvider;

  private Provider<IUserProfileRepository> userProfileRepositoryProvider;

  private Provider<ConfigDAO> configDAOProvider;

  private Provider<StatsRendererFactory> statsRendererFactoryProvider;

  private Provider<TasksObservable> provideTasksExecutorNewProvider;

  private Provider<CompanyStorageDAO> provideCompaniesDAOProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<SegmentIOAnalyticsTracker> segmentIOAnalyticsTrackerProvider;

  private Provider<IAnalyticsUtils> analyticsUtilsProvider;

  private Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider;

  private Provider<AppRatingStatisticsDao> appRatingStatisticsDaoProvider;

  private Provider<NetworkInfo> networkInfoProvider;

  private Provider<SystemUtils> systemUtilsProvider;

  private Provider<ISystemUtils> systemUtilsProvider2;

  private Provider<AppRatingPersistentStatisticsUseCase>
      appRatingPersistentStatisticsUseCaseProvider;

  private Provider<IAppRatingMutableStatisticsUseCase> appRatingMutableStatisticsProvider;

  private Provider<AppRatingProcessor> appRatingProcessorProvider;

  private Provider<IAppRatingProcessor> appRatingProcessorProvider2;

  private Provider<IAppRatingEventsFormatter> eventsFormatterProvider;

  private Provider<Resources> provideResourceProvider;

  private Provider<AppRatingAnalyticsTracker> appRatingAnalyticsTrackerProvider;

  private Provider<AppRatingFeatureUseCase> appRatingFeatureUseCaseProvider;

  private Provider<IAppRatingFeatureUseCase> appRatingFeatureUseCaseProvider2;

  private Provider<AnalyticsTracker> provideAppRatingAnalyticsTrackerProvider;

  private Provider<IAppRatingStatisticsDataUseCase> appRatingStatisticsProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private MembersInjector<CheckInRewardsService> checkInRewardsServiceMembersInjector;

  private Provider<Boolean> provideIsInstrumentationTestProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<StaticConfig> staticConfigProvider;

  private Provider<IStaticConfig> provideStaticConfigProvider;

  private Provider<FontsUseCase> fontsUseCaseProvider;

  private Provider<IFontsUseCase> fontsUseCaseProvider2;

  private Provider<IAppStateChecker> appStateCheckerProvider;

  private Provider<ISystemDataUseCase> provideSystemDataUseCaseProvider;

  private Provider<LocalisationManager> localisationManagerProvider;

  private Provider<LocaleUrlManager> localeUrlManagerProvider;

  private Provider<EventBusManager> provideEventBusManagerProvider;

  private Provider<PackageManagerExtension> packageManagerExtensionProvider;

  private Provider<AppRatingEventsController> appRatingEventsControllerProvider;

  private Provider<IPreference<RateClubVisitDialogConfig>> provideRateClubVisitDialogConfigProvider;

  private Provider<IPreference<CheckInDisplayInfo>> checkInDisplayInfoPreferenceProvider;

  private Provider<RateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private Provider<IRateClubVisitUseCase> provideShouldShowRateClubVisitUseCaseProvider;

  private Provider<ShadowActivityResult> provideRxActivityResultProvider;

  private Provider<Preference.Adapter<ReferFriendConfig>> referFriendConfigConverterProvider;

  private Provider<Preference<ReferFriendConfig>> referralStorageProvider;

  private Provider<ForceUpdateController> forceUpdateControllerProvider;

  private Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider;

  private Provider<BarcodeUseCase> barcodeUseCaseProvider;

  private Provider<IBarcodeUseCase> provideBarcodeUseCaseProvider;

  private Provider<ClubCheckinFeaturesUseCase> clubCheckinFeaturesUseCaseProvider;

  private Provider<IClubCheckinFeaturesUseCase> provideClubCheckinFeaturesUsecaseProvider;

  private Provider<Preference<BarcodePreservationConfig>> barcodePreservationConfigStorageProvider;

  private Provider<TasksExecutor> provideTasksExecutorProvider;

  private Provider<ClubCheckinUseCase> clubCheckinUseCaseProvider;

  private Provider<IClubCheckinUseCase> provideClubCheckinUsecaseProvider;

  private Provider<IPackageManagerExtension> providePackageManagerExtensionProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<Preference<UserFeatureConfigs>> provideUserFeatureConfigsProvider;

  private Provider<UserFeatureConfigs> provideUserFeatureConfigsProvider2;

  private Provider<ApptimizeFeatureConfig> forApptimizeProvider;

  private Provider<IApptimizeUseCase> apptimizeUseCaseImplementationProvider;

  private Provider<LifeFitnessClient> lifeFitnessClientProvider;

  private Provider<LifeFitnessApi> provideLifeFitnessApiProvider;

  private Provider<ILocalisationUseCase> provideLocalisationUseCaseProvider;

  private Provider<SupportDataUseCase> supportDataUseCaseProvider;

  private Provider<ISupportDataUseCase> provideSupportDataUseCaseProvider;

  private Provider<IAuthorizationUseCase> provideAuthorizationUseCaseProvider;

  private Provider<AppTourUseCase> appTourUseCaseProvider;

  private Provider<IAppTourUseCase> provideAppTourUseCaseProvider;

  private Provider<FeaturesUseCase> featuresUseCaseProvider;

  private Provider<IFeaturesUseCase> provideFeaturesUseCaseProvider;

  private Provider<ClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider;

  private Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider2;

  private Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  private Provider<IUpdateNotificationsUseCase> provideUpdateNotificationUseCaseProvider;

  private Provider<TortevoStatsTracker> provideTortevoStatsTrackerProvider;

  private Provider<DashboardStatsStorageDAO> statsStorageDAOProvider;

  private Provider<Observable<UserProfileObserver>> profileObservableProvider;

  private Provider<IStarsViewPlugin> starsViewPluginProvider;

  private Provider<IRateClubVisitRules> rateClubVisitUtilsProvider;

  private Provider<RateClubVisitFeature> titlesProvider;

  private Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
      sendFeedbackUseCaseProvider;

  private Provider<Timer> timerProvider;

  private Provider<ITimerTaskProducer> timerTaskProducerProvider;

  private Provider<DelayedTimerUseCase> delayedTimerUseCaseProvider;

  private Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider2;

  private Provider<UserProfile> provideUserProfileProvider;

  private Provider<AppRatingStatisticsVerificator> appRatingStatisticsVerificatorProvider;

  private Provider<IAppRatingStatisticsVerificator> statisticsVerificatorProvider;

  private Provider<Calendar> nowProvider;

  private Provider<IBarcodeDisplayingRulesUseCase> barcodeDisplayingRulesUseCaseProvider;

  private Provider<DateDifFormatter> provideDateDiffFormatterProvider;

  private Provider<ConverterFactory> provideObjectConverterFactoryProvider;

  private Provider<RewardHistoryIntervalDAO> provideRewardHistoryIntervalDAOProvider;

  private Provider<AppInfoUseCase> appInfoUseCaseProvider;

  private Provider<IAppInfoUseCase> provideAppInfoUseCaseProvider;

  private Provider<FacebookApi> provideFacebookApiProvider;

  private Provider<TwitterApi> provideTwitterApiProvider;

  private Provider<NotificationsDAO> notificationsDAODAOProvider;

  private DaggerTortevoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideObjectMapperProvider =
        DoubleCheck.provider(DataModule_ProvideObjectMapperFactory.create(builder.dataModule));

    this.provideIsUnitTestProvider =
        ApplicationModule_ProvideIsUnitTestFactory.create(builder.applicationModule);

    this.provideTortevoApplicationProvider =
        ApplicationModule_ProvideTortevoApplicationFactory.create(builder.applicationModule);

    this.provideUserCredentialsProvider =
        CredentialsModule_ProvideUserCredentialsFactory.create(
            builder.credentialsModule,
            provideIsUnitTestProvider,
            provideTortevoApplicationProvider);

    this.provideLastCheckinStorageProvider =
        DataModule_ProvideLastCheckinStorageFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideObjectMapperProvider,
            provideUserCredentialsProvider);

    this.provideLastCheckinTimePreferenceProvider =
        DataModule_ProvideLastCheckinTimePreferenceFactory.create(
            builder.dataModule, provideLastCheckinStorageProvider);

    this.provideBrandFeatureConfigsProvider =
        DoubleCheck.provider(
            DataModule_ProvideBrandFeatureConfigsFactory.create(
                builder.dataModule,
                provideTortevoApplicationProvider,
                provideObjectMapperProvider));

    this.provideBrandFeatureConfigsProvider2 =
        FeatureConfigModule_ProvideBrandFeatureConfigsFactory.create(
            builder.featureConfigModule, provideBrandFeatureConfigsProvider);

    this.featuresDAOProvider =
        DoubleCheck.provider(
            DAOModule_FeaturesDAOFactory.create(builder.dAOModule, provideContextProvider));

    this.featuresRepositoryProvider =
        DoubleCheck.provider(FeaturesRepository_Factory.create(featuresDAOProvider));

    this.featuresRepositoryProvider2 =
        DoubleCheck.provider(
            ApplicationModule_FeaturesRepositoryFactory.create(
                builder.applicationModule, featuresRepositoryProvider));

    this.brandConfigProvider =
        DoubleCheck.provider(BrandConfig_Factory.create(featuresRepositoryProvider2));

    this.provideIStandardizedFlowConfigProvider =
        FeatureConfigModule_ProvideIStandardizedFlowConfigFactory.create(
            builder.featureConfigModule, provideBrandFeatureConfigsProvider2, brandConfigProvider);

    this.provideMigrateStandardizedFlowConfigProvider =
        FeatureConfigModule_ProvideMigrateStandardizedFlowConfigFactory.create(
            builder.featureConfigModule, provideBrandFeatureConfigsProvider2);

    this.forTrialPassProvider =
        FeatureConfigModule_ForTrialPassFactory.create(
            builder.featureConfigModule, provideBrandFeatureConfigsProvider2);

    this.forSignInWebProvider =
        FeatureConfigModule_ForSignInWebFactory.create(
            builder.featureConfigModule, provideBrandFeatureConfigsProvider2);

    this.packageManagerProvider =
        ApplicationModule_PackageManagerFactory.create(builder.applicationModule);

    this.systemConfigProvider =
        DoubleCheck.provider(
            SystemConfig_Factory.create(packageManagerProvider, provideContextProvider));

    this.provideSystemConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSystemConfigFactory.create(
                builder.applicationModule, systemConfigProvider));

    this.brandInfoClientProvider =
        BrandInfoClient_Factory.create(
            provideUserCredentialsProvider,
            provideSystemConfigProvider,
            provideObjectMapperProvider);

    this.provideBrandInfoApiProvider =
        ApiModule_ProvideBrandInfoApiFactory.create(builder.apiModule, brandInfoClientProvider);

    this.challengeClientProvider =
        ChallengeClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideChallengeApiProvider =
        ApiModule_ProvideChallengeApiFactory.create(builder.apiModule, challengeClientProvider);

    this.clubComClientProvider = ClubComClient_Factory.create(provideTortevoApplicationProvider);

    this.provideClubComApiProvider =
        ApiModule_ProvideClubComApiFactory.create(builder.apiModule, clubComClientProvider);

    this.clubNewsClientProvider = ClubNewsClient_Factory.create(provideUserCredentialsProvider);

    this.provideClubNewsApiProvider =
        ApiModule_ProvideClubNewsApiFactory.create(builder.apiModule, clubNewsClientProvider);

    this.companyClientProvider =
        CompanyClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideCompanyApiProvider =
        ApiModule_ProvideCompanyApiFactory.create(builder.apiModule, companyClientProvider);

    this.companyTopicsClientProvider =
        CompanyTopicsClient_Factory.create(provideUserCredentialsProvider);

    this.provideCompanyTopicsApiProvider =
        ApiModule_ProvideCompanyTopicsApiFactory.create(
            builder.apiModule, companyTopicsClientProvider);

    this.configClientProvider =
        ConfigClient_Factory.create(
            provideUserCredentialsProvider,
            provideSystemConfigProvider,
            provideObjectMapperProvider);

    this.provideConfigApiProvider =
        ApiModule_ProvideConfigApiFactory.create(builder.apiModule, configClientProvider);

    this.dealsClientProvider = DealsClient_Factory.create(provideUserCredentialsProvider);

    this.provideDealsApiProvider =
        ApiModule_ProvideDealsApiFactory.create(builder.apiModule, dealsClientProvider);

    this.exerciserClientProvider =
        ExerciserClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideExerciserApiProvider =
        ApiModule_ProvideExerciserApiFactory.create(builder.apiModule, exerciserClientProvider);

    this.favoriteCompanyClientProvider =
        FavoriteCompanyClient_Factory.create(provideUserCredentialsProvider);

    this.provideFavoriteCompanyApiProvider =
        ApiModule_ProvideFavoriteCompanyApiFactory.create(
            builder.apiModule, favoriteCompanyClientProvider);

    this.goalClientProvider =
        GoalClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideGoalApiProvider =
        ApiModule_ProvideGoalApiFactory.create(builder.apiModule, goalClientProvider);

    this.groupXClientProvider = GroupXClient_Factory.create(provideUserCredentialsProvider);

    this.provideGroupXApiProvider =
        ApiModule_ProvideGroupXApiFactory.create(builder.apiModule, groupXClientProvider);

    this.provideLoginApiProvider =
        ApiModule_ProvideLoginApiFactory.create(builder.apiModule, LoginClient_Factory.create());

    this.myIClubClientProvider = MyIClubClient_Factory.create(provideObjectMapperProvider);

    this.provideMyIClubApiProvider =
        ApiModule_ProvideMyIClubApiFactory.create(builder.apiModule, myIClubClientProvider);

    this.partnerClientProvider =
        PartnerClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.providePartnerApiProvider =
        ApiModule_ProvidePartnerApiFactory.create(builder.apiModule, partnerClientProvider);

    this.pdfScheduleClientProvider =
        PdfScheduleClient_Factory.create(provideUserCredentialsProvider);

    this.providePdfScheduleApiProvider =
        ApiModule_ProvidePdfScheduleApiFactory.create(builder.apiModule, pdfScheduleClientProvider);

    this.rewardsClientProvider =
        RewardsClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideRewardsApiProvider =
        ApiModule_ProvideRewardsApiFactory.create(builder.apiModule, rewardsClientProvider);

    this.rewardsClientProvider2 =
        com.tortevo.mobile.rewards_ext.client.RewardsClient_Factory.create(
            provideUserCredentialsProvider);

    this.provideRewardsExtApiProvider =
        ApiModule_ProvideRewardsExtApiFactory.create(builder.apiModule, rewardsClientProvider2);

    this.referralClientProvider =
        ReferralClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideReferralApiProvider =
        ApiModule_ProvideReferralApiFactory.create(builder.apiModule, referralClientProvider);

    this.socialClientProvider = SocialClient_Factory.create(provideUserCredentialsProvider);

    this.provideSocialApiProvider =
        ApiModule_ProvideSocialApiFactory.create(builder.apiModule, socialClientProvider);

    this.workoutClientProvider =
        WorkoutClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideWorkoutApiProvider =
        ApiModule_ProvideWorkoutApiFactory.create(builder.apiModule, workoutClientProvider);

    this.scheduleClientProvider =
        ScheduleClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideScheduleApiProvider =
        ApiModule_ProvideScheduleApiFactory.create(builder.apiModule, scheduleClientProvider);

    this.provideStandardLoginApiProvider =
        ApiModule_ProvideStandardLoginApiFactory.create(
            builder.apiModule, StandardLoginClient_Factory.create());

    this.provideStandardRegisterApiProvider =
        ApiModule_ProvideStandardRegisterApiFactory.create(
            builder.apiModule, StandardRegisterClient_Factory.create());

    this.guestLoginClientProvider =
        GuestLoginClient_Factory.create(MembersInjectors.<GuestLoginClient>noOp());

    this.provideGuestPassLoginApiProvider =
        ApiModule_ProvideGuestPassLoginApiFactory.create(
            builder.apiModule, guestLoginClientProvider);

    this.locateClientProvider = LocateClient_Factory.create(provideObjectMapperProvider);

    this.provideLocateApiProvider =
        ApiModule_ProvideLocateApiFactory.create(builder.apiModule, locateClientProvider);

    this.guestPassClientProvider =
        GuestPassClient_Factory.create(provideUserCredentialsProvider, provideObjectMapperProvider);

    this.provideGuestPassApiProvider =
        ApiModule_ProvideGuestPassApiFactory.create(builder.apiModule, guestPassClientProvider);

    this.provideContentResolverProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentResolverFactory.create(
                builder.applicationModule, provideContextProvider));

    this.profileUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProfileUseCaseFactory.create(
                builder.applicationModule, provideContextProvider));

    this.userProfileRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_UserProfileRepositoryFactory.create(
                builder.applicationModule, profileUseCaseProvider));

    this.configDAOProvider =
        DoubleCheck.provider(
            DAOModule_ConfigDAOFactory.create(
                builder.dAOModule, provideContextProvider, provideBrandFeatureConfigsProvider));

    this.statsRendererFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_StatsRendererFactoryFactory.create(builder.applicationModule));

    this.provideTasksExecutorNewProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTasksExecutorNewFactory.create(builder.applicationModule));

    this.provideCompaniesDAOProvider =
        DoubleCheck.provider(
            DAOModule_ProvideCompaniesDAOFactory.create(builder.dAOModule, provideContextProvider));

    this.googleAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_GoogleAnalyticsTrackerFactory.create(
                builder.analyticsModule, provideTortevoApplicationProvider));

    this.segmentIOAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_SegmentIOAnalyticsTrackerFactory.create(
                builder.analyticsModule, provideTortevoApplicationProvider));

    this.analyticsUtilsProvider =
        AnalyticsModule_AnalyticsUtilsFactory.create(
            builder.analyticsModule, AnalyticsUtils_Factory.create());

    this.multiServiceAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_MultiServiceAnalyticsTrackerFactory.create(
                builder.analyticsModule,
                provideUserCredentialsProvider,
                provideCompaniesDAOProvider,
                googleAnalyticsTrackerProvider,
                segmentIOAnalyticsTrackerProvider,
                analyticsUtilsProvider));

    this.appRatingStatisticsDaoProvider =
        DoubleCheck.provider(
            DAOModule_AppRatingStatisticsDaoFactory.create(
                builder.dAOModule, provideContextProvider));

    this.networkInfoProvider =
        ApplicationModule_NetworkInfoFactory.create(
            builder.applicationModule, provideContextProvider);

    this.systemUtilsProvider =
        SystemUtils_Factory.create(provideContextProvider, networkInfoProvider);

    this.systemUtilsProvider2 =
        DoubleCheck.provider(
            ApplicationModule_SystemUtilsFactory.create(
                builder.applicationModule, systemUtilsProvider));

    this.appRatingPersistentStatisticsUseCaseProvider =
        DoubleCheck.provider(
            AppRatingPersistentStatisticsUseCase_Factory.create(
                appRatingStatisticsDaoProvider,
                provideUserCredentialsProvider,
                systemUtilsProvider2));

    this.appRatingMutableStatisticsProvider =
        DoubleCheck.provider(
            AppRatingModule_AppRatingMutableStatisticsFactory.create(
                builder.appRatingModule, appRatingPersistentStatisticsUseCaseProvider));

    this.appRatingProcessorProvider =
        AppRatingProcessor_Factory.create(appRatingMutableStatisticsProvider);

    this.appRatingProcessorProvider2 =
        DoubleCheck.provider(
            AppRatingModule_AppRatingProcessorFactory.create(
                builder.appRatingModule, appRatingProcessorProvider));

    this.eventsFormatterProvider =
        DoubleCheck.provider(
            AppRatingModule_EventsFormatterFactory.create(
                builder.appRatingModule, AppRatingEventsFormatter_Factory.create()));

    this.provideResourceProvider =
        ApplicationModule_ProvideResourceFactory.create(
            builder.applicationModule, provideContextProvider);

    this.appRatingAnalyticsTrackerProvider =
        AppRatingAnalyticsTracker_Factory.create(
            appRatingProcessorProvider2, eventsFormatterProvider, provideResourceProvider);

    this.appRatingFeatureUseCaseProvider =
        AppRatingFeatureUseCase_Factory.create(brandConfigProvider);

    this.appRatingFeatureUseCaseProvider2 =
        DoubleCheck.provider(
            AppRatingModule_AppRatingFeatureUseCaseFactory.create(
                builder.appRatingModule, appRatingFeatureUseCaseProvider));

    this.provideAppRatingAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory.create(
                builder.analyticsModule,
                multiServiceAnalyticsTrackerProvider,
                appRatingAnalyticsTrackerProvider,
                appRatingFeatureUseCaseProvider2));

    this.appRatingStatisticsProvider =
        DoubleCheck.provider(
            AppRatingModule_AppRatingStatisticsFactory.create(
                builder.appRatingModule, appRatingPersistentStatisticsUseCaseProvider));

    this.provideAnalyticsTrackerProvider =
        AnalyticsModule_ProvideAnalyticsTrackerFactory.create(
            builder.analyticsModule,
            multiServiceAnalyticsTrackerProvider,
            provideAppRatingAnalyticsTrackerProvider,
            appRatingFeatureUseCaseProvider2,
            appRatingStatisticsProvider);

    this.checkInRewardsServiceMembersInjector =
        CheckInRewardsService_MembersInjector.create(
            provideTasksExecutorNewProvider, provideAnalyticsTrackerProvider);

    this.provideIsInstrumentationTestProvider =
        ApplicationModule_ProvideIsInstrumentationTestFactory.create(builder.applicationModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    this.provideTelephonyManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTelephonyManagerFactory.create(
                builder.applicationModule, provideContextProvider));

    this.staticConfigProvider =
        DoubleCheck.provider(StaticConfig_Factory.create(provideResourceProvider));

    this.provideStaticConfigProvider =
        ApplicationModule_ProvideStaticConfigFactory.create(
            builder.applicationModule, staticConfigProvider);

    this.fontsUseCaseProvider =
        DoubleCheck.provider(FontsUseCase_Factory.create(provideResourceProvider));

    this.fontsUseCaseProvider2 =
        DoubleCheck.provider(
            ApplicationModule_FontsUseCaseFactory.create(
                builder.applicationModule, fontsUseCaseProvider));

    this.appStateCheckerProvider =
        DoubleCheck.provider(
            ApplicationModule_AppStateCheckerFactory.create(builder.applicationModule));

    this.provideSystemDataUseCaseProvider =
        DoubleCheck.provider(
            CommonUseCasesModule_ProvideSystemDataUseCaseFactory.create(
                builder.commonUseCasesModule));

    this.localisationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_LocalisationManagerFactory.create(builder.applicationModule));

    this.localeUrlManagerProvider =
        DoubleCheck.provider(LocaleUrlManager_Factory.create(localisationManagerProvider));

    this.provideEventBusManagerProvider =
        ApplicationModule_ProvideEventBusManagerFactory.create(builder.applicationModule);

    this.packageManagerExtensionProvider =
        PackageManagerExtension_Factory.create(packageManagerProvider);

    this.appRatingEventsControllerProvider =
        AppRatingEventsController_Factory.create(
            provideContextProvider,
            provideEventBusManagerProvider,
            packageManagerExtensionProvider);

    this.provideRateClubVisitDialogConfigProvider =
        DataModule_ProvideRateClubVisitDialogConfigFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideObjectMapperProvider,
            provideUserCredentialsProvider);

    this.checkInDisplayInfoPreferenceProvider =
        DataModule_CheckInDisplayInfoPreferenceFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideObjectMapperProvider,
            provideUserCredentialsProvider);

    this.rateClubVisitUseCaseProvider =
        RateClubVisitUseCase_Factory.create(
            provideLastCheckinTimePreferenceProvider,
            provideRateClubVisitDialogConfigProvider,
            systemUtilsProvider2,
            checkInDisplayInfoPreferenceProvider,
            brandConfigProvider,
            provideContextProvider,
            featuresRepositoryProvider2);

    this.provideShouldShowRateClubVisitUseCaseProvider =
        CommonUseCasesModule_ProvideShouldShowRateClubVisitUseCaseFactory.create(
            builder.commonUseCasesModule, rateClubVisitUseCaseProvider);

    this.provideRxActivityResultProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRxActivityResultFactory.create(
                builder.applicationModule, provideContextProvider));

    this.referFriendConfigConverterProvider =
        DoubleCheck.provider(
            DataModule_ReferFriendConfigConverterFactory.create(
                builder.dataModule, provideObjectMapperProvider));

    this.referralStorageProvider =
        DoubleCheck.provider(
            DataModule_ReferralStorageFactory.create(
                builder.dataModule,
                provideTortevoApplicationProvider,
                referFriendConfigConverterProvider));

    this.forceUpdateControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_ForceUpdateControllerFactory.create(
                builder.applicationModule, provideEventBusManagerProvider));

    this.manualBarcodeStorageProvider =
        DataModule_ManualBarcodeStorageFactory.create(
            builder.dataModule,
            provideTortevoApplicationProvider,
            provideUserCredentialsProvider);

    this.barcodeUseCaseProvider =
        BarcodeUseCase_Factory.create(provideUserCredentialsProvider, manualBarcodeStorageProvider);

    this.provideBarcodeUseCaseProvider =
        ApplicationModule_ProvideBarcodeUseCaseFactory.create(
            builder.applicationModule, barcodeUseCaseProvider);

    this.clubCheckinFeaturesUseCaseProvider =
        ClubCheckinFeaturesUseCase_Factory.create(
            provideContextProvider, brandConfigProvider, featuresRepositoryProvider2);

    this.provideClubCheckinFeaturesUsecaseProvider =
        ClubCheckinModule_ProvideClubCheckinFeaturesUsecaseFactory.create(
            builder.clubCheckinModule, clubCheckinFeaturesUseCaseProvider);

    this.barcodePreservationConfigStorageProvider =
        DoubleCheck.provider(
            DataModule_BarcodePreservationConfigStorageFactory.create(
                builder.dataModule, provideTortevoApplicationProvider));

    this.provideTasksExecutorProvider =
        ApplicationModule_ProvideTasksExecutorFactory.create(builder.applicationModule);

    this.clubCheckinUseCaseProvider =
        ClubCheckinUseCase_Factory.create(
            provideContextProvider,
            provideUserCredentialsProvider,
            manualBarcodeStorageProvider,
            barcodePreservationConfigStorageProvider,
            provideTasksExecutorProvider);

    this.provideClubCheckinUsecaseProvider =
        ClubCheckinModule_ProvideClubCheckinUsecaseFactory.create(
            builder.clubCheckinModule, clubCheckinUseCaseProvider);

    this.providePackageManagerExtensionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePackageManagerExtensionFactory.create(
                builder.applicationModule, packageManagerExtensionProvider));

    this.rxPermissionsProvider =
        DoubleCheck.provider(
            ApplicationModule_RxPermissionsFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideUserFeatureConfigsProvider =
        DoubleCheck.provider(
            DataModule_ProvideUserFeatureConfigsFactory.create(
                builder.dataModule,
                provideTortevoApplicationProvider,
                provideObjectMapperProvider));

    this.provideUserFeatureConfigsProvider2 =
        FeatureConfigModule_ProvideUserFeatureConfigsFactory.create(
            builder.featureConfigModule, provideUserFeatureConfigsProvider);

    this.forApptimizeProvider =
        FeatureConfigModule_ForApptimizeFactory.create(
            builder.featureConfigModule, provideUserFeatureConfigsProvider2);

    this.apptimizeUseCaseImplementationProvider =
        ApptimizeModule_ApptimizeUseCaseImplementationFactory.create(
            builder.apptimizeModule, forApptimizeProvider, provideUserCredentialsProvider);

    this.lifeFitnessClientProvider = LifeFitnessClient_Factory.create(provideContextProvider);

    this.provideLifeFitnessApiProvider =
        DoubleCheck.provider(
            LifeFitnessModule_ProvideLifeFitnessApiFactory.create(
                builder.lifeFitnessModule, lifeFitnessClientProvider));

    this.provideLocalisationUseCaseProvider =
        ApplicationModule_ProvideLocalisationUseCaseFactory.create(builder.applicationModule);

    this.supportDataUseCaseProvider = SupportDataUseCase_Factory.create(provideContextProvider);

    this.provideSupportDataUseCaseProvider =
        ApplicationModule_ProvideSupportDataUseCaseFactory.create(
            builder.applicationModule, supportDataUseCaseProvider);

    this.provideAuthorizationUseCaseProvider =
        ApplicationModule_ProvideAuthorizationUseCaseFactory.create(builder.applicationModule);

    this.appTourUseCaseProvider = AppTourUseCase_Factory.create(featuresRepositoryProvider2);

    this.provideAppTourUseCaseProvider =
        ApplicationModule_ProvideAppTourUseCaseFactory.create(
            builder.applicationModule, appTourUseCaseProvider);

    this.featuresUseCaseProvider =
        FeaturesUseCase_Factory.create(
            provideContextProvider, brandConfigProvider, featuresRepositoryProvider2);

    this.provideFeaturesUseCaseProvider =
        ApplicationModule_ProvideFeaturesUseCaseFactory.create(
            builder.applicationModule, featuresUseCaseProvider);

    this.clubCheckInDisplayedUseCaseProvider =
        ClubCheckInDisplayedUseCase_Factory.create(
            checkInDisplayInfoPreferenceProvider, systemUtilsProvider2);

    this.clubCheckInDisplayedUseCaseProvider2 =
        CommonUseCasesModule_ClubCheckInDisplayedUseCaseFactory.create(
            builder.commonUseCasesModule, clubCheckInDisplayedUseCaseProvider);

    this.updateNotificationsUseCaseProvider =
        UpdateNotificationsUseCase_Factory.create(provideContextProvider);

    this.provideUpdateNotificationUseCaseProvider =
        CommonUseCasesModule_ProvideUpdateNotificationUseCaseFactory.create(
            builder.commonUseCasesModule, updateNotificationsUseCaseProvider);

    this.provideTortevoStatsTrackerProvider =
        ApplicationModule_ProvideTortevoStatsTrackerFactory.create(
            builder.applicationModule, provideContextProvider);

    this.statsStorageDAOProvider =
        DoubleCheck.provider(
            DAOModule_StatsStorageDAOFactory.create(builder.dAOModule, provideContextProvider));

    this.profileObservableProvider =
        DoubleCheck.provider(
            ApplicationModule_ProfileObservableFactory.create(
                builder.applicationModule, profileUseCaseProvider));

    this.starsViewPluginProvider =
        RateClubVisitCommonModule_StarsViewPluginFactory.create(
            builder.rateClubVisitCommonModule, StarsViewPlugin_Factory.create());

    this.rateClubVisitUtilsProvider =
        RateClubVisitCommonModule_RateClubVisitUtilsFactory.create(
            builder.rateClubVisitCommonModule, RateClubVisitRules_Factory.create());

    this.titlesProvider =
        RateClubVisitCommonModule_TitlesFactory.create(
            builder.rateClubVisitCommonModule, featuresRepositoryProvider2);

    this.sendFeedbackUseCaseProvider =
        RateClubVisitCommonModule_SendFeedbackUseCaseFactory.create(
            builder.rateClubVisitCommonModule, provideTasksExecutorNewProvider);

    this.timerProvider = ApplicationModule_TimerFactory.create(builder.applicationModule);

    this.timerTaskProducerProvider =
        ApplicationModule_TimerTaskProducerFactory.create(builder.applicationModule);

    this.delayedTimerUseCaseProvider =
        DelayedTimerUseCase_Factory.create(timerProvider, timerTaskProducerProvider);

    this.delayedTimerUseCaseProvider2 =
        ApplicationModule_DelayedTimerUseCaseFactory.create(
            builder.applicationModule, delayedTimerUseCaseProvider);

    this.provideUserProfileProvider =
        CredentialsModule_ProvideUserProfileFactory.create(
            builder.credentialsModule, provideTortevoApplicationProvider);

    this.appRatingStatisticsVerificatorProvider =
        AppRatingStatisticsVerificator_Factory.create(
            eventsFormatterProvider, provideResourceProvider, appRatingStatisticsProvider);

    this.statisticsVerificatorProvider =
        DoubleCheck.provider(
            AppRatingModule_StatisticsVerificatorFactory.create(
                builder.appRatingModule, appRatingStatisticsVerificatorProvider));

    this.nowProvider = DateTimeModule_NowFactory.create(builder.dateTimeModule);

    this.barcodeDisplayingRulesUseCaseProvider =
        ClubCheckinModule_BarcodeDisplayingRulesUseCaseFactory.create(
            builder.clubCheckinModule, rateClubVisitUseCaseProvider);

    this.provideDateDiffFormatterProvider =
        DoubleCheck.provider(
            DateFormatModule_ProvideDateDiffFormatterFactory.create(
                builder.dateFormatModule, provideContextProvider));

    this.provideObjectConverterFactoryProvider =
        ApplicationModule_ProvideObjectConverterFactoryFactory.create(
            builder.applicationModule, provideContextProvider, provideDateDiffFormatterProvider);

    this.provideRewardHistoryIntervalDAOProvider =
        DoubleCheck.provider(
            DAOModule_ProvideRewardHistoryIntervalDAOFactory.create(
                builder.dAOModule, provideContextProvider));

    this.appInfoUseCaseProvider = AppInfoUseCase_Factory.create(provideContextProvider);

    this.provideAppInfoUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppInfoUseCaseFactory.create(
                builder.applicationModule, appInfoUseCaseProvider));

    this.provideFacebookApiProvider =
        ApiModule_ProvideFacebookApiFactory.create(
            builder.apiModule, FacebookClient_Factory.create());

    this.provideTwitterApiProvider =
        ApiModule_ProvideTwitterApiFactory.create(
            builder.apiModule, TwitterClient_Factory.create());

    this.notificationsDAODAOProvider =
        DoubleCheck.provider(
            DAOModule_NotificationsDAODAOFactory.create(builder.dAOModule, provideContextProvider));
  }

  @Override
  public IPreference<LastCheckinTimeConfig> lastCheckinTimeConfig() {
    return provideLastCheckinTimePreferenceProvider.get();
  }

  @Override
  public Preference<BrandFeatureConfigs> brandFeatureConfigsPreference() {
    return provideBrandFeatureConfigsProvider.get();
  }

  @Override
  public IStandardizedFlowConfig standardized() {
    return provideIStandardizedFlowConfigProvider.get();
  }

  @Override
  public MigrateStandardizedFlowConfig migrate() {
    return provideMigrateStandardizedFlowConfigProvider.get();
  }

  @Override
  public TrailPassConfig trialPass() {
    return forTrialPassProvider.get();
  }

  @Override
  public SignInWebConfig signInWeb() {
    return forSignInWebProvider.get();
  }

  @Override
  public BrandInfoApi brandInfo() {
    return provideBrandInfoApiProvider.get();
  }

  @Override
  public ChallengeApi challenge() {
    return provideChallengeApiProvider.get();
  }

  @Override
  public ClubComApi clubCom() {
    return provideClubComApiProvider.get();
  }

  @Override
  public ClubNewsApi clubNews() {
    return provideClubNewsApiProvider.get();
  }

  @Override
  public CompanyApi company() {
    return provideCompanyApiProvider.get();
  }

  @Override
  public CompanyTopicsApi companyTopics() {
    return provideCompanyTopicsApiProvider.get();
  }

  @Override
  public ConfigApi config() {
    return provideConfigApiProvider.get();
  }

  @Override
  public DealsApi deals() {
    return provideDealsApiProvider.get();
  }

  @Override
  public ExerciserApi exerciser() {
    return provideExerciserApiProvider.get();
  }

  @Override
  public FavoriteCompanyApi favoriteCompany() {
    return provideFavoriteCompanyApiProvider.get();
  }

  @Override
  public GoalApi goal() {
    return provideGoalApiProvider.get();
  }

  @Override
  public GroupXApi groupX() {
    return provideGroupXApiProvider.get();
  }

  @Override
  public LoginApi login() {
    return provideLoginApiProvider.get();
  }

  @Override
  public MyIClubApi myIClub() {
    return provideMyIClubApiProvider.get();
  }

  @Override
  public PartnerApi partner() {
    return providePartnerApiProvider.get();
  }

  @Override
  public PdfScheduleApi pdfSchedule() {
    return providePdfScheduleApiProvider.get();
  }

  @Override
  public RewardsApi rewards() {
    return provideRewardsApiProvider.get();
  }

  @Override
  public com.tortevo.mobile.rewards_ext.client.RewardsApi rewardsExt() {
    return provideRewardsExtApiProvider.get();
  }

  @Override
  public ReferralApi referral() {
    return provideReferralApiProvider.get();
  }

  @Override
  public SocialApi social() {
    return provideSocialApiProvider.get();
  }

  @Override
  public WorkoutApi workout() {
    return provideWorkoutApiProvider.get();
  }

  @Override
  public ScheduleApi schedule() {
    return provideScheduleApiProvider.get();
  }

  @Override
  public StandardLoginApi standardLogin() {
    return provideStandardLoginApiProvider.get();
  }

  @Override
  public StandardRegisterApi standardRegister() {
    return provideStandardRegisterApiProvider.get();
  }

  @Override
  public GuestPassLoginApi guestLogin() {
    return provideGuestPassLoginApiProvider.get();
  }

  @Override
  public LocateApi locate() {
    return provideLocateApiProvider.get();
  }

  @Override
  public GuestPassApi guestPass() {
    return provideGuestPassApiProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return provideContentResolverProvider.get();
  }

  @Override
  public IUserProfileRepository userProfileRepository() {
    return userProfileRepositoryProvider.get();
  }

  @Override
  public ConfigDAO configDAO() {
    return configDAOProvider.get();
  }

  @Override
  public FeaturesRepository featureRepositoryImplementation() {
    return featuresRepositoryProvider.get();
  }

  @Override
  public IFeaturesRepository featureRepository() {
    return featuresRepositoryProvider2.get();
  }

  @Override
  public StatsRendererFactory statsRendererFactory() {
    return statsRendererFactoryProvider.get();
  }

  @Override
  public void inject(CheckInRewardsService checkInRewardsService) {
    checkInRewardsServiceMembersInjector.injectMembers(checkInRewardsService);
  }

  @Override
  public boolean isInstrumentationTest() {
    return provideIsInstrumentationTestProvider.get();
  }

  @Override
  public ObjectMapper objectMapper() {
    return provideObjectMapperProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return provideTelephonyManagerProvider.get();
  }

  @Override
  public SystemConfig systemConfig() {
    return systemConfigProvider.get();
  }

  @Override
  public IStaticConfig staticConfig() {
    return provideStaticConfigProvider.get();
  }

  @Override
  public BrandConfig brandConfig() {
    return brandConfigProvider.get();
  }

  @Override
  public IFontsUseCase fontsUseCase() {
    return fontsUseCaseProvider2.get();
  }

  @Override
  public IAppStateChecker appStateChecker() {
    return appStateCheckerProvider.get();
  }

  @Override
  public boolean isUnitTest() {
    return provideIsUnitTestProvider.get();
  }

  @Override
  public UserCredentials userCredentials() {
    return provideUserCredentialsProvider.get();
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return provideAnalyticsTrackerProvider.get();
  }

  @Override
  public IAnalyticsUtils analyticsUtils() {
    return analyticsUtilsProvider.get();
  }

  @Override
  public ISystemDataUseCase systemDataUseCase() {
    return provideSystemDataUseCaseProvider.get();
  }

  @Override
  public NetworkInfo networkInfo() {
    return networkInfoProvider.get();
  }

  @Override
  public LocaleUrlManager localeUrlManager() {
    return localeUrlManagerProvider.get();
  }

  @Override
  public AppRatingEventsController appRatingEventsController() {
    return new AppRatingEventsController(
        provideContextProvider.get(),
        provideEventBusManagerProvider.get(),
        new PackageManagerExtension(packageManagerProvider.get()));
  }

  @Override
  public IRateClubVisitUseCase shouldShowRateClubVisitUseCase() {
    return provideShouldShowRateClubVisitUseCaseProvider.get();
  }

  @Override
  public ActivityComponent addActivityComponent(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  @Override
  public FragmentComponent addFragmentComponent(FragmentModule module) {
    return new FragmentComponentImpl(module);
  }

  @Override
  public TestComponent forTest() {
    return new TestComponentImpl();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private CredentialsModule credentialsModule;

    private FeatureConfigModule featureConfigModule;

    private DAOModule dAOModule;

    private ApiModule apiModule;

    private AnalyticsModule analyticsModule;

    private AppRatingModule appRatingModule;

    private CommonUseCasesModule commonUseCasesModule;

    private ClubCheckinModule clubCheckinModule;

    private ApptimizeModule apptimizeModule;

    private LifeFitnessModule lifeFitnessModule;

    private RateClubVisitCommonModule rateClubVisitCommonModule;

    private DateTimeModule dateTimeModule;

    private DateFormatModule dateFormatModule;

    private Builder() {}

    public TortevoComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (credentialsModule == null) {
        this.credentialsModule = new CredentialsModule();
      }
      if (featureConfigModule == null) {
        this.featureConfigModule = new FeatureConfigModule();
      }
      if (dAOModule == null) {
        this.dAOModule = new DAOModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appRatingModule == null) {
        this.appRatingModule = new AppRatingModule();
      }
      if (commonUseCasesModule == null) {
        this.commonUseCasesModule = new CommonUseCasesModule();
      }
      if (clubCheckinModule == null) {
        this.clubCheckinModule = new ClubCheckinModule();
      }
      if (apptimizeModule == null) {
        this.apptimizeModule = new ApptimizeModule();
      }
      if (lifeFitnessModule == null) {
        this.lifeFitnessModule = new LifeFitnessModule();
      }
      if (rateClubVisitCommonModule == null) {
        this.rateClubVisitCommonModule = new RateClubVisitCommonModule();
      }
      if (dateTimeModule == null) {
        this.dateTimeModule = new DateTimeModule();
      }
      if (dateFormatModule == null) {
        this.dateFormatModule = new DateFormatModule();
      }
      return new DaggerTortevoComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder appRatingModule(AppRatingModule appRatingModule) {
      this.appRatingModule = Preconditions.checkNotNull(appRatingModule);
      return this;
    }

    public Builder apptimizeModule(ApptimizeModule apptimizeModule) {
      this.apptimizeModule = Preconditions.checkNotNull(apptimizeModule);
      return this;
    }

    public Builder clubCheckinModule(ClubCheckinModule clubCheckinModule) {
      this.clubCheckinModule = Preconditions.checkNotNull(clubCheckinModule);
      return this;
    }

    public Builder dateTimeModule(DateTimeModule dateTimeModule) {
      this.dateTimeModule = Preconditions.checkNotNull(dateTimeModule);
      return this;
    }

    public Builder featureConfigModule(FeatureConfigModule featureConfigModule) {
      this.featureConfigModule = Preconditions.checkNotNull(featureConfigModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder commonUseCasesModule(CommonUseCasesModule commonUseCasesModule) {
      this.commonUseCasesModule = Preconditions.checkNotNull(commonUseCasesModule);
      return this;
    }

    public Builder credentialsModule(CredentialsModule credentialsModule) {
      this.credentialsModule = Preconditions.checkNotNull(credentialsModule);
      return this;
    }

    public Builder dAOModule(DAOModule dAOModule) {
      this.dAOModule = Preconditions.checkNotNull(dAOModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder dateFormatModule(DateFormatModule dateFormatModule) {
      this.dateFormatModule = Preconditions.checkNotNull(dateFormatModule);
      return this;
    }

    public Builder lifeFitnessModule(LifeFitnessModule lifeFitnessModule) {
      this.lifeFitnessModule = Preconditions.checkNotNull(lifeFitnessModule);
      return this;
    }

    public Builder rateClubVisitCommonModule(RateClubVisitCommonModule rateClubVisitCommonModule) {
      this.rateClubVisitCommonModule = Preconditions.checkNotNull(rateClubVisitCommonModule);
      return this;
    }
  }

  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private final PermissionModule permissionModule;

    private Provider<Activity> activityProvider;

    private MembersInjector<ShadowResultActivity> shadowResultActivityMembersInjector;

    private Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider;

    private MembersInjector<ReferFriendActivity> referFriendActivityMembersInjector;

    private MembersInjector<ReferFriendWebViewActivity> referFriendWebViewActivityMembersInjector;

    private MembersInjector<ReferFriendSwitchActivity> referFriendSwitchActivityMembersInjector;

    private MembersInjector<ReferFriendExtActivity> referFriendExtActivityMembersInjector;

    private MembersInjector<ReferFriendErrorActivity> referFriendErrorActivityMembersInjector;

    private Provider<ControllersManager> provideControllerManagerProvider;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MemberVerificationActivity> memberVerificationActivityMembersInjector;

    private Provider<PermissionUseCase> providePermissionUseCaseProvider;

    private MembersInjector<ClubCheckinActivity> clubCheckinActivityMembersInjector;

    private MembersInjector<ScanBarcodeActivity> scanBarcodeActivityMembersInjector;

    private MembersInjector<FullScreenBarcodeActivity> fullScreenBarcodeActivityMembersInjector;

    private MembersInjector<ScanNfcLfActivity> scanNfcLfActivityMembersInjector;

    private MembersInjector<ScanQrLfActivity> scanQrLfActivityMembersInjector;

    private MembersInjector<EditBarcodeActivity> editBarcodeActivityMembersInjector;

    private MembersInjector<AccountLinkingActivity> accountLinkingActivityMembersInjector;

    private Provider<LoaderManager> provideLoaderManagerProvider;

    private Provider<Context> provideViewContextProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.permissionModule = new PermissionModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.activityProvider = ActivityModule_ActivityFactory.create(activityModule);

      this.shadowResultActivityMembersInjector =
          ShadowResultActivity_MembersInjector.create(
              DaggerTortevoComponent.this.provideRxActivityResultProvider);

      this.loadAndSaveReferralTaskProvider =
          LoadAndSaveReferralTask_Factory.create(
              DaggerTortevoComponent.this.referralStorageProvider,
              DaggerTortevoComponent.this.provideExerciserApiProvider);

      this.referFriendActivityMembersInjector =
          ReferFriendActivity_MembersInjector.create(loadAndSaveReferralTaskProvider);

      this.referFriendWebViewActivityMembersInjector =
          ReferFriendWebViewActivity_MembersInjector.create(loadAndSaveReferralTaskProvider);

      this.referFriendSwitchActivityMembersInjector =
          ReferFriendSwitchActivity_MembersInjector.create(
              DaggerTortevoComponent.this.referralStorageProvider, loadAndSaveReferralTaskProvider);

      this.referFriendExtActivityMembersInjector =
          ReferFriendExtActivity_MembersInjector.create(loadAndSaveReferralTaskProvider);

      this.referFriendErrorActivityMembersInjector =
          ReferFriendErrorActivity_MembersInjector.create(loadAndSaveReferralTaskProvider);

      this.provideControllerManagerProvider =
          ActivityModule_ProvideControllerManagerFactory.create(activityModule);

      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              provideControllerManagerProvider,
              DaggerTortevoComponent.this.forceUpdateControllerProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider);

      this.memberVerificationActivityMembersInjector =
          MemberVerificationActivity_MembersInjector.create(
              DaggerTortevoComponent.this.provideBarcodeUseCaseProvider);

      this.providePermissionUseCaseProvider =
          PermissionModule_ProvidePermissionUseCaseFactory.create(
              permissionModule,
              activityProvider,
              DaggerTortevoComponent.this.rxPermissionsProvider);

      this.clubCheckinActivityMembersInjector =
          ClubCheckinActivity_MembersInjector.create(
              DaggerTortevoComponent.this.provideClubCheckinFeaturesUsecaseProvider,
              DaggerTortevoComponent.this.provideClubCheckinUsecaseProvider,
              DaggerTortevoComponent.this.provideBarcodeUseCaseProvider,
              DaggerTortevoComponent.this.providePackageManagerExtensionProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider,
              DaggerTortevoComponent.this.featuresRepositoryProvider2,
              providePermissionUseCaseProvider,
              DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);

      this.scanBarcodeActivityMembersInjector =
          ScanBarcodeActivity_MembersInjector.create(
              provideControllerManagerProvider,
              DaggerTortevoComponent.this.forceUpdateControllerProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider);

      this.fullScreenBarcodeActivityMembersInjector =
          FullScreenBarcodeActivity_MembersInjector.create(
              provideControllerManagerProvider,
              DaggerTortevoComponent.this.forceUpdateControllerProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider);

      this.scanNfcLfActivityMembersInjector =
          ScanNfcLfActivity_MembersInjector.create(
              provideControllerManagerProvider,
              DaggerTortevoComponent.this.forceUpdateControllerProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider,
              DaggerTortevoComponent.this.provideLifeFitnessApiProvider);

      this.scanQrLfActivityMembersInjector =
          ScanQrLfActivity_MembersInjector.create(
              provideControllerManagerProvider,
              DaggerTortevoComponent.this.forceUpdateControllerProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider,
              DaggerTortevoComponent.this.provideLifeFitnessApiProvider);

      this.editBarcodeActivityMembersInjector =
          EditBarcodeActivity_MembersInjector.create(
              DaggerTortevoComponent.this.provideClubCheckinUsecaseProvider,
              DaggerTortevoComponent.this.provideBarcodeUseCaseProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider,
              DaggerTortevoComponent.this.provideEventBusManagerProvider,
              DaggerTortevoComponent.this.provideClubCheckinFeaturesUsecaseProvider);

      this.accountLinkingActivityMembersInjector =
          AccountLinkingActivity_MembersInjector.create(
              DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

      this.provideLoaderManagerProvider =
          ActivityModule_ProvideLoaderManagerFactory.create(activityModule);

      this.provideViewContextProvider =
          ActivityModule_ProvideViewContextFactory.create(activityModule);

      this.provideFragmentManagerProvider =
          ActivityModule_ProvideFragmentManagerFactory.create(activityModule);
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public void inject(ShadowResultActivity activity) {
      shadowResultActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReferFriendActivity activity) {
      referFriendActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReferFriendWebViewActivity activity) {
      referFriendWebViewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReferFriendSwitchActivity activity) {
      referFriendSwitchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReferFriendExtActivity activity) {
      referFriendExtActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReferFriendErrorActivity activity) {
      referFriendErrorActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
      launchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MemberVerificationActivity activity) {
      memberVerificationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ClubCheckinActivity activity) {
      clubCheckinActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ScanBarcodeActivity activity) {
      scanBarcodeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FullScreenBarcodeActivity activity) {
      fullScreenBarcodeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ScanNfcLfActivity activity) {
      scanNfcLfActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ScanQrLfActivity activity) {
      scanQrLfActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditBarcodeActivity activity) {
      editBarcodeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AccountLinkingActivity activity) {
      accountLinkingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public ChangePasswordComponent addChangePasswordComponent(ChangePasswordModule module) {
      return new ChangePasswordComponentImpl(module);
    }

    @Override
    public GuestPassSignUpComponent addGuestPassSignUpComponent(GuestPassSignUpModule module) {
      return new GuestPassSignUpComponentImpl(module);
    }

    @Override
    public SetupGuestPassComponent addSetupGuestPassComponent(SetupGuestPassModule module) {
      return new SetupGuestPassComponentImpl(module);
    }

    @Override
    public ForgotPassComponent addForgotPassComponent(ForgotPassModule module) {
      return new ForgotPassComponentImpl(module);
    }

    @Override
    public RegisterComponent addRegisterComponent(RegisterModule module) {
      return new RegisterComponentImpl(module);
    }

    @Override
    public DashboardComponent addDashboardComponent(DashboardAuthorizationModule module) {
      return new DashboardComponentImpl(module);
    }

    @Override
    public LoginComponent addLoginComponent(LoginModule module) {
      return new LoginComponentImpl(module);
    }

    @Override
    public LookupByEmailComponent addLookupByEmailComponent(LookupByEmailModule module) {
      return new LookupByEmailComponentImpl(module);
    }

    @Override
    public LocateByEmailComponent addLocateByEmailComponent(LocateByEmailModule module) {
      return new LocateByEmailComponentImpl(module);
    }

    @Override
    public LocateFlowComponent addLocateFlowComponent(LocateFlowModule module) {
      return new LocateFlowComponentImpl(module);
    }

    @Override
    public ConfirmEmailComponent addConfirmEmailComponent(ConfirmEmailModule module) {
      return new ConfirmEmailComponentImpl(module);
    }

    @Override
    public LinkEmailComponent addLinkEmailComponent(LinkEmailModule module) {
      return new LinkEmailComponentImpl(module);
    }

    @Override
    public ReferFriendAdvancedTabbedComponent addReferFriendExtended(
        ReferFriendAdvancedTabbedModule module) {
      return new ReferFriendAdvancedTabbedComponentImpl(module);
    }

    @Override
    public AppRatingLikedComponent addAppRatingLikedComponent(AppRatingLikedModule module) {
      return new AppRatingLikedComponentImpl(module);
    }

    @Override
    public AppRatingFeedbackComponent addAppRatingFeedbackComponent(
        AppRatingFeedbackModule module) {
      return new AppRatingFeedbackComponentImpl(module);
    }

    @Override
    public AppRatingRequestComponent addAppRatingRequestComponent(AppRatingRequestModule module) {
      return new AppRatingRequestComponentImpl(module);
    }

    @Override
    public RateClubVisitFeedbackComponent addRateClubVisitFeedbackComponent(
        RateClubVisitFeedbackModule module) {
      return new RateClubVisitFeedbackComponentImpl(module);
    }

    @Override
    public RateClubVisitReasonsComponent addRateClubVisitNegativeComponent(
        RateClubVisitReasonsModule module) {
      return new RateClubVisitReasonsComponentImpl(module);
    }

    @Override
    public RateClubVisitThanksComponent addRateClubVisitThanksComponent(
        RateClubVisitThanksModule module) {
      return new RateClubVisitThanksComponentImpl(module);
    }

    @Override
    public RateClubVisitComponent addRateClubVisitComponent(RateClubVisitModule module) {
      return new RateClubVisitComponentImpl(module);
    }

    @Override
    public DealsTabbedComponent dealsTabbed() {
      return new DealsTabbedComponentImpl();
    }

    @Override
    public ChangeEmailComponent addChangeEmailComponent(ChangeEmailModule module) {
      return new ChangeEmailComponentImpl(module);
    }

    @Override
    public ShippingConfirmationComponent addShippingConfirmationComponent(
        ShippingConfirmationModule module) {
      return new ShippingConfirmationComponentImpl(module);
    }

    @Override
    public ShippingComponent addShippingComponent(ShippingModule module) {
      return new ShippingComponentImpl(module);
    }

    @Override
    public SettingsComponent addSettingsComponent(SettingsModule module) {
      return new SettingsComponentImpl(module);
    }

    @Override
    public AppRatingScreenComponent addAppRatingScreenComponent(AppRatingScreenModule module) {
      return new AppRatingScreenComponentImpl(module);
    }

    @Override
    public ClubMigrationComponent addClubMigrationComponent(ClubMigrationModule module) {
      return new ClubMigrationComponentImpl(module);
    }

    @Override
    public MigrationHelpComponent addMigrationHelpComponent(MigrationHelpModule module) {
      return new MigrationHelpComponentImpl(module);
    }

    @Override
    public FirstVisitListComponent addFirstVisitListComponent(FirstVisitListModule module) {
      return new FirstVisitListComponentImpl(module);
    }

    @Override
    public PartnerLinkingComponent addPartnerLinkingComponent(PartnerLinkingModule module) {
      return new PartnerLinkingComponentImpl(module);
    }

    @Override
    public AuthorizationComponent addAuthorizationComponent(AuthorizationModule module) {
      return new AuthorizationComponentImpl(module);
    }

    @Override
    public ForceUpdateComponent addForceUpdateComponent(ForceUpdateModule module) {
      return new ForceUpdateComponentImpl(module);
    }

    @Override
    public Dashboard2InterstitialComponent addDashboard2InterstitialComponent(
        Dashboard2InterstitialModule module) {
      return new Dashboard2InterstitialComponentImpl(module);
    }

    private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
      private final ChangePasswordModule changePasswordModule;

      private Provider<ChangePasswordView> provideChangePasswordViewProvider;

      private Provider<IChangePasswordNavigation> provideChangePasswordNavigationProvider;

      private Provider<ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>>
          provideChangePasswordUseCaseProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

      private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

      private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModule) {
        this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideChangePasswordViewProvider =
            ChangePasswordModule_ProvideChangePasswordViewFactory.create(changePasswordModule);

        this.provideChangePasswordNavigationProvider =
            ChangePasswordModule_ProvideChangePasswordNavigationFactory.create(
                changePasswordModule);

        this.provideChangePasswordUseCaseProvider =
            ChangePasswordModule_ProvideChangePasswordUseCaseFactory.create(
                changePasswordModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideValuesFormValidatorProvider =
            ChangePasswordModule_ProvideValuesFormValidatorFactory.create(
                changePasswordModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideIStandardizedFlowConfigProvider);

        this.changePasswordPresenterProvider =
            ChangePasswordPresenter_Factory.create(
                MembersInjectors.<ChangePasswordPresenter>noOp(),
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideChangePasswordNavigationProvider,
                provideChangePasswordUseCaseProvider,
                provideValuesFormValidatorProvider);

        this.changePasswordActivityMembersInjector =
            ChangePasswordActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideChangePasswordViewProvider,
                changePasswordPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(ChangePasswordActivity activity) {
        changePasswordActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class GuestPassSignUpComponentImpl implements GuestPassSignUpComponent {
      private final GuestPassSignUpModule guestPassSignUpModule;

      private Provider<SetupGuestPassUseCase> setupGuestPassUseCaseProvider;

      private Provider<ISetupGuestPassUseCase> provideSetupGuestPassUseCaseProvider;

      private Provider<SetupGuestPassViewModel> provideSetupGuestPassViewModelProvider;

      private Provider<SetupGuestPassView> setupGuestPassViewProvider;

      private Provider<ISetupGuestPassNavigation> provideSetupGuestPassNavigationProvider;

      private Provider<FeaturesUseCase> featuresUseCaseProvider;

      private Provider<SetupGuestPassPresenter.Arguments> providePresenterArgumentsProvider;

      private Provider<SetupGuestPassFormDataValidators> provideValuesFormValidatorBuilderProvider;

      private Provider<CacheStrategy> provideCacheStrategyProvider;

      private Provider<CompanyInfoUseCase> companyInfoUseCaseProvider;

      private Provider<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseProvider;

      private Provider<SubmitGuestPassProfileUseCase> provideSubmitGuestPassProfileUseCaseProvider;

      private Provider<SetupGuestPassClubConfigConverter> setupGuestPassClubConfigConverterProvider;

      private Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>>
          provideAutomaticClubSelectionUseCaseProvider;

      private Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>>
          provideManualClubSelectionUseCaseProvider;

      private Provider<TaskDataObservableUseCase<String, Void>> provideResetPasswordUseCaseProvider;

      private Provider<SetupGuestPassPresenter> setupGuestPassPresenterProvider;

      private MembersInjector<GuestPassSignUpActivity> guestPassSignUpActivityMembersInjector;

      private GuestPassSignUpComponentImpl(GuestPassSignUpModule guestPassSignUpModule) {
        this.guestPassSignUpModule = Preconditions.checkNotNull(guestPassSignUpModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.setupGuestPassUseCaseProvider =
            SetupGuestPassUseCase_Factory.create(
                ActivityComponentImpl.this.activityProvider,
                DaggerTortevoComponent.this.configDAOProvider);

        this.provideSetupGuestPassUseCaseProvider =
            SetupGuestPassModule_ProvideSetupGuestPassUseCaseFactory.create(
                guestPassSignUpModule, setupGuestPassUseCaseProvider);

        this.provideSetupGuestPassViewModelProvider =
            SetupGuestPassModule_ProvideSetupGuestPassViewModelFactory.create(
                guestPassSignUpModule,
                DaggerTortevoComponent.this.provideContextProvider,
                provideSetupGuestPassUseCaseProvider);

        this.setupGuestPassViewProvider =
            SetupGuestPassView_Factory.create(
                MembersInjectors.<SetupGuestPassView>noOp(),
                provideSetupGuestPassViewModelProvider);

        this.provideSetupGuestPassNavigationProvider =
            SetupGuestPassModule_ProvideSetupGuestPassNavigationFactory.create(
                guestPassSignUpModule);

        this.featuresUseCaseProvider =
            FeaturesUseCase_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.brandConfigProvider,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);

        this.providePresenterArgumentsProvider =
            SetupGuestPassModule_ProvidePresenterArgumentsFactory.create(
                guestPassSignUpModule, featuresUseCaseProvider);

        this.provideValuesFormValidatorBuilderProvider =
            SetupGuestPassModule_ProvideValuesFormValidatorBuilderFactory.create(
                guestPassSignUpModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideCacheStrategyProvider =
            SetupGuestPassModule_ProvideCacheStrategyFactory.create(guestPassSignUpModule);

        this.companyInfoUseCaseProvider =
            CompanyInfoUseCase_Factory.create(
                MembersInjectors.<CompanyInfoUseCase>noOp(),
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                provideCacheStrategyProvider);

        this.getGuestPassConfigUseCaseProvider =
            GetGuestPassConfigUseCase_Factory.create(
                MembersInjectors.<GetGuestPassConfigUseCase>noOp(),
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                provideCacheStrategyProvider);

        this.provideSubmitGuestPassProfileUseCaseProvider =
            SetupGuestPassModule_ProvideSubmitGuestPassProfileUseCaseFactory.create(
                guestPassSignUpModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.setupGuestPassClubConfigConverterProvider =
            SetupGuestPassClubConfigConverter_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideAutomaticClubSelectionUseCaseProvider =
            SetupGuestPassModule_ProvideAutomaticClubSelectionUseCaseFactory.create(
                guestPassSignUpModule,
                DaggerTortevoComponent.this.provideRxActivityResultProvider,
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideManualClubSelectionUseCaseProvider =
            SetupGuestPassModule_ProvideManualClubSelectionUseCaseFactory.create(
                guestPassSignUpModule,
                DaggerTortevoComponent.this.provideRxActivityResultProvider,
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideResetPasswordUseCaseProvider =
            SetupGuestPassModule_ProvideResetPasswordUseCaseFactory.create(
                guestPassSignUpModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.setupGuestPassPresenterProvider =
            SetupGuestPassPresenter_Factory.create(
                MembersInjectors.<SetupGuestPassPresenter>noOp(),
                provideSetupGuestPassUseCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideSetupGuestPassNavigationProvider,
                providePresenterArgumentsProvider,
                provideValuesFormValidatorBuilderProvider,
                companyInfoUseCaseProvider,
                getGuestPassConfigUseCaseProvider,
                provideSubmitGuestPassProfileUseCaseProvider,
                setupGuestPassClubConfigConverterProvider,
                provideAutomaticClubSelectionUseCaseProvider,
                provideManualClubSelectionUseCaseProvider,
                provideResetPasswordUseCaseProvider);

        this.guestPassSignUpActivityMembersInjector =
            GuestPassSignUpActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                setupGuestPassViewProvider,
                setupGuestPassPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(GuestPassSignUpActivity activity) {
        guestPassSignUpActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class SetupGuestPassComponentImpl implements SetupGuestPassComponent {
      private final SetupGuestPassModule setupGuestPassModule;

      private Provider<SetupGuestPassUseCase> setupGuestPassUseCaseProvider;

      private Provider<ISetupGuestPassUseCase> provideSetupGuestPassUseCaseProvider;

      private Provider<SetupGuestPassViewModel> provideSetupGuestPassViewModelProvider;

      private Provider<SetupGuestPassView> setupGuestPassViewProvider;

      private Provider<ISetupGuestPassNavigation> provideSetupGuestPassNavigationProvider;

      private Provider<FeaturesUseCase> featuresUseCaseProvider;

      private Provider<SetupGuestPassPresenter.Arguments> providePresenterArgumentsProvider;

      private Provider<SetupGuestPassFormDataValidators> provideValuesFormValidatorBuilderProvider;

      private Provider<CacheStrategy> provideCacheStrategyProvider;

      private Provider<CompanyInfoUseCase> companyInfoUseCaseProvider;

      private Provider<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseProvider;

      private Provider<SubmitGuestPassProfileUseCase> provideSubmitGuestPassProfileUseCaseProvider;

      private Provider<SetupGuestPassClubConfigConverter> setupGuestPassClubConfigConverterProvider;

      private Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>>
          provideAutomaticClubSelectionUseCaseProvider;

      private Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>>
          provideManualClubSelectionUseCaseProvider;

      private Provider<TaskDataObservableUseCase<String, Void>> provideResetPasswordUseCaseProvider;

      private Provider<SetupGuestPassPresenter> setupGuestPassPresenterProvider;

      private MembersInjector<SetupGuestPassActivity> setupGuestPassActivityMembersInjector;

      private SetupGuestPassComponentImpl(SetupGuestPassModule setupGuestPassModule) {
        this.setupGuestPassModule = Preconditions.checkNotNull(setupGuestPassModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.setupGuestPassUseCaseProvider =
            SetupGuestPassUseCase_Factory.create(
                ActivityComponentImpl.this.activityProvider,
                DaggerTortevoComponent.this.configDAOProvider);

        this.provideSetupGuestPassUseCaseProvider =
            SetupGuestPassModule_ProvideSetupGuestPassUseCaseFactory.create(
                setupGuestPassModule, setupGuestPassUseCaseProvider);

        this.provideSetupGuestPassViewModelProvider =
            SetupGuestPassModule_ProvideSetupGuestPassViewModelFactory.create(
                setupGuestPassModule,
                DaggerTortevoComponent.this.provideContextProvider,
                provideSetupGuestPassUseCaseProvider);

        this.setupGuestPassViewProvider =
            SetupGuestPassView_Factory.create(
                MembersInjectors.<SetupGuestPassView>noOp(),
                provideSetupGuestPassViewModelProvider);

        this.provideSetupGuestPassNavigationProvider =
            SetupGuestPassModule_ProvideSetupGuestPassNavigationFactory.create(
                setupGuestPassModule);

        this.featuresUseCaseProvider =
            FeaturesUseCase_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.brandConfigProvider,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);

        this.providePresenterArgumentsProvider =
            SetupGuestPassModule_ProvidePresenterArgumentsFactory.create(
                setupGuestPassModule, featuresUseCaseProvider);

        this.provideValuesFormValidatorBuilderProvider =
            SetupGuestPassModule_ProvideValuesFormValidatorBuilderFactory.create(
                setupGuestPassModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideCacheStrategyProvider =
            SetupGuestPassModule_ProvideCacheStrategyFactory.create(setupGuestPassModule);

        this.companyInfoUseCaseProvider =
            CompanyInfoUseCase_Factory.create(
                MembersInjectors.<CompanyInfoUseCase>noOp(),
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                provideCacheStrategyProvider);

        this.getGuestPassConfigUseCaseProvider =
            GetGuestPassConfigUseCase_Factory.create(
                MembersInjectors.<GetGuestPassConfigUseCase>noOp(),
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                provideCacheStrategyProvider);

        this.provideSubmitGuestPassProfileUseCaseProvider =
            SetupGuestPassModule_ProvideSubmitGuestPassProfileUseCaseFactory.create(
                setupGuestPassModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.setupGuestPassClubConfigConverterProvider =
            SetupGuestPassClubConfigConverter_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideAutomaticClubSelectionUseCaseProvider =
            SetupGuestPassModule_ProvideAutomaticClubSelectionUseCaseFactory.create(
                setupGuestPassModule,
                DaggerTortevoComponent.this.provideRxActivityResultProvider,
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideManualClubSelectionUseCaseProvider =
            SetupGuestPassModule_ProvideManualClubSelectionUseCaseFactory.create(
                setupGuestPassModule,
                DaggerTortevoComponent.this.provideRxActivityResultProvider,
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideResetPasswordUseCaseProvider =
            SetupGuestPassModule_ProvideResetPasswordUseCaseFactory.create(
                setupGuestPassModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.setupGuestPassPresenterProvider =
            SetupGuestPassPresenter_Factory.create(
                MembersInjectors.<SetupGuestPassPresenter>noOp(),
                provideSetupGuestPassUseCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideSetupGuestPassNavigationProvider,
                providePresenterArgumentsProvider,
                provideValuesFormValidatorBuilderProvider,
                companyInfoUseCaseProvider,
                getGuestPassConfigUseCaseProvider,
                provideSubmitGuestPassProfileUseCaseProvider,
                setupGuestPassClubConfigConverterProvider,
                provideAutomaticClubSelectionUseCaseProvider,
                provideManualClubSelectionUseCaseProvider,
                provideResetPasswordUseCaseProvider);

        this.setupGuestPassActivityMembersInjector =
            SetupGuestPassActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                setupGuestPassViewProvider,
                setupGuestPassPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(SetupGuestPassActivity activity) {
        setupGuestPassActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ForgotPassComponentImpl implements ForgotPassComponent {
      private final ForgotPassModule forgotPassModule;

      private Provider<ForgotPassView> forgotPassViewProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<Integer> provideSecretWordTypeProvider;

      private Provider<ForgotPassUseCase.Params> provideUseCaseParamsProvider;

      private Provider<ForgotPassUseCase> forgotPassUseCaseProvider;

      private Provider<IForgotPassUseCase> provideForgotPassUseCaseProvider;

      private Provider<ForgotPassNavigation> forgotPassNavigationProvider;

      private Provider<ForgotXidNavigation> forgotXidNavigationProvider;

      private Provider<IForgotPassNavigation> provideForgotPassNavigationProvider;

      private Provider<ForgotPassPresenter.Arguments> argumentsProvider;

      private Provider<ForgotPassPresenter> forgotPassPresenterProvider;

      private MembersInjector<ForgotPasscodeActivity> forgotPasscodeActivityMembersInjector;

      private ForgotPassComponentImpl(ForgotPassModule forgotPassModule) {
        this.forgotPassModule = Preconditions.checkNotNull(forgotPassModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.forgotPassViewProvider =
            ForgotPassView_Factory.create(MembersInjectors.<ForgotPassView>noOp());

        this.provideValuesFormValidatorProvider =
            ForgotPassModule_ProvideValuesFormValidatorFactory.create(forgotPassModule);

        this.provideSecretWordTypeProvider =
            ForgotPassModule_ProvideSecretWordTypeFactory.create(forgotPassModule);

        this.provideUseCaseParamsProvider =
            ForgotPassModule_ProvideUseCaseParamsFactory.create(forgotPassModule);

        this.forgotPassUseCaseProvider =
            ForgotPassUseCase_Factory.create(
                provideSecretWordTypeProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider,
                ActivityComponentImpl.this.activityProvider,
                DaggerTortevoComponent.this.brandConfigProvider,
                provideUseCaseParamsProvider);

        this.provideForgotPassUseCaseProvider =
            ForgotPassModule_ProvideForgotPassUseCaseFactory.create(
                forgotPassModule, forgotPassUseCaseProvider);

        this.forgotPassNavigationProvider =
            ForgotPassNavigation_Factory.create(ActivityComponentImpl.this.activityProvider);

        this.forgotXidNavigationProvider =
            ForgotXidNavigation_Factory.create(
                MembersInjectors.<ForgotXidNavigation>noOp(),
                ActivityComponentImpl.this.activityProvider);

        this.provideForgotPassNavigationProvider =
            ForgotPassModule_ProvideForgotPassNavigationFactory.create(
                forgotPassModule, forgotPassNavigationProvider, forgotXidNavigationProvider);

        this.argumentsProvider =
            ForgotPassModule_ArgumentsFactory.create(
                forgotPassModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.brandConfigProvider);

        this.forgotPassPresenterProvider =
            ForgotPassPresenter_Factory.create(
                MembersInjectors.<ForgotPassPresenter>noOp(),
                provideValuesFormValidatorProvider,
                provideForgotPassUseCaseProvider,
                provideForgotPassNavigationProvider,
                argumentsProvider,
                DaggerTortevoComponent.this.provideEventBusManagerProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider);

        this.forgotPasscodeActivityMembersInjector =
            ForgotPasscodeActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                forgotPassViewProvider,
                forgotPassPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(ForgotPasscodeActivity activity) {
        forgotPasscodeActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class RegisterComponentImpl implements RegisterComponent {
      private final RegisterModule registerModule;

      private Provider<RegistrationNavigation> registrationNavigationProvider;

      private Provider<IRegistrationNavigation> provideRegisterFormScreenNavigationProvider;

      private Provider<IAuthorizationNavigation> provideAuthorizationNavigationProvider;

      private Provider<CompaniesObservableUseCase> companiesObservableUseCaseProvider;

      private Provider<ILoadDataUseCase<List<Company>>> provideCompaniesUseCaseProvider;

      private RegisterComponentImpl(RegisterModule registerModule) {
        this.registerModule = Preconditions.checkNotNull(registerModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.registrationNavigationProvider =
            RegistrationNavigation_Factory.create(
                MembersInjectors.<RegistrationNavigation>noOp(),
                ActivityComponentImpl.this.activityProvider);

        this.provideRegisterFormScreenNavigationProvider =
            RegisterModule_ProvideRegisterFormScreenNavigationFactory.create(
                registerModule, registrationNavigationProvider);

        this.provideAuthorizationNavigationProvider =
            RegisterModule_ProvideAuthorizationNavigationFactory.create(
                registerModule, registrationNavigationProvider);

        this.companiesObservableUseCaseProvider =
            CompaniesObservableUseCase_Factory.create(
                MembersInjectors.<CompaniesObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider,
                ActivityComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.configDAOProvider);

        this.provideCompaniesUseCaseProvider =
            RegisterModule_ProvideCompaniesUseCaseFactory.create(
                registerModule, companiesObservableUseCaseProvider);
      }

      @Override
      public AbcRegistrationComponent addAbcRegistrationComponent(
          AbcRegistrationModule abcRegistrationModule) {
        return new AbcRegistrationComponentImpl(abcRegistrationModule);
      }

      @Override
      public XidRegistrationComponent addXidRegistrationComponent(
          XidRegistrationModule xidRegistrationModule) {
        return new XidRegistrationComponentImpl(xidRegistrationModule);
      }

      @Override
      public StandardizedRegistrationComponent addStandardizedRegistrationComponent(
          StandardizedRegistrationModule standardizedRegistrationModule) {
        return new StandardizedRegistrationComponentImpl(standardizedRegistrationModule);
      }

      @Override
      public MigrateToAbcComponent addMigrateToAbcComponent(MigrateToAbcModule migrateToAbcModule) {
        return new MigrateToAbcComponentImpl(migrateToAbcModule);
      }

      private final class AbcRegistrationComponentImpl implements AbcRegistrationComponent {
        private final AbcRegistrationModule abcRegistrationModule;

        private Provider<RegistrationViewModel> provideRegistrationViewModelProvider;

        private Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

        private Provider<AbcRegistrationView> abcRegistrationViewProvider;

        private Provider<RegistrationPageView> provideRegistrationViewProvider;

        private Provider<RegistrationUseCase> registrationUseCaseProvider;

        private Provider<IRegistrationUseCase> provideRegistrationUseProvider;

        private Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider;

        private Provider<IAbcRegistrationUseCase> provideAbcRegistrationUseCaseProvider;

        private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

        private Provider<RegistrationValidators> provideRegistrationValidatorsProvider;

        private Provider<Integer> provideFlowTypeProvider;

        private Provider<AbcRegistrationPresenter> abcRegistrationPresenterProvider;

        private Provider<BaseRegistrationPresenter> provideRegistrationPresenterProvider;

        private Provider<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewProvider;

        private Provider<RegistrationPageView> provideFirstPageRegistrationViewProvider;

        private Provider<ClubMemberUseCase> clubMemberUseCaseProvider;

        private Provider<IClubMemberUseCase> provideClubMemberUseCaseProvider;

        private Provider<AbcRegistrationHandleErrorCodePlugin> provideHandleErrorCodePluginProvider;

        private Provider<IAbcRegistrationFirstScreenNavigation>
            provideRegistrationFormFirstScreenNavigationProvider;

        private Provider<AbcFirstPageRegistrationPresenter>
            abcFirstPageRegistrationPresenterProvider;

        private Provider<BaseRegistrationPresenter> provideFirstVisitListPresenterProvider;

        private MembersInjector<RegisterActivityMVP> registerActivityMVPMembersInjector;

        private AbcRegistrationComponentImpl(AbcRegistrationModule abcRegistrationModule) {
          this.abcRegistrationModule = Preconditions.checkNotNull(abcRegistrationModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideRegistrationViewModelProvider =
              AbcRegistrationModule_ProvideRegistrationViewModelFactory.create(
                  abcRegistrationModule, DaggerTortevoComponent.this.provideContextProvider);

          this.signUpErrorViewPluginProvider =
              SignUpErrorViewPlugin_Factory.create(ActivityComponentImpl.this.activityProvider);

          this.abcRegistrationViewProvider =
              DoubleCheck.provider(
                  AbcRegistrationView_Factory.create(
                      MembersInjectors.<AbcRegistrationView>noOp(),
                      provideRegistrationViewModelProvider,
                      PreformatInputPlugin_Factory.create(),
                      signUpErrorViewPluginProvider));

          this.provideRegistrationViewProvider =
              AbcRegistrationModule_ProvideRegistrationViewFactory.create(
                  abcRegistrationModule, abcRegistrationViewProvider);

          this.registrationUseCaseProvider =
              RegistrationUseCase_Factory.create(
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider,
                  DaggerTortevoComponent.this.provideCompaniesDAOProvider,
                  DaggerTortevoComponent.this.configDAOProvider,
                  DaggerTortevoComponent.this.brandConfigProvider);

          this.provideRegistrationUseProvider =
              AbcRegistrationModule_ProvideRegistrationUseFactory.create(
                  abcRegistrationModule, registrationUseCaseProvider);

          this.abcRegistrationUseCaseProvider =
              AbcRegistrationUseCase_Factory.create(
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider,
                  DaggerTortevoComponent.this.provideTortevoApplicationProvider);

          this.provideAbcRegistrationUseCaseProvider =
              AbcRegistrationModule_ProvideAbcRegistrationUseCaseFactory.create(
                  abcRegistrationModule, abcRegistrationUseCaseProvider);

          this.authenticationPresenterPluginProvider =
              AuthenticationPresenterPlugin_Factory.create(
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                  DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                  RegisterComponentImpl.this.provideAuthorizationNavigationProvider);

          this.provideRegistrationValidatorsProvider =
              AbcRegistrationModule_ProvideRegistrationValidatorsFactory.create(
                  abcRegistrationModule, DaggerTortevoComponent.this.provideContextProvider);

          this.provideFlowTypeProvider =
              AbcRegistrationModule_ProvideFlowTypeFactory.create(abcRegistrationModule);

          this.abcRegistrationPresenterProvider =
              AbcRegistrationPresenter_Factory.create(
                  MembersInjectors.<AbcRegistrationPresenter>noOp(),
                  provideRegistrationUseProvider,
                  provideAbcRegistrationUseCaseProvider,
                  DaggerTortevoComponent.this.provideLocalisationUseCaseProvider,
                  DaggerTortevoComponent.this.provideSupportDataUseCaseProvider,
                  RegisterComponentImpl.this.provideRegisterFormScreenNavigationProvider,
                  authenticationPresenterPluginProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  provideRegistrationValidatorsProvider,
                  provideFlowTypeProvider);

          this.provideRegistrationPresenterProvider =
              AbcRegistrationModule_ProvideRegistrationPresenterFactory.create(
                  abcRegistrationModule, abcRegistrationPresenterProvider);

          this.abcFirstPageRegistrationViewProvider =
              DoubleCheck.provider(
                  AbcFirstPageRegistrationView_Factory.create(
                      MembersInjectors.<AbcFirstPageRegistrationView>noOp(),
                      provideRegistrationViewModelProvider,
                      PreformatInputPlugin_Factory.create(),
                      signUpErrorViewPluginProvider));

          this.provideFirstPageRegistrationViewProvider =
              AbcRegistrationModule_ProvideFirstPageRegistrationViewFactory.create(
                  abcRegistrationModule, abcFirstPageRegistrationViewProvider);

          this.clubMemberUseCaseProvider =
              ClubMemberUseCase_Factory.create(
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider);

          this.provideClubMemberUseCaseProvider =
              AbcRegistrationModule_ProvideClubMemberUseCaseFactory.create(
                  abcRegistrationModule, clubMemberUseCaseProvider);

          this.provideHandleErrorCodePluginProvider =
              AbcRegistrationModule_ProvideHandleErrorCodePluginFactory.create(
                  abcRegistrationModule,
                  abcFirstPageRegistrationViewProvider,
                  registrationUseCaseProvider,
                  DaggerTortevoComponent.this.supportDataUseCaseProvider);

          this.provideRegistrationFormFirstScreenNavigationProvider =
              AbcRegistrationModule_ProvideRegistrationFormFirstScreenNavigationFactory.create(
                  abcRegistrationModule);

          this.abcFirstPageRegistrationPresenterProvider =
              AbcFirstPageRegistrationPresenter_Factory.create(
                  MembersInjectors.<AbcFirstPageRegistrationPresenter>noOp(),
                  provideRegistrationUseProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  RegisterComponentImpl.this.provideCompaniesUseCaseProvider,
                  DaggerTortevoComponent.this.provideSupportDataUseCaseProvider,
                  provideClubMemberUseCaseProvider,
                  provideHandleErrorCodePluginProvider,
                  provideRegistrationFormFirstScreenNavigationProvider,
                  RegisterComponentImpl.this.provideRegisterFormScreenNavigationProvider,
                  provideRegistrationValidatorsProvider,
                  provideFlowTypeProvider);

          this.provideFirstVisitListPresenterProvider =
              AbcRegistrationModule_ProvideFirstVisitListPresenterFactory.create(
                  abcRegistrationModule, abcFirstPageRegistrationPresenterProvider);

          this.registerActivityMVPMembersInjector =
              RegisterActivityMVP_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  provideRegistrationViewProvider,
                  provideRegistrationPresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                  provideFirstPageRegistrationViewProvider,
                  provideFirstVisitListPresenterProvider);
        }

        @Override
        public void inject(RegisterActivityMVP views) {
          registerActivityMVPMembersInjector.injectMembers(views);
        }
      }

      private final class XidRegistrationComponentImpl implements XidRegistrationComponent {
        private final XidRegistrationModule xidRegistrationModule;

        private Provider<RegistrationViewModel> provideRegistrationViewModelProvider;

        private Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

        private Provider<XidRegistrationView> xidRegistrationViewProvider;

        private Provider<RegistrationPageView> provideRegistrationViewProvider;

        private Provider<RegistrationUseCase> registrationUseCaseProvider;

        private Provider<IRegistrationUseCase> provideRegistrationUseProvider;

        private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

        private Provider<RegistrationValidators> provideRegistrationValidatorsProvider;

        private Provider<Integer> provideFlowTypeProvider;

        private Provider<XidRegistrationPresenter> xidRegistrationPresenterProvider;

        private Provider<BaseRegistrationPresenter> provideRegistrationPresenterProvider;

        private Provider<EnterXidView> enterXidViewProvider;

        private Provider<RegistrationPageView> provideFirstPageRegistrationViewProvider;

        private Provider<IEnterXidNavigation> provideEnterXidNavigationProvider;

        private Provider<EnterXidPresenter> enterXidPresenterProvider;

        private Provider<BaseRegistrationPresenter> provideFirstVisitListPresenterProvider;

        private MembersInjector<RegisterActivityMVP> registerActivityMVPMembersInjector;

        private XidRegistrationComponentImpl(XidRegistrationModule xidRegistrationModule) {
          this.xidRegistrationModule = Preconditions.checkNotNull(xidRegistrationModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideRegistrationViewModelProvider =
              XidRegistrationModule_ProvideRegistrationViewModelFactory.create(
                  xidRegistrationModule, DaggerTortevoComponent.this.provideContextProvider);

          this.signUpErrorViewPluginProvider =
              SignUpErrorViewPlugin_Factory.create(ActivityComponentImpl.this.activityProvider);

          this.xidRegistrationViewProvider =
              XidRegistrationView_Factory.create(
                  MembersInjectors.<XidRegistrationView>noOp(),
                  provideRegistrationViewModelProvider,
                  PreformatInputPlugin_Factory.create(),
                  signUpErrorViewPluginProvider);

          this.provideRegistrationViewProvider =
              XidRegistrationModule_ProvideRegistrationViewFactory.create(
                  xidRegistrationModule, xidRegistrationViewProvider);

          this.registrationUseCaseProvider =
              RegistrationUseCase_Factory.create(
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider,
                  DaggerTortevoComponent.this.provideCompaniesDAOProvider,
                  DaggerTortevoComponent.this.configDAOProvider,
                  DaggerTortevoComponent.this.brandConfigProvider);

          this.provideRegistrationUseProvider =
              XidRegistrationModule_ProvideRegistrationUseFactory.create(
                  xidRegistrationModule, registrationUseCaseProvider);

          this.authenticationPresenterPluginProvider =
              AuthenticationPresenterPlugin_Factory.create(
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                  DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                  RegisterComponentImpl.this.provideAuthorizationNavigationProvider);

          this.provideRegistrationValidatorsProvider =
              XidRegistrationModule_ProvideRegistrationValidatorsFactory.create(
                  xidRegistrationModule, DaggerTortevoComponent.this.provideContextProvider);

          this.provideFlowTypeProvider =
              XidRegistrationModule_ProvideFlowTypeFactory.create(xidRegistrationModule);

          this.xidRegistrationPresenterProvider =
              XidRegistrationPresenter_Factory.create(
                  MembersInjectors.<XidRegistrationPresenter>noOp(),
                  RegisterComponentImpl.this.provideRegisterFormScreenNavigationProvider,
                  provideRegistrationUseProvider,
                  DaggerTortevoComponent.this.provideSupportDataUseCaseProvider,
                  authenticationPresenterPluginProvider,
                  RegisterComponentImpl.this.provideCompaniesUseCaseProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  provideRegistrationValidatorsProvider,
                  provideFlowTypeProvider);

          this.provideRegistrationPresenterProvider =
              XidRegistrationModule_ProvideRegistrationPresenterFactory.create(
                  xidRegistrationModule, xidRegistrationPresenterProvider);

          this.enterXidViewProvider =
              EnterXidView_Factory.create(
                  MembersInjectors.<EnterXidView>noOp(),
                  PreformatInputPlugin_Factory.create(),
                  provideRegistrationViewModelProvider,
                  signUpErrorViewPluginProvider);

          this.provideFirstPageRegistrationViewProvider =
              XidRegistrationModule_ProvideFirstPageRegistrationViewFactory.create(
                  xidRegistrationModule, enterXidViewProvider);

          this.provideEnterXidNavigationProvider =
              XidRegistrationModule_ProvideEnterXidNavigationFactory.create(xidRegistrationModule);

          this.enterXidPresenterProvider =
              EnterXidPresenter_Factory.create(
                  MembersInjectors.<EnterXidPresenter>noOp(),
                  provideEnterXidNavigationProvider,
                  RegisterComponentImpl.this.provideRegisterFormScreenNavigationProvider,
                  provideRegistrationUseProvider,
                  DaggerTortevoComponent.this.provideSupportDataUseCaseProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  provideRegistrationValidatorsProvider,
                  provideFlowTypeProvider);

          this.provideFirstVisitListPresenterProvider =
              XidRegistrationModule_ProvideFirstVisitListPresenterFactory.create(
                  xidRegistrationModule, enterXidPresenterProvider);

          this.registerActivityMVPMembersInjector =
              RegisterActivityMVP_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  provideRegistrationViewProvider,
                  provideRegistrationPresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                  provideFirstPageRegistrationViewProvider,
                  provideFirstVisitListPresenterProvider);
        }

        @Override
        public void inject(RegisterActivityMVP view) {
          registerActivityMVPMembersInjector.injectMembers(view);
        }
      }

      private final class StandardizedRegistrationComponentImpl
          implements StandardizedRegistrationComponent {
        private final StandardizedRegistrationModule standardizedRegistrationModule;

        private Provider<RegistrationViewModel> provideRegistrationViewModelProvider;

        private Provider<StandardizedRegistrationView> standardizedRegistrationViewProvider;

        private Provider<RegistrationPageView> provideRegistrationViewProvider;

        private Provider<RegistrationUseCase> registrationUseCaseProvider;

        private Provider<IRegistrationUseCase> provideRegistrationUseProvider;

        private Provider<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider;

        private Provider<IStandardizedRegistrationUseCase> provideClubMemberUseCaseProvider;

        private Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

        private Provider<RegistrationValidators> provideRegistrationValidatorsProvider;

        private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

        private Provider<Integer> provideFlowTypeProvider;

        private Provider<StandardizedRegistrationArguments>
            provideStandardizedRegistrationArgumentsProvider;

        private Provider<StandardizedRegistrationPresenter>
            standardizedRegistrationPresenterProvider;

        private Provider<BaseRegistrationPresenter> provideRegistrationPresenterProvider;

        private Provider<RegistrationPageView> provideFirstPageRegistrationViewProvider;

        private Provider<BaseRegistrationPresenter> provideFirstVisitListPresenterProvider;

        private MembersInjector<RegisterActivityMVP> registerActivityMVPMembersInjector;

        private StandardizedRegistrationComponentImpl(
            StandardizedRegistrationModule standardizedRegistrationModule) {
          this.standardizedRegistrationModule =
              Preconditions.checkNotNull(standardizedRegistrationModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideRegistrationViewModelProvider =
              StandardizedRegistrationModule_ProvideRegistrationViewModelFactory.create(
                  standardizedRegistrationModule,
                  DaggerTortevoComponent.this.provideContextProvider);

          this.standardizedRegistrationViewProvider =
              StandardizedRegistrationView_Factory.create(
                  MembersInjectors.<StandardizedRegistrationView>noOp(),
                  provideRegistrationViewModelProvider,
                  PreformatInputPlugin_Factory.create());

          this.provideRegistrationViewProvider =
              StandardizedRegistrationModule_ProvideRegistrationViewFactory.create(
                  standardizedRegistrationModule, standardizedRegistrationViewProvider);

          this.registrationUseCaseProvider =
              RegistrationUseCase_Factory.create(
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider,
                  DaggerTortevoComponent.this.provideCompaniesDAOProvider,
                  DaggerTortevoComponent.this.configDAOProvider,
                  DaggerTortevoComponent.this.brandConfigProvider);

          this.provideRegistrationUseProvider =
              StandardizedRegistrationModule_ProvideRegistrationUseFactory.create(
                  standardizedRegistrationModule, registrationUseCaseProvider);

          this.standardizedRegistrationUseCaseProvider =
              StandardizedRegistrationUseCase_Factory.create(
                  MembersInjectors.<StandardizedRegistrationUseCase>noOp(),
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider,
                  DaggerTortevoComponent.this.provideIStandardizedFlowConfigProvider,
                  DaggerTortevoComponent.this.brandConfigProvider);

          this.provideClubMemberUseCaseProvider =
              StandardizedRegistrationModule_ProvideClubMemberUseCaseFactory.create(
                  standardizedRegistrationModule, standardizedRegistrationUseCaseProvider);

          this.signUpErrorViewPluginProvider =
              SignUpErrorViewPlugin_Factory.create(ActivityComponentImpl.this.activityProvider);

          this.provideRegistrationValidatorsProvider =
              StandardizedRegistrationModule_ProvideRegistrationValidatorsFactory.create(
                  standardizedRegistrationModule,
                  DaggerTortevoComponent.this.provideContextProvider,
                  DaggerTortevoComponent.this.provideIStandardizedFlowConfigProvider);

          this.authenticationPresenterPluginProvider =
              AuthenticationPresenterPlugin_Factory.create(
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                  DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                  RegisterComponentImpl.this.provideAuthorizationNavigationProvider);

          this.provideFlowTypeProvider =
              StandardizedRegistrationModule_ProvideFlowTypeFactory.create(
                  standardizedRegistrationModule);

          this.provideStandardizedRegistrationArgumentsProvider =
              StandardizedRegistrationModule_ProvideStandardizedRegistrationArgumentsFactory.create(
                  standardizedRegistrationModule,
                  DaggerTortevoComponent.this.provideContextProvider);

          this.standardizedRegistrationPresenterProvider =
              StandardizedRegistrationPresenter_Factory.create(
                  MembersInjectors.<StandardizedRegistrationPresenter>noOp(),
                  provideRegistrationUseProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  RegisterComponentImpl.this.provideCompaniesUseCaseProvider,
                  DaggerTortevoComponent.this.provideSupportDataUseCaseProvider,
                  provideClubMemberUseCaseProvider,
                  RegisterComponentImpl.this.provideRegisterFormScreenNavigationProvider,
                  signUpErrorViewPluginProvider,
                  provideRegistrationValidatorsProvider,
                  authenticationPresenterPluginProvider,
                  provideFlowTypeProvider,
                  provideStandardizedRegistrationArgumentsProvider);

          this.provideRegistrationPresenterProvider =
              StandardizedRegistrationModule_ProvideRegistrationPresenterFactory.create(
                  standardizedRegistrationModule, standardizedRegistrationPresenterProvider);

          this.provideFirstPageRegistrationViewProvider =
              StandardizedRegistrationModule_ProvideFirstPageRegistrationViewFactory.create(
                  standardizedRegistrationModule);

          this.provideFirstVisitListPresenterProvider =
              StandardizedRegistrationModule_ProvideFirstVisitListPresenterFactory.create(
                  standardizedRegistrationModule);

          this.registerActivityMVPMembersInjector =
              RegisterActivityMVP_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  provideRegistrationViewProvider,
                  provideRegistrationPresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                  provideFirstPageRegistrationViewProvider,
                  provideFirstVisitListPresenterProvider);
        }

        @Override
        public void inject(RegisterActivityMVP view) {
          registerActivityMVPMembersInjector.injectMembers(view);
        }
      }

      private final class MigrateToAbcComponentImpl implements MigrateToAbcComponent {
        private final MigrateToAbcModule migrateToAbcModule;

        private Provider<RegistrationViewModel> provideRegistrationViewModelProvider;

        private Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

        private Provider<MigrateToAbcView> migrateToAbcViewProvider;

        private Provider<RegistrationPageView> provideMigrateViewProvider;

        private Provider<MigrateToAbcRegistrationUseCase> migrateToAbcRegistrationUseCaseProvider;

        private Provider<IRegistrationUseCase> provideRegistrationUseProvider;

        private Provider<MigrateToAbcMemberUseCase> migrateToAbcMemberUseCaseProvider;

        private Provider<IClubMemberUseCase> provideClubMemberUseCaseProvider;

        private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

        private Provider<AbcRegistrationHandleErrorCodePlugin> provideHandleErrorCodePluginProvider;

        private Provider<IAbcRegistrationFirstScreenNavigation>
            provideRegistrationFormFirstScreenNavigationProvider;

        private Provider<RegistrationValidators> provideRegistrationValidatorsProvider;

        private Provider<MigrateToAbcPresenter> migrateToAbcPresenterProvider;

        private Provider<BaseRegistrationPresenter> provideMigratePresenterProvider;

        private Provider<RegistrationPageView> provideFirstPageRegistrationViewProvider;

        private Provider<BaseRegistrationPresenter> provideFirstVisitListPresenterProvider;

        private MembersInjector<RegisterActivityMVP> registerActivityMVPMembersInjector;

        private MigrateToAbcComponentImpl(MigrateToAbcModule migrateToAbcModule) {
          this.migrateToAbcModule = Preconditions.checkNotNull(migrateToAbcModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideRegistrationViewModelProvider =
              MigrateToAbcModule_ProvideRegistrationViewModelFactory.create(
                  migrateToAbcModule, DaggerTortevoComponent.this.provideContextProvider);

          this.signUpErrorViewPluginProvider =
              SignUpErrorViewPlugin_Factory.create(ActivityComponentImpl.this.activityProvider);

          this.migrateToAbcViewProvider =
              DoubleCheck.provider(
                  MigrateToAbcView_Factory.create(
                      MembersInjectors.<MigrateToAbcView>noOp(),
                      provideRegistrationViewModelProvider,
                      PreformatInputPlugin_Factory.create(),
                      signUpErrorViewPluginProvider));

          this.provideMigrateViewProvider =
              MigrateToAbcModule_ProvideMigrateViewFactory.create(
                  migrateToAbcModule, migrateToAbcViewProvider);

          this.migrateToAbcRegistrationUseCaseProvider =
              MigrateToAbcRegistrationUseCase_Factory.create(
                  MembersInjectors.<MigrateToAbcRegistrationUseCase>noOp(),
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider,
                  DaggerTortevoComponent.this.provideCompaniesDAOProvider,
                  DaggerTortevoComponent.this.configDAOProvider,
                  DaggerTortevoComponent.this.brandConfigProvider);

          this.provideRegistrationUseProvider =
              MigrateToAbcModule_ProvideRegistrationUseFactory.create(
                  migrateToAbcModule, migrateToAbcRegistrationUseCaseProvider);

          this.migrateToAbcMemberUseCaseProvider =
              MigrateToAbcMemberUseCase_Factory.create(
                  ActivityComponentImpl.this.activityProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider);

          this.provideClubMemberUseCaseProvider =
              MigrateToAbcModule_ProvideClubMemberUseCaseFactory.create(
                  migrateToAbcModule, migrateToAbcMemberUseCaseProvider);

          this.authenticationPresenterPluginProvider =
              AuthenticationPresenterPlugin_Factory.create(
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                  DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                  RegisterComponentImpl.this.provideAuthorizationNavigationProvider);

          this.provideHandleErrorCodePluginProvider =
              MigrateToAbcModule_ProvideHandleErrorCodePluginFactory.create(
                  migrateToAbcModule,
                  migrateToAbcViewProvider,
                  migrateToAbcRegistrationUseCaseProvider,
                  DaggerTortevoComponent.this.supportDataUseCaseProvider);

          this.provideRegistrationFormFirstScreenNavigationProvider =
              MigrateToAbcModule_ProvideRegistrationFormFirstScreenNavigationFactory.create(
                  migrateToAbcModule);

          this.provideRegistrationValidatorsProvider =
              MigrateToAbcModule_ProvideRegistrationValidatorsFactory.create(
                  migrateToAbcModule, DaggerTortevoComponent.this.provideContextProvider);

          this.migrateToAbcPresenterProvider =
              MigrateToAbcPresenter_Factory.create(
                  MembersInjectors.<MigrateToAbcPresenter>noOp(),
                  provideRegistrationUseProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  RegisterComponentImpl.this.provideCompaniesUseCaseProvider,
                  DaggerTortevoComponent.this.provideSupportDataUseCaseProvider,
                  provideClubMemberUseCaseProvider,
                  DaggerTortevoComponent.this.provideBarcodeUseCaseProvider,
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  authenticationPresenterPluginProvider,
                  provideHandleErrorCodePluginProvider,
                  provideRegistrationFormFirstScreenNavigationProvider,
                  RegisterComponentImpl.this.provideRegisterFormScreenNavigationProvider,
                  provideRegistrationValidatorsProvider);

          this.provideMigratePresenterProvider =
              MigrateToAbcModule_ProvideMigratePresenterFactory.create(
                  migrateToAbcModule, migrateToAbcPresenterProvider);

          this.provideFirstPageRegistrationViewProvider =
              MigrateToAbcModule_ProvideFirstPageRegistrationViewFactory.create(migrateToAbcModule);

          this.provideFirstVisitListPresenterProvider =
              MigrateToAbcModule_ProvideFirstVisitListPresenterFactory.create(migrateToAbcModule);

          this.registerActivityMVPMembersInjector =
              RegisterActivityMVP_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  provideMigrateViewProvider,
                  provideMigratePresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                  provideFirstPageRegistrationViewProvider,
                  provideFirstVisitListPresenterProvider);
        }

        @Override
        public void inject(RegisterActivityMVP views) {
          registerActivityMVPMembersInjector.injectMembers(views);
        }
      }
    }

    private final class DashboardComponentImpl implements DashboardComponent {
      private final DashboardAuthorizationModule dashboardAuthorizationModule;

      private Provider<Integer> layoutResProvider;

      private Provider<DashboardView> dashboardViewProvider;

      private Provider<AuthorizationView> provideAuthorizationViewProvider;

      private Provider<IAuthorizationNavigation> provideNavigationProvider;

      private Provider<LoadAndSaveLastCheckinTimeTask> loadAndSaveLastCheckinTimeTaskProvider;

      private Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
          provideGetLastCheckinTimeUseCaseProvider;

      private Provider<DashboardAuthorizationPresenter> dashboardAuthorizationPresenterProvider;

      private Provider<AuthorizationPresenter> provideAuthorizationPresenterProvider;

      private Provider<IDashboardStatsUseCase> provideDashboardStatsUseCaseProvider;

      private Provider<DashboardNavigation> dashboardNavigationProvider;

      private Provider<IDashboardNavigation> provideDashboardNavigationProvider;

      private DashboardComponentImpl(DashboardAuthorizationModule dashboardAuthorizationModule) {
        this.dashboardAuthorizationModule =
            Preconditions.checkNotNull(dashboardAuthorizationModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.layoutResProvider =
            DashboardAuthorizationModule_LayoutResFactory.create(dashboardAuthorizationModule);

        this.dashboardViewProvider =
            DoubleCheck.provider(
                DashboardView_Factory.create(
                    MembersInjectors.<DashboardView>noOp(), layoutResProvider));

        this.provideAuthorizationViewProvider =
            DashboardAuthorizationModule_ProvideAuthorizationViewFactory.create(
                dashboardAuthorizationModule, dashboardViewProvider);

        this.provideNavigationProvider =
            DashboardAuthorizationModule_ProvideNavigationFactory.create(
                dashboardAuthorizationModule);

        this.loadAndSaveLastCheckinTimeTaskProvider =
            LoadAndSaveLastCheckinTimeTask_Factory.create(
                DaggerTortevoComponent.this.provideLastCheckinStorageProvider,
                DaggerTortevoComponent.this.provideExerciserApiProvider);

        this.provideGetLastCheckinTimeUseCaseProvider =
            DashboardAuthorizationModule_ProvideGetLastCheckinTimeUseCaseFactory.create(
                dashboardAuthorizationModule,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                loadAndSaveLastCheckinTimeTaskProvider);

        this.dashboardAuthorizationPresenterProvider =
            DoubleCheck.provider(
                DashboardAuthorizationPresenter_Factory.create(
                    MembersInjectors.<DashboardAuthorizationPresenter>noOp(),
                    provideNavigationProvider,
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    provideGetLastCheckinTimeUseCaseProvider,
                    DaggerTortevoComponent.this.provideShouldShowRateClubVisitUseCaseProvider,
                    DaggerTortevoComponent.this.clubCheckInDisplayedUseCaseProvider2,
                    DaggerTortevoComponent.this.provideUpdateNotificationUseCaseProvider));

        this.provideAuthorizationPresenterProvider =
            DashboardAuthorizationModule_ProvideAuthorizationPresenterFactory.create(
                dashboardAuthorizationModule, dashboardAuthorizationPresenterProvider);

        this.provideDashboardStatsUseCaseProvider =
            DashboardAuthorizationModule_ProvideDashboardStatsUseCaseFactory.create(
                dashboardAuthorizationModule,
                DaggerTortevoComponent.this.provideTortevoApplicationProvider);

        this.dashboardNavigationProvider =
            DashboardNavigation_Factory.create(ActivityComponentImpl.this.activityProvider);

        this.provideDashboardNavigationProvider =
            DashboardAuthorizationModule_ProvideDashboardNavigationFactory.create(
                dashboardAuthorizationModule, dashboardNavigationProvider);
      }

      @Override
      public DashboardPartsComponent addDashboardPartsComponent(DashboardComponentsModule module) {
        return new DashboardPartsComponentImpl(module);
      }

      @Override
      public Dashboard2PartsComponent addDashboardPartsComponent(
          Dashboard2ComponentsModule module) {
        return new Dashboard2PartsComponentImpl(module);
      }

      private final class DashboardPartsComponentImpl implements DashboardPartsComponent {
        private final DashboardComponentsModule dashboardComponentsModule;

        private Provider<DashboardFeatureLoader> dashboardFeatureLoaderProvider;

        private Provider<DashboardUseCase> dashboardUseCaseProvider;

        private Provider<IDashboardUseCase<DashboardData>> provideDashboard2UseCaseProvider;

        private Provider<DashboardPresenter> dashboardPresenterProvider;

        private Provider<IDashboardTileActionsListener> provideDashboardActionListenerProvider;

        private Provider<DashboardItemViewBinder> dashboardItemViewBinderProvider;

        private Provider<StatsDashboardItemViewBinder> statsDashboardItemViewBinderProvider;

        private Provider<DashboardContentAdapter> provideAdapterProvider;

        private Provider<DashboardContentView> provideDashboardContentViewProvider;

        private Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider;

        private Provider<ListAdapter> sideMenuListAdapterProvider;

        private Provider<SideMenuView> sideMenuViewProvider;

        private Provider<DashboardToolbarView> dashboardToolbarViewProvider;

        private Provider<IDataAdapter<List<Feature>>> sideMenuDataAdapterProvider;

        private Provider<IDataView2<DashboardToolbarViewModel>> toolbarViewModelIDataView2Provider;

        private Provider<DashboardToolbarDataAdapter> dashboardToolbarDataAdapterProvider;

        private Provider<IDataAdapter<DashboardToolbarData>> provideToolbarDataAdapterProvider;

        private Provider<IDataAdapter<List<FeatureWithStats>>> contentDataAdapterProvider;

        private Provider<DashboardDataAdapter> dashboardDataAdapterProvider;

        private Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider2;

        private MembersInjector<Dashboard1Activity> dashboard1ActivityMembersInjector;

        private DashboardPartsComponentImpl(DashboardComponentsModule dashboardComponentsModule) {
          this.dashboardComponentsModule = Preconditions.checkNotNull(dashboardComponentsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.dashboardFeatureLoaderProvider =
              DashboardFeatureLoader_Factory.create(
                  MembersInjectors.<DashboardFeatureLoader>noOp(),
                  DaggerTortevoComponent.this.provideContextProvider,
                  DaggerTortevoComponent.this.featuresRepositoryProvider2,
                  DaggerTortevoComponent.this.statsStorageDAOProvider,
                  DaggerTortevoComponent.this.profileObservableProvider);

          this.dashboardUseCaseProvider =
              DashboardUseCase_Factory.create(
                  MembersInjectors.<DashboardUseCase>noOp(),
                  DaggerTortevoComponent.this.provideContextProvider,
                  ActivityComponentImpl.this.provideLoaderManagerProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                  DaggerTortevoComponent.this.provideTortevoStatsTrackerProvider,
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideEventBusManagerProvider,
                  dashboardFeatureLoaderProvider);

          this.provideDashboard2UseCaseProvider =
              DashboardComponentsModule_ProvideDashboard2UseCaseFactory.create(
                  dashboardComponentsModule, dashboardUseCaseProvider);

          this.dashboardPresenterProvider =
              DoubleCheck.provider(
                  DashboardPresenter_Factory.create(
                      MembersInjectors.<DashboardPresenter>noOp(),
                      provideDashboard2UseCaseProvider,
                      DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                      DashboardComponentImpl.this.provideDashboardNavigationProvider,
                      DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                      DaggerTortevoComponent.this.brandConfigProvider,
                      DaggerTortevoComponent.this.configDAOProvider,
                      DashboardComponentImpl.this.provideGetLastCheckinTimeUseCaseProvider,
                      DaggerTortevoComponent.this.provideShouldShowRateClubVisitUseCaseProvider,
                      DaggerTortevoComponent.this.clubCheckInDisplayedUseCaseProvider2,
                      DaggerTortevoComponent.this.provideUpdateNotificationUseCaseProvider));

          this.provideDashboardActionListenerProvider =
              DashboardComponentsModule_ProvideDashboardActionListenerFactory.create(
                  dashboardComponentsModule, dashboardPresenterProvider);

          this.dashboardItemViewBinderProvider =
              DashboardItemViewBinder_Factory.create(
                  ActivityComponentImpl.this.provideViewContextProvider,
                  provideDashboardActionListenerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  DaggerTortevoComponent.this.statsRendererFactoryProvider);

          this.statsDashboardItemViewBinderProvider =
              StatsDashboardItemViewBinder_Factory.create(
                  MembersInjectors.<StatsDashboardItemViewBinder>noOp(),
                  ActivityComponentImpl.this.provideViewContextProvider,
                  provideDashboardActionListenerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  DaggerTortevoComponent.this.statsRendererFactoryProvider);

          this.provideAdapterProvider =
              DoubleCheck.provider(
                  DashboardComponentsModule_ProvideAdapterFactory.create(
                      dashboardComponentsModule,
                      DaggerTortevoComponent.this.provideStaticConfigProvider,
                      dashboardItemViewBinderProvider,
                      statsDashboardItemViewBinderProvider));

          this.provideDashboardContentViewProvider =
              DashboardComponentsModule_ProvideDashboardContentViewFactory.create(
                  dashboardComponentsModule,
                  DaggerTortevoComponent.this.provideContextProvider,
                  provideAdapterProvider);

          this.dashboardDrawerAdapterProvider =
              DoubleCheck.provider(
                  DashboardDrawerAdapter_Factory.create(
                      MembersInjectors.<DashboardDrawerAdapter>noOp(),
                      DaggerTortevoComponent.this.provideContextProvider));

          this.sideMenuListAdapterProvider =
              DashboardComponentsModule_SideMenuListAdapterFactory.create(
                  dashboardComponentsModule, dashboardDrawerAdapterProvider);

          this.sideMenuViewProvider =
              SideMenuView_Factory.create(
                  MembersInjectors.<SideMenuView>noOp(), sideMenuListAdapterProvider);

          this.dashboardToolbarViewProvider =
              DoubleCheck.provider(
                  DashboardToolbarView_Factory.create(
                      MembersInjectors.<DashboardToolbarView>noOp()));

          this.sideMenuDataAdapterProvider =
              DashboardComponentsModule_SideMenuDataAdapterFactory.create(
                  dashboardComponentsModule, dashboardDrawerAdapterProvider);

          this.toolbarViewModelIDataView2Provider =
              DashboardComponentsModule_ToolbarViewModelIDataView2Factory.create(
                  dashboardComponentsModule, dashboardToolbarViewProvider);

          this.dashboardToolbarDataAdapterProvider =
              DashboardToolbarDataAdapter_Factory.create(
                  MembersInjectors.<DashboardToolbarDataAdapter>noOp(),
                  toolbarViewModelIDataView2Provider,
                  DaggerTortevoComponent.this.brandConfigProvider);

          this.provideToolbarDataAdapterProvider =
              DashboardComponentsModule_ProvideToolbarDataAdapterFactory.create(
                  dashboardComponentsModule, dashboardToolbarDataAdapterProvider);

          this.contentDataAdapterProvider =
              DashboardComponentsModule_ContentDataAdapterFactory.create(
                  dashboardComponentsModule, provideAdapterProvider);

          this.dashboardDataAdapterProvider =
              DoubleCheck.provider(
                  DashboardDataAdapter_Factory.create(
                      sideMenuDataAdapterProvider,
                      provideToolbarDataAdapterProvider,
                      contentDataAdapterProvider));

          this.dashboardDataAdapterProvider2 =
              DashboardComponentsModule_DashboardDataAdapterFactory.create(
                  dashboardComponentsModule, dashboardDataAdapterProvider);

          this.dashboard1ActivityMembersInjector =
              Dashboard1Activity_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  DashboardComponentImpl.this.provideAuthorizationViewProvider,
                  DashboardComponentImpl.this.provideAuthorizationPresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                  DaggerTortevoComponent.this.brandConfigProvider,
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DashboardComponentImpl.this.provideDashboardStatsUseCaseProvider,
                  DashboardComponentImpl.this.provideNavigationProvider,
                  provideDashboardContentViewProvider,
                  sideMenuViewProvider,
                  dashboardToolbarViewProvider,
                  dashboardPresenterProvider,
                  DaggerTortevoComponent.this.appRatingEventsControllerProvider,
                  dashboardDataAdapterProvider2);
        }

        @Override
        public void inject(Dashboard1Activity activity) {
          dashboard1ActivityMembersInjector.injectMembers(activity);
        }
      }

      private final class Dashboard2PartsComponentImpl implements Dashboard2PartsComponent {
        private final Dashboard2ComponentsModule dashboard2ComponentsModule;

        private Provider<DashboardFeatureLoader> dashboardFeatureLoaderProvider;

        private Provider<IPreference<Boolean>> provideDashboard1ShownPreferenceProvider;

        private Provider<IPreference<Boolean>>
            provideDashboard2InterstitialCanBeShownPreferenceProvider;

        private Provider<Dashboard2UseCase> dashboard2UseCaseProvider;

        private Provider<IDashboard2UseCase<DashboardData>> provideDashboard2UseCaseProvider;

        private Provider<Dashboard2Presenter> dashboard2PresenterProvider;

        private Provider<IDashboardTileActionsListener> provideDashboardActionListenerProvider;

        private Provider<IDashboard2SideMenuListActionsListener>
            provideSideMenuActionsListenerProvider;

        private Provider<Dashboard2SideMenuListItemViewBinder>
            dashboard2SideMenuListItemViewBinderProvider;

        private Provider<ViewBinder<Dashboard2SideMenuListItemView, Feature>>
            sideMenuListItemViewBinderProvider;

        private Provider<Dashboard2SideMenuListAdapter> dashboard2SideMenuListAdapterProvider;

        private Provider<RecyclerView.Adapter> sideMenuListAdapterProvider;

        private Provider<RecyclerView.LayoutManager> sideMenuLayoutManagerProvider;

        private Provider<Dashboard2SideMenuView> dashboard2SideMenuViewProvider;

        private Provider<Dashboard2ToolbarView> dashboard2ToolbarViewProvider;

        private Provider<IDataView2<SideMenuViewModel>> sideMenuViewModelIDataView2Provider;

        private Provider<IDataAdapter<List<Feature>>> sideMenuFeaturesDataAdapterProvider;

        private Provider<Dashboard2SideMenuDataAdapter> dashboard2SideMenuDataAdapterProvider;

        private Provider<IDataAdapter<DashboardSideMenuData>> sideMenuDataAdapterProvider;

        private Provider<IDataView2<Dashboard2ToolbarViewModel>> toolbarViewModelIDataView2Provider;

        private Provider<Dashboard2ToolbarDataAdapter> dashboard2ToolbarDataAdapterProvider;

        private Provider<IDataAdapter<DashboardToolbarData>> provideToolbarDataAdapterProvider;

        private Provider<Dashboard2DataAdapter> dashboard2DataAdapterProvider;

        private Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider;

        private MembersInjector<Dashboard2Activity> dashboard2ActivityMembersInjector;

        private Dashboard2PartsComponentImpl(
            Dashboard2ComponentsModule dashboard2ComponentsModule) {
          this.dashboard2ComponentsModule = Preconditions.checkNotNull(dashboard2ComponentsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.dashboardFeatureLoaderProvider =
              DashboardFeatureLoader_Factory.create(
                  MembersInjectors.<DashboardFeatureLoader>noOp(),
                  DaggerTortevoComponent.this.provideContextProvider,
                  DaggerTortevoComponent.this.featuresRepositoryProvider2,
                  DaggerTortevoComponent.this.statsStorageDAOProvider,
                  DaggerTortevoComponent.this.profileObservableProvider);

          this.provideDashboard1ShownPreferenceProvider =
              Dashboard2ComponentsModule_ProvideDashboard1ShownPreferenceFactory.create(
                  dashboard2ComponentsModule, DaggerTortevoComponent.this.provideContextProvider);

          this.provideDashboard2InterstitialCanBeShownPreferenceProvider =
              Dashboard2ComponentsModule_ProvideDashboard2InterstitialCanBeShownPreferenceFactory
                  .create(
                      dashboard2ComponentsModule,
                      DaggerTortevoComponent.this.provideContextProvider);

          this.dashboard2UseCaseProvider =
              Dashboard2UseCase_Factory.create(
                  MembersInjectors.<Dashboard2UseCase>noOp(),
                  DaggerTortevoComponent.this.provideContextProvider,
                  ActivityComponentImpl.this.provideLoaderManagerProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                  DaggerTortevoComponent.this.provideTortevoStatsTrackerProvider,
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideEventBusManagerProvider,
                  dashboardFeatureLoaderProvider,
                  provideDashboard1ShownPreferenceProvider,
                  provideDashboard2InterstitialCanBeShownPreferenceProvider);

          this.provideDashboard2UseCaseProvider =
              Dashboard2ComponentsModule_ProvideDashboard2UseCaseFactory.create(
                  dashboard2ComponentsModule, dashboard2UseCaseProvider);

          this.dashboard2PresenterProvider =
              Dashboard2Presenter_Factory.create(
                  MembersInjectors.<Dashboard2Presenter>noOp(),
                  provideDashboard2UseCaseProvider,
                  DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                  DashboardComponentImpl.this.provideDashboardNavigationProvider,
                  DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                  DaggerTortevoComponent.this.brandConfigProvider,
                  DaggerTortevoComponent.this.configDAOProvider,
                  DashboardComponentImpl.this.provideGetLastCheckinTimeUseCaseProvider,
                  DaggerTortevoComponent.this.provideShouldShowRateClubVisitUseCaseProvider,
                  DaggerTortevoComponent.this.clubCheckInDisplayedUseCaseProvider2,
                  DaggerTortevoComponent.this.provideUpdateNotificationUseCaseProvider);

          this.provideDashboardActionListenerProvider =
              Dashboard2ComponentsModule_ProvideDashboardActionListenerFactory.create(
                  dashboard2ComponentsModule, dashboard2PresenterProvider);

          this.provideSideMenuActionsListenerProvider =
              Dashboard2ComponentsModule_ProvideSideMenuActionsListenerFactory.create(
                  dashboard2ComponentsModule, dashboard2PresenterProvider);

          this.dashboard2SideMenuListItemViewBinderProvider =
              Dashboard2SideMenuListItemViewBinder_Factory.create(
                  DaggerTortevoComponent.this.provideContextProvider,
                  provideSideMenuActionsListenerProvider);

          this.sideMenuListItemViewBinderProvider =
              Dashboard2ComponentsModule_SideMenuListItemViewBinderFactory.create(
                  dashboard2ComponentsModule, dashboard2SideMenuListItemViewBinderProvider);

          this.dashboard2SideMenuListAdapterProvider =
              DoubleCheck.provider(
                  Dashboard2SideMenuListAdapter_Factory.create(
                      MembersInjectors.<Dashboard2SideMenuListAdapter>noOp(),
                      sideMenuListItemViewBinderProvider));

          this.sideMenuListAdapterProvider =
              Dashboard2ComponentsModule_SideMenuListAdapterFactory.create(
                  dashboard2ComponentsModule, dashboard2SideMenuListAdapterProvider);

          this.sideMenuLayoutManagerProvider =
              Dashboard2ComponentsModule_SideMenuLayoutManagerFactory.create(
                  dashboard2ComponentsModule, DaggerTortevoComponent.this.provideContextProvider);

          this.dashboard2SideMenuViewProvider =
              DoubleCheck.provider(
                  Dashboard2SideMenuView_Factory.create(
                      MembersInjectors.<Dashboard2SideMenuView>noOp(),
                      sideMenuListAdapterProvider,
                      sideMenuLayoutManagerProvider));

          this.dashboard2ToolbarViewProvider =
              DoubleCheck.provider(
                  Dashboard2ToolbarView_Factory.create(
                      MembersInjectors.<Dashboard2ToolbarView>noOp()));

          this.sideMenuViewModelIDataView2Provider =
              Dashboard2ComponentsModule_SideMenuViewModelIDataView2Factory.create(
                  dashboard2ComponentsModule, dashboard2SideMenuViewProvider);

          this.sideMenuFeaturesDataAdapterProvider =
              Dashboard2ComponentsModule_SideMenuFeaturesDataAdapterFactory.create(
                  dashboard2ComponentsModule, dashboard2SideMenuListAdapterProvider);

          this.dashboard2SideMenuDataAdapterProvider =
              DoubleCheck.provider(
                  Dashboard2SideMenuDataAdapter_Factory.create(
                      MembersInjectors.<Dashboard2SideMenuDataAdapter>noOp(),
                      sideMenuViewModelIDataView2Provider,
                      DaggerTortevoComponent.this.brandConfigProvider,
                      sideMenuFeaturesDataAdapterProvider));

          this.sideMenuDataAdapterProvider =
              Dashboard2ComponentsModule_SideMenuDataAdapterFactory.create(
                  dashboard2ComponentsModule, dashboard2SideMenuDataAdapterProvider);

          this.toolbarViewModelIDataView2Provider =
              Dashboard2ComponentsModule_ToolbarViewModelIDataView2Factory.create(
                  dashboard2ComponentsModule, dashboard2ToolbarViewProvider);

          this.dashboard2ToolbarDataAdapterProvider =
              DoubleCheck.provider(
                  Dashboard2ToolbarDataAdapter_Factory.create(
                      MembersInjectors.<Dashboard2ToolbarDataAdapter>noOp(),
                      toolbarViewModelIDataView2Provider,
                      DaggerTortevoComponent.this.brandConfigProvider,
                      DaggerTortevoComponent.this.provideContextProvider));

          this.provideToolbarDataAdapterProvider =
              Dashboard2ComponentsModule_ProvideToolbarDataAdapterFactory.create(
                  dashboard2ComponentsModule, dashboard2ToolbarDataAdapterProvider);

          this.dashboard2DataAdapterProvider =
              DoubleCheck.provider(
                  Dashboard2DataAdapter_Factory.create(
                      sideMenuDataAdapterProvider, provideToolbarDataAdapterProvider));

          this.dashboardDataAdapterProvider =
              Dashboard2ComponentsModule_DashboardDataAdapterFactory.create(
                  dashboard2ComponentsModule, dashboard2DataAdapterProvider);

          this.dashboard2ActivityMembersInjector =
              Dashboard2Activity_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  DashboardComponentImpl.this.provideAuthorizationViewProvider,
                  DashboardComponentImpl.this.provideAuthorizationPresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                  DaggerTortevoComponent.this.brandConfigProvider,
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DashboardComponentImpl.this.provideDashboardStatsUseCaseProvider,
                  DashboardComponentImpl.this.provideNavigationProvider,
                  dashboard2SideMenuViewProvider,
                  dashboard2ToolbarViewProvider,
                  dashboard2PresenterProvider,
                  DaggerTortevoComponent.this.appRatingEventsControllerProvider,
                  dashboardDataAdapterProvider);
        }

        @Override
        public IDashboardTileActionsListener dashboard2ContentActionsListener() {
          return provideDashboardActionListenerProvider.get();
        }

        @Override
        public void inject(Dashboard2Activity detailsActivity) {
          dashboard2ActivityMembersInjector.injectMembers(detailsActivity);
        }

        @Override
        public Dashboard2DataAdapter dashboard2DataAdapter() {
          return dashboard2DataAdapterProvider.get();
        }
      }
    }

    private final class LoginComponentImpl implements LoginComponent {
      private final LoginModule loginModule;

      private Provider<LoginViewModel.Builder> provideLoginViewModelBuilderProvider;

      private Provider<LoginNavigation> loginNavigationProvider;

      private Provider<ILoginNavigation> provideNavigationProvider;

      private Provider<LoginFormDataValidators.Builder> provideValuesFormValidatorBuilderProvider;

      private Provider<IAuthorizationNavigation> provideAuthorizationNavigationProvider;

      private Provider<LoginArguments.Builder> provideLoginArgumentsBuilderProvider;

      private Provider<BaseLoginArguments> provideBaseLoginArgumentsProvider;

      private LoginComponentImpl(LoginModule loginModule) {
        this.loginModule = Preconditions.checkNotNull(loginModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLoginViewModelBuilderProvider =
            LoginModule_ProvideLoginViewModelBuilderFactory.create(
                loginModule, DaggerTortevoComponent.this.provideContextProvider);

        this.loginNavigationProvider =
            LoginNavigation_Factory.create(
                MembersInjectors.<LoginNavigation>noOp(),
                ActivityComponentImpl.this.activityProvider);

        this.provideNavigationProvider =
            LoginModule_ProvideNavigationFactory.create(loginModule, loginNavigationProvider);

        this.provideValuesFormValidatorBuilderProvider =
            LoginModule_ProvideValuesFormValidatorBuilderFactory.create(
                loginModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideAuthorizationNavigationProvider =
            LoginModule_ProvideAuthorizationNavigationFactory.create(
                loginModule, loginNavigationProvider);

        this.provideLoginArgumentsBuilderProvider =
            LoginModule_ProvideLoginArgumentsBuilderFactory.create(loginModule);

        this.provideBaseLoginArgumentsProvider =
            LoginModule_ProvideBaseLoginArgumentsFactory.create(loginModule);
      }

      @Override
      public AbcLoginArgumentsComponent addAbcArguments(
          AbcLoginArgumentsComponent.AbcLoginArgumentsModule module) {
        return new AbcLoginArgumentsComponentImpl(module);
      }

      @Override
      public XidLoginArgumentsComponent addXidArguments(
          XidLoginArgumentsComponent.XidLoginArgumentsModule module) {
        return new XidLoginArgumentsComponentImpl(module);
      }

      @Override
      public StandardizedLoginArgumentsComponent addStandardizedArguments(
          StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module) {
        return new StandardizedLoginArgumentsComponentImpl(module);
      }

      @Override
      public AutoLoginComponent add(AutoLoginComponent.AutoLoginModule module) {
        return new AutoLoginComponentImpl(module);
      }

      private final class AbcLoginArgumentsComponentImpl implements AbcLoginArgumentsComponent {
        private final AbcLoginArgumentsComponent.AbcLoginArgumentsModule abcLoginArgumentsModule;

        private Provider<LoginViewModel> provideLoginViewModelProvider;

        private Provider<LoginFormDataValidators> provideLoginFormDataValidatorsProvider;

        private Provider<LoginArguments> provideLoginArgumentsProvider;

        private AbcLoginArgumentsComponentImpl(
            AbcLoginArgumentsComponent.AbcLoginArgumentsModule abcLoginArgumentsModule) {
          this.abcLoginArgumentsModule = Preconditions.checkNotNull(abcLoginArgumentsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideLoginViewModelProvider =
              AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginViewModelFactory
                  .create(
                      abcLoginArgumentsModule,
                      LoginComponentImpl.this.provideLoginViewModelBuilderProvider);

          this.provideLoginFormDataValidatorsProvider =
              AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory
                  .create(
                      abcLoginArgumentsModule,
                      LoginComponentImpl.this.provideValuesFormValidatorBuilderProvider);

          this.provideLoginArgumentsProvider =
              AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginArgumentsFactory
                  .create(
                      abcLoginArgumentsModule,
                      LoginComponentImpl.this.provideLoginArgumentsBuilderProvider);
        }

        @Override
        public AbcLoginComponent add(AbcLoginComponent.AbcLoginModule module) {
          return new AbcLoginComponentImpl(module);
        }

        private final class AbcLoginComponentImpl implements AbcLoginComponent {
          private final AbcLoginComponent.AbcLoginModule abcLoginModule;

          private Provider<BaseLoginView> provideLoginViewProvider;

          private Provider<Integer> provideForgotPassTypeProvider;

          private Provider<XidLoginUseCases> xidLoginUseCasesProvider;

          private Provider<ILoginUseCases> provideLoginUseCasesProvider;

          private Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

          private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

          private Provider<ABCLoginPresenter> aBCLoginPresenterProvider;

          private Provider<LoginPresenter> provideLoginPresenterProvider;

          private MembersInjector<LoginActivity> loginActivityMembersInjector;

          private AbcLoginComponentImpl(AbcLoginComponent.AbcLoginModule abcLoginModule) {
            this.abcLoginModule = Preconditions.checkNotNull(abcLoginModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {

            this.provideLoginViewProvider =
                AbcLoginComponent_AbcLoginModule_ProvideLoginViewFactory.create(
                    abcLoginModule,
                    AbcLoginArgumentsComponentImpl.this.provideLoginViewModelProvider);

            this.provideForgotPassTypeProvider =
                AbcLoginComponent_AbcLoginModule_ProvideForgotPassTypeFactory.create(
                    abcLoginModule);

            this.xidLoginUseCasesProvider =
                XidLoginUseCases_Factory.create(
                    MembersInjectors.<XidLoginUseCases>noOp(),
                    ActivityComponentImpl.this.activityProvider,
                    DaggerTortevoComponent.this.provideTasksExecutorProvider,
                    DaggerTortevoComponent.this.configDAOProvider,
                    DaggerTortevoComponent.this.brandConfigProvider,
                    provideForgotPassTypeProvider);

            this.provideLoginUseCasesProvider =
                AbcLoginComponent_AbcLoginModule_ProvideLoginUseCasesFactory.create(
                    abcLoginModule, xidLoginUseCasesProvider);

            this.loginUseCasesAggregatorProvider =
                LoginUseCasesAggregator_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    provideLoginUseCasesProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider);

            this.authenticationPresenterPluginProvider =
                AuthenticationPresenterPlugin_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    LoginComponentImpl.this.provideAuthorizationNavigationProvider);

            this.aBCLoginPresenterProvider =
                ABCLoginPresenter_Factory.create(
                    MembersInjectors.<ABCLoginPresenter>noOp(),
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    LoginComponentImpl.this.provideNavigationProvider,
                    loginUseCasesAggregatorProvider,
                    AbcLoginArgumentsComponentImpl.this.provideLoginFormDataValidatorsProvider,
                    DaggerTortevoComponent.this.provideEventBusManagerProvider,
                    authenticationPresenterPluginProvider,
                    AbcLoginArgumentsComponentImpl.this.provideLoginArgumentsProvider);

            this.provideLoginPresenterProvider =
                AbcLoginComponent_AbcLoginModule_ProvideLoginPresenterFactory.create(
                    abcLoginModule, aBCLoginPresenterProvider);

            this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                    ActivityComponentImpl.this.provideControllerManagerProvider,
                    DaggerTortevoComponent.this.forceUpdateControllerProvider,
                    DaggerTortevoComponent.this.provideStaticConfigProvider,
                    provideLoginViewProvider,
                    provideLoginPresenterProvider,
                    DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
          }

          @Override
          public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
          }
        }
      }

      private final class XidLoginArgumentsComponentImpl implements XidLoginArgumentsComponent {
        private final XidLoginArgumentsComponent.XidLoginArgumentsModule xidLoginArgumentsModule;

        private Provider<LoginViewModel> provideLoginViewModelProvider;

        private Provider<LoginFormDataValidators> provideLoginFormDataValidatorsProvider;

        private Provider<LoginArguments> provideLoginArgumentsProvider;

        private XidLoginArgumentsComponentImpl(
            XidLoginArgumentsComponent.XidLoginArgumentsModule xidLoginArgumentsModule) {
          this.xidLoginArgumentsModule = Preconditions.checkNotNull(xidLoginArgumentsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideLoginViewModelProvider =
              XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginViewModelFactory
                  .create(
                      xidLoginArgumentsModule,
                      LoginComponentImpl.this.provideLoginViewModelBuilderProvider);

          this.provideLoginFormDataValidatorsProvider =
              XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory
                  .create(
                      xidLoginArgumentsModule,
                      LoginComponentImpl.this.provideValuesFormValidatorBuilderProvider);

          this.provideLoginArgumentsProvider =
              XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginArgumentsFactory
                  .create(
                      xidLoginArgumentsModule,
                      LoginComponentImpl.this.provideLoginArgumentsBuilderProvider);
        }

        @Override
        public XidLoginComponent add(XidLoginComponent.XidLoginModule module) {
          return new XidLoginComponentImpl(module);
        }

        @Override
        public XidMigrationLoginComponent add(
            XidMigrationLoginComponent.XidMigrationLoginModule module) {
          return new XidMigrationLoginComponentImpl(module);
        }

        private final class XidLoginComponentImpl implements XidLoginComponent {
          private final XidLoginComponent.XidLoginModule xidLoginModule;

          private Provider<BaseLoginView> provideLoginViewProvider;

          private Provider<Integer> provideForgotPassTypeProvider;

          private Provider<XidLoginUseCases> xidLoginUseCasesProvider;

          private Provider<ILoginUseCases> provideLoginUseCasesProvider;

          private Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

          private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

          private Provider<XidLoginPresenter> xidLoginPresenterProvider;

          private Provider<LoginPresenter> provideLoginPresenterProvider;

          private MembersInjector<LoginActivity> loginActivityMembersInjector;

          private XidLoginComponentImpl(XidLoginComponent.XidLoginModule xidLoginModule) {
            this.xidLoginModule = Preconditions.checkNotNull(xidLoginModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {

            this.provideLoginViewProvider =
                XidLoginComponent_XidLoginModule_ProvideLoginViewFactory.create(
                    xidLoginModule,
                    XidLoginArgumentsComponentImpl.this.provideLoginViewModelProvider);

            this.provideForgotPassTypeProvider =
                XidLoginComponent_XidLoginModule_ProvideForgotPassTypeFactory.create(
                    xidLoginModule);

            this.xidLoginUseCasesProvider =
                XidLoginUseCases_Factory.create(
                    MembersInjectors.<XidLoginUseCases>noOp(),
                    ActivityComponentImpl.this.activityProvider,
                    DaggerTortevoComponent.this.provideTasksExecutorProvider,
                    DaggerTortevoComponent.this.configDAOProvider,
                    DaggerTortevoComponent.this.brandConfigProvider,
                    provideForgotPassTypeProvider);

            this.provideLoginUseCasesProvider =
                XidLoginComponent_XidLoginModule_ProvideLoginUseCasesFactory.create(
                    xidLoginModule, xidLoginUseCasesProvider);

            this.loginUseCasesAggregatorProvider =
                LoginUseCasesAggregator_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    provideLoginUseCasesProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider);

            this.authenticationPresenterPluginProvider =
                AuthenticationPresenterPlugin_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    LoginComponentImpl.this.provideAuthorizationNavigationProvider);

            this.xidLoginPresenterProvider =
                XidLoginPresenter_Factory.create(
                    MembersInjectors.<XidLoginPresenter>noOp(),
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    LoginComponentImpl.this.provideNavigationProvider,
                    loginUseCasesAggregatorProvider,
                    XidLoginArgumentsComponentImpl.this.provideLoginFormDataValidatorsProvider,
                    DaggerTortevoComponent.this.provideEventBusManagerProvider,
                    authenticationPresenterPluginProvider,
                    XidLoginArgumentsComponentImpl.this.provideLoginArgumentsProvider);

            this.provideLoginPresenterProvider =
                XidLoginComponent_XidLoginModule_ProvideLoginPresenterFactory.create(
                    xidLoginModule, xidLoginPresenterProvider);

            this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                    ActivityComponentImpl.this.provideControllerManagerProvider,
                    DaggerTortevoComponent.this.forceUpdateControllerProvider,
                    DaggerTortevoComponent.this.provideStaticConfigProvider,
                    provideLoginViewProvider,
                    provideLoginPresenterProvider,
                    DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
          }

          @Override
          public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
          }
        }

        private final class XidMigrationLoginComponentImpl implements XidMigrationLoginComponent {
          private final XidMigrationLoginComponent.XidMigrationLoginModule xidMigrationLoginModule;

          private Provider<BaseLoginView> provideLoginViewProvider;

          private Provider<Integer> provideForgotPassTypeProvider;

          private Provider<StandardizedLoginUseCases> standardizedLoginUseCasesProvider;

          private Provider<ILoginUseCases> provideLoginUseCasesProvider;

          private Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

          private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

          private Provider<XidLoginPresenter> xidLoginPresenterProvider;

          private Provider<LoginPresenter> provideLoginPresenterProvider;

          private MembersInjector<LoginActivity> loginActivityMembersInjector;

          private XidMigrationLoginComponentImpl(
              XidMigrationLoginComponent.XidMigrationLoginModule xidMigrationLoginModule) {
            this.xidMigrationLoginModule = Preconditions.checkNotNull(xidMigrationLoginModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {

            this.provideLoginViewProvider =
                XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory.create(
                    xidMigrationLoginModule,
                    XidLoginArgumentsComponentImpl.this.provideLoginViewModelProvider);

            this.provideForgotPassTypeProvider =
                XidMigrationLoginComponent_XidMigrationLoginModule_ProvideForgotPassTypeFactory
                    .create(xidMigrationLoginModule);

            this.standardizedLoginUseCasesProvider =
                StandardizedLoginUseCases_Factory.create(
                    MembersInjectors.<StandardizedLoginUseCases>noOp(),
                    ActivityComponentImpl.this.activityProvider,
                    DaggerTortevoComponent.this.provideTasksExecutorProvider,
                    DaggerTortevoComponent.this.configDAOProvider,
                    DaggerTortevoComponent.this.brandConfigProvider,
                    provideForgotPassTypeProvider);

            this.provideLoginUseCasesProvider =
                XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginUseCasesFactory
                    .create(xidMigrationLoginModule, standardizedLoginUseCasesProvider);

            this.loginUseCasesAggregatorProvider =
                LoginUseCasesAggregator_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    provideLoginUseCasesProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider);

            this.authenticationPresenterPluginProvider =
                AuthenticationPresenterPlugin_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    LoginComponentImpl.this.provideAuthorizationNavigationProvider);

            this.xidLoginPresenterProvider =
                XidLoginPresenter_Factory.create(
                    MembersInjectors.<XidLoginPresenter>noOp(),
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    LoginComponentImpl.this.provideNavigationProvider,
                    loginUseCasesAggregatorProvider,
                    XidLoginArgumentsComponentImpl.this.provideLoginFormDataValidatorsProvider,
                    DaggerTortevoComponent.this.provideEventBusManagerProvider,
                    authenticationPresenterPluginProvider,
                    XidLoginArgumentsComponentImpl.this.provideLoginArgumentsProvider);

            this.provideLoginPresenterProvider =
                XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginPresenterFactory
                    .create(xidMigrationLoginModule, xidLoginPresenterProvider);

            this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                    ActivityComponentImpl.this.provideControllerManagerProvider,
                    DaggerTortevoComponent.this.forceUpdateControllerProvider,
                    DaggerTortevoComponent.this.provideStaticConfigProvider,
                    provideLoginViewProvider,
                    provideLoginPresenterProvider,
                    DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
          }

          @Override
          public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
          }
        }
      }

      private final class StandardizedLoginArgumentsComponentImpl
          implements StandardizedLoginArgumentsComponent {
        private final StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule
            standardizedLoginArgumentsModule;

        private Provider<LoginViewModel> provideLoginViewModelProvider;

        private Provider<LoginFormDataValidators> provideLoginFormDataValidatorsProvider;

        private Provider<LoginArguments> provideLoginArgumentsProvider;

        private StandardizedLoginArgumentsComponentImpl(
            StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule
                standardizedLoginArgumentsModule) {
          this.standardizedLoginArgumentsModule =
              Preconditions.checkNotNull(standardizedLoginArgumentsModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.provideLoginViewModelProvider =
              StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginViewModelFactory
                  .create(
                      standardizedLoginArgumentsModule,
                      DaggerTortevoComponent.this.provideContextProvider,
                      LoginComponentImpl.this.provideBaseLoginArgumentsProvider,
                      LoginComponentImpl.this.provideLoginViewModelBuilderProvider,
                      DaggerTortevoComponent.this.provideIStandardizedFlowConfigProvider,
                      DaggerTortevoComponent.this.configDAOProvider);

          this.provideLoginFormDataValidatorsProvider =
              StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory
                  .create(
                      standardizedLoginArgumentsModule,
                      LoginComponentImpl.this.provideValuesFormValidatorBuilderProvider);

          this.provideLoginArgumentsProvider =
              StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory
                  .create(
                      standardizedLoginArgumentsModule,
                      LoginComponentImpl.this.provideLoginArgumentsBuilderProvider);
        }

        @Override
        public StandardizedLoginComponent add(
            StandardizedLoginComponent.StandardizedLoginModule standartizedLoginModule) {
          return new StandardizedLoginComponentImpl(standartizedLoginModule);
        }

        @Override
        public StandardizedMigrationLoginComponent add(
            StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule
                migrationLoginModule) {
          return new StandardizedMigrationLoginComponentImpl(migrationLoginModule);
        }

        private final class StandardizedLoginComponentImpl implements StandardizedLoginComponent {
          private final StandardizedLoginComponent.StandardizedLoginModule standardizedLoginModule;

          private Provider<BaseLoginView> provideLoginViewProvider;

          private Provider<Integer> provideForgotPassTypeProvider;

          private Provider<StandardizedLoginUseCases> standardizedLoginUseCasesProvider;

          private Provider<ILoginUseCases> provideLoginUseCasesProvider;

          private Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

          private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

          private Provider<StandardLoginPresenter> standardLoginPresenterProvider;

          private Provider<LoginPresenter> provideLoginPresenterProvider;

          private MembersInjector<LoginActivity> loginActivityMembersInjector;

          private StandardizedLoginComponentImpl(
              StandardizedLoginComponent.StandardizedLoginModule standardizedLoginModule) {
            this.standardizedLoginModule = Preconditions.checkNotNull(standardizedLoginModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {

            this.provideLoginViewProvider =
                StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory.create(
                    standardizedLoginModule,
                    StandardizedLoginArgumentsComponentImpl.this.provideLoginViewModelProvider);

            this.provideForgotPassTypeProvider =
                StandardizedLoginComponent_StandardizedLoginModule_ProvideForgotPassTypeFactory
                    .create(standardizedLoginModule);

            this.standardizedLoginUseCasesProvider =
                StandardizedLoginUseCases_Factory.create(
                    MembersInjectors.<StandardizedLoginUseCases>noOp(),
                    ActivityComponentImpl.this.activityProvider,
                    DaggerTortevoComponent.this.provideTasksExecutorProvider,
                    DaggerTortevoComponent.this.configDAOProvider,
                    DaggerTortevoComponent.this.brandConfigProvider,
                    provideForgotPassTypeProvider);

            this.provideLoginUseCasesProvider =
                StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginUseCasesFactory
                    .create(standardizedLoginModule, standardizedLoginUseCasesProvider);

            this.loginUseCasesAggregatorProvider =
                LoginUseCasesAggregator_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    provideLoginUseCasesProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider);

            this.authenticationPresenterPluginProvider =
                AuthenticationPresenterPlugin_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    LoginComponentImpl.this.provideAuthorizationNavigationProvider);

            this.standardLoginPresenterProvider =
                StandardLoginPresenter_Factory.create(
                    MembersInjectors.<StandardLoginPresenter>noOp(),
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    LoginComponentImpl.this.provideNavigationProvider,
                    loginUseCasesAggregatorProvider,
                    StandardizedLoginArgumentsComponentImpl.this
                        .provideLoginFormDataValidatorsProvider,
                    DaggerTortevoComponent.this.provideEventBusManagerProvider,
                    authenticationPresenterPluginProvider,
                    StandardizedLoginArgumentsComponentImpl.this.provideLoginArgumentsProvider);

            this.provideLoginPresenterProvider =
                StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginPresenterFactory
                    .create(standardizedLoginModule, standardLoginPresenterProvider);

            this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                    ActivityComponentImpl.this.provideControllerManagerProvider,
                    DaggerTortevoComponent.this.forceUpdateControllerProvider,
                    DaggerTortevoComponent.this.provideStaticConfigProvider,
                    provideLoginViewProvider,
                    provideLoginPresenterProvider,
                    DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
          }

          @Override
          public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
          }
        }

        private final class StandardizedMigrationLoginComponentImpl
            implements StandardizedMigrationLoginComponent {
          private final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule
              standardizedMigrationLoginModule;

          private Provider<BaseLoginView> provideLoginViewProvider;

          private Provider<Integer> provideForgotPassTypeProvider;

          private Provider<StandardizedLoginUseCases> standardizedLoginUseCasesProvider;

          private Provider<ILoginUseCases> provideLoginUseCasesProvider;

          private Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

          private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

          private Provider<StandardLoginPresenter> standardLoginPresenterProvider;

          private Provider<LoginPresenter> provideLoginPresenterProvider;

          private MembersInjector<LoginActivity> loginActivityMembersInjector;

          private StandardizedMigrationLoginComponentImpl(
              StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule
                  standardizedMigrationLoginModule) {
            this.standardizedMigrationLoginModule =
                Preconditions.checkNotNull(standardizedMigrationLoginModule);
            initialize();
          }

          @SuppressWarnings("unchecked")
          private void initialize() {

            this.provideLoginViewProvider =
                StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginViewFactory
                    .create(
                        standardizedMigrationLoginModule,
                        StandardizedLoginArgumentsComponentImpl.this.provideLoginViewModelProvider);

            this.provideForgotPassTypeProvider =
                StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideForgotPassTypeFactory
                    .create(standardizedMigrationLoginModule);

            this.standardizedLoginUseCasesProvider =
                StandardizedLoginUseCases_Factory.create(
                    MembersInjectors.<StandardizedLoginUseCases>noOp(),
                    ActivityComponentImpl.this.activityProvider,
                    DaggerTortevoComponent.this.provideTasksExecutorProvider,
                    DaggerTortevoComponent.this.configDAOProvider,
                    DaggerTortevoComponent.this.brandConfigProvider,
                    provideForgotPassTypeProvider);

            this.provideLoginUseCasesProvider =
                StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginUseCasesFactory
                    .create(standardizedMigrationLoginModule, standardizedLoginUseCasesProvider);

            this.loginUseCasesAggregatorProvider =
                LoginUseCasesAggregator_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    provideLoginUseCasesProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider);

            this.authenticationPresenterPluginProvider =
                AuthenticationPresenterPlugin_Factory.create(
                    DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                    DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    LoginComponentImpl.this.provideAuthorizationNavigationProvider);

            this.standardLoginPresenterProvider =
                StandardLoginPresenter_Factory.create(
                    MembersInjectors.<StandardLoginPresenter>noOp(),
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    LoginComponentImpl.this.provideNavigationProvider,
                    loginUseCasesAggregatorProvider,
                    StandardizedLoginArgumentsComponentImpl.this
                        .provideLoginFormDataValidatorsProvider,
                    DaggerTortevoComponent.this.provideEventBusManagerProvider,
                    authenticationPresenterPluginProvider,
                    StandardizedLoginArgumentsComponentImpl.this.provideLoginArgumentsProvider);

            this.provideLoginPresenterProvider =
                StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginPresenterFactory
                    .create(standardizedMigrationLoginModule, standardLoginPresenterProvider);

            this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                    ActivityComponentImpl.this.provideControllerManagerProvider,
                    DaggerTortevoComponent.this.forceUpdateControllerProvider,
                    DaggerTortevoComponent.this.provideStaticConfigProvider,
                    provideLoginViewProvider,
                    provideLoginPresenterProvider,
                    DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
          }

          @Override
          public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
          }
        }
      }

      private final class AutoLoginComponentImpl implements AutoLoginComponent {
        private final AutoLoginComponent.AutoLoginModule autoLoginModule;

        private Provider<AutoLoginView> autoLoginViewProvider;

        private Provider<IAutoLoginUseCase> provideAutoLoginUseCaseProvider;

        private Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

        private Provider<AutoLoginPresenter.Arguments> autoLoginArgumentsProvider;

        private Provider<AutoLoginPresenter> autoLoginPresenterProvider;

        private MembersInjector<AutoLoginActivity> autoLoginActivityMembersInjector;

        private AutoLoginComponentImpl(AutoLoginComponent.AutoLoginModule autoLoginModule) {
          this.autoLoginModule = Preconditions.checkNotNull(autoLoginModule);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

          this.autoLoginViewProvider =
              AutoLoginView_Factory.create(MembersInjectors.<AutoLoginView>noOp());

          this.provideAutoLoginUseCaseProvider =
              AutoLoginComponent_AutoLoginModule_ProvideAutoLoginUseCaseFactory.create(
                  autoLoginModule,
                  DaggerTortevoComponent.this.provideContextProvider,
                  DaggerTortevoComponent.this.provideTasksExecutorProvider);

          this.authenticationPresenterPluginProvider =
              AuthenticationPresenterPlugin_Factory.create(
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  DaggerTortevoComponent.this.provideAppTourUseCaseProvider,
                  DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                  LoginComponentImpl.this.provideAuthorizationNavigationProvider);

          this.autoLoginArgumentsProvider =
              AutoLoginComponent_AutoLoginModule_AutoLoginArgumentsFactory.create(
                  autoLoginModule, LoginComponentImpl.this.provideBaseLoginArgumentsProvider);

          this.autoLoginPresenterProvider =
              AutoLoginPresenter_Factory.create(
                  MembersInjectors.<AutoLoginPresenter>noOp(),
                  DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                  LoginComponentImpl.this.provideNavigationProvider,
                  provideAutoLoginUseCaseProvider,
                  authenticationPresenterPluginProvider,
                  autoLoginArgumentsProvider,
                  DaggerTortevoComponent.this.provideEventBusManagerProvider);

          this.autoLoginActivityMembersInjector =
              AutoLoginActivity_MembersInjector.create(
                  ActivityComponentImpl.this.provideControllerManagerProvider,
                  DaggerTortevoComponent.this.forceUpdateControllerProvider,
                  DaggerTortevoComponent.this.provideStaticConfigProvider,
                  autoLoginViewProvider,
                  autoLoginPresenterProvider,
                  DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
        }

        @Override
        public void inject(AutoLoginActivity autoLoginActivity) {
          autoLoginActivityMembersInjector.injectMembers(autoLoginActivity);
        }
      }
    }

    private final class LookupByEmailComponentImpl implements LookupByEmailComponent {
      private final LookupByEmailModule lookupByEmailModule;

      private Provider<InputFieldViewModel> emailViewModelProvider;

      private Provider<LookupByEmailView> lookupByEmailViewProvider;

      private Provider<LookupByEmailValidators> provideValidatorsProvider;

      private Provider<LookupByEmailUseCase> lookupByEmailUseCaseProvider;

      private Provider<ILookupByEmailUseCase> provideLookupByEmailUseCaseProvider;

      private Provider<ILookupByEmailNavigation> provideLookupByEmailNavigationProvider;

      private Provider<LookupByEmailPresenter> lookupByEmailPresenterProvider;

      private MembersInjector<LookupByEmailActivity> lookupByEmailActivityMembersInjector;

      private LookupByEmailComponentImpl(LookupByEmailModule lookupByEmailModule) {
        this.lookupByEmailModule = Preconditions.checkNotNull(lookupByEmailModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.emailViewModelProvider =
            LookupByEmailModule_EmailViewModelFactory.create(
                lookupByEmailModule, DaggerTortevoComponent.this.provideContextProvider);

        this.lookupByEmailViewProvider =
            LookupByEmailView_Factory.create(
                MembersInjectors.<LookupByEmailView>noOp(), emailViewModelProvider);

        this.provideValidatorsProvider =
            LookupByEmailModule_ProvideValidatorsFactory.create(lookupByEmailModule);

        this.lookupByEmailUseCaseProvider =
            LookupByEmailUseCase_Factory.create(
                MembersInjectors.<LookupByEmailUseCase>noOp(),
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                ActivityComponentImpl.this.activityProvider,
                DaggerTortevoComponent.this.provideIStandardizedFlowConfigProvider);

        this.provideLookupByEmailUseCaseProvider =
            LookupByEmailModule_ProvideLookupByEmailUseCaseFactory.create(
                lookupByEmailModule, lookupByEmailUseCaseProvider);

        this.provideLookupByEmailNavigationProvider =
            LookupByEmailModule_ProvideLookupByEmailNavigationFactory.create(lookupByEmailModule);

        this.lookupByEmailPresenterProvider =
            LookupByEmailPresenter_Factory.create(
                MembersInjectors.<LookupByEmailPresenter>noOp(),
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideValidatorsProvider,
                provideLookupByEmailUseCaseProvider,
                provideLookupByEmailNavigationProvider);

        this.lookupByEmailActivityMembersInjector =
            LookupByEmailActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                lookupByEmailViewProvider,
                lookupByEmailPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(LookupByEmailActivity activity) {
        lookupByEmailActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class LocateByEmailComponentImpl implements LocateByEmailComponent {
      private final LocateByEmailModule locateByEmailModule;

      private Provider<LocateByEmailView> provideLocateViewProvider;

      private Provider<ILocateUseCase> provideLocateUseCaseProvider;

      private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

      private Provider<IResetPasswordUseCase> provideResetPasswordUseCaseProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<LocateByEmailNavigation> provideNavigationProvider;

      private Provider<LocateByEmailPresenter.Arguments> provideArgumentsProvider;

      private Provider<LocateByEmailPresenter> locateByEmailPresenterProvider;

      private MembersInjector<LocateByEmailActivity> locateByEmailActivityMembersInjector;

      private LocateByEmailComponentImpl(LocateByEmailModule locateByEmailModule) {
        this.locateByEmailModule = Preconditions.checkNotNull(locateByEmailModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLocateViewProvider =
            LocateByEmailModule_ProvideLocateViewFactory.create(locateByEmailModule);

        this.provideLocateUseCaseProvider =
            LocateByEmailModule_ProvideLocateUseCaseFactory.create(
                locateByEmailModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.resetPasswordUseCaseProvider =
            ResetPasswordUseCase_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.provideResetPasswordUseCaseProvider =
            LocateByEmailModule_ProvideResetPasswordUseCaseFactory.create(
                locateByEmailModule, resetPasswordUseCaseProvider);

        this.provideValuesFormValidatorProvider =
            LocateByEmailModule_ProvideValuesFormValidatorFactory.create(locateByEmailModule);

        this.provideNavigationProvider =
            LocateByEmailModule_ProvideNavigationFactory.create(locateByEmailModule);

        this.provideArgumentsProvider =
            LocateByEmailModule_ProvideArgumentsFactory.create(
                locateByEmailModule,
                DaggerTortevoComponent.this.provideIStandardizedFlowConfigProvider);

        this.locateByEmailPresenterProvider =
            LocateByEmailPresenter_Factory.create(
                MembersInjectors.<LocateByEmailPresenter>noOp(),
                provideLocateUseCaseProvider,
                provideResetPasswordUseCaseProvider,
                provideValuesFormValidatorProvider,
                provideNavigationProvider,
                provideArgumentsProvider,
                DaggerTortevoComponent.this.provideEventBusManagerProvider);

        this.locateByEmailActivityMembersInjector =
            LocateByEmailActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideLocateViewProvider,
                locateByEmailPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(LocateByEmailActivity activity) {
        locateByEmailActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class LocateFlowComponentImpl implements LocateFlowComponent {
      private final LocateFlowModule locateFlowModule;

      private Provider<LocateByBarcodeView> provideLocateViewProvider;

      private Provider<ILocateUseCase> provideLocateUseCaseProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<LocateByBarcodeNavigation> provideNavigationProvider;

      private Provider<LocateByBarcodePresenter.Arguments> argumentsProvider;

      private Provider<LocateByBarcodePresenter> locateByBarcodePresenterProvider;

      private MembersInjector<LocateByBarcodeActivity> locateByBarcodeActivityMembersInjector;

      private LocateFlowComponentImpl(LocateFlowModule locateFlowModule) {
        this.locateFlowModule = Preconditions.checkNotNull(locateFlowModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLocateViewProvider =
            LocateFlowModule_ProvideLocateViewFactory.create(locateFlowModule);

        this.provideLocateUseCaseProvider =
            LocateFlowModule_ProvideLocateUseCaseFactory.create(
                locateFlowModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.provideValuesFormValidatorProvider =
            LocateFlowModule_ProvideValuesFormValidatorFactory.create(locateFlowModule);

        this.provideNavigationProvider =
            LocateFlowModule_ProvideNavigationFactory.create(locateFlowModule);

        this.argumentsProvider = LocateFlowModule_ArgumentsFactory.create(locateFlowModule);

        this.locateByBarcodePresenterProvider =
            LocateByBarcodePresenter_Factory.create(
                MembersInjectors.<LocateByBarcodePresenter>noOp(),
                provideLocateUseCaseProvider,
                provideValuesFormValidatorProvider,
                provideNavigationProvider,
                argumentsProvider,
                DaggerTortevoComponent.this.provideEventBusManagerProvider);

        this.locateByBarcodeActivityMembersInjector =
            LocateByBarcodeActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideLocateViewProvider,
                locateByBarcodePresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(LocateByBarcodeActivity activity) {
        locateByBarcodeActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ConfirmEmailComponentImpl implements ConfirmEmailComponent {
      private final ConfirmEmailModule confirmEmailModule;

      private Provider<ConfirmEmailView> provideLocateViewProvider;

      private Provider<IResetPasswordUseCase> provideLocateUseCaseProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<BaseLocateNavigation> provideNavigationProvider;

      private Provider<ConfirmEmailPresenter.Arguments> provideArgumentsProvider;

      private Provider<ConfirmEmailPresenter> confirmEmailPresenterProvider;

      private MembersInjector<ConfirmEmailActivity> confirmEmailActivityMembersInjector;

      private ConfirmEmailComponentImpl(ConfirmEmailModule confirmEmailModule) {
        this.confirmEmailModule = Preconditions.checkNotNull(confirmEmailModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLocateViewProvider =
            ConfirmEmailModule_ProvideLocateViewFactory.create(confirmEmailModule);

        this.provideLocateUseCaseProvider =
            ConfirmEmailModule_ProvideLocateUseCaseFactory.create(
                confirmEmailModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.provideValuesFormValidatorProvider =
            ConfirmEmailModule_ProvideValuesFormValidatorFactory.create(confirmEmailModule);

        this.provideNavigationProvider =
            ConfirmEmailModule_ProvideNavigationFactory.create(
                confirmEmailModule, ActivityComponentImpl.this.activityProvider);

        this.provideArgumentsProvider =
            ConfirmEmailModule_ProvideArgumentsFactory.create(confirmEmailModule);

        this.confirmEmailPresenterProvider =
            ConfirmEmailPresenter_Factory.create(
                MembersInjectors.<ConfirmEmailPresenter>noOp(),
                provideLocateUseCaseProvider,
                provideValuesFormValidatorProvider,
                provideNavigationProvider,
                provideArgumentsProvider,
                DaggerTortevoComponent.this.provideEventBusManagerProvider);

        this.confirmEmailActivityMembersInjector =
            ConfirmEmailActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideLocateViewProvider,
                confirmEmailPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(ConfirmEmailActivity activity) {
        confirmEmailActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class LinkEmailComponentImpl implements LinkEmailComponent {
      private final LinkEmailModule linkEmailModule;

      private Provider<String> getPrefiledEmailProvider;

      private Provider<LinkEmailView> linkEmailViewProvider;

      private Provider<ILinkEmailUseCase> provideILinkEmailUseCaseProvider;

      private Provider<ILinkEmailNavigation> provideLinkEmailNavigationProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<String> getXidProvider;

      private Provider<String> getPasscodeProvider;

      private Provider<LinkEmailPresenter> linkEmailPresenterProvider;

      private MembersInjector<LinkEmailActivity> linkEmailActivityMembersInjector;

      private LinkEmailComponentImpl(LinkEmailModule linkEmailModule) {
        this.linkEmailModule = Preconditions.checkNotNull(linkEmailModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.getPrefiledEmailProvider =
            LinkEmailModule_GetPrefiledEmailFactory.create(linkEmailModule);

        this.linkEmailViewProvider =
            LinkEmailView_Factory.create(
                MembersInjectors.<LinkEmailView>noOp(), getPrefiledEmailProvider);

        this.provideILinkEmailUseCaseProvider =
            LinkEmailModule_ProvideILinkEmailUseCaseFactory.create(
                linkEmailModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.provideLinkEmailNavigationProvider =
            LinkEmailModule_ProvideLinkEmailNavigationFactory.create(linkEmailModule);

        this.provideValuesFormValidatorProvider =
            LinkEmailModule_ProvideValuesFormValidatorFactory.create(
                linkEmailModule, DaggerTortevoComponent.this.provideContextProvider);

        this.getXidProvider = LinkEmailModule_GetXidFactory.create(linkEmailModule);

        this.getPasscodeProvider = LinkEmailModule_GetPasscodeFactory.create(linkEmailModule);

        this.linkEmailPresenterProvider =
            LinkEmailPresenter_Factory.create(
                MembersInjectors.<LinkEmailPresenter>noOp(),
                provideILinkEmailUseCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideLinkEmailNavigationProvider,
                provideValuesFormValidatorProvider,
                getXidProvider,
                getPasscodeProvider,
                DaggerTortevoComponent.this.provideEventBusManagerProvider);

        this.linkEmailActivityMembersInjector =
            LinkEmailActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                linkEmailViewProvider,
                linkEmailPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(LinkEmailActivity target) {
        linkEmailActivityMembersInjector.injectMembers(target);
      }
    }

    private final class ReferFriendAdvancedTabbedComponentImpl
        implements ReferFriendAdvancedTabbedComponent {
      private final ReferFriendAdvancedTabbedModule referFriendAdvancedTabbedModule;

      private Provider<Integer> provideLayoutProvider;

      private Provider<ReferFriendAdvancedPagerAdapter> referFriendAdvancedPagerAdapterProvider;

      private Provider<FragmentStatePagerAdapter> provideFragmentStatePagerAdapterProvider;

      private Provider<ReferFriendAdvancedTabView> referFriendAdvancedTabViewProvider;

      private Provider<ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages>>
          provideLoadReferralDynamicMessagesUseCaseProvider;

      private Provider<IAdvancedReferralsNavigation> provideNavigationProvider;

      private Provider<IBindingView<ContactsHeaderViewModel>> provideContactsHeaderViewProvider;

      private Provider<DynamicMessagesAdapter> dynamicMessagesAdapterProvider;

      private Provider<IDataAdapter<ReferralDynamicMessages>> provideDataAdapterProvider;

      private Provider<ReferFriendAdvancedTabbedPresenter>
          referFriendAdvancedTabbedPresenterProvider;

      private MembersInjector<ReferFriendAdvancedActivity>
          referFriendAdvancedActivityMembersInjector;

      private Provider<IAppBar> provideIAppBarHelperProvider;

      private ReferFriendAdvancedTabbedComponentImpl(
          ReferFriendAdvancedTabbedModule referFriendAdvancedTabbedModule) {
        this.referFriendAdvancedTabbedModule =
            Preconditions.checkNotNull(referFriendAdvancedTabbedModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLayoutProvider =
            ReferFriendAdvancedTabbedModule_ProvideLayoutFactory.create(
                referFriendAdvancedTabbedModule);

        this.referFriendAdvancedPagerAdapterProvider =
            ReferFriendAdvancedPagerAdapter_Factory.create(
                MembersInjectors.<ReferFriendAdvancedPagerAdapter>noOp(),
                ActivityComponentImpl.this.provideFragmentManagerProvider);

        this.provideFragmentStatePagerAdapterProvider =
            ReferFriendAdvancedTabbedModule_ProvideFragmentStatePagerAdapterFactory.create(
                referFriendAdvancedTabbedModule, referFriendAdvancedPagerAdapterProvider);

        this.referFriendAdvancedTabViewProvider =
            DoubleCheck.provider(
                ReferFriendAdvancedTabView_Factory.create(
                    MembersInjectors.<ReferFriendAdvancedTabView>noOp(),
                    provideLayoutProvider,
                    provideFragmentStatePagerAdapterProvider));

        this.provideLoadReferralDynamicMessagesUseCaseProvider =
            ReferFriendAdvancedTabbedModule_ProvideLoadReferralDynamicMessagesUseCaseFactory.create(
                referFriendAdvancedTabbedModule,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideNavigationProvider =
            ReferFriendAdvancedTabbedModule_ProvideNavigationFactory.create(
                referFriendAdvancedTabbedModule);

        this.provideContactsHeaderViewProvider =
            ReferFriendAdvancedTabbedModule_ProvideContactsHeaderViewFactory.create(
                referFriendAdvancedTabbedModule, referFriendAdvancedTabViewProvider);

        this.dynamicMessagesAdapterProvider =
            DoubleCheck.provider(
                DynamicMessagesAdapter_Factory.create(
                    DaggerTortevoComponent.this.provideContextProvider,
                    provideContactsHeaderViewProvider));

        this.provideDataAdapterProvider =
            ReferFriendAdvancedTabbedModule_ProvideDataAdapterFactory.create(
                referFriendAdvancedTabbedModule, dynamicMessagesAdapterProvider);

        this.referFriendAdvancedTabbedPresenterProvider =
            DoubleCheck.provider(
                ReferFriendAdvancedTabbedPresenter_Factory.create(
                    MembersInjectors.<ReferFriendAdvancedTabbedPresenter>noOp(),
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideLoadReferralDynamicMessagesUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    provideNavigationProvider,
                    provideDataAdapterProvider));

        this.referFriendAdvancedActivityMembersInjector =
            ReferFriendAdvancedActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                referFriendAdvancedTabViewProvider,
                referFriendAdvancedTabbedPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);

        this.provideIAppBarHelperProvider =
            ReferFriendAdvancedTabbedModule_ProvideIAppBarHelperFactory.create(
                referFriendAdvancedTabbedModule, referFriendAdvancedTabViewProvider);
      }

      @Override
      public void inject(ReferFriendAdvancedActivity activity) {
        referFriendAdvancedActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public IDataAdapter<ReferralDynamicMessages> dataAdapter() {
        return provideDataAdapterProvider.get();
      }

      @Override
      public IAppBar appBarHelper() {
        return provideIAppBarHelperProvider.get();
      }
    }

    private final class AppRatingLikedComponentImpl implements AppRatingLikedComponent {
      private final AppRatingLikedModule appRatingLikedModule;

      private Provider<IAppRatingLikedNavigation> navigationProvider;

      private Provider<AppRatingLikedPresenter> appRatingLikedPresenterProvider;

      private Provider<IAppRatingLikedActionListener> actionListenerProvider;

      private Provider<AppRatingLikedView> appRatingLikedViewProvider;

      private AppRatingLikedComponentImpl(AppRatingLikedModule appRatingLikedModule) {
        this.appRatingLikedModule = Preconditions.checkNotNull(appRatingLikedModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.navigationProvider =
            AppRatingLikedModule_NavigationFactory.create(appRatingLikedModule);

        this.appRatingLikedPresenterProvider =
            DoubleCheck.provider(
                AppRatingLikedPresenter_Factory.create(
                    MembersInjectors.<AppRatingLikedPresenter>noOp(),
                    navigationProvider,
                    DaggerTortevoComponent.this.appRatingMutableStatisticsProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider));

        this.actionListenerProvider =
            AppRatingLikedModule_ActionListenerFactory.create(
                appRatingLikedModule, appRatingLikedPresenterProvider);

        this.appRatingLikedViewProvider =
            AppRatingLikedView_Factory.create(
                ActivityComponentImpl.this.activityProvider, actionListenerProvider);
      }

      @Override
      public AppRatingLikedPresenter presenter() {
        return appRatingLikedPresenterProvider.get();
      }

      @Override
      public AppRatingLikedView view() {
        return new AppRatingLikedView(
            ActivityComponentImpl.this.activityProvider.get(), actionListenerProvider.get());
      }
    }

    private final class AppRatingFeedbackComponentImpl implements AppRatingFeedbackComponent {
      private final AppRatingFeedbackModule appRatingFeedbackModule;

      private Provider<IAppRatingFeedbackNavigation> navigationProvider;

      private Provider<AppRatingFeedbackUseCase> appRatingFeedbackUseCaseProvider;

      private Provider<IAppRatingFeedbackUseCase> useCaseProvider;

      private Provider<AppRatingFeedbackPresenter> appRatingFeedbackPresenterProvider;

      private Provider<IAppRatingFeedbackActionListener> actionListenerProvider;

      private Provider<AppRatingFeedbackView> appRatingFeedbackViewProvider;

      private AppRatingFeedbackComponentImpl(AppRatingFeedbackModule appRatingFeedbackModule) {
        this.appRatingFeedbackModule = Preconditions.checkNotNull(appRatingFeedbackModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.navigationProvider =
            AppRatingFeedbackModule_NavigationFactory.create(appRatingFeedbackModule);

        this.appRatingFeedbackUseCaseProvider =
            AppRatingFeedbackUseCase_Factory.create(
                DaggerTortevoComponent.this.networkInfoProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.useCaseProvider =
            AppRatingFeedbackModule_UseCaseFactory.create(
                appRatingFeedbackModule, appRatingFeedbackUseCaseProvider);

        this.appRatingFeedbackPresenterProvider =
            DoubleCheck.provider(
                AppRatingFeedbackPresenter_Factory.create(
                    MembersInjectors.<AppRatingFeedbackPresenter>noOp(),
                    navigationProvider,
                    useCaseProvider,
                    DaggerTortevoComponent.this.appRatingMutableStatisticsProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider));

        this.actionListenerProvider =
            AppRatingFeedbackModule_ActionListenerFactory.create(
                appRatingFeedbackModule, appRatingFeedbackPresenterProvider);

        this.appRatingFeedbackViewProvider =
            AppRatingFeedbackView_Factory.create(
                ActivityComponentImpl.this.activityProvider, actionListenerProvider);
      }

      @Override
      public AppRatingFeedbackPresenter presenter() {
        return appRatingFeedbackPresenterProvider.get();
      }

      @Override
      public AppRatingFeedbackView view() {
        return new AppRatingFeedbackView(
            ActivityComponentImpl.this.activityProvider.get(), actionListenerProvider.get());
      }
    }

    private final class AppRatingRequestComponentImpl implements AppRatingRequestComponent {
      private final AppRatingRequestModule appRatingRequestModule;

      private Provider<IAppRatingRequestNavigation> navigationProvider;

      private Provider<AppRatingRequestPresenter> appRatingRequestPresenterProvider;

      private Provider<IAppRatingRequestActionListener> actionListenerProvider;

      private Provider<AppRatingRequestView> appRatingRequestViewProvider;

      private AppRatingRequestComponentImpl(AppRatingRequestModule appRatingRequestModule) {
        this.appRatingRequestModule = Preconditions.checkNotNull(appRatingRequestModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.navigationProvider =
            AppRatingRequestModule_NavigationFactory.create(appRatingRequestModule);

        this.appRatingRequestPresenterProvider =
            DoubleCheck.provider(
                AppRatingRequestPresenter_Factory.create(
                    MembersInjectors.<AppRatingRequestPresenter>noOp(),
                    navigationProvider,
                    DaggerTortevoComponent.this.appRatingMutableStatisticsProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider));

        this.actionListenerProvider =
            AppRatingRequestModule_ActionListenerFactory.create(
                appRatingRequestModule, appRatingRequestPresenterProvider);

        this.appRatingRequestViewProvider =
            AppRatingRequestView_Factory.create(
                ActivityComponentImpl.this.activityProvider, actionListenerProvider);
      }

      @Override
      public AppRatingRequestPresenter presenter() {
        return appRatingRequestPresenterProvider.get();
      }

      @Override
      public AppRatingRequestView view() {
        return new AppRatingRequestView(
            ActivityComponentImpl.this.activityProvider.get(), actionListenerProvider.get());
      }
    }

    private final class RateClubVisitFeedbackComponentImpl
        implements RateClubVisitFeedbackComponent {
      private final RateClubVisitFeedbackModule rateClubVisitFeedbackModule;

      private Provider<FeedbackVMConverter> feedbackVMConverterProvider;

      private Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider;

      private Provider<FeedbackVM> defaultVMProvider;

      private Provider<RateClubVisitFeedbackView> rateClubVisitFeedbackViewProvider;

      private Provider<IRateClubVisitFeedbackNavigation> navigationProvider;

      private Provider<ExecutableObservableUseCase<Void, ExternalDetails>>
          clubYelpIdUseCaseProvider;

      private Provider<ClubVisitFeedback> clubVisitFeedbackProvider;

      private Provider<RateClubVisitFeedbackPresenter.Arguments> argumentsProvider;

      private Provider<RateClubVisitFeedbackPresenter> rateClubVisitFeedbackPresenterProvider;

      private MembersInjector<RateClubVisitFeedbackActivity>
          rateClubVisitFeedbackActivityMembersInjector;

      private RateClubVisitFeedbackComponentImpl(
          RateClubVisitFeedbackModule rateClubVisitFeedbackModule) {
        this.rateClubVisitFeedbackModule = Preconditions.checkNotNull(rateClubVisitFeedbackModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.feedbackVMConverterProvider =
            FeedbackVMConverter_Factory.create(
                DaggerTortevoComponent.this.provideResourceProvider,
                DaggerTortevoComponent.this.rateClubVisitUtilsProvider,
                DaggerTortevoComponent.this.titlesProvider);

        this.converterProvider =
            RateClubVisitFeedbackModule_ConverterFactory.create(
                rateClubVisitFeedbackModule, feedbackVMConverterProvider);

        this.defaultVMProvider =
            RateClubVisitFeedbackModule_DefaultVMFactory.create(
                rateClubVisitFeedbackModule, converterProvider);

        this.rateClubVisitFeedbackViewProvider =
            RateClubVisitFeedbackView_Factory.create(
                MembersInjectors.<RateClubVisitFeedbackView>noOp(),
                DaggerTortevoComponent.this.starsViewPluginProvider,
                defaultVMProvider);

        this.navigationProvider =
            RateClubVisitFeedbackModule_NavigationFactory.create(rateClubVisitFeedbackModule);

        this.clubYelpIdUseCaseProvider =
            RateClubVisitFeedbackModule_ClubYelpIdUseCaseFactory.create(
                rateClubVisitFeedbackModule,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.clubVisitFeedbackProvider =
            RateClubVisitFeedbackModule_ClubVisitFeedbackFactory.create(
                rateClubVisitFeedbackModule);

        this.argumentsProvider =
            RateClubVisitFeedbackModule_ArgumentsFactory.create(
                rateClubVisitFeedbackModule,
                DaggerTortevoComponent.this.provideUserCredentialsProvider);

        this.rateClubVisitFeedbackPresenterProvider =
            RateClubVisitFeedbackPresenter_Factory.create(
                MembersInjectors.<RateClubVisitFeedbackPresenter>noOp(),
                navigationProvider,
                DaggerTortevoComponent.this.rateClubVisitUtilsProvider,
                converterProvider,
                DaggerTortevoComponent.this.sendFeedbackUseCaseProvider,
                clubYelpIdUseCaseProvider,
                clubVisitFeedbackProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                argumentsProvider);

        this.rateClubVisitFeedbackActivityMembersInjector =
            RateClubVisitFeedbackActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                rateClubVisitFeedbackViewProvider,
                rateClubVisitFeedbackPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(RateClubVisitFeedbackActivity activity) {
        rateClubVisitFeedbackActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class RateClubVisitReasonsComponentImpl implements RateClubVisitReasonsComponent {
      private final RateClubVisitReasonsModule rateClubVisitReasonsModule;

      private Provider<IRateClubVisitReasonsNavigation> navigationProvider;

      private Provider<ReasonsVMConverter> reasonsVMConverterProvider;

      private Provider<ViewModelConverter<ClubVisitFeedback, ReasonsVM>> converterProvider;

      private Provider<ClubVisitFeedback> clubVisitFeedbackProvider;

      private Provider<RateClubVisitReasonsPresenter.Arguments> argumentsProvider;

      private Provider<RateClubVisitReasonsPresenter> rateClubVisitReasonsPresenterProvider;

      private Provider<IRateClubVisitReasonsActionListener> provideActionListenerProvider;

      private Provider<RateClubVisitReasonsAdapter> rateClubVisitReasonsAdapterProvider;

      private Provider<MVPAdapter2<String, RateClubVisitReasonItemView>> provideAdapterProvider;

      private Provider<List<String>> reasonsProvider;

      private Provider<IRateClubVisitReasonsStateManager>
          provideRateClubVisitReasonsStateManagerProvider;

      private Provider<RateClubVisitReasonsView> rateClubVisitReasonsViewProvider;

      private MembersInjector<RateClubVisitReasonsActivity>
          rateClubVisitReasonsActivityMembersInjector;

      private RateClubVisitReasonsComponentImpl(
          RateClubVisitReasonsModule rateClubVisitReasonsModule) {
        this.rateClubVisitReasonsModule = Preconditions.checkNotNull(rateClubVisitReasonsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.navigationProvider =
            RateClubVisitReasonsModule_NavigationFactory.create(rateClubVisitReasonsModule);

        this.reasonsVMConverterProvider =
            ReasonsVMConverter_Factory.create(
                DaggerTortevoComponent.this.provideResourceProvider,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);

        this.converterProvider =
            RateClubVisitReasonsModule_ConverterFactory.create(
                rateClubVisitReasonsModule, reasonsVMConverterProvider);

        this.clubVisitFeedbackProvider =
            RateClubVisitReasonsModule_ClubVisitFeedbackFactory.create(rateClubVisitReasonsModule);

        this.argumentsProvider =
            RateClubVisitReasonsModule_ArgumentsFactory.create(
                rateClubVisitReasonsModule,
                DaggerTortevoComponent.this.provideUserCredentialsProvider);

        this.rateClubVisitReasonsPresenterProvider =
            DoubleCheck.provider(
                RateClubVisitReasonsPresenter_Factory.create(
                    MembersInjectors.<RateClubVisitReasonsPresenter>noOp(),
                    navigationProvider,
                    DaggerTortevoComponent.this.rateClubVisitUtilsProvider,
                    converterProvider,
                    DaggerTortevoComponent.this.sendFeedbackUseCaseProvider,
                    clubVisitFeedbackProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    argumentsProvider));

        this.provideActionListenerProvider =
            RateClubVisitReasonsModule_ProvideActionListenerFactory.create(
                rateClubVisitReasonsModule, rateClubVisitReasonsPresenterProvider);

        this.rateClubVisitReasonsAdapterProvider =
            DoubleCheck.provider(
                RateClubVisitReasonsAdapter_Factory.create(
                    MembersInjectors.<RateClubVisitReasonsAdapter>noOp(),
                    provideActionListenerProvider));

        this.provideAdapterProvider =
            RateClubVisitReasonsModule_ProvideAdapterFactory.create(
                rateClubVisitReasonsModule, rateClubVisitReasonsAdapterProvider);

        this.reasonsProvider =
            RateClubVisitReasonsModule_ReasonsFactory.create(
                rateClubVisitReasonsModule,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);

        this.provideRateClubVisitReasonsStateManagerProvider =
            RateClubVisitReasonsModule_ProvideRateClubVisitReasonsStateManagerFactory.create(
                rateClubVisitReasonsModule, rateClubVisitReasonsAdapterProvider);

        this.rateClubVisitReasonsViewProvider =
            RateClubVisitReasonsView_Factory.create(
                MembersInjectors.<RateClubVisitReasonsView>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                provideAdapterProvider,
                reasonsProvider,
                DaggerTortevoComponent.this.starsViewPluginProvider,
                provideRateClubVisitReasonsStateManagerProvider);

        this.rateClubVisitReasonsActivityMembersInjector =
            RateClubVisitReasonsActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                rateClubVisitReasonsViewProvider,
                rateClubVisitReasonsPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(RateClubVisitReasonsActivity activity) {
        rateClubVisitReasonsActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class RateClubVisitThanksComponentImpl implements RateClubVisitThanksComponent {
      private final RateClubVisitThanksModule rateClubVisitThanksModule;

      private Provider<ThanksVM> defaultVmProvider;

      private Provider<RateClubVisitThanksView> rateClubVisitThanksViewProvider;

      private Provider<ThanksVMConverter> thanksVMConverterProvider;

      private Provider<ViewModelConverter<ThanksConfig, ThanksVM>> converterProvider;

      private Provider<IRateClubVisitThanksNavigation> navigationProvider;

      private Provider<ThanksConfig> presenterArgumentsProvider;

      private Provider<CopyMessageToClipboardUseCase> copyMessageToClipboardUseCaseProvider;

      private Provider<ICopyMessageToClipboardUseCase> provideCopyMessageToClipboardUseCaseProvider;

      private Provider<RateClubVisitThanksPresenter.Arguments> argumentsProvider;

      private Provider<RateClubVisitThanksPresenter> rateClubVisitThanksPresenterProvider;

      private MembersInjector<RateClubVisitThanksActivity>
          rateClubVisitThanksActivityMembersInjector;

      private RateClubVisitThanksComponentImpl(
          RateClubVisitThanksModule rateClubVisitThanksModule) {
        this.rateClubVisitThanksModule = Preconditions.checkNotNull(rateClubVisitThanksModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.defaultVmProvider =
            RateClubVisitThanksModule_DefaultVmFactory.create(rateClubVisitThanksModule);

        this.rateClubVisitThanksViewProvider =
            RateClubVisitThanksView_Factory.create(
                MembersInjectors.<RateClubVisitThanksView>noOp(), defaultVmProvider);

        this.thanksVMConverterProvider =
            ThanksVMConverter_Factory.create(
                DaggerTortevoComponent.this.provideResourceProvider,
                DaggerTortevoComponent.this.titlesProvider,
                DaggerTortevoComponent.this.rateClubVisitUtilsProvider);

        this.converterProvider =
            RateClubVisitThanksModule_ConverterFactory.create(
                rateClubVisitThanksModule, thanksVMConverterProvider);

        this.navigationProvider =
            RateClubVisitThanksModule_NavigationFactory.create(rateClubVisitThanksModule);

        this.presenterArgumentsProvider =
            RateClubVisitThanksModule_PresenterArgumentsFactory.create(rateClubVisitThanksModule);

        this.copyMessageToClipboardUseCaseProvider =
            CopyMessageToClipboardUseCase_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideCopyMessageToClipboardUseCaseProvider =
            RateClubVisitThanksModule_ProvideCopyMessageToClipboardUseCaseFactory.create(
                rateClubVisitThanksModule, copyMessageToClipboardUseCaseProvider);

        this.argumentsProvider =
            RateClubVisitThanksModule_ArgumentsFactory.create(
                rateClubVisitThanksModule,
                DaggerTortevoComponent.this.provideUserCredentialsProvider);

        this.rateClubVisitThanksPresenterProvider =
            RateClubVisitThanksPresenter_Factory.create(
                MembersInjectors.<RateClubVisitThanksPresenter>noOp(),
                converterProvider,
                navigationProvider,
                DaggerTortevoComponent.this.delayedTimerUseCaseProvider2,
                presenterArgumentsProvider,
                provideCopyMessageToClipboardUseCaseProvider,
                DaggerTortevoComponent.this.packageManagerExtensionProvider,
                DaggerTortevoComponent.this.systemUtilsProvider2,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                argumentsProvider,
                DaggerTortevoComponent.this.rateClubVisitUtilsProvider);

        this.rateClubVisitThanksActivityMembersInjector =
            RateClubVisitThanksActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                rateClubVisitThanksViewProvider,
                rateClubVisitThanksPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(RateClubVisitThanksActivity target) {
        rateClubVisitThanksActivityMembersInjector.injectMembers(target);
      }
    }

    private final class RateClubVisitComponentImpl implements RateClubVisitComponent {
      private final RateClubVisitModule rateClubVisitModule;

      private Provider<IntroVM> defaultVMProvider;

      private Provider<RateClubVisitView> rateClubVisitViewProvider;

      private Provider<IRateClubVisitNavigation> navigationProvider;

      private Provider<RateClubVisitPresenter.Arguments> argumentsProvider;

      private Provider<UpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider;

      private Provider<IUpdateDialogShownTimeUseCase> provideUpdateDialogShownTimeUseCaseProvider;

      private Provider<IUserCheckInUseCase> userCheckInUseCaseProvider;

      private Provider<IntroVMConverter> introVMConverterProvider;

      private Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider;

      private Provider<RateClubVisitPresenter> rateClubVisitPresenterProvider;

      private MembersInjector<RateClubVisitActivity> rateClubVisitActivityMembersInjector;

      private RateClubVisitComponentImpl(RateClubVisitModule rateClubVisitModule) {
        this.rateClubVisitModule = Preconditions.checkNotNull(rateClubVisitModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.defaultVMProvider = RateClubVisitModule_DefaultVMFactory.create(rateClubVisitModule);

        this.rateClubVisitViewProvider =
            RateClubVisitView_Factory.create(
                MembersInjectors.<RateClubVisitView>noOp(),
                defaultVMProvider,
                DaggerTortevoComponent.this.starsViewPluginProvider);

        this.navigationProvider = RateClubVisitModule_NavigationFactory.create(rateClubVisitModule);

        this.argumentsProvider =
            RateClubVisitModule_ArgumentsFactory.create(
                rateClubVisitModule,
                DaggerTortevoComponent.this.provideUserCredentialsProvider,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);

        this.updateDialogShownTimeUseCaseProvider =
            UpdateDialogShownTimeUseCase_Factory.create(
                DaggerTortevoComponent.this.provideRateClubVisitDialogConfigProvider,
                DaggerTortevoComponent.this.systemUtilsProvider2);

        this.provideUpdateDialogShownTimeUseCaseProvider =
            RateClubVisitModule_ProvideUpdateDialogShownTimeUseCaseFactory.create(
                rateClubVisitModule, updateDialogShownTimeUseCaseProvider);

        this.userCheckInUseCaseProvider =
            RateClubVisitModule_UserCheckInUseCaseFactory.create(
                rateClubVisitModule, DaggerTortevoComponent.this.rateClubVisitUseCaseProvider);

        this.introVMConverterProvider =
            IntroVMConverter_Factory.create(
                DaggerTortevoComponent.this.provideResourceProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);

        this.converterProvider =
            RateClubVisitModule_ConverterFactory.create(
                rateClubVisitModule, introVMConverterProvider);

        this.rateClubVisitPresenterProvider =
            RateClubVisitPresenter_Factory.create(
                MembersInjectors.<RateClubVisitPresenter>noOp(),
                navigationProvider,
                DaggerTortevoComponent.this.rateClubVisitUtilsProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                argumentsProvider,
                provideUpdateDialogShownTimeUseCaseProvider,
                userCheckInUseCaseProvider,
                converterProvider);

        this.rateClubVisitActivityMembersInjector =
            RateClubVisitActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                rateClubVisitViewProvider,
                rateClubVisitPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(RateClubVisitActivity activity) {
        rateClubVisitActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class DealsTabbedComponentImpl implements DealsTabbedComponent {
      private final DealsTabbedModule dealsTabbedModule;

      private Provider<Integer> provideLayoutProvider;

      private Provider<TabbedViewModel> viewModelProvider;

      private Provider<DealsTabView> dealsTabViewProvider;

      private Provider<BaseView> baseViewProvider;

      private Provider<AnalyticsEvent[]> analyticsEventsProvider;

      private Provider<BaseTabbedPresenter<DealsTabView>> baseTabbedPresenterProvider;

      private Provider<BasePresenter> basePresenterProvider;

      private MembersInjector<DealsListsActivity> dealsListsActivityMembersInjector;

      private DealsTabbedComponentImpl() {
        this.dealsTabbedModule = new DealsTabbedModule();
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLayoutProvider =
            DealsTabbedModule_ProvideLayoutFactory.create(dealsTabbedModule);

        this.viewModelProvider =
            DealsTabbedModule_ViewModelFactory.create(
                dealsTabbedModule,
                DaggerTortevoComponent.this.provideContextProvider,
                ActivityComponentImpl.this.provideFragmentManagerProvider);

        this.dealsTabViewProvider =
            DealsTabView_Factory.create(
                MembersInjectors.<DealsTabView>noOp(), provideLayoutProvider, viewModelProvider);

        this.baseViewProvider =
            DealsTabbedModule_BaseViewFactory.create(dealsTabbedModule, dealsTabViewProvider);

        this.analyticsEventsProvider =
            DealsTabbedModule_AnalyticsEventsFactory.create(dealsTabbedModule);

        this.baseTabbedPresenterProvider =
            BaseTabbedPresenter_Factory.create(
                MembersInjectors.<BaseTabbedPresenter<DealsTabView>>noOp(),
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                analyticsEventsProvider);

        this.basePresenterProvider =
            DealsTabbedModule_BasePresenterFactory.create(
                dealsTabbedModule, baseTabbedPresenterProvider);

        this.dealsListsActivityMembersInjector =
            DealsListsActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                baseViewProvider,
                basePresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(DealsListsActivity activity) {
        dealsListsActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ChangeEmailComponentImpl implements ChangeEmailComponent {
      private final ChangeEmailModule changeEmailModule;

      private Provider<EmailInputView<IChangeEmailActionsListener>> provideChangeEmailViewProvider;

      private Provider<ValuesFormValidator> provideValuesFormValidatorProvider;

      private Provider<IChangeEmailNavigation> provideChangeEmailNavigationProvider;

      private Provider<ChangeEmailPresenter> changeEmailPresenterProvider;

      private MembersInjector<ChangeEmailActivity> changeEmailActivityMembersInjector;

      private ChangeEmailComponentImpl(ChangeEmailModule changeEmailModule) {
        this.changeEmailModule = Preconditions.checkNotNull(changeEmailModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideChangeEmailViewProvider =
            ChangeEmailModule_ProvideChangeEmailViewFactory.create(changeEmailModule);

        this.provideValuesFormValidatorProvider =
            ChangeEmailModule_ProvideValuesFormValidatorFactory.create(changeEmailModule);

        this.provideChangeEmailNavigationProvider =
            ChangeEmailModule_ProvideChangeEmailNavigationFactory.create(changeEmailModule);

        this.changeEmailPresenterProvider =
            ChangeEmailPresenter_Factory.create(
                MembersInjectors.<ChangeEmailPresenter>noOp(),
                provideValuesFormValidatorProvider,
                provideChangeEmailNavigationProvider);

        this.changeEmailActivityMembersInjector =
            ChangeEmailActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideChangeEmailViewProvider,
                changeEmailPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(ChangeEmailActivity activity) {
        changeEmailActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ShippingConfirmationComponentImpl implements ShippingConfirmationComponent {
      private final ShippingConfirmationModule shippingConfirmationModule;

      private Provider<RewardShippingInformation> provideRewardsShippingInformationProvider;

      private Provider<ShippingConfirmationView> shippingConfirmationViewProvider;

      private Provider<IShippingConfirmationNavigation> provideShippingNavigationNavigationProvider;

      private MembersInjector<ShippingConfirmationPresenter>
          shippingConfirmationPresenterMembersInjector;

      private Provider<IShippingConfirmationUseCase> provideShippingConfirmationUseCaseProvider;

      private Provider<ShippingConfirmationPresenter> shippingConfirmationPresenterProvider;

      private MembersInjector<ShippingConfirmationActivity>
          shippingConfirmationActivityMembersInjector;

      private ShippingConfirmationComponentImpl(
          ShippingConfirmationModule shippingConfirmationModule) {
        this.shippingConfirmationModule = Preconditions.checkNotNull(shippingConfirmationModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideRewardsShippingInformationProvider =
            ShippingConfirmationModule_ProvideRewardsShippingInformationFactory.create(
                shippingConfirmationModule);

        this.shippingConfirmationViewProvider =
            ShippingConfirmationView_Factory.create(
                MembersInjectors.<ShippingConfirmationView>noOp(),
                provideRewardsShippingInformationProvider);

        this.provideShippingNavigationNavigationProvider =
            ShippingConfirmationModule_ProvideShippingNavigationNavigationFactory.create(
                shippingConfirmationModule);

        this.shippingConfirmationPresenterMembersInjector =
            ShippingConfirmationPresenter_MembersInjector.create(
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideShippingNavigationNavigationProvider);

        this.provideShippingConfirmationUseCaseProvider =
            ShippingConfirmationModule_ProvideShippingConfirmationUseCaseFactory.create(
                shippingConfirmationModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.networkInfoProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider);

        this.shippingConfirmationPresenterProvider =
            ShippingConfirmationPresenter_Factory.create(
                shippingConfirmationPresenterMembersInjector,
                provideShippingConfirmationUseCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideShippingNavigationNavigationProvider);

        this.shippingConfirmationActivityMembersInjector =
            ShippingConfirmationActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                shippingConfirmationViewProvider,
                shippingConfirmationPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(ShippingConfirmationActivity activity) {
        shippingConfirmationActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ShippingComponentImpl implements ShippingComponent {
      private final ShippingModule shippingModule;

      private Provider<RewardsShippingViewModel> provideRewardsShippingViewModelProvider;

      private Provider<Reward> provideShippingRewardProvider;

      private Provider<ShippingView> shippingViewProvider;

      private Provider<USStates> provideUsStatesProvider;

      private Provider<IShippingUseCase> provideShippingUseCaseProvider;

      private Provider<ShippingFormDataValidators> provideValuesFormValidatorBuilderProvider;

      private Provider<IShippingNavigation> provideShippingNavigationNavigationProvider;

      private Provider<ShippingPresenter> shippingPresenterProvider;

      private MembersInjector<ShippingActivity> shippingActivityMembersInjector;

      private ShippingComponentImpl(ShippingModule shippingModule) {
        this.shippingModule = Preconditions.checkNotNull(shippingModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideRewardsShippingViewModelProvider =
            ShippingModule_ProvideRewardsShippingViewModelFactory.create(
                shippingModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideUserCredentialsProvider,
                DaggerTortevoComponent.this.provideUserProfileProvider);

        this.provideShippingRewardProvider =
            ShippingModule_ProvideShippingRewardFactory.create(shippingModule);

        this.shippingViewProvider =
            ShippingView_Factory.create(
                MembersInjectors.<ShippingView>noOp(),
                provideRewardsShippingViewModelProvider,
                provideShippingRewardProvider);

        this.provideUsStatesProvider = ShippingModule_ProvideUsStatesFactory.create(shippingModule);

        this.provideShippingUseCaseProvider =
            ShippingModule_ProvideShippingUseCaseFactory.create(
                shippingModule, provideUsStatesProvider);

        this.provideValuesFormValidatorBuilderProvider =
            ShippingModule_ProvideValuesFormValidatorBuilderFactory.create(
                shippingModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideShippingNavigationNavigationProvider =
            ShippingModule_ProvideShippingNavigationNavigationFactory.create(shippingModule);

        this.shippingPresenterProvider =
            ShippingPresenter_Factory.create(
                MembersInjectors.<ShippingPresenter>noOp(),
                provideShippingUseCaseProvider,
                provideValuesFormValidatorBuilderProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideShippingNavigationNavigationProvider,
                provideShippingRewardProvider);

        this.shippingActivityMembersInjector =
            ShippingActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                shippingViewProvider,
                shippingPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(ShippingActivity activity) {
        shippingActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class SettingsComponentImpl implements SettingsComponent {
      private final SettingsModule settingsModule;

      private Provider<SettingsObservableUseCase> settingsObservableUseCaseProvider;

      private Provider<ILoadDataObservableUseCase<List<Feature>>> providesLoadDataUseCaseProvider;

      private Provider<ISettingsNavigation> provideSetupGuestPassNavigationProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<ISettingsActionsListener> provideSettingsActionsListenerProvider;

      private Provider<ViewBinder<SettingsListItemView, Feature>> provideViewBinderProvider;

      private Provider<SettingsListAdapter> settingsListAdapterProvider;

      private Provider<RecyclerView.Adapter> provideRecyclerViewAdapterProvider;

      private Provider<RecyclerView.LayoutManager> provideRecyclerViewLayoutManagerProvider;

      private Provider<SettingsView> settingsViewProvider;

      private Provider<IDataAdapter<List<Feature>>> provideDataAdapterProvider;

      private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

      private SettingsComponentImpl(SettingsModule settingsModule) {
        this.settingsModule = Preconditions.checkNotNull(settingsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.settingsObservableUseCaseProvider =
            DoubleCheck.provider(
                SettingsObservableUseCase_Factory.create(
                    MembersInjectors.<SettingsObservableUseCase>noOp(),
                    DaggerTortevoComponent.this.provideContextProvider,
                    ActivityComponentImpl.this.provideLoaderManagerProvider,
                    DaggerTortevoComponent.this.featuresRepositoryProvider2));

        this.providesLoadDataUseCaseProvider =
            SettingsModule_ProvidesLoadDataUseCaseFactory.create(
                settingsModule, settingsObservableUseCaseProvider);

        this.provideSetupGuestPassNavigationProvider =
            SettingsModule_ProvideSetupGuestPassNavigationFactory.create(settingsModule);

        this.settingsPresenterProvider =
            DoubleCheck.provider(
                SettingsPresenter_Factory.create(
                    MembersInjectors.<SettingsPresenter>noOp(),
                    providesLoadDataUseCaseProvider,
                    provideSetupGuestPassNavigationProvider));

        this.provideSettingsActionsListenerProvider =
            SettingsModule_ProvideSettingsActionsListenerFactory.create(
                settingsModule, settingsPresenterProvider);

        this.provideViewBinderProvider =
            DoubleCheck.provider(
                SettingsModule_ProvideViewBinderFactory.create(
                    settingsModule,
                    DaggerTortevoComponent.this.provideContextProvider,
                    provideSettingsActionsListenerProvider));

        this.settingsListAdapterProvider =
            DoubleCheck.provider(
                SettingsListAdapter_Factory.create(
                    MembersInjectors.<SettingsListAdapter>noOp(), provideViewBinderProvider));

        this.provideRecyclerViewAdapterProvider =
            SettingsModule_ProvideRecyclerViewAdapterFactory.create(
                settingsModule, settingsListAdapterProvider);

        this.provideRecyclerViewLayoutManagerProvider =
            SettingsModule_ProvideRecyclerViewLayoutManagerFactory.create(
                settingsModule, DaggerTortevoComponent.this.provideContextProvider);

        this.settingsViewProvider =
            DoubleCheck.provider(
                SettingsView_Factory.create(
                    MembersInjectors.<SettingsView>noOp(),
                    provideRecyclerViewAdapterProvider,
                    provideRecyclerViewLayoutManagerProvider));

        this.provideDataAdapterProvider =
            SettingsModule_ProvideDataAdapterFactory.create(
                settingsModule, settingsListAdapterProvider);

        this.settingsActivityMembersInjector =
            SettingsActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                settingsViewProvider,
                settingsPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                provideDataAdapterProvider);
      }

      @Override
      public void inject(SettingsActivity activity) {
        settingsActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class AppRatingScreenComponentImpl implements AppRatingScreenComponent {
      private final AppRatingScreenModule appRatingScreenModule;

      private Provider<AppRatingScreenView> appRatingScreenViewProvider;

      private Provider<IAppRatingScreenNavigation> navigationProvider;

      private Provider<AppRatingScreenPresenter> appRatingScreenPresenterProvider;

      private AppRatingScreenComponentImpl(AppRatingScreenModule appRatingScreenModule) {
        this.appRatingScreenModule = Preconditions.checkNotNull(appRatingScreenModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.appRatingScreenViewProvider =
            AppRatingScreenView_Factory.create(ActivityComponentImpl.this.activityProvider);

        this.navigationProvider =
            AppRatingScreenModule_NavigationFactory.create(appRatingScreenModule);

        this.appRatingScreenPresenterProvider =
            AppRatingScreenPresenter_Factory.create(
                navigationProvider,
                DaggerTortevoComponent.this.appRatingFeatureUseCaseProvider2,
                DaggerTortevoComponent.this.systemUtilsProvider2,
                DaggerTortevoComponent.this.statisticsVerificatorProvider);
      }

      @Override
      public AppRatingScreenView view() {
        return new AppRatingScreenView(ActivityComponentImpl.this.activityProvider.get());
      }

      @Override
      public AppRatingScreenPresenter presenter() {
        return new AppRatingScreenPresenter(
            navigationProvider.get(),
            DaggerTortevoComponent.this.appRatingFeatureUseCaseProvider2.get(),
            DaggerTortevoComponent.this.systemUtilsProvider2.get(),
            DaggerTortevoComponent.this.statisticsVerificatorProvider.get());
      }
    }

    private final class ClubMigrationComponentImpl implements ClubMigrationComponent {
      private final ClubMigrationModule clubMigrationModule;

      private Provider<ClubMigrationView> provideClubMigrationViewProvider;

      private Provider<IClubMigrationUseCase> provideClubMigrationUseCaseProvider;

      private Provider<IClubMigrationNavigation> provideClubMigrationNavigationProvider;

      private Provider<AuthorizationNavigation> authorizationNavigationProvider;

      private Provider<IAuthorizationNavigation> provideAuthNavigationProvider;

      private Provider<StartDashboardDelegate> startDashboardDelegateProvider;

      private Provider<ClubMigrationPresenter> clubMigrationPresenterProvider;

      private Provider<ClubMigrationToolbarView> clubMigrationToolbarViewProvider;

      private MembersInjector<ClubMigrationActivity> clubMigrationActivityMembersInjector;

      private ClubMigrationComponentImpl(ClubMigrationModule clubMigrationModule) {
        this.clubMigrationModule = Preconditions.checkNotNull(clubMigrationModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideClubMigrationViewProvider =
            ClubMigrationModule_ProvideClubMigrationViewFactory.create(
                clubMigrationModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideClubMigrationUseCaseProvider =
            ClubMigrationModule_ProvideClubMigrationUseCaseFactory.create(
                clubMigrationModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider,
                DaggerTortevoComponent.this.configDAOProvider);

        this.provideClubMigrationNavigationProvider =
            ClubMigrationModule_ProvideClubMigrationNavigationFactory.create(clubMigrationModule);

        this.authorizationNavigationProvider =
            AuthorizationNavigation_Factory.create(ActivityComponentImpl.this.activityProvider);

        this.provideAuthNavigationProvider =
            ClubMigrationModule_ProvideAuthNavigationFactory.create(
                clubMigrationModule, authorizationNavigationProvider);

        this.startDashboardDelegateProvider =
            StartDashboardDelegate_Factory.create(
                DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                provideAuthNavigationProvider);

        this.clubMigrationPresenterProvider =
            ClubMigrationPresenter_Factory.create(
                MembersInjectors.<ClubMigrationPresenter>noOp(),
                provideClubMigrationUseCaseProvider,
                DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider,
                provideClubMigrationNavigationProvider,
                provideAuthNavigationProvider,
                startDashboardDelegateProvider,
                DaggerTortevoComponent.this.provideEventBusManagerProvider);

        this.clubMigrationToolbarViewProvider =
            ClubMigrationToolbarView_Factory.create(
                MembersInjectors.<ClubMigrationToolbarView>noOp());

        this.clubMigrationActivityMembersInjector =
            ClubMigrationActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideClubMigrationViewProvider,
                clubMigrationPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                clubMigrationToolbarViewProvider);
      }

      @Override
      public void inject(ClubMigrationActivity activity) {
        clubMigrationActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class MigrationHelpComponentImpl implements MigrationHelpComponent {
      private final MigrationHelpModule migrationHelpModule;

      private Provider<MigrationHelpView> migrationHelpViewProvider;

      private Provider<IMigrationHelpUseCase> provideMigrationHelpUserCaseProvider;

      private Provider<IMigrationHelpNavigation> provideMigrationHelpNavigationProvider;

      private Provider<MigrationHelpFormDataValidators> provideValuesFormValidatorBuilderProvider;

      private Provider<MigrationHelpPresenter> migrationHelpPresenterProvider;

      private MembersInjector<MigrationHelpActivity> migrationHelpActivityMembersInjector;

      private MigrationHelpComponentImpl(MigrationHelpModule migrationHelpModule) {
        this.migrationHelpModule = Preconditions.checkNotNull(migrationHelpModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.migrationHelpViewProvider =
            MigrationHelpView_Factory.create(MembersInjectors.<MigrationHelpView>noOp());

        this.provideMigrationHelpUserCaseProvider =
            DoubleCheck.provider(
                MigrationHelpModule_ProvideMigrationHelpUserCaseFactory.create(
                    migrationHelpModule,
                    DaggerTortevoComponent.this.provideContextProvider,
                    DaggerTortevoComponent.this.provideTasksExecutorProvider));

        this.provideMigrationHelpNavigationProvider =
            DoubleCheck.provider(
                MigrationHelpModule_ProvideMigrationHelpNavigationFactory.create(
                    migrationHelpModule));

        this.provideValuesFormValidatorBuilderProvider =
            MigrationHelpModule_ProvideValuesFormValidatorBuilderFactory.create(
                migrationHelpModule, DaggerTortevoComponent.this.provideContextProvider);

        this.migrationHelpPresenterProvider =
            MigrationHelpPresenter_Factory.create(
                MembersInjectors.<MigrationHelpPresenter>noOp(),
                provideMigrationHelpUserCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideMigrationHelpNavigationProvider,
                provideValuesFormValidatorBuilderProvider);

        this.migrationHelpActivityMembersInjector =
            MigrationHelpActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                migrationHelpViewProvider,
                migrationHelpPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(MigrationHelpActivity activity) {
        migrationHelpActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class FirstVisitListComponentImpl implements FirstVisitListComponent {
      private final FirstVisitListModule firstVisitListModule;

      private Provider<ViewCreator<BaseDataView>> provideViewCreatorProvider;

      private Provider<FirstVisitListPresenter.Arguments> providePresenterArgumentsProvider;

      private Provider<ILoadFirstVisitUseCase<List<FirstVisitParent>>>
          provideLoadDataUseCaseProvider;

      private Provider<FirstVisitNavigation> provideFirstVisitNavigationProvider;

      private Provider<FirstVisitListPresenter> firstVisitListPresenterProvider;

      private Provider<BaseSingleTypeAdapter<FirstVisitParent>>
          provideFirstVisitBaseSingleTypeAdapterProvider;

      private Provider<FirstVisitListView> firstVisitListViewProvider;

      private MembersInjector<FirstVisitActivity> firstVisitActivityMembersInjector;

      private FirstVisitListComponentImpl(FirstVisitListModule firstVisitListModule) {
        this.firstVisitListModule = Preconditions.checkNotNull(firstVisitListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideViewCreatorProvider =
            FirstVisitListModule_ProvideViewCreatorFactory.create(firstVisitListModule);

        this.providePresenterArgumentsProvider =
            FirstVisitListModule_ProvidePresenterArgumentsFactory.create(firstVisitListModule);

        this.provideLoadDataUseCaseProvider =
            FirstVisitListModule_ProvideLoadDataUseCaseFactory.create(
                firstVisitListModule,
                DaggerTortevoComponent.this.provideContextProvider,
                ActivityComponentImpl.this.provideLoaderManagerProvider,
                providePresenterArgumentsProvider,
                DaggerTortevoComponent.this.nowProvider);

        this.provideFirstVisitNavigationProvider =
            FirstVisitListModule_ProvideFirstVisitNavigationFactory.create(firstVisitListModule);

        this.firstVisitListPresenterProvider =
            FirstVisitListPresenter_Factory.create(
                MembersInjectors.<FirstVisitListPresenter>noOp(),
                provideLoadDataUseCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideFirstVisitNavigationProvider,
                providePresenterArgumentsProvider);

        this.provideFirstVisitBaseSingleTypeAdapterProvider =
            FirstVisitListModule_ProvideFirstVisitBaseSingleTypeAdapterFactory.create(
                firstVisitListModule, provideViewCreatorProvider, firstVisitListPresenterProvider);

        this.firstVisitListViewProvider =
            FirstVisitListView_Factory.create(
                MembersInjectors.<FirstVisitListView>noOp(),
                provideFirstVisitBaseSingleTypeAdapterProvider);

        this.firstVisitActivityMembersInjector =
            FirstVisitActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                firstVisitListViewProvider,
                firstVisitListPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(FirstVisitActivity firstVisitsListActivity) {
        firstVisitActivityMembersInjector.injectMembers(firstVisitsListActivity);
      }
    }

    private final class PartnerLinkingComponentImpl implements PartnerLinkingComponent {
      private final PartnerLinkingModule partnerLinkingModule;

      private Provider<PartnerLinkingView> providePartnerLinkingViewProvider;

      private Provider<IPartnerLinkingNavigation> provideIPartnerLinkingNavigationProvider;

      private Provider<PartnerLinkingPresenter.Arguments> providePresenterArgumentsProvider;

      private Provider<PartnerLinkingPresenter> partnerLinkingPresenterProvider;

      private MembersInjector<PartnerLinkingDialogActivity>
          partnerLinkingDialogActivityMembersInjector;

      private PartnerLinkingComponentImpl(PartnerLinkingModule partnerLinkingModule) {
        this.partnerLinkingModule = Preconditions.checkNotNull(partnerLinkingModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.providePartnerLinkingViewProvider =
            PartnerLinkingModule_ProvidePartnerLinkingViewFactory.create(partnerLinkingModule);

        this.provideIPartnerLinkingNavigationProvider =
            PartnerLinkingModule_ProvideIPartnerLinkingNavigationFactory.create(
                partnerLinkingModule);

        this.providePresenterArgumentsProvider =
            PartnerLinkingModule_ProvidePresenterArgumentsFactory.create(
                partnerLinkingModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.providePackageManagerExtensionProvider,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);

        this.partnerLinkingPresenterProvider =
            PartnerLinkingPresenter_Factory.create(
                MembersInjectors.<PartnerLinkingPresenter>noOp(),
                provideIPartnerLinkingNavigationProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                providePresenterArgumentsProvider);

        this.partnerLinkingDialogActivityMembersInjector =
            PartnerLinkingDialogActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                providePartnerLinkingViewProvider,
                partnerLinkingPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                DaggerTortevoComponent.this.packageManagerExtensionProvider,
                DaggerTortevoComponent.this.packageManagerProvider);
      }

      @Override
      public void inject(PartnerLinkingDialogActivity activity) {
        partnerLinkingDialogActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class AuthorizationComponentImpl implements AuthorizationComponent {
      private final AuthorizationModule authorizationModule;

      private Provider<AuthorizationView> provideAuthorizationViewProvider;

      private Provider<IAuthorizationNavigation> provideNavigationProvider;

      private Provider<AuthorizationPresenter> provideAuthorizationPresenterProvider;

      private MembersInjector<BaseAuthorizationActivity> baseAuthorizationActivityMembersInjector;

      private MembersInjector<LockedFeaturesActivity> lockedFeaturesActivityMembersInjector;

      private AuthorizationComponentImpl(AuthorizationModule authorizationModule) {
        this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideAuthorizationViewProvider =
            AuthorizationModule_ProvideAuthorizationViewFactory.create(authorizationModule);

        this.provideNavigationProvider =
            AuthorizationModule_ProvideNavigationFactory.create(authorizationModule);

        this.provideAuthorizationPresenterProvider =
            AuthorizationModule_ProvideAuthorizationPresenterFactory.create(
                authorizationModule,
                provideNavigationProvider,
                DaggerTortevoComponent.this.provideAuthorizationUseCaseProvider);

        this.baseAuthorizationActivityMembersInjector =
            BaseAuthorizationActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideAuthorizationViewProvider,
                provideAuthorizationPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);

        this.lockedFeaturesActivityMembersInjector =
            LockedFeaturesActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                provideAuthorizationViewProvider,
                provideAuthorizationPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                DaggerTortevoComponent.this.featuresRepositoryProvider2);
      }

      @Override
      public void inject(BaseAuthorizationActivity activity) {
        baseAuthorizationActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(LockedFeaturesActivity activity) {
        lockedFeaturesActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ForceUpdateComponentImpl implements ForceUpdateComponent {
      private final ForceUpdateModule forceUpdateModule;

      private Provider<Integer> provideLayoutProvider;

      private Provider<ForceUpdateView> forceUpdateViewProvider;

      private Provider<IForceUpdateNavigation> provideNavigationProvider;

      private Provider<ForceUpdatePresenter> forceUpdatePresenterProvider;

      private MembersInjector<ForceUpdateActivity> forceUpdateActivityMembersInjector;

      private ForceUpdateComponentImpl(ForceUpdateModule forceUpdateModule) {
        this.forceUpdateModule = Preconditions.checkNotNull(forceUpdateModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLayoutProvider =
            ForceUpdateModule_ProvideLayoutFactory.create(forceUpdateModule);

        this.forceUpdateViewProvider =
            ForceUpdateView_Factory.create(
                MembersInjectors.<ForceUpdateView>noOp(), provideLayoutProvider);

        this.provideNavigationProvider =
            ForceUpdateModule_ProvideNavigationFactory.create(forceUpdateModule);

        this.forceUpdatePresenterProvider =
            ForceUpdatePresenter_Factory.create(
                MembersInjectors.<ForceUpdatePresenter>noOp(),
                provideNavigationProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider);

        this.forceUpdateActivityMembersInjector =
            ForceUpdateActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                forceUpdateViewProvider,
                forceUpdatePresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider,
                DaggerTortevoComponent.this.providePackageManagerExtensionProvider);
      }

      @Override
      public void inject(ForceUpdateActivity activity) {
        forceUpdateActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class Dashboard2InterstitialComponentImpl
        implements Dashboard2InterstitialComponent {
      private final Dashboard2InterstitialModule dashboard2InterstitialModule;

      private Provider<Dashboard2InterstitialPagerAdapter>
          dashboard2InterstitialPagerAdapterProvider;

      private Provider<PagerAdapter> provideViewPagerAdapterProvider;

      private Provider<Dashboard2InterstitialView> dashboard2InterstitialViewProvider;

      private Provider<IDashboard2InterstitialNavigation> provideNavigationProvider;

      private Provider<IPreference<Boolean>> provideInterstitialShownPreferenceProvider;

      private Provider<Dashboard2InterstitialUseCase> dashboard2InterstitialUseCaseProvider;

      private Provider<IDashboard2InterstitialUseCase> provideUseCaseProvider;

      private Provider<Dashboard2InterstitialPresenter> dashboard2InterstitialPresenterProvider;

      private MembersInjector<Dashboard2InterstitialActivity>
          dashboard2InterstitialActivityMembersInjector;

      private Dashboard2InterstitialComponentImpl(
          Dashboard2InterstitialModule dashboard2InterstitialModule) {
        this.dashboard2InterstitialModule =
            Preconditions.checkNotNull(dashboard2InterstitialModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.dashboard2InterstitialPagerAdapterProvider =
            Dashboard2InterstitialPagerAdapter_Factory.create(
                MembersInjectors.<Dashboard2InterstitialPagerAdapter>noOp(),
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideViewPagerAdapterProvider =
            Dashboard2InterstitialModule_ProvideViewPagerAdapterFactory.create(
                dashboard2InterstitialModule, dashboard2InterstitialPagerAdapterProvider);

        this.dashboard2InterstitialViewProvider =
            Dashboard2InterstitialView_Factory.create(
                MembersInjectors.<Dashboard2InterstitialView>noOp(),
                provideViewPagerAdapterProvider);

        this.provideNavigationProvider =
            Dashboard2InterstitialModule_ProvideNavigationFactory.create(
                dashboard2InterstitialModule);

        this.provideInterstitialShownPreferenceProvider =
            Dashboard2InterstitialModule_ProvideInterstitialShownPreferenceFactory.create(
                dashboard2InterstitialModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideObjectMapperProvider);

        this.dashboard2InterstitialUseCaseProvider =
            Dashboard2InterstitialUseCase_Factory.create(
                provideInterstitialShownPreferenceProvider);

        this.provideUseCaseProvider =
            Dashboard2InterstitialModule_ProvideUseCaseFactory.create(
                dashboard2InterstitialModule, dashboard2InterstitialUseCaseProvider);

        this.dashboard2InterstitialPresenterProvider =
            Dashboard2InterstitialPresenter_Factory.create(
                MembersInjectors.<Dashboard2InterstitialPresenter>noOp(),
                provideNavigationProvider,
                provideUseCaseProvider);

        this.dashboard2InterstitialActivityMembersInjector =
            Dashboard2InterstitialActivity_MembersInjector.create(
                ActivityComponentImpl.this.provideControllerManagerProvider,
                DaggerTortevoComponent.this.forceUpdateControllerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                dashboard2InterstitialViewProvider,
                dashboard2InterstitialPresenterProvider,
                DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);
      }

      @Override
      public void inject(Dashboard2InterstitialActivity activity) {
        dashboard2InterstitialActivityMembersInjector.injectMembers(activity);
      }
    }
  }

  private final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentModule fragmentModule;

    private final PermissionModule permissionModule;

    private Provider<Fragment> fragmentProvider;

    private MembersInjector<CheckinBarcodeFragment> checkinBarcodeFragmentMembersInjector;

    private MembersInjector<LinkAccountFragment> linkAccountFragmentMembersInjector;

    private Provider<Activity> provideActivityProvider;

    private Provider<PermissionUseCase> providePermissionUseCaseProvider;

    private MembersInjector<GuestPassActiveFragment> guestPassActiveFragmentMembersInjector;

    private Provider<GroupXStartTimeUseCase> groupXStartTimeUseCaseProvider;

    private MembersInjector<GroupXFragment> groupXFragmentMembersInjector;

    private Provider<LoaderManager> provideLoaderManagerProvider;

    private Provider<Context> provideViewContextProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<PermissionUseCase> contactsProvider;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      this.permissionModule = new PermissionModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.fragmentProvider = FragmentModule_FragmentFactory.create(fragmentModule);

      this.checkinBarcodeFragmentMembersInjector =
          CheckinBarcodeFragment_MembersInjector.create(
              DaggerTortevoComponent.this.provideClubCheckinFeaturesUsecaseProvider,
              DaggerTortevoComponent.this.provideClubCheckinUsecaseProvider,
              DaggerTortevoComponent.this.provideBarcodeUseCaseProvider,
              DaggerTortevoComponent.this.provideStaticConfigProvider,
              DaggerTortevoComponent.this.provideEventBusManagerProvider,
              DaggerTortevoComponent.this.clubCheckInDisplayedUseCaseProvider2,
              DaggerTortevoComponent.this.provideShouldShowRateClubVisitUseCaseProvider,
              DaggerTortevoComponent.this.barcodeDisplayingRulesUseCaseProvider,
              DaggerTortevoComponent.this.provideUserCredentialsProvider,
              DaggerTortevoComponent.this.checkInDisplayInfoPreferenceProvider,
              DaggerTortevoComponent.this.systemUtilsProvider2,
              DaggerTortevoComponent.this.apptimizeUseCaseImplementationProvider);

      this.linkAccountFragmentMembersInjector =
          LinkAccountFragment_MembersInjector.create(
              DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

      this.provideActivityProvider = FragmentModule_ProvideActivityFactory.create(fragmentModule);

      this.providePermissionUseCaseProvider =
          PermissionModule_ProvidePermissionUseCaseFactory.create(
              permissionModule,
              provideActivityProvider,
              DaggerTortevoComponent.this.rxPermissionsProvider);

      this.guestPassActiveFragmentMembersInjector =
          GuestPassActiveFragment_MembersInjector.create(
              DaggerTortevoComponent.this.featuresRepositoryProvider2,
              providePermissionUseCaseProvider);

      this.groupXStartTimeUseCaseProvider =
          GroupXStartTimeUseCase_Factory.create(
              DaggerTortevoComponent.this.systemUtilsProvider2,
              DaggerTortevoComponent.this.provideLocalisationUseCaseProvider);

      this.groupXFragmentMembersInjector =
          GroupXFragment_MembersInjector.create(groupXStartTimeUseCaseProvider);

      this.provideLoaderManagerProvider =
          FragmentModule_ProvideLoaderManagerFactory.create(fragmentModule);

      this.provideViewContextProvider =
          FragmentModule_ProvideViewContextFactory.create(fragmentModule);

      this.provideFragmentManagerProvider =
          FragmentModule_ProvideFragmentManagerFactory.create(fragmentModule);

      this.contactsProvider =
          PermissionModule_ContactsFactory.create(
              permissionModule,
              provideActivityProvider,
              DaggerTortevoComponent.this.rxPermissionsProvider);
    }

    @Override
    public Fragment fragment() {
      return fragmentProvider.get();
    }

    @Override
    public void inject(CheckinBarcodeFragment fragment) {
      checkinBarcodeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LinkAccountFragment fragment) {
      linkAccountFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GuestPassActiveFragment guestPassActiveFragment) {
      guestPassActiveFragmentMembersInjector.injectMembers(guestPassActiveFragment);
    }

    @Override
    public void inject(GroupXFragment groupXFragment) {
      groupXFragmentMembersInjector.injectMembers(groupXFragment);
    }

    @Override
    public NotificationCenterComponent addNotificationCenterComponent(
        NotificationCenterModule module) {
      return new NotificationCenterComponentImpl(module);
    }

    @Override
    public DealsComponent addDealsComponent(DealsListModule module) {
      return new DealsComponentImpl(module);
    }

    @Override
    public DealDetailsComponent addDealDetailsComponent(DealsDetailsModule module) {
      return new DealDetailsComponentImpl(module);
    }

    @Override
    public ClaimedDealsComponent addClaimedDealsComponent(ClaimedDealsListModule module) {
      return new ClaimedDealsComponentImpl(module);
    }

    @Override
    public RewardsComponent addRewardsComponent(RewardsListModule module) {
      return new RewardsComponentImpl(module);
    }

    @Override
    public HrmWorkoutComponent addHRMWorkoutComponent(HrmWorkoutModule module) {
      return new HrmWorkoutComponentImpl(module);
    }

    @Override
    public RewardsHistoryComponent addRewardsHistoryComponent(RewardsHistoryListModule module) {
      return new RewardsHistoryComponentImpl(module);
    }

    @Override
    public RewardVoucherComponent addRewardVoucherComponent(RewardVouchersListModule module) {
      return new RewardVoucherComponentImpl(module);
    }

    @Override
    public EarnRuleComponent addEarnRuleComponent(EarnRulesListModule module) {
      return new EarnRuleComponentImpl(module);
    }

    @Override
    public CountriesComponent addCountriesComponent(CountriesListModule module) {
      return new CountriesComponentImpl(module);
    }

    @Override
    public LockedFeaturesComponent addLockedFeaturesComponent(LockedFeaturesModule module) {
      return new LockedFeaturesComponentImpl(module);
    }

    @Override
    public Dashboard2ContentTabbedComponent addDashboardContentTabbedComponent() {
      return new Dashboard2ContentTabbedComponentImpl();
    }

    @Override
    public Dashboard2ContentComponent addDashboardContentComponent(Dashboard2ContentModule module) {
      return new Dashboard2ContentComponentImpl(module);
    }

    @Override
    public ShareLinkComponent addShareLinkComponent(ShareLinkModule module) {
      return new ShareLinkComponentImpl(module);
    }

    @Override
    public ContactsListComponent addContactsListComponent(ContactsListModule module) {
      return new ContactsListComponentImpl(module);
    }

    @Override
    public GuestPassExpiredComponent addGuestPassExpiredComponent(GuestPassExpiredModule module) {
      return new GuestPassExpiredComponentImpl(module);
    }

    private final class NotificationCenterComponentImpl implements NotificationCenterComponent {
      private final NotificationCenterModule notificationCenterModule;

      private Provider<ViewCreator<NotificationItemView>> provideViewCreatorProvider;

      private Provider<NotificationsListObservableUseCase>
          notificationsListObservableUseCaseProvider;

      private Provider<INotificationsListUseCase> provideNotificationsListUseCaseProvider;

      private Provider<ILoadDataObservableUseCase<List<Notification>>>
          provideNotificationsDataUseCaseProvider;

      private Provider<INotificationCenterNavigation> provideNavigationProvider;

      private Provider<NotificationCenterPresenter.Arguments> providePresenterArgumentsProvider;

      private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

      private Provider<NotificationCenterAdapter<INotificationCenterActionListener>>
          provideNotificationCenterAdapterProvider;

      private Provider<NotificationCenterView> notificationCenterViewProvider;

      private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

      private NotificationCenterComponentImpl(NotificationCenterModule notificationCenterModule) {
        this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideViewCreatorProvider =
            NotificationCenterModule_ProvideViewCreatorFactory.create(
                notificationCenterModule,
                DaggerTortevoComponent.this.provideObjectConverterFactoryProvider);

        this.notificationsListObservableUseCaseProvider =
            NotificationsListObservableUseCase_Factory.create(
                MembersInjectors.<NotificationsListObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideNotificationsListUseCaseProvider =
            NotificationCenterModule_ProvideNotificationsListUseCaseFactory.create(
                notificationCenterModule, notificationsListObservableUseCaseProvider);

        this.provideNotificationsDataUseCaseProvider =
            NotificationCenterModule_ProvideNotificationsDataUseCaseFactory.create(
                notificationCenterModule, notificationsListObservableUseCaseProvider);

        this.provideNavigationProvider =
            NotificationCenterModule_ProvideNavigationFactory.create(notificationCenterModule);

        this.providePresenterArgumentsProvider =
            NotificationCenterModule_ProvidePresenterArgumentsFactory.create(
                notificationCenterModule);

        this.notificationCenterPresenterProvider =
            DoubleCheck.provider(
                NotificationCenterPresenter_Factory.create(
                    MembersInjectors.<NotificationCenterPresenter>noOp(),
                    provideNotificationsListUseCaseProvider,
                    DaggerTortevoComponent.this.provideFeaturesUseCaseProvider,
                    provideNotificationsDataUseCaseProvider,
                    provideNavigationProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    providePresenterArgumentsProvider));

        this.provideNotificationCenterAdapterProvider =
            NotificationCenterModule_ProvideNotificationCenterAdapterFactory.create(
                notificationCenterModule,
                provideViewCreatorProvider,
                notificationCenterPresenterProvider);

        this.notificationCenterViewProvider =
            NotificationCenterView_Factory.create(
                MembersInjectors.<NotificationCenterView>noOp(),
                provideNotificationCenterAdapterProvider);

        this.notificationCenterFragmentMembersInjector =
            NotificationCenterFragment_MembersInjector.create(
                notificationCenterViewProvider, notificationCenterPresenterProvider);
      }

      @Override
      public void inject(NotificationCenterFragment fragment) {
        notificationCenterFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class DealsComponentImpl implements DealsComponent {
      private final DealsListModule dealsListModule;

      private Provider<DealsItemNavigation> provideDealsItemNavigationProvider;

      private Provider<DealsObservableUseCase> dealsObservableUseCaseProvider;

      private Provider<ILoadDataObservableUseCase<List<Deal>>> provideDealDataUseCaseProvider;

      private Provider<DealsListPresenter> dealsListPresenterProvider;

      private Provider<ViewBinder<DealItemView, Deal>> provideViewBinderProvider;

      private Provider<DealsAdapter> dealsAdapterProvider;

      private Provider<MVPAdapter2<Deal, DealItemView>> provideAdapterProvider;

      private Provider<DealsListView<DealsListPresenter>> provideDealsListViewProvider;

      private MembersInjector<DealsListFragment> dealsListFragmentMembersInjector;

      private DealsComponentImpl(DealsListModule dealsListModule) {
        this.dealsListModule = Preconditions.checkNotNull(dealsListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideDealsItemNavigationProvider =
            DealsListModule_ProvideDealsItemNavigationFactory.create(dealsListModule);

        this.dealsObservableUseCaseProvider =
            DealsObservableUseCase_Factory.create(
                MembersInjectors.<DealsObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideDealDataUseCaseProvider =
            DealsListModule_ProvideDealDataUseCaseFactory.create(
                dealsListModule, dealsObservableUseCaseProvider);

        this.dealsListPresenterProvider =
            DealsListPresenter_Factory.create(
                MembersInjectors.<DealsListPresenter>noOp(),
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideDealsItemNavigationProvider,
                provideDealDataUseCaseProvider);

        this.provideViewBinderProvider =
            DealsListModule_ProvideViewBinderFactory.create(
                dealsListModule,
                DaggerTortevoComponent.this.provideObjectConverterFactoryProvider,
                dealsListPresenterProvider);

        this.dealsAdapterProvider =
            DealsAdapter_Factory.create(
                MembersInjectors.<DealsAdapter>noOp(), provideViewBinderProvider);

        this.provideAdapterProvider =
            DealsListModule_ProvideAdapterFactory.create(dealsListModule, dealsAdapterProvider);

        this.provideDealsListViewProvider =
            DealsListModule_ProvideDealsListViewFactory.create(
                dealsListModule,
                FragmentComponentImpl.this.provideViewContextProvider,
                provideAdapterProvider);

        this.dealsListFragmentMembersInjector =
            DealsListFragment_MembersInjector.create(
                provideDealsListViewProvider, dealsListPresenterProvider, provideAdapterProvider);
      }

      @Override
      public void inject(DealsListFragment dealsListFragment) {
        dealsListFragmentMembersInjector.injectMembers(dealsListFragment);
      }
    }

    private final class DealDetailsComponentImpl implements DealDetailsComponent {
      private final DealsDetailsModule dealsDetailsModule;

      private Provider<DealDetailsView> provideDealDetailsViewProvider;

      private Provider<BaseNavigation> provideBaseNavigationProvider;

      private Provider<Long> provideIdProvider;

      private Provider<DealObservableUseCase> dealObservableUseCaseProvider;

      private Provider<ILoadDataObservableUseCase<Deal>> provideDealDataUseCaseProvider;

      private Provider<ExecutableObservableUseCase<Long, Deal>> provideSaveDealUseCaseProvider;

      private Provider<ExecutableObservableUseCase<Long, Deal>> provideRedeemDealUseCaseProvider;

      private Provider<DealDetailsPresenter> dealDetailsPresenterProvider;

      private Provider<DealToDealViewModelConverter> dealToDealViewModelConverterProvider;

      private Provider<DataConversionAdapter<Deal, DealViewModel>>
          provideDataConversationAdapterProvider;

      private MembersInjector<DealDetailsFragment> dealDetailsFragmentMembersInjector;

      private DealDetailsComponentImpl(DealsDetailsModule dealsDetailsModule) {
        this.dealsDetailsModule = Preconditions.checkNotNull(dealsDetailsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideDealDetailsViewProvider =
            DealsDetailsModule_ProvideDealDetailsViewFactory.create(dealsDetailsModule);

        this.provideBaseNavigationProvider =
            DealsDetailsModule_ProvideBaseNavigationFactory.create(dealsDetailsModule);

        this.provideIdProvider = DealsDetailsModule_ProvideIdFactory.create(dealsDetailsModule);

        this.dealObservableUseCaseProvider =
            DealObservableUseCase_Factory.create(
                MembersInjectors.<DealObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                provideIdProvider);

        this.provideDealDataUseCaseProvider =
            DealsDetailsModule_ProvideDealDataUseCaseFactory.create(
                dealsDetailsModule, dealObservableUseCaseProvider);

        this.provideSaveDealUseCaseProvider =
            DealsDetailsModule_ProvideSaveDealUseCaseFactory.create(
                dealsDetailsModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideRedeemDealUseCaseProvider =
            DealsDetailsModule_ProvideRedeemDealUseCaseFactory.create(
                dealsDetailsModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.dealDetailsPresenterProvider =
            DealDetailsPresenter_Factory.create(
                MembersInjectors.<DealDetailsPresenter>noOp(),
                provideBaseNavigationProvider,
                provideDealDataUseCaseProvider,
                provideSaveDealUseCaseProvider,
                provideRedeemDealUseCaseProvider);

        this.dealToDealViewModelConverterProvider =
            DealToDealViewModelConverter_Factory.create(
                DaggerTortevoComponent.this.provideContextProvider);

        this.provideDataConversationAdapterProvider =
            DealsDetailsModule_ProvideDataConversationAdapterFactory.create(
                dealsDetailsModule,
                provideDealDetailsViewProvider,
                dealToDealViewModelConverterProvider);

        this.dealDetailsFragmentMembersInjector =
            DealDetailsFragment_MembersInjector.create(
                provideDealDetailsViewProvider,
                dealDetailsPresenterProvider,
                provideDataConversationAdapterProvider);
      }

      @Override
      public void inject(DealDetailsFragment dealDetailsFragment) {
        dealDetailsFragmentMembersInjector.injectMembers(dealDetailsFragment);
      }
    }

    private final class ClaimedDealsComponentImpl implements ClaimedDealsComponent {
      private final ClaimedDealsListModule claimedDealsListModule;

      private Provider<DealsItemNavigation> provideDealsItemNavigationProvider;

      private Provider<ClaimedDealsObservableUseCase> claimedDealsObservableUseCaseProvider;

      private Provider<ILoadDataObservableUseCase<List<Deal>>> provideDealDataUseCaseProvider;

      private Provider<ExecutableObservableUseCase<Long, Deal>> provideRedeemDealUseCaseProvider;

      private Provider<ClaimedDealsListPresenter> claimedDealsListPresenterProvider;

      private Provider<ViewBinder<ClaimedDealItemView, Deal>> provideViewBinderProvider;

      private Provider<ClaimedDealsAdapter> claimedDealsAdapterProvider;

      private Provider<MVPAdapter2<Deal, ClaimedDealItemView>>
          provideDealBaseSingleTypeAdapterProvider;

      private Provider<ClaimedDealsListView> provideDealsListViewProvider;

      private MembersInjector<ClaimedDealsListFragment> claimedDealsListFragmentMembersInjector;

      private ClaimedDealsComponentImpl(ClaimedDealsListModule claimedDealsListModule) {
        this.claimedDealsListModule = Preconditions.checkNotNull(claimedDealsListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideDealsItemNavigationProvider =
            ClaimedDealsListModule_ProvideDealsItemNavigationFactory.create(claimedDealsListModule);

        this.claimedDealsObservableUseCaseProvider =
            ClaimedDealsObservableUseCase_Factory.create(
                MembersInjectors.<ClaimedDealsObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideDealDataUseCaseProvider =
            ClaimedDealsListModule_ProvideDealDataUseCaseFactory.create(
                claimedDealsListModule, claimedDealsObservableUseCaseProvider);

        this.provideRedeemDealUseCaseProvider =
            ClaimedDealsListModule_ProvideRedeemDealUseCaseFactory.create(
                claimedDealsListModule,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.claimedDealsListPresenterProvider =
            ClaimedDealsListPresenter_Factory.create(
                MembersInjectors.<ClaimedDealsListPresenter>noOp(),
                provideDealsItemNavigationProvider,
                provideDealDataUseCaseProvider,
                provideRedeemDealUseCaseProvider,
                DaggerTortevoComponent.this.provideObjectConverterFactoryProvider);

        this.provideViewBinderProvider =
            ClaimedDealsListModule_ProvideViewBinderFactory.create(
                claimedDealsListModule,
                DaggerTortevoComponent.this.provideObjectConverterFactoryProvider,
                claimedDealsListPresenterProvider);

        this.claimedDealsAdapterProvider =
            ClaimedDealsAdapter_Factory.create(
                MembersInjectors.<ClaimedDealsAdapter>noOp(), provideViewBinderProvider);

        this.provideDealBaseSingleTypeAdapterProvider =
            ClaimedDealsListModule_ProvideDealBaseSingleTypeAdapterFactory.create(
                claimedDealsListModule, claimedDealsAdapterProvider);

        this.provideDealsListViewProvider =
            ClaimedDealsListModule_ProvideDealsListViewFactory.create(
                claimedDealsListModule,
                FragmentComponentImpl.this.provideViewContextProvider,
                provideDealBaseSingleTypeAdapterProvider);

        this.claimedDealsListFragmentMembersInjector =
            ClaimedDealsListFragment_MembersInjector.create(
                provideDealsListViewProvider,
                claimedDealsListPresenterProvider,
                provideDealBaseSingleTypeAdapterProvider);
      }

      @Override
      public void inject(ClaimedDealsListFragment fragment) {
        claimedDealsListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class RewardsComponentImpl implements RewardsComponent {
      private final RewardsListModule rewardsListModule;

      private Provider<RewardsHeaderViewModel> provideHeaderViewModelProvider;

      private Provider<IRewardsNavigation> provideRewardsNavigationProvider;

      private MembersInjector<RewardsListPresenter> rewardsListPresenterMembersInjector;

      private Provider<RewardsObservableUseCase> rewardsObservableUseCaseProvider;

      private Provider<IRewardsUseCase<List<Reward>>> provideLoadDataUseCaseProvider;

      private Provider<IPointsUseCase> providePointsUseCaseProvider;

      private Provider<ListScrollAnalyticsHelper> provideListAnalyticsHelperProvider;

      private Provider<INetworkInfo> provideNetworkInfoHelperProvider;

      private Provider<RewardsListPresenter> rewardsListPresenterProvider;

      private Provider<RewardsListExpandableAdapter> provideRewardsListExpandableAdapterProvider;

      private Provider<RecyclerView.Adapter> provideExpandableAdapterProvider;

      private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

      private Provider<RewardsListView> provideRewardsListViewProvider;

      private MembersInjector<RewardsListFragment> rewardsListFragmentMembersInjector;

      private RewardsComponentImpl(RewardsListModule rewardsListModule) {
        this.rewardsListModule = Preconditions.checkNotNull(rewardsListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideHeaderViewModelProvider =
            DoubleCheck.provider(
                RewardsListModule_ProvideHeaderViewModelFactory.create(rewardsListModule));

        this.provideRewardsNavigationProvider =
            RewardsListModule_ProvideRewardsNavigationFactory.create(rewardsListModule);

        this.rewardsListPresenterMembersInjector =
            RewardsListPresenter_MembersInjector.create(
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideRewardsNavigationProvider);

        this.rewardsObservableUseCaseProvider =
            RewardsObservableUseCase_Factory.create(
                MembersInjectors.<RewardsObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.networkInfoProvider);

        this.provideLoadDataUseCaseProvider =
            RewardsListModule_ProvideLoadDataUseCaseFactory.create(
                rewardsListModule, rewardsObservableUseCaseProvider);

        this.providePointsUseCaseProvider =
            RewardsListModule_ProvidePointsUseCaseFactory.create(
                rewardsListModule, rewardsObservableUseCaseProvider);

        this.provideListAnalyticsHelperProvider =
            DoubleCheck.provider(
                RewardsListModule_ProvideListAnalyticsHelperFactory.create(rewardsListModule));

        this.provideNetworkInfoHelperProvider =
            RewardsListModule_ProvideNetworkInfoHelperFactory.create(
                rewardsListModule, rewardsObservableUseCaseProvider);

        this.rewardsListPresenterProvider =
            DoubleCheck.provider(
                RewardsListPresenter_Factory.create(
                    rewardsListPresenterMembersInjector,
                    provideLoadDataUseCaseProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideRewardsNavigationProvider,
                    providePointsUseCaseProvider,
                    provideListAnalyticsHelperProvider,
                    provideNetworkInfoHelperProvider));

        this.provideRewardsListExpandableAdapterProvider =
            DoubleCheck.provider(
                RewardsListModule_ProvideRewardsListExpandableAdapterFactory.create(
                    rewardsListModule,
                    provideHeaderViewModelProvider,
                    rewardsListPresenterProvider));

        this.provideExpandableAdapterProvider =
            RewardsListModule_ProvideExpandableAdapterFactory.create(
                rewardsListModule, provideRewardsListExpandableAdapterProvider);

        this.provideLayoutManagerProvider =
            RewardsListModule_ProvideLayoutManagerFactory.create(
                rewardsListModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideRewardsListViewProvider =
            DoubleCheck.provider(
                RewardsListModule_ProvideRewardsListViewFactory.create(
                    rewardsListModule,
                    provideExpandableAdapterProvider,
                    provideListAnalyticsHelperProvider,
                    provideHeaderViewModelProvider,
                    provideLayoutManagerProvider));

        this.rewardsListFragmentMembersInjector =
            RewardsListFragment_MembersInjector.create(
                provideRewardsListViewProvider,
                rewardsListPresenterProvider,
                provideRewardsListExpandableAdapterProvider);
      }

      @Override
      public void inject(RewardsListFragment fragment) {
        rewardsListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class HrmWorkoutComponentImpl implements HrmWorkoutComponent {
      private final HrmWorkoutModule hrmWorkoutModule;

      private Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>>
          viewModelConverterProvider;

      private Provider<HrmWorkoutDetailsView> hrmWorkoutDetailsViewProvider;

      private Provider<HrmWorkoutDetailsUseCase> hrmWorkoutDetailsUseCaseProvider;

      private Provider<HrmWorkoutDetailsPresenter> hrmWorkoutDetailsPresenterProvider;

      private MembersInjector<HrmWorkoutDetailsFragment> hrmWorkoutDetailsFragmentMembersInjector;

      private HrmWorkoutComponentImpl(HrmWorkoutModule hrmWorkoutModule) {
        this.hrmWorkoutModule = Preconditions.checkNotNull(hrmWorkoutModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.viewModelConverterProvider =
            HrmWorkoutModule_ViewModelConverterFactory.create(
                hrmWorkoutModule, DaggerTortevoComponent.this.provideContextProvider);

        this.hrmWorkoutDetailsViewProvider =
            HrmWorkoutModule_HrmWorkoutDetailsViewFactory.create(
                hrmWorkoutModule, viewModelConverterProvider);

        this.hrmWorkoutDetailsUseCaseProvider =
            HrmWorkoutModule_HrmWorkoutDetailsUseCaseFactory.create(
                hrmWorkoutModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider);

        this.hrmWorkoutDetailsPresenterProvider =
            HrmWorkoutDetailsPresenter_Factory.create(
                MembersInjectors.<HrmWorkoutDetailsPresenter>noOp(),
                hrmWorkoutDetailsUseCaseProvider);

        this.hrmWorkoutDetailsFragmentMembersInjector =
            HrmWorkoutDetailsFragment_MembersInjector.create(
                hrmWorkoutDetailsViewProvider, hrmWorkoutDetailsPresenterProvider);
      }

      @Override
      public void inject(HrmWorkoutDetailsFragment fragment) {
        hrmWorkoutDetailsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class RewardsHistoryComponentImpl implements RewardsHistoryComponent {
      private final RewardsHistoryListModule rewardsHistoryListModule;

      private Provider<Integer> provideViewLayoutResourceProvider;

      private Provider<IRewardsHistoryNavigation> provideRewardsHistoryNavigationProvider;

      private MembersInjector<RewardsHistoryListPresenter>
          rewardsHistoryListPresenterMembersInjector;

      private Provider<RewardsHistoryUseCase.Arguments> provideHistoryUseCaseArgumentsProvider;

      private Provider<LoadingMonitor> provideLoadingMonitorProvider;

      private Provider<RewardsHistoryUseCase> rewardsHistoryUseCaseProvider;

      private Provider<IRewardsHistoryUseCase<List<RewardHistoryItem>>>
          provideLoadDataUseCaseProvider;

      private Provider<ListScrollAnalyticsHelper> provideListAnalyticsHelperProvider;

      private Provider<RewardsHistoryListPresenter> rewardsHistoryListPresenterProvider;

      private Provider<RewardsHistoryExpandableAdapter>
          provideRewardsHistoryExpandableAdapterProvider;

      private Provider<RecyclerView.Adapter> provideRewardsHistoryBaseSingleTypeAdapterProvider;

      private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

      private Provider<RewardsHistoryListView> rewardsHistoryListViewProvider;

      private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

      private RewardsHistoryComponentImpl(RewardsHistoryListModule rewardsHistoryListModule) {
        this.rewardsHistoryListModule = Preconditions.checkNotNull(rewardsHistoryListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideViewLayoutResourceProvider =
            RewardsHistoryListModule_ProvideViewLayoutResourceFactory.create(
                rewardsHistoryListModule);

        this.provideRewardsHistoryNavigationProvider =
            RewardsHistoryListModule_ProvideRewardsHistoryNavigationFactory.create(
                rewardsHistoryListModule);

        this.rewardsHistoryListPresenterMembersInjector =
            RewardsHistoryListPresenter_MembersInjector.create(
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideRewardsHistoryNavigationProvider);

        this.provideHistoryUseCaseArgumentsProvider =
            RewardsHistoryListModule_ProvideHistoryUseCaseArgumentsFactory.create(
                rewardsHistoryListModule);

        this.provideLoadingMonitorProvider =
            DoubleCheck.provider(
                RewardsHistoryListModule_ProvideLoadingMonitorFactory.create(
                    rewardsHistoryListModule, DaggerTortevoComponent.this.provideContextProvider));

        this.rewardsHistoryUseCaseProvider =
            RewardsHistoryUseCase_Factory.create(
                MembersInjectors.<RewardsHistoryUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                provideHistoryUseCaseArgumentsProvider,
                provideLoadingMonitorProvider,
                DaggerTortevoComponent.this.provideRewardHistoryIntervalDAOProvider);

        this.provideLoadDataUseCaseProvider =
            RewardsHistoryListModule_ProvideLoadDataUseCaseFactory.create(
                rewardsHistoryListModule, rewardsHistoryUseCaseProvider);

        this.provideListAnalyticsHelperProvider =
            DoubleCheck.provider(
                RewardsHistoryListModule_ProvideListAnalyticsHelperFactory.create(
                    rewardsHistoryListModule));

        this.rewardsHistoryListPresenterProvider =
            DoubleCheck.provider(
                RewardsHistoryListPresenter_Factory.create(
                    rewardsHistoryListPresenterMembersInjector,
                    provideLoadDataUseCaseProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideRewardsHistoryNavigationProvider,
                    provideListAnalyticsHelperProvider,
                    provideLoadingMonitorProvider));

        this.provideRewardsHistoryExpandableAdapterProvider =
            DoubleCheck.provider(
                RewardsHistoryListModule_ProvideRewardsHistoryExpandableAdapterFactory.create(
                    rewardsHistoryListModule, rewardsHistoryListPresenterProvider));

        this.provideRewardsHistoryBaseSingleTypeAdapterProvider =
            RewardsHistoryListModule_ProvideRewardsHistoryBaseSingleTypeAdapterFactory.create(
                rewardsHistoryListModule, provideRewardsHistoryExpandableAdapterProvider);

        this.provideLayoutManagerProvider =
            RewardsHistoryListModule_ProvideLayoutManagerFactory.create(
                rewardsHistoryListModule, DaggerTortevoComponent.this.provideContextProvider);

        this.rewardsHistoryListViewProvider =
            DoubleCheck.provider(
                RewardsHistoryListView_Factory.create(
                    MembersInjectors.<RewardsHistoryListView>noOp(),
                    provideViewLayoutResourceProvider,
                    provideRewardsHistoryBaseSingleTypeAdapterProvider,
                    provideListAnalyticsHelperProvider,
                    provideLayoutManagerProvider));

        this.rewardsHistoryFragmentMembersInjector =
            RewardsHistoryFragment_MembersInjector.create(
                rewardsHistoryListViewProvider,
                rewardsHistoryListPresenterProvider,
                provideRewardsHistoryExpandableAdapterProvider);
      }

      @Override
      public void inject(RewardsHistoryFragment fragment) {
        rewardsHistoryFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class RewardVoucherComponentImpl implements RewardVoucherComponent {
      private final RewardVouchersListModule rewardVouchersListModule;

      private Provider<RewardVouchersObservableUseCase> rewardVouchersObservableUseCaseProvider;

      private Provider<IRewardVouchersUseCase<List<RewardOrder>>> provideLoadDataUseCaseProvider;

      private Provider<IRewardVouchersNavigation> provideVouchersNavigationProvider;

      private Provider<ListScrollAnalyticsHelper> provideListAnalyticsHelperProvider;

      private Provider<INetworkInfo> provideNetworkInfoHelperProvider;

      private Provider<VoucherRewardsPresenter> voucherRewardsPresenterProvider;

      private Provider<RewardsHeaderViewModel> provideHeaderViewModelProvider;

      private Provider<VouchersListExpandableAdapter> provideVouchersListExpandableAdapterProvider;

      private Provider<RecyclerView.Adapter> provideVouchersBaseSingleTypeAdapterProvider;

      private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

      private Provider<RewardsListView> provideRewardsListViewProvider;

      private MembersInjector<RewardVouchersFragment> rewardVouchersFragmentMembersInjector;

      private RewardVoucherComponentImpl(RewardVouchersListModule rewardVouchersListModule) {
        this.rewardVouchersListModule = Preconditions.checkNotNull(rewardVouchersListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.rewardVouchersObservableUseCaseProvider =
            RewardVouchersObservableUseCase_Factory.create(
                MembersInjectors.<RewardVouchersObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.networkInfoProvider);

        this.provideLoadDataUseCaseProvider =
            RewardVouchersListModule_ProvideLoadDataUseCaseFactory.create(
                rewardVouchersListModule, rewardVouchersObservableUseCaseProvider);

        this.provideVouchersNavigationProvider =
            RewardVouchersListModule_ProvideVouchersNavigationFactory.create(
                rewardVouchersListModule);

        this.provideListAnalyticsHelperProvider =
            DoubleCheck.provider(
                RewardVouchersListModule_ProvideListAnalyticsHelperFactory.create(
                    rewardVouchersListModule));

        this.provideNetworkInfoHelperProvider =
            RewardVouchersListModule_ProvideNetworkInfoHelperFactory.create(
                rewardVouchersListModule, rewardVouchersObservableUseCaseProvider);

        this.voucherRewardsPresenterProvider =
            DoubleCheck.provider(
                VoucherRewardsPresenter_Factory.create(
                    MembersInjectors.<VoucherRewardsPresenter>noOp(),
                    provideLoadDataUseCaseProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideVouchersNavigationProvider,
                    provideListAnalyticsHelperProvider,
                    provideNetworkInfoHelperProvider));

        this.provideHeaderViewModelProvider =
            DoubleCheck.provider(
                RewardVouchersListModule_ProvideHeaderViewModelFactory.create(
                    rewardVouchersListModule));

        this.provideVouchersListExpandableAdapterProvider =
            DoubleCheck.provider(
                RewardVouchersListModule_ProvideVouchersListExpandableAdapterFactory.create(
                    rewardVouchersListModule,
                    voucherRewardsPresenterProvider,
                    provideHeaderViewModelProvider));

        this.provideVouchersBaseSingleTypeAdapterProvider =
            RewardVouchersListModule_ProvideVouchersBaseSingleTypeAdapterFactory.create(
                rewardVouchersListModule, provideVouchersListExpandableAdapterProvider);

        this.provideLayoutManagerProvider =
            RewardVouchersListModule_ProvideLayoutManagerFactory.create(
                rewardVouchersListModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideRewardsListViewProvider =
            RewardVouchersListModule_ProvideRewardsListViewFactory.create(
                rewardVouchersListModule,
                provideVouchersBaseSingleTypeAdapterProvider,
                provideListAnalyticsHelperProvider,
                provideLayoutManagerProvider);

        this.rewardVouchersFragmentMembersInjector =
            RewardVouchersFragment_MembersInjector.create(
                provideRewardsListViewProvider,
                voucherRewardsPresenterProvider,
                provideVouchersListExpandableAdapterProvider);
      }

      @Override
      public void inject(RewardVouchersFragment fragment) {
        rewardVouchersFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class EarnRuleComponentImpl implements EarnRuleComponent {
      private final EarnRulesListModule earnRulesListModule;

      private Provider<EarnRuleObservableUseCase> earnRuleObservableUseCaseProvider;

      private Provider<IEarnRuleUseCase<List<EarnRule>>> provideLoadDataUseCaseProvider;

      private Provider<IEarnRuleNavigation> provideEarnRuleNavigationProvider;

      private Provider<ListScrollAnalyticsHelper> provideListAnalyticsHelperProvider;

      private Provider<INetworkInfo> provideNetworkInfoHelperProvider;

      private Provider<ActivityResultUseCase<Void, Void>> provideOpenSettingsActivityResultProvider;

      private Provider<EarnRulesListPresenter> earnRulesListPresenterProvider;

      private Provider<RewardsHeaderViewModel> provideHeaderViewModelProvider;

      private Provider<EarnRulesExpandableAdapter> earnRulesExpandableAdapterProvider;

      private Provider<RecyclerView.Adapter> provideEarnRuleBaseSingleTypeAdapterProvider;

      private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

      private Provider<RewardsListView> provideEarnRuleListViewProvider;

      private Provider<ILocationPermissionStorage> provideLocationPermissionStorageProvider;

      private MembersInjector<EarnRulesFragment> earnRulesFragmentMembersInjector;

      private EarnRuleComponentImpl(EarnRulesListModule earnRulesListModule) {
        this.earnRulesListModule = Preconditions.checkNotNull(earnRulesListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.earnRuleObservableUseCaseProvider =
            EarnRuleObservableUseCase_Factory.create(
                MembersInjectors.<EarnRuleObservableUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider,
                DaggerTortevoComponent.this.networkInfoProvider);

        this.provideLoadDataUseCaseProvider =
            EarnRulesListModule_ProvideLoadDataUseCaseFactory.create(
                earnRulesListModule, earnRuleObservableUseCaseProvider);

        this.provideEarnRuleNavigationProvider =
            EarnRulesListModule_ProvideEarnRuleNavigationFactory.create(earnRulesListModule);

        this.provideListAnalyticsHelperProvider =
            DoubleCheck.provider(
                EarnRulesListModule_ProvideListAnalyticsHelperFactory.create(earnRulesListModule));

        this.provideNetworkInfoHelperProvider =
            EarnRulesListModule_ProvideNetworkInfoHelperFactory.create(
                earnRulesListModule, earnRuleObservableUseCaseProvider);

        this.provideOpenSettingsActivityResultProvider =
            EarnRulesListModule_ProvideOpenSettingsActivityResultFactory.create(
                earnRulesListModule,
                DaggerTortevoComponent.this.packageManagerExtensionProvider,
                DaggerTortevoComponent.this.provideRxActivityResultProvider,
                DaggerTortevoComponent.this.provideContextProvider);

        this.earnRulesListPresenterProvider =
            DoubleCheck.provider(
                EarnRulesListPresenter_Factory.create(
                    MembersInjectors.<EarnRulesListPresenter>noOp(),
                    provideLoadDataUseCaseProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideEarnRuleNavigationProvider,
                    provideListAnalyticsHelperProvider,
                    provideNetworkInfoHelperProvider,
                    FragmentComponentImpl.this.providePermissionUseCaseProvider,
                    provideOpenSettingsActivityResultProvider));

        this.provideHeaderViewModelProvider =
            DoubleCheck.provider(
                EarnRulesListModule_ProvideHeaderViewModelFactory.create(earnRulesListModule));

        this.earnRulesExpandableAdapterProvider =
            DoubleCheck.provider(
                EarnRulesExpandableAdapter_Factory.create(
                    MembersInjectors.<EarnRulesExpandableAdapter>noOp(),
                    DaggerTortevoComponent.this.provideContextProvider,
                    earnRulesListPresenterProvider,
                    provideHeaderViewModelProvider));

        this.provideEarnRuleBaseSingleTypeAdapterProvider =
            EarnRulesListModule_ProvideEarnRuleBaseSingleTypeAdapterFactory.create(
                earnRulesListModule, earnRulesExpandableAdapterProvider);

        this.provideLayoutManagerProvider =
            EarnRulesListModule_ProvideLayoutManagerFactory.create(
                earnRulesListModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideEarnRuleListViewProvider =
            EarnRulesListModule_ProvideEarnRuleListViewFactory.create(
                earnRulesListModule,
                provideEarnRuleBaseSingleTypeAdapterProvider,
                provideListAnalyticsHelperProvider,
                provideLayoutManagerProvider);

        this.provideLocationPermissionStorageProvider =
            EarnRulesListModule_ProvideLocationPermissionStorageFactory.create(
                earnRulesListModule, earnRulesExpandableAdapterProvider);

        this.earnRulesFragmentMembersInjector =
            EarnRulesFragment_MembersInjector.create(
                provideEarnRuleListViewProvider,
                earnRulesListPresenterProvider,
                earnRulesExpandableAdapterProvider,
                provideLocationPermissionStorageProvider);
      }

      @Override
      public void inject(EarnRulesFragment fragment) {
        earnRulesFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CountriesComponentImpl implements CountriesComponent {
      private final CountriesListModule countriesListModule;

      private Provider<ViewCreator<BaseDataView>> provideViewCreatorProvider;

      private Provider<CountriesUseCase> countriesUseCaseProvider;

      private Provider<ILoadCountriesUseCase<List<Country>>> provideLoadDataUseCaseProvider;

      private Provider<CountriesItemNavigation> provideCountriesItemNavigationProvider;

      private Provider<CountriesListPresenter> countriesListPresenterProvider;

      private Provider<BaseSingleTypeAdapter<Country>>
          provideCountriesBaseSingleTypeAdapterProvider;

      private Provider<CountriesListView> provideCountriesListViewProvider;

      private MembersInjector<CountriesListFragment> countriesListFragmentMembersInjector;

      private CountriesComponentImpl(CountriesListModule countriesListModule) {
        this.countriesListModule = Preconditions.checkNotNull(countriesListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideViewCreatorProvider =
            CountriesListModule_ProvideViewCreatorFactory.create(countriesListModule);

        this.countriesUseCaseProvider =
            CountriesUseCase_Factory.create(
                MembersInjectors.<CountriesUseCase>noOp(),
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideTasksExecutorProvider,
                FragmentComponentImpl.this.provideLoaderManagerProvider);

        this.provideLoadDataUseCaseProvider =
            CountriesListModule_ProvideLoadDataUseCaseFactory.create(
                countriesListModule, countriesUseCaseProvider);

        this.provideCountriesItemNavigationProvider =
            CountriesListModule_ProvideCountriesItemNavigationFactory.create(countriesListModule);

        this.countriesListPresenterProvider =
            CountriesListPresenter_Factory.create(
                MembersInjectors.<CountriesListPresenter>noOp(),
                provideLoadDataUseCaseProvider,
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideCountriesItemNavigationProvider);

        this.provideCountriesBaseSingleTypeAdapterProvider =
            CountriesListModule_ProvideCountriesBaseSingleTypeAdapterFactory.create(
                countriesListModule, provideViewCreatorProvider, countriesListPresenterProvider);

        this.provideCountriesListViewProvider =
            CountriesListModule_ProvideCountriesListViewFactory.create(
                countriesListModule, provideCountriesBaseSingleTypeAdapterProvider);

        this.countriesListFragmentMembersInjector =
            CountriesListFragment_MembersInjector.create(
                provideCountriesListViewProvider, countriesListPresenterProvider);
      }

      @Override
      public void inject(CountriesListFragment fragment) {
        countriesListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class LockedFeaturesComponentImpl implements LockedFeaturesComponent {
      private final LockedFeaturesModule lockedFeaturesModule;

      private Provider<LockedFeaturesViewModel> provideLockedFeaturesViewModelProvider;

      private Provider<BaseLockedFeaturesView> provideViewProvider;

      private Provider<ILockedFeaturesNavigation> provideLockedFeaturesNavigationProvider;

      private Provider<ExecutableObservableUseCase<Void, UserCredentials>>
          provideReloginUseCaseProvider;

      private Provider<LockedFeaturesPresenter> lockedFeaturesPresenterProvider;

      private MembersInjector<LockedFeaturesFragment> lockedFeaturesFragmentMembersInjector;

      private LockedFeaturesComponentImpl(LockedFeaturesModule lockedFeaturesModule) {
        this.lockedFeaturesModule = Preconditions.checkNotNull(lockedFeaturesModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLockedFeaturesViewModelProvider =
            LockedFeaturesModule_ProvideLockedFeaturesViewModelFactory.create(
                lockedFeaturesModule,
                DaggerTortevoComponent.this.provideContextProvider,
                DaggerTortevoComponent.this.provideUserCredentialsProvider);

        this.provideViewProvider =
            LockedFeaturesModule_ProvideViewFactory.create(
                lockedFeaturesModule,
                DaggerTortevoComponent.this.provideUserCredentialsProvider,
                DaggerTortevoComponent.this.configDAOProvider,
                provideLockedFeaturesViewModelProvider);

        this.provideLockedFeaturesNavigationProvider =
            LockedFeaturesModule_ProvideLockedFeaturesNavigationFactory.create(
                lockedFeaturesModule);

        this.provideReloginUseCaseProvider =
            LockedFeaturesModule_ProvideReloginUseCaseFactory.create(
                lockedFeaturesModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.lockedFeaturesPresenterProvider =
            LockedFeaturesPresenter_Factory.create(
                MembersInjectors.<LockedFeaturesPresenter>noOp(),
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                provideLockedFeaturesNavigationProvider,
                provideReloginUseCaseProvider,
                DaggerTortevoComponent.this.provideAppInfoUseCaseProvider);

        this.lockedFeaturesFragmentMembersInjector =
            LockedFeaturesFragment_MembersInjector.create(
                provideViewProvider, lockedFeaturesPresenterProvider);
      }

      @Override
      public void inject(LockedFeaturesFragment fragment) {
        lockedFeaturesFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class Dashboard2ContentTabbedComponentImpl
        implements Dashboard2ContentTabbedComponent {
      private final Dashboard2ContentTabbedModule dashboard2ContentTabbedModule;

      private Provider<Integer> provideLayoutProvider;

      private Provider<TabbedViewModel> viewModelProvider;

      private Provider<Dashboard2ContentTabbedView> dashboard2ContentTabbedViewProvider;

      private Provider<BaseView> baseViewProvider;

      private Provider<AnalyticsEvent[]> analyticsEventsProvider;

      private Provider<BaseTabbedPresenter<Dashboard2ContentTabbedView>>
          baseTabbedPresenterProvider;

      private Provider<BasePresenter> basePresenterProvider;

      private MembersInjector<Dashboard2ContentTabsFragment>
          dashboard2ContentTabsFragmentMembersInjector;

      private Dashboard2ContentTabbedComponentImpl() {
        this.dashboard2ContentTabbedModule = new Dashboard2ContentTabbedModule();
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLayoutProvider =
            Dashboard2ContentTabbedModule_ProvideLayoutFactory.create(
                dashboard2ContentTabbedModule);

        this.viewModelProvider =
            Dashboard2ContentTabbedModule_ViewModelFactory.create(
                dashboard2ContentTabbedModule,
                FragmentComponentImpl.this.provideFragmentManagerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                DaggerTortevoComponent.this.provideContextProvider);

        this.dashboard2ContentTabbedViewProvider =
            Dashboard2ContentTabbedView_Factory.create(
                MembersInjectors.<Dashboard2ContentTabbedView>noOp(),
                provideLayoutProvider,
                viewModelProvider);

        this.baseViewProvider =
            Dashboard2ContentTabbedModule_BaseViewFactory.create(
                dashboard2ContentTabbedModule, dashboard2ContentTabbedViewProvider);

        this.analyticsEventsProvider =
            Dashboard2ContentTabbedModule_AnalyticsEventsFactory.create(
                dashboard2ContentTabbedModule);

        this.baseTabbedPresenterProvider =
            BaseTabbedPresenter_Factory.create(
                MembersInjectors.<BaseTabbedPresenter<Dashboard2ContentTabbedView>>noOp(),
                DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                analyticsEventsProvider);

        this.basePresenterProvider =
            Dashboard2ContentTabbedModule_BasePresenterFactory.create(
                dashboard2ContentTabbedModule, baseTabbedPresenterProvider);

        this.dashboard2ContentTabsFragmentMembersInjector =
            Dashboard2ContentTabsFragment_MembersInjector.create(
                baseViewProvider, basePresenterProvider);
      }

      @Override
      public void inject(Dashboard2ContentTabsFragment fragment) {
        dashboard2ContentTabsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class Dashboard2ContentComponentImpl implements Dashboard2ContentComponent {
      private final Dashboard2ContentModule dashboard2ContentModule;

      private Provider<IDashboardTileActionsListener> dashboard2TileActionsListenerProvider;

      private Provider<Dashboard2ItemViewBinder> dashboard2ItemViewBinderProvider;

      private Provider<StatsDashboard2ItemViewBinder> statsDashboard2ItemViewBinderProvider;

      private Provider<IItemHeightProvider> provideItemHeightProvider;

      private Provider<Dashboard2ContentAdapter> provideAdapterProvider;

      private Provider<RecyclerView.ItemDecoration> provideItemDecorationProvider;

      private Provider<Dashboard2ContentView> provideDashboardContentViewProvider;

      private Provider<Dashboard2ContentPresenter> dashboard2ContentPresenterProvider;

      private Provider<IDataAdapter<List<FeatureWithStats>>> dataAdapterProvider;

      private MembersInjector<Dashboard2ContentListFragment>
          dashboard2ContentListFragmentMembersInjector;

      private Dashboard2ContentComponentImpl(Dashboard2ContentModule dashboard2ContentModule) {
        this.dashboard2ContentModule = Preconditions.checkNotNull(dashboard2ContentModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.dashboard2TileActionsListenerProvider =
            Dashboard2ContentModule_Dashboard2TileActionsListenerFactory.create(
                dashboard2ContentModule);

        this.dashboard2ItemViewBinderProvider =
            Dashboard2ItemViewBinder_Factory.create(
                FragmentComponentImpl.this.provideViewContextProvider,
                dashboard2TileActionsListenerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                DaggerTortevoComponent.this.statsRendererFactoryProvider);

        this.statsDashboard2ItemViewBinderProvider =
            StatsDashboard2ItemViewBinder_Factory.create(
                MembersInjectors.<StatsDashboard2ItemViewBinder>noOp(),
                FragmentComponentImpl.this.provideViewContextProvider,
                dashboard2TileActionsListenerProvider,
                DaggerTortevoComponent.this.provideStaticConfigProvider,
                DaggerTortevoComponent.this.statsRendererFactoryProvider);

        this.provideItemHeightProvider =
            Dashboard2ContentModule_ProvideItemHeightProviderFactory.create(
                dashboard2ContentModule);

        this.provideAdapterProvider =
            DoubleCheck.provider(
                Dashboard2ContentModule_ProvideAdapterFactory.create(
                    dashboard2ContentModule,
                    dashboard2ItemViewBinderProvider,
                    statsDashboard2ItemViewBinderProvider,
                    provideItemHeightProvider));

        this.provideItemDecorationProvider =
            Dashboard2ContentModule_ProvideItemDecorationFactory.create(dashboard2ContentModule);

        this.provideDashboardContentViewProvider =
            Dashboard2ContentModule_ProvideDashboardContentViewFactory.create(
                dashboard2ContentModule,
                DaggerTortevoComponent.this.provideContextProvider,
                provideAdapterProvider,
                provideItemDecorationProvider);

        this.dashboard2ContentPresenterProvider =
            Dashboard2ContentPresenter_Factory.create(
                MembersInjectors.<Dashboard2ContentPresenter>noOp());

        this.dataAdapterProvider =
            Dashboard2ContentModule_DataAdapterFactory.create(
                dashboard2ContentModule, provideAdapterProvider);

        this.dashboard2ContentListFragmentMembersInjector =
            Dashboard2ContentListFragment_MembersInjector.create(
                provideDashboardContentViewProvider,
                dashboard2ContentPresenterProvider,
                dataAdapterProvider);
      }

      @Override
      public void inject(Dashboard2ContentListFragment fragment) {
        dashboard2ContentListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ShareLinkComponentImpl implements ShareLinkComponent {
      private final ShareLinkModule shareLinkModule;

      private Provider<Integer> provideLayoutResourceProvider;

      private Provider<ShareLinkView> shareLinkViewProvider;

      private Provider<IDataAdapter<ReferralDynamicMessages>> provideDynamicMessagesAdapterProvider;

      private Provider<Integer> provideTwitterRequestCodeProvider;

      private Provider<ShareLinkUseCase> shareLinkUseCaseProvider;

      private Provider<IShareLinkUseCase> provideLoadDataUseCaseProvider;

      private Provider<IShareLinkNavigation> provideShareLinkNavigationProvider;

      private Provider<IFacebookUseCase> provideFacebookUseCaseProvider;

      private Provider<ExecutableObservableUseCase<Void, Void>>
          provideSocialShareNotifierUseCaseProvider;

      private Provider<ShareLinkPresenter> shareLinkPresenterProvider;

      private Provider<ITwitterUseCase> provideTwitterUseCaseProvider;

      private MembersInjector<ShareLinkFragment> shareLinkFragmentMembersInjector;

      private ShareLinkComponentImpl(ShareLinkModule shareLinkModule) {
        this.shareLinkModule = Preconditions.checkNotNull(shareLinkModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLayoutResourceProvider =
            ShareLinkModule_ProvideLayoutResourceFactory.create(shareLinkModule);

        this.shareLinkViewProvider =
            DoubleCheck.provider(
                ShareLinkView_Factory.create(
                    MembersInjectors.<ShareLinkView>noOp(), provideLayoutResourceProvider));

        this.provideDynamicMessagesAdapterProvider =
            ShareLinkModule_ProvideDynamicMessagesAdapterFactory.create(shareLinkModule);

        this.provideTwitterRequestCodeProvider =
            ShareLinkModule_ProvideTwitterRequestCodeFactory.create(shareLinkModule);

        this.shareLinkUseCaseProvider =
            DoubleCheck.provider(
                ShareLinkUseCase_Factory.create(
                    FragmentComponentImpl.this.fragmentProvider,
                    DaggerTortevoComponent.this.provideContextProvider,
                    provideDynamicMessagesAdapterProvider,
                    DaggerTortevoComponent.this.providePackageManagerExtensionProvider,
                    provideTwitterRequestCodeProvider));

        this.provideLoadDataUseCaseProvider =
            DoubleCheck.provider(
                ShareLinkModule_ProvideLoadDataUseCaseFactory.create(
                    shareLinkModule, shareLinkUseCaseProvider));

        this.provideShareLinkNavigationProvider =
            ShareLinkModule_ProvideShareLinkNavigationFactory.create(shareLinkModule);

        this.provideFacebookUseCaseProvider =
            DoubleCheck.provider(
                ShareLinkModule_ProvideFacebookUseCaseFactory.create(
                    shareLinkModule,
                    FragmentComponentImpl.this.provideActivityProvider,
                    FragmentComponentImpl.this.fragmentProvider,
                    DaggerTortevoComponent.this.provideFacebookApiProvider,
                    DaggerTortevoComponent.this.networkInfoProvider));

        this.provideSocialShareNotifierUseCaseProvider =
            ShareLinkModule_ProvideSocialShareNotifierUseCaseFactory.create(
                shareLinkModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.shareLinkPresenterProvider =
            DoubleCheck.provider(
                ShareLinkPresenter_Factory.create(
                    MembersInjectors.<ShareLinkPresenter>noOp(),
                    provideLoadDataUseCaseProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideShareLinkNavigationProvider,
                    provideFacebookUseCaseProvider,
                    provideSocialShareNotifierUseCaseProvider,
                    DaggerTortevoComponent.this.systemUtilsProvider2));

        this.provideTwitterUseCaseProvider =
            DoubleCheck.provider(
                ShareLinkModule_ProvideTwitterUseCaseFactory.create(
                    shareLinkModule,
                    FragmentComponentImpl.this.provideActivityProvider,
                    DaggerTortevoComponent.this.provideTwitterApiProvider,
                    DaggerTortevoComponent.this.networkInfoProvider));

        this.shareLinkFragmentMembersInjector =
            ShareLinkFragment_MembersInjector.create(
                shareLinkViewProvider,
                shareLinkPresenterProvider,
                provideTwitterUseCaseProvider,
                provideFacebookUseCaseProvider);
      }

      @Override
      public void inject(ShareLinkFragment fragment) {
        shareLinkFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ContactsListComponentImpl implements ContactsListComponent {
      private final ContactsListModule contactsListModule;

      private Provider<IContactsListUseCase<List<Contact>>> provideLoadDataUseCaseProvider;

      private Provider<ReferFriendsUseCase> provideReferFriendsUseCaseProvider;

      private Provider<IDataAdapter<ReferralDynamicMessages>> provideDynamicMessagesAdapterProvider;

      private Provider<IAppBar> provideAppBarHelperProvider;

      private Provider<FieldValidator> providePhoneNumberValidatorProvider;

      private Provider<FieldValidator> provideEmailValidatorProvider;

      private Provider<ContactsListPresenter> contactsListPresenterProvider;

      private Provider<ContactsRecyclerAdapter> contactsRecyclerAdapterProvider;

      private Provider<RecyclerView.Adapter> provideContactsExpandableRecyclerAdapterProvider;

      private Provider<IContactStateManager> provideContactStateManagerProvider;

      private Provider<RecyclerView.LayoutManager> provideRecyclerViewLayoutManagerProvider;

      private Provider<ContactsListView> contactsListViewProvider;

      private MembersInjector<ContactsListFragment> contactsListFragmentMembersInjector;

      private ContactsListComponentImpl(ContactsListModule contactsListModule) {
        this.contactsListModule = Preconditions.checkNotNull(contactsListModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideLoadDataUseCaseProvider =
            DoubleCheck.provider(
                ContactsListModule_ProvideLoadDataUseCaseFactory.create(
                    contactsListModule,
                    FragmentComponentImpl.this.fragmentProvider,
                    FragmentComponentImpl.this.provideLoaderManagerProvider,
                    DaggerTortevoComponent.this.packageManagerExtensionProvider,
                    DaggerTortevoComponent.this.provideContentResolverProvider));

        this.provideReferFriendsUseCaseProvider =
            ContactsListModule_ProvideReferFriendsUseCaseFactory.create(
                contactsListModule, DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.provideDynamicMessagesAdapterProvider =
            ContactsListModule_ProvideDynamicMessagesAdapterFactory.create(contactsListModule);

        this.provideAppBarHelperProvider =
            ContactsListModule_ProvideAppBarHelperFactory.create(contactsListModule);

        this.providePhoneNumberValidatorProvider =
            ContactsListModule_ProvidePhoneNumberValidatorFactory.create(
                contactsListModule, DaggerTortevoComponent.this.provideContextProvider);

        this.provideEmailValidatorProvider =
            ContactsListModule_ProvideEmailValidatorFactory.create(contactsListModule);

        this.contactsListPresenterProvider =
            DoubleCheck.provider(
                ContactsListPresenter_Factory.create(
                    MembersInjectors.<ContactsListPresenter>noOp(),
                    provideLoadDataUseCaseProvider,
                    DaggerTortevoComponent.this.provideAnalyticsTrackerProvider,
                    provideReferFriendsUseCaseProvider,
                    provideDynamicMessagesAdapterProvider,
                    FragmentComponentImpl.this.contactsProvider,
                    provideAppBarHelperProvider,
                    providePhoneNumberValidatorProvider,
                    provideEmailValidatorProvider,
                    ContactsTypeConverter_Factory.create()));

        this.contactsRecyclerAdapterProvider =
            DoubleCheck.provider(
                ContactsRecyclerAdapter_Factory.create(
                    MembersInjectors.<ContactsRecyclerAdapter>noOp(),
                    contactsListPresenterProvider));

        this.provideContactsExpandableRecyclerAdapterProvider =
            DoubleCheck.provider(
                ContactsListModule_ProvideContactsExpandableRecyclerAdapterFactory.create(
                    contactsListModule, contactsRecyclerAdapterProvider));

        this.provideContactStateManagerProvider =
            ContactsListModule_ProvideContactStateManagerFactory.create(
                contactsListModule, contactsRecyclerAdapterProvider);

        this.provideRecyclerViewLayoutManagerProvider =
            DoubleCheck.provider(
                ContactsListModule_ProvideRecyclerViewLayoutManagerFactory.create(
                    contactsListModule, DaggerTortevoComponent.this.provideContextProvider));

        this.contactsListViewProvider =
            DoubleCheck.provider(
                ContactsListView_Factory.create(
                    MembersInjectors.<ContactsListView>noOp(),
                    provideContactsExpandableRecyclerAdapterProvider,
                    provideContactStateManagerProvider,
                    provideRecyclerViewLayoutManagerProvider));

        this.contactsListFragmentMembersInjector =
            ContactsListFragment_MembersInjector.create(
                contactsListViewProvider,
                contactsListPresenterProvider,
                contactsRecyclerAdapterProvider,
                provideContactStateManagerProvider);
      }

      @Override
      public void inject(ContactsListFragment fragment) {
        contactsListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class GuestPassExpiredComponentImpl implements GuestPassExpiredComponent {
      private final GuestPassExpiredModule guestPassExpiredModule;

      private Provider<DataBindingView> provideViewProvider;

      private Provider<IGuestPassExpiredNavigation> provideNavigationProvider;

      private Provider<GuestPassExpiredUseCase> guestPassExpiredUseCaseProvider;

      private Provider<IGuestPassExpiredUseCase> provideUseCaseProvider;

      private Provider<ExecutableObservableUseCase<Void, UserCredentials>>
          provideReloginUseCaseProvider;

      private Provider<GuestPassExpiredPresenter> guestPassExpiredPresenterProvider;

      private MembersInjector<GuestPassExpiredFragment> guestPassExpiredFragmentMembersInjector;

      private GuestPassExpiredComponentImpl(GuestPassExpiredModule guestPassExpiredModule) {
        this.guestPassExpiredModule = Preconditions.checkNotNull(guestPassExpiredModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideViewProvider =
            GuestPassExpiredModule_ProvideViewFactory.create(
                guestPassExpiredModule, DaggerTortevoComponent.this.configDAOProvider);

        this.provideNavigationProvider =
            GuestPassExpiredModule_ProvideNavigationFactory.create(guestPassExpiredModule);

        this.guestPassExpiredUseCaseProvider =
            GuestPassExpiredUseCase_Factory.create(
                DaggerTortevoComponent.this.provideUserCredentialsProvider);

        this.provideUseCaseProvider =
            GuestPassExpiredModule_ProvideUseCaseFactory.create(
                guestPassExpiredModule, guestPassExpiredUseCaseProvider);

        this.provideReloginUseCaseProvider =
            GuestPassExpiredModule_ProvideReloginUseCaseFactory.create(
                guestPassExpiredModule,
                DaggerTortevoComponent.this.provideTasksExecutorNewProvider);

        this.guestPassExpiredPresenterProvider =
            GuestPassExpiredPresenter_Factory.create(
                MembersInjectors.<GuestPassExpiredPresenter>noOp(),
                provideNavigationProvider,
                provideUseCaseProvider,
                provideReloginUseCaseProvider);

        this.guestPassExpiredFragmentMembersInjector =
            GuestPassExpiredFragment_MembersInjector.create(
                provideViewProvider, guestPassExpiredPresenterProvider);
      }

      @Override
      public void inject(GuestPassExpiredFragment fragment) {
        guestPassExpiredFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  private final class TestComponentImpl implements TestComponent {
    private TestComponentImpl() {}

    @Override
    public Preference<ManualBarcode> manualBarcodeStorage() {
      return DaggerTortevoComponent.this.manualBarcodeStorageProvider.get();
    }

    @Override
    public Preference<BarcodePreservationConfig> barcodePreservationConfigStorage() {
      return DaggerTortevoComponent.this.barcodePreservationConfigStorageProvider.get();
    }

    @Override
    public NotificationsDAO notificationsDao() {
      return DaggerTortevoComponent.this.notificationsDAODAOProvider.get();
    }
  }
}
