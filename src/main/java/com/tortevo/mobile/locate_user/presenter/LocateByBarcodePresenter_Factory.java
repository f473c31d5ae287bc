package com.tortevo.mobile.locate_user.presenter;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.locate_user.navigation.LocateByBarcodeNavigation;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class LocateByBarcodePresenter_Factory implements Factory<LocateByBarcodePresenter> {
  private final MembersInjector<LocateByBarcodePresenter> locateByBarcodePresenterMembersInjector;

  private final Provider<ILocateUseCase> locateUseCaseProvider;

  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;

  private final Provider<LocateByBarcodeNavigation> navigationProvider;

  private final Provider<LocateByBarcodePresenter.Arguments> argumentsProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public LocateByBarcodePresenter_Factory(
      MembersInjector<LocateByBarcodePresenter> locateByBarcodePresenterMembersInjector,
      Provider<ILocateUseCase> locateUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<LocateByBarcodeNavigation> navigationProvider,
      Provider<LocateByBarcodePresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    assert locateByBarcodePresenterMembersInjector != null;
    this.locateByBarcodePresenterMembersInjector = locateByBarcodePresenterMembersInjector;
    assert locateUseCaseProvider != null;
    this.locateUseCaseProvider = locateUseCaseProvider;
    assert valuesFormValidatorProvider != null;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public LocateByBarcodePresenter get() {
    return MembersInjectors.injectMembers(
        locateByBarcodePresenterMembersInjector,
        new LocateByBarcodePresenter(
            locateUseCaseProvider.get(),
            valuesFormValidatorProvider.get(),
            navigationProvider.get(),
            argumentsProvider.get(),
            eventBusManagerProvider.get()));
  }

  public static Factory<LocateByBarcodePresenter> create(
      MembersInjector<LocateByBarcodePresenter> locateByBarcodePresenterMembersInjector,
      Provider<ILocateUseCase> locateUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<LocateByBarcodeNavigation> navigationProvider,
      Provider<LocateByBarcodePresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new LocateByBarcodePresenter_Factory(
        locateByBarcodePresenterMembersInjector,
        locateUseCaseProvider,
        valuesFormValidatorProvider,
        navigationProvider,
        argumentsProvider,
        eventBusManagerProvider);
  }
}
