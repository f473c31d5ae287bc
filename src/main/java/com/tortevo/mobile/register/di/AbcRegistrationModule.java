/*
 * Wires the ABC registration flow for dependency injection. Most methods widen a concrete
 * presenter, view or use case to the interface or base type that callers ask for. Others return
 * the fixed flow type, return the navigation handed in at construction, or build the field view
 * model, validators and error-code plugin from a Context. Two bindings carry the "firstScreen"
 * qualifier and may yield null, so the first-page presenter and view can sit beside the
 * unqualified ones under the same base types. Each factory class in this package calls exactly one
 * of these methods on every get().
 */
package com.tortevo.mobile.register.di;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.presenter.AbcFirstPageRegistrationPresenter;
import com.tortevo.mobile.register.presenter.AbcRegistrationPresenter;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.register.view.AbcFirstPageRegistrationView;
import com.tortevo.mobile.register.view.AbcRegistrationView;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import javax.inject.Named;

public class AbcRegistrationModule {

	/**
	 * Whoever builds the module supplies this navigation, and nothing here checks it. A null only
	 * shows up when the navigation factory's non-null check runs on first request.
	 */
	IAbcRegistrationFirstScreenNavigation registrationFormFirstScreenNavigation;

	public AbcRegistrationModule(IAbcRegistrationFirstScreenNavigation registrationFormFirstScreenNavigation) {
		this.registrationFormFirstScreenNavigation = registrationFormFirstScreenNavigation;
	}

	// flow type id of the ABC registration
	int provideFlowType() {
		return 2;
	}

	/**
	 * Widens the ABC presenter, so anything asking for an unqualified BaseRegistrationPresenter
	 * receives this one.
	 */
	BaseRegistrationPresenter provideRegistrationPresenter(AbcRegistrationPresenter presenter) {
		return presenter;
	}

	RegistrationPageView provideRegistrationView(AbcRegistrationView view) {
		return view;
	}

	IAbcRegistrationFirstScreenNavigation provideRegistrationFormFirstScreenNavigation() {
		return registrationFormFirstScreenNavigation;
	}

	@Nullable
	@Named("firstScreen")
	BaseRegistrationPresenter provideFirstVisitListPresenter(AbcFirstPageRegistrationPresenter presenter) {
		return presenter;
	}

	/**
	 * Same pattern as the presenter above: qualified so it can coexist with the unqualified
	 * RegistrationPageView, and allowed to return null.
	 */
	@Nullable
	@Named("firstScreen")
	RegistrationPageView provideFirstPageRegistrationView(AbcFirstPageRegistrationView view) {
		return view;
	}

	IAbcRegistrationUseCase provideAbcRegistrationUseCase(AbcRegistrationUseCase abcRegistrationUseCase) {
		return abcRegistrationUseCase;
	}

	IClubMemberUseCase provideClubMemberUseCase(ClubMemberUseCase clubMemberUseCase) {
		return clubMemberUseCase;
	}

	IRegistrationUseCase provideRegistrationUse(RegistrationUseCase registrationUseCase) {
		return registrationUseCase;
	}

	/**
	 * The XID layout, wrapping the ABC XID input field model, is built first because the finished
	 * layout is passed into the registration builder. The ABC first-name and last-name models go
	 * in beside it, and each call builds new instances.
	 */
	RegistrationViewModel provideRegistrationViewModel(Context context) {
		XidViewModel xidFieldViewModel = RegistrationViewModelBuilders.xidLayoutViewModelBuilder(context)
				.inputFieldViewModel(RegistrationViewModelBuilders.abcXidInputFieldViewModelBuilder(context).build())
				.build();
		return RegistrationViewModelBuilders.registrationViewModelBuilder(context)
				.xidFieldViewModel(xidFieldViewModel)
				.firstNameViewModel(RegistrationViewModelBuilders.abcFirstNameInputFieldViewModelBuilder(context).build())
				.lastNameViewModel(RegistrationViewModelBuilders.abcLastNameInputFieldViewModelBuilder(context).build())
				.build();
	}

	RegistrationValidators provideRegistrationValidators(Context context) {
		return RegistrationValidatorsBuilders.registrationValidatorsBuilder(context)
				.build();
	}

	/**
	 * Unlike the other bindings, this takes the concrete RegistrationUseCase and
	 * AbcFirstPageRegistrationView rather than the interface or the "firstScreen" binding. It
	 * constructs a new plugin on every call.
	 */
	AbcRegistrationHandleErrorCodePlugin provideHandleErrorCodePlugin(AbcFirstPageRegistrationView view,
			RegistrationUseCase registrationUseCase, SupportDataUseCase supportDataUseCase) {
		return new AbcRegistrationHandleErrorCodePlugin(view, registrationUseCase, supportDataUseCase);
	}
}
