/*
 * Turns a PdfScheduleClient from its provider into a PdfScheduleApi via
 * ApiModule.providePdfScheduleApi, and refuses to hand out null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleApi;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePdfScheduleApiFactory implements Factory<PdfScheduleApi> {
  private final ApiModule module;

  /**
   * Source of the client passed to the module. It is consulted on every get() rather than once at
   * construction.
   */
  private final Provider<PdfScheduleClient> clientProvider;

  public ApiModule_ProvidePdfScheduleApiFactory(
      ApiModule module, Provider<PdfScheduleClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public PdfScheduleApi get() {
    // A non-null result from the module is returned as is. Null triggers NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.providePdfScheduleApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory instance each time, typed as the Factory interface.
   */
  public static Factory<PdfScheduleApi> create(
      ApiModule module, Provider<PdfScheduleClient> clientProvider) {
    return new ApiModule_ProvidePdfScheduleApiFactory(module, clientProvider);
  }
}
