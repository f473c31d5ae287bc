/*
 * Dagger MembersInjector that fills the @Inject fields of CheckinBarcodeFragment from twelve
 * providers supplied at construction. The constructor or create stores one Provider per injected
 * field. injectMembers then resolves each provider and writes the result straight into the
 * fragment's package-visible fields. The static inject methods set a single field from a given
 * provider, independently of injectMembers. The fragment's analytics field is not among the
 * twelve, so it is never set here.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckinBarcodeFragment_MembersInjector implements MembersInjector<CheckinBarcodeFragment> {
  private final Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider;

  private final Provider<IClubCheckinUseCase> checkinUsecaseProvider;

  private final Provider<IBarcodeUseCase> barcodeUseCaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider;

  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private final Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider;

  /**
   * The fragment field is itself a Provider<UserCredentials>, so this one is handed over
   * unresolved rather than called.
   */
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Every argument must be non-null. The assert checks only fire when the JVM runs with assertions
   * enabled, so otherwise a null provider is stored and fails later, at injection time.
   */
  public CheckinBarcodeFragment_MembersInjector(Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider, Provider<IClubCheckinUseCase> checkinUsecaseProvider, Provider<IBarcodeUseCase> barcodeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider, Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider, Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider, Provider<UserCredentials> credentialsProvider, Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider, Provider<ISystemUtils> systemUtilsProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
    assert checkinFeaturesUsecaseProvider != null;
    this.checkinFeaturesUsecaseProvider = checkinFeaturesUsecaseProvider;
    assert checkinUsecaseProvider != null;
    this.checkinUsecaseProvider = checkinUsecaseProvider;
    assert barcodeUseCaseProvider != null;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
    assert checkInDisplayedUseCaseProvider != null;
    this.checkInDisplayedUseCaseProvider = checkInDisplayedUseCaseProvider;
    assert rateClubVisitUseCaseProvider != null;
    this.rateClubVisitUseCaseProvider = rateClubVisitUseCaseProvider;
    assert displayingRulesUseCaseProvider != null;
    this.displayingRulesUseCaseProvider = displayingRulesUseCaseProvider;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert checkInDisplayPreferenceProvider != null;
    this.checkInDisplayPreferenceProvider = checkInDisplayPreferenceProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
  }

  /**
   * Static factory with the same parameters and effect as the constructor, returning the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<CheckinBarcodeFragment> create(Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider, Provider<IClubCheckinUseCase> checkinUsecaseProvider, Provider<IBarcodeUseCase> barcodeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider, Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider, Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider, Provider<UserCredentials> credentialsProvider, Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider, Provider<ISystemUtils> systemUtilsProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
      return new CheckinBarcodeFragment_MembersInjector(checkinFeaturesUsecaseProvider, checkinUsecaseProvider, barcodeUseCaseProvider, staticConfigProvider, eventBusManagerProvider, checkInDisplayedUseCaseProvider, rateClubVisitUseCaseProvider, displayingRulesUseCaseProvider, credentialsProvider, checkInDisplayPreferenceProvider, systemUtilsProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(CheckinBarcodeFragment instance) {
    // Rejects a null target explicitly with a NullPointerException whose message explains the
    // cause, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injectMembers call, in field declaration order.
    // Injecting the same fragment twice therefore calls every get again and overwrites the fields.
    instance.checkinFeaturesUsecase = checkinFeaturesUsecaseProvider.get();
    instance.checkinUsecase = checkinUsecaseProvider.get();
    instance.barcodeUseCase = barcodeUseCaseProvider.get();
    instance.staticConfig = staticConfigProvider.get();
    instance.eventBusManager = eventBusManagerProvider.get();
    instance.checkInDisplayedUseCase = checkInDisplayedUseCaseProvider.get();
    instance.rateClubVisitUseCase = rateClubVisitUseCaseProvider.get();
    instance.displayingRulesUseCase = displayingRulesUseCaseProvider.get();
    // The provider is stored rather than resolved, so trackCheckInPerformed reads the current
    // credentials each time it runs instead of a value fixed at injection.
    instance.credentialsProvider = credentialsProvider;
    instance.checkInDisplayPreference = checkInDisplayPreferenceProvider.get();
    instance.systemUtils = systemUtilsProvider.get();
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }

  /**
   * Sets only checkinFeaturesUsecase by calling the given provider once. injectMembers does not
   * use this method or the other single-field setters below.
   */
  public static void injectCheckinFeaturesUsecase(CheckinBarcodeFragment instance, Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider) {
    instance.checkinFeaturesUsecase = checkinFeaturesUsecaseProvider.get();
  }

  public static void injectCheckinUsecase(CheckinBarcodeFragment instance, Provider<IClubCheckinUseCase> checkinUsecaseProvider) {
    instance.checkinUsecase = checkinUsecaseProvider.get();
  }

  public static void injectBarcodeUseCase(CheckinBarcodeFragment instance, Provider<IBarcodeUseCase> barcodeUseCaseProvider) {
    instance.barcodeUseCase = barcodeUseCaseProvider.get();
  }

  public static void injectStaticConfig(CheckinBarcodeFragment instance, Provider<IStaticConfig> staticConfigProvider) {
    instance.staticConfig = staticConfigProvider.get();
  }

  public static void injectEventBusManager(CheckinBarcodeFragment instance, Provider<EventBusManager> eventBusManagerProvider) {
    instance.eventBusManager = eventBusManagerProvider.get();
  }

  public static void injectCheckInDisplayedUseCase(CheckinBarcodeFragment instance, Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider) {
    instance.checkInDisplayedUseCase = checkInDisplayedUseCaseProvider.get();
  }

  public static void injectRateClubVisitUseCase(CheckinBarcodeFragment instance, Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider) {
    instance.rateClubVisitUseCase = rateClubVisitUseCaseProvider.get();
  }

  public static void injectDisplayingRulesUseCase(CheckinBarcodeFragment instance, Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider) {
    instance.displayingRulesUseCase = displayingRulesUseCaseProvider.get();
  }

  /**
   * Unlike the other single-field setters, this stores the provider unchanged, matching the
   * fragment's Provider-typed field.
   */
  public static void injectCredentialsProvider(CheckinBarcodeFragment instance, Provider<UserCredentials> credentialsProvider) {
    instance.credentialsProvider = credentialsProvider;
  }

  public static void injectCheckInDisplayPreference(CheckinBarcodeFragment instance, Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider) {
    instance.checkInDisplayPreference = checkInDisplayPreferenceProvider.get();
  }

  public static void injectSystemUtils(CheckinBarcodeFragment instance, Provider<ISystemUtils> systemUtilsProvider) {
    instance.systemUtils = systemUtilsProvider.get();
  }

  /**
   * Sets apptimizeUseCase from the given provider, mirroring the last assignment in injectMembers.
   */
  public static void injectApptimizeUseCase(CheckinBarcodeFragment instance, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }
}
