/*
 * Supplies the locate-by-email view: each get() asks the module for a new LocateByEmailView on the
 * activity_locate_by_email layout. A null result throws NullPointerException with the message
 * below.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.view.LocateByEmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateByEmailModule_ProvideLocateViewFactory implements Factory<LocateByEmailView> {
    private final LocateByEmailModule module;

    public LocateByEmailModule_ProvideLocateViewFactory(LocateByEmailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LocateByEmailView get() {
        return Preconditions.checkNotNull(module.provideLocateView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocateByEmailView> create(LocateByEmailModule module) {
        return new LocateByEmailModule_ProvideLocateViewFactory(module);
    }
}
