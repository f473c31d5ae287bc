/*
 * Supplies the confirm-email view: each get() asks the module for a new ConfirmEmailView on the
 * activity_confirm_email layout. A null result throws NullPointerException carrying the message
 * below.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.view.ConfirmEmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmEmailModule_ProvideLocateViewFactory implements Factory<ConfirmEmailView> {
    private final ConfirmEmailModule module;

    public ConfirmEmailModule_ProvideLocateViewFactory(ConfirmEmailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ConfirmEmailView get() {
        return Preconditions.checkNotNull(module.provideLocateView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfirmEmailView> create(ConfirmEmailModule module) {
        return new ConfirmEmailModule_ProvideLocateViewFactory(module);
    }
}
