/*
 * Dagger factory for the standard multi-service tracker. It holds a provider for each module
 * argument. On each `get()`, it resolves the credentials, company DAO and analytics utils at once,
 * but hands the Google and Segment providers to the module unresolved, so the module decides
 * whether those trackers are created. The module's result is checked for null before being
 * returned.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.analytics.segment_io.SegmentIOAnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_MultiServiceAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;
  /**
   * Its value may be null. The module accepts null credentials and then skips the custom
   * dimensions.
   */
  private final Provider<UserCredentials> credentialsProvider;
  private final Provider<CompanyStorageDAO> companyDAOProvider;
  /**
   * Kept as a provider and passed through as one, so no Google tracker is built when the module
   * leaves it out.
   */
  private final Provider<GoogleAnalyticsTracker> googleTrackerProvider;
  private final Provider<SegmentIOAnalyticsTracker> segmentTrackerProvider;
  private final Provider<IAnalyticsUtils> analyticsUtilsProvider;

  public AnalyticsModule_MultiServiceAnalyticsTrackerFactory(AnalyticsModule module, Provider<UserCredentials> credentialsProvider, Provider<CompanyStorageDAO> companyDAOProvider, Provider<GoogleAnalyticsTracker> googleTrackerProvider, Provider<SegmentIOAnalyticsTracker> segmentTrackerProvider, Provider<IAnalyticsUtils> analyticsUtilsProvider) {  
    // These asserts run only when assertions are enabled. Otherwise, a null provider fails at
    // `get()`.
    assert module != null;
    this.module = module;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert companyDAOProvider != null;
    this.companyDAOProvider = companyDAOProvider;
    assert googleTrackerProvider != null;
    this.googleTrackerProvider = googleTrackerProvider;
    assert segmentTrackerProvider != null;
    this.segmentTrackerProvider = segmentTrackerProvider;
    assert analyticsUtilsProvider != null;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public AnalyticsTracker get() {  
    // The arguments follow the module method's parameter order. The two tracker providers are
    // passed as-is, not as `get()` results.
    return Preconditions.checkNotNull(
        module.multiServiceAnalyticsTracker(credentialsProvider.get(), companyDAOProvider.get(), googleTrackerProvider, segmentTrackerProvider, analyticsUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the same six dependencies in a new factory.
   */
  public static Factory<AnalyticsTracker> create(AnalyticsModule module, Provider<UserCredentials> credentialsProvider, Provider<CompanyStorageDAO> companyDAOProvider, Provider<GoogleAnalyticsTracker> googleTrackerProvider, Provider<SegmentIOAnalyticsTracker> segmentTrackerProvider, Provider<IAnalyticsUtils> analyticsUtilsProvider) {  
    return new AnalyticsModule_MultiServiceAnalyticsTrackerFactory(module, credentialsProvider, companyDAOProvider, googleTrackerProvider, segmentTrackerProvider, analyticsUtilsProvider);
  }
}
