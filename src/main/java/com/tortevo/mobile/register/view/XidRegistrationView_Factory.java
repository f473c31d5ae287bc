package com.tortevo.mobile.register.view;

import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class XidRegistrationView_Factory implements Factory<XidRegistrationView> {
  private final MembersInjector<XidRegistrationView> xidRegistrationViewMembersInjector;

  private final Provider<RegistrationViewModel> registrationViewModelProvider;

  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  public XidRegistrationView_Factory(
      MembersInjector<XidRegistrationView> xidRegistrationViewMembersInjector,
      Provider<RegistrationViewModel> registrationViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    assert xidRegistrationViewMembersInjector != null;
    this.xidRegistrationViewMembersInjector = xidRegistrationViewMembersInjector;
    assert registrationViewModelProvider != null;
    this.registrationViewModelProvider = registrationViewModelProvider;
    assert preformatInputPluginProvider != null;
    this.preformatInputPluginProvider = preformatInputPluginProvider;
    assert signUpErrorViewPluginProvider != null;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
  }

  @Override
  public XidRegistrationView get() {
    return MembersInjectors.injectMembers(
        xidRegistrationViewMembersInjector,
        new XidRegistrationView(
            registrationViewModelProvider.get(),
            preformatInputPluginProvider.get(),
            signUpErrorViewPluginProvider.get()));
  }

  public static Factory<XidRegistrationView> create(
      MembersInjector<XidRegistrationView> xidRegistrationViewMembersInjector,
      Provider<RegistrationViewModel> registrationViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider) {
    return new XidRegistrationView_Factory(
        xidRegistrationViewMembersInjector,
        registrationViewModelProvider,
        preformatInputPluginProvider,
        signUpErrorViewPluginProvider);
  }
}
