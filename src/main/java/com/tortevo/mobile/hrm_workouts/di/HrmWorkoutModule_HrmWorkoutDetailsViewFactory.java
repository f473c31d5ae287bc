/*
 * Builds an HrmWorkoutDetailsView on demand through HrmWorkoutModule.hrmWorkoutDetailsView. The
 * converter it needs is fetched from its provider on each get call.
 */
package com.tortevo.mobile.hrm_workouts.di;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsViewModel;
import com.tortevo.mobile.workouts.model.Details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HrmWorkoutModule_HrmWorkoutDetailsViewFactory
    implements Factory<HrmWorkoutDetailsView> {
  private final HrmWorkoutModule module;

  /**
   * Supplies the Details-to-view-model converter that the view is built with.
   */
  private final Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>>
      viewModelConverterProvider;

  public HrmWorkoutModule_HrmWorkoutDetailsViewFactory(
      HrmWorkoutModule module,
      Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>> viewModelConverterProvider) {
    assert module != null;
    this.module = module;
    assert viewModelConverterProvider != null;
    this.viewModelConverterProvider = viewModelConverterProvider;
  }

  @Override
  public HrmWorkoutDetailsView get() {
    // No caching happens here: each get asks for a converter and builds a new view. A null from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.hrmWorkoutDetailsView(viewModelConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that only forwards to the constructor.
   */
  public static Factory<HrmWorkoutDetailsView> create(
      HrmWorkoutModule module,
      Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>> viewModelConverterProvider) {
    return new HrmWorkoutModule_HrmWorkoutDetailsViewFactory(module, viewModelConverterProvider);
  }
}
