/*
 * Public abstract face of the shipping form model: ten nullable accessors for the form's
 * input-field models, plus a Builder interface. The AutoValue processor supplies the concrete
 * AutoValue_RewardsShippingViewModel with its value equality, hashing and toString. Callers obtain
 * an instance by calling builder(), setting any fields and calling build.
 */
package com.tortevo.mobile.rewards_ext.viewmodel;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

@AutoValue
public abstract class RewardsShippingViewModel {

    /**
     * Kept distinct from emailViewModel; both take part in equality and hashing.
     */
    @Nullable public abstract InputFieldViewModel emailFieldViewModel();
    @Nullable public abstract InputFieldViewModel firstNameViewModel();
    @Nullable public abstract InputFieldViewModel lastNameViewModel();
    @Nullable public abstract InputFieldViewModel phoneViewModel();
    @Nullable public abstract InputFieldViewModel address1ViewModel();
    @Nullable public abstract InputFieldViewModel address2ViewModel();
    @Nullable public abstract InputFieldViewModel cityViewModel();
    @Nullable public abstract InputFieldViewModel stateViewModel();
    @Nullable public abstract InputFieldViewModel zipCodeViewModel();
    @Nullable public abstract InputFieldViewModel emailViewModel();

    /**
     * Each call returns a new builder with every field null, so separate calls never share state.
     */
    public static RewardsShippingViewModel.Builder builder() {
        return new AutoValue_RewardsShippingViewModel.Builder();
    }

    /**
     * Every setter is optional because every field is nullable. build returns a model even when
     * nothing was set.
     */
    @AutoValue.Builder
    public interface Builder {
        Builder emailFieldViewModel(@Nullable InputFieldViewModel emailFieldViewModel);
        Builder firstNameViewModel(@Nullable InputFieldViewModel firstNameViewModel);
        Builder lastNameViewModel(@Nullable InputFieldViewModel lastNameViewModel);
        Builder phoneViewModel(@Nullable InputFieldViewModel phoneViewModel);
        Builder address1ViewModel(@Nullable InputFieldViewModel address1ViewModel);
        Builder address2ViewModel(@Nullable InputFieldViewModel address2ViewModel);
        Builder cityViewModel(@Nullable InputFieldViewModel cityViewModel);
        Builder stateViewModel(@Nullable InputFieldViewModel stateViewModel);
        Builder zipCodeViewModel(@Nullable InputFieldViewModel zipCodeViewModel);
        Builder emailViewModel(@Nullable InputFieldViewModel emailViewModel);
        RewardsShippingViewModel build();
    }
}
