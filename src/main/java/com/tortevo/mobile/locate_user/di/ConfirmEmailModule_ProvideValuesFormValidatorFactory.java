/*
 * Supplies the confirm-email form validator. Every get() makes the module build a fresh
 * ValuesFormValidator with its email rule, so separate injections never share one validator. A
 * null result throws NullPointerException with the message below.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmEmailModule_ProvideValuesFormValidatorFactory implements Factory<ValuesFormValidator> {
    private final ConfirmEmailModule module;

    public ConfirmEmailModule_ProvideValuesFormValidatorFactory(ConfirmEmailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ValuesFormValidator get() {
        return Preconditions.checkNotNull(module.provideValuesFormValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ValuesFormValidator> create(ConfirmEmailModule module) {
        return new ConfirmEmailModule_ProvideValuesFormValidatorFactory(module);
    }
}
