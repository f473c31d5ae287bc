/*
 * Hands Dagger the confirm-email presenter arguments by calling the module's provideArguments on
 * every get(), so the Intent extras are read again each time. A null result becomes a
 * NullPointerException with the given message instead of being injected.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmEmailModule_ProvideArgumentsFactory implements Factory<ConfirmEmailPresenter.Arguments> {
    private final ConfirmEmailModule module;

    public ConfirmEmailModule_ProvideArgumentsFactory(ConfirmEmailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ConfirmEmailPresenter.Arguments get() {
        return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfirmEmailPresenter.Arguments> create(ConfirmEmailModule module) {
        return new ConfirmEmailModule_ProvideArgumentsFactory(module);
    }
}
