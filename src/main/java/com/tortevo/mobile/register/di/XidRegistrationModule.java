/*
 * Dagger module that wires the xid registration flow. It maps the concrete xid presenter, view and
 * use case onto the shared registration interfaces, fixes the flow type at 1, and builds the view
 * model and validators from a Context. A second presenter and view pair, EnterXidPresenter and
 * EnterXidView, is bound under the name firstScreen as a nullable binding. The navigation object
 * comes in through the constructor and is handed back unchanged.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.register.navigation.IEnterXidNavigation;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.EnterXidPresenter;
import com.tortevo.mobile.register.presenter.XidRegistrationPresenter;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;
import com.tortevo.mobile.register.view.EnterXidView;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.XidRegistrationView;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class XidRegistrationModule {

  /**
   * Set only by the constructor here; if it holds null, the factory for provideEnterXidNavigation
   * throws NullPointerException on get().
   */
  IEnterXidNavigation enterXidNavigation;

  public XidRegistrationModule(IEnterXidNavigation enterXidNavigation) {
    this.enterXidNavigation = enterXidNavigation;
  }

  @Provides
  IEnterXidNavigation provideEnterXidNavigation() {
    return enterXidNavigation;
  }

  @Provides
  int provideFlowType() {
    return 1;
  }

  @Provides
  BaseRegistrationPresenter provideRegistrationPresenter(
      XidRegistrationPresenter xidRegistrationPresenter) {
    return xidRegistrationPresenter;
  }

  @Provides
  RegistrationPageView provideRegistrationView(XidRegistrationView xidRegistrationView) {
    return xidRegistrationView;
  }

  @Provides
  @Nullable
  @Named("firstScreen")
  BaseRegistrationPresenter provideFirstVisitListPresenter(EnterXidPresenter enterXidPresenter) {
    return enterXidPresenter;
  }

  @Provides
  @Nullable
  @Named("firstScreen")
  RegistrationPageView provideFirstPageRegistrationView(EnterXidView enterXidView) {
    return enterXidView;
  }

  @Provides
  IRegistrationUseCase provideRegistrationUse(RegistrationUseCase registrationUseCase) {
    return registrationUseCase;
  }

  /**
   * Delegates to RegistrationViewModelBuilders with the Context and returns whatever build()
   * produces; the validators below follow the same pattern.
   */
  @Provides
  RegistrationViewModel provideRegistrationViewModel(Context context) {
    return RegistrationViewModelBuilders.registrationViewModelBuilder(context).build();
  }

  @Provides
  RegistrationValidators provideRegistrationValidators(Context context) {
    return RegistrationValidatorsBuilders.registrationValidatorsBuilder(context).build();
  }
}
