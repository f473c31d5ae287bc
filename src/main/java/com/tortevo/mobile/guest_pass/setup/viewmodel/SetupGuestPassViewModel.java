/*
 * Declares the seven input field models of the guest pass setup form, each required and non-null,
 * together with a Builder to assemble them. builder() returns the
 * AutoValue_SetupGuestPassViewModel builder, whose build() throws IllegalStateException if any
 * model is unset, so every built instance exposes all seven.
 */
package com.tortevo.mobile.guest_pass.setup.viewmodel;

import android.support.annotation.NonNull;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Field models of the guest pass setup form, one for each input the layout binds.
 */
public abstract class SetupGuestPassViewModel {

	public static Builder builder() {
		return new AutoValue_SetupGuestPassViewModel.Builder();
	}

	@NonNull
	public abstract InputFieldViewModel homeClubViewModel();

	@NonNull
	public abstract InputFieldViewModel firstVisitViewModel();

	@NonNull
	public abstract InputFieldViewModel firstNameViewModel();

	@NonNull
	public abstract InputFieldViewModel lastNameViewModel();

	@NonNull
	public abstract InputFieldViewModel phoneViewModel();

	@NonNull
	public abstract InputFieldViewModel emailViewModel();

	@NonNull
	public abstract InputFieldViewModel passwordViewModel();

	/**
	 * Setters return the same builder for chaining; the order of the calls does not matter, only
	 * that all seven are set before build().
	 */
	public interface Builder {
		Builder homeClubViewModel(@NonNull InputFieldViewModel homeClubViewModel);

		Builder firstVisitViewModel(@NonNull InputFieldViewModel firstVisitViewModel);

		Builder firstNameViewModel(@NonNull InputFieldViewModel firstNameViewModel);

		Builder lastNameViewModel(@NonNull InputFieldViewModel lastNameViewModel);

		Builder phoneViewModel(@NonNull InputFieldViewModel phoneViewModel);

		Builder emailViewModel(@NonNull InputFieldViewModel emailViewModel);

		Builder passwordViewModel(@NonNull InputFieldViewModel passwordViewModel);

		SetupGuestPassViewModel build();
	}
}
