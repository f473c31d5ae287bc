/*
 * Injects the eight @Inject fields of ClubCheckinActivity from one javax.inject Provider per
 * field. create or the constructor stores the providers. injectMembers then calls get() on each
 * one and writes the result straight into the matching package-private field of the activity, so
 * every injection asks the providers again instead of reusing values held here. The static inject
 * methods do the same for one field at a time.
 */
package com.tortevo.mobile.chekin.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.IPackageManagerExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Immutable after construction, so one instance can inject any number of activities.
 */
public final class ClubCheckinActivity_MembersInjector implements MembersInjector<ClubCheckinActivity> {
  /**
   * The remaining provider fields each feed exactly one activity field of the same type.
   */
  private final Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider;

  private final Provider<IClubCheckinUseCase> checkinUsecaseProvider;

  private final Provider<IBarcodeUseCase> barcodeUseCaseProvider;

  private final Provider<IPackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Argument order must match the field order used by create; swapping two providers of different
   * types would not compile, but the order is also the documented order for callers.
   */
  public ClubCheckinActivity_MembersInjector(
      Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider,
      Provider<IClubCheckinUseCase> checkinUsecaseProvider,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails with a NullPointerException when injectMembers calls get() on it.
    assert checkinFeaturesUsecaseProvider != null;
    this.checkinFeaturesUsecaseProvider = checkinFeaturesUsecaseProvider;
    assert checkinUsecaseProvider != null;
    this.checkinUsecaseProvider = checkinUsecaseProvider;
    assert barcodeUseCaseProvider != null;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    assert permissionUseCaseProvider != null;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it adds no logic of its own.
   */
  public static MembersInjector<ClubCheckinActivity> create(
      Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider,
      Provider<IClubCheckinUseCase> checkinUsecaseProvider,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) { 
    return new ClubCheckinActivity_MembersInjector(
        checkinFeaturesUsecaseProvider,
        checkinUsecaseProvider,
        barcodeUseCaseProvider,
        packageManagerExtensionProvider,
        staticConfigProvider,
        featuresRepositoryProvider,
        permissionUseCaseProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(ClubCheckinActivity instance) {
    // Checked explicitly so a null activity fails with a clear message instead of an NPE on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a fresh object depends on the scope of the binding behind
    // each provider, not on this class.
    instance.checkinFeaturesUsecase = checkinFeaturesUsecaseProvider.get();
    instance.checkinUsecase = checkinUsecaseProvider.get();
    instance.barcodeUseCase = barcodeUseCaseProvider.get();
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
    instance.staticConfig = staticConfigProvider.get();
    instance.featuresRepository = featuresRepositoryProvider.get();
    // The activity declares this field with the @FineLocation qualifier, which is not visible
    // here. The caller of create has to pass the provider bound under that qualifier.
    instance.permissionUseCase = permissionUseCaseProvider.get();
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }

  /**
   * Each static helper sets one field from its provider without the null check that injectMembers
   * performs, so a null instance throws a plain NullPointerException.
   */
  public static void injectCheckinFeaturesUsecase(
      ClubCheckinActivity instance,
      Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider) {
    instance.checkinFeaturesUsecase = checkinFeaturesUsecaseProvider.get();
  }

  public static void injectCheckinUsecase(
      ClubCheckinActivity instance,
      Provider<IClubCheckinUseCase> checkinUsecaseProvider) {
    instance.checkinUsecase = checkinUsecaseProvider.get();
  }

  public static void injectBarcodeUseCase(
      ClubCheckinActivity instance,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider) {
    instance.barcodeUseCase = barcodeUseCaseProvider.get();
  }

  public static void injectPackageManagerExtension(
      ClubCheckinActivity instance,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider) {
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
  }

  public static void injectStaticConfig(
      ClubCheckinActivity instance,
      Provider<IStaticConfig> staticConfigProvider) {
    instance.staticConfig = staticConfigProvider.get();
  }

  public static void injectFeaturesRepository(
      ClubCheckinActivity instance,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    instance.featuresRepository = featuresRepositoryProvider.get();
  }

  public static void injectPermissionUseCase(
      ClubCheckinActivity instance,
      Provider<PermissionUseCase> permissionUseCaseProvider) {
    instance.permissionUseCase = permissionUseCaseProvider.get();
  }

  /**
   * Last of the single-field helpers; like the others it calls get() once per invocation.
   */
  public static void injectApptimizeUseCase(
      ClubCheckinActivity instance,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }
}
