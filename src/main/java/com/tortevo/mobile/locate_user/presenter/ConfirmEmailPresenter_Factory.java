package com.tortevo.mobile.locate_user.presenter;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.locate_user.navigation.BaseLocateNavigation;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConfirmEmailPresenter_Factory implements Factory<ConfirmEmailPresenter> {
  private final MembersInjector<ConfirmEmailPresenter> confirmEmailPresenterMembersInjector;

  private final Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;

  private final Provider<BaseLocateNavigation> navigationProvider;

  private final Provider<ConfirmEmailPresenter.Arguments> argumentsProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public ConfirmEmailPresenter_Factory(
      MembersInjector<ConfirmEmailPresenter> confirmEmailPresenterMembersInjector,
      Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<BaseLocateNavigation> navigationProvider,
      Provider<ConfirmEmailPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    assert confirmEmailPresenterMembersInjector != null;
    this.confirmEmailPresenterMembersInjector = confirmEmailPresenterMembersInjector;
    assert resetPasswordUseCaseProvider != null;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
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
  public ConfirmEmailPresenter get() {
    return MembersInjectors.injectMembers(
        confirmEmailPresenterMembersInjector,
        new ConfirmEmailPresenter(
            resetPasswordUseCaseProvider.get(),
            valuesFormValidatorProvider.get(),
            navigationProvider.get(),
            argumentsProvider.get(),
            eventBusManagerProvider.get()));
  }

  public static Factory<ConfirmEmailPresenter> create(
      MembersInjector<ConfirmEmailPresenter> confirmEmailPresenterMembersInjector,
      Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<BaseLocateNavigation> navigationProvider,
      Provider<ConfirmEmailPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new ConfirmEmailPresenter_Factory(
        confirmEmailPresenterMembersInjector,
        resetPasswordUseCaseProvider,
        valuesFormValidatorProvider,
        navigationProvider,
        argumentsProvider,
        eventBusManagerProvider);
  }
}
