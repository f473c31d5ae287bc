/*
 * Builds the Details-to-HrmWorkoutDetailsViewModel converter on demand through
 * HrmWorkoutModule.viewModelConverter, passing a context taken from its provider.
 */
package com.tortevo.mobile.hrm_workouts.di;

import android.content.Context;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsViewModel;
import com.tortevo.mobile.workouts.model.Details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HrmWorkoutModule_ViewModelConverterFactory
    implements Factory<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>> {
  private final HrmWorkoutModule module;

  /**
   * Source of the Context the module hands to the converter.
   */
  private final Provider<Context> contextProvider;

  public HrmWorkoutModule_ViewModelConverterFactory(
      HrmWorkoutModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelConverter<Details, HrmWorkoutDetailsViewModel> get() {
    // Each call produces a new converter from the current context. A null result is rejected with
    // a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.viewModelConverter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>> create(
      HrmWorkoutModule module, Provider<Context> contextProvider) {
    return new HrmWorkoutModule_ViewModelConverterFactory(module, contextProvider);
  }
}
