/*
 * Produces the IShippingConfirmationUseCase. Each get() resolves a Context and a TasksExecutor
 * from their providers and passes them, together with the NetworkInfo provider itself, to
 * ShippingConfirmationModule.provideShippingConfirmationUseCase, which builds a new
 * ShippingConfirmationUseCase. A null result is rejected with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingConfirmationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingConfirmationModule_ProvideShippingConfirmationUseCaseFactory implements Factory<IShippingConfirmationUseCase> {
    private final ShippingConfirmationModule module;
    private final Provider<Context> contextProvider;
    /**
     * Kept as a Provider and handed over unresolved, unlike the other two inputs, because the
     * module method declares a Provider<NetworkInfo> parameter.
     */
    private final Provider<NetworkInfo> networkInfoProvider;
    private final Provider<TasksExecutor> tasksExecutorProvider;

    public ShippingConfirmationModule_ProvideShippingConfirmationUseCaseFactory(
            ShippingConfirmationModule module,
            Provider<Context> contextProvider,
            Provider<NetworkInfo> networkInfoProvider,
            Provider<TasksExecutor> tasksExecutorProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert networkInfoProvider != null;
        this.networkInfoProvider = networkInfoProvider;
        assert tasksExecutorProvider != null;
        this.tasksExecutorProvider = tasksExecutorProvider;
    }

    @Override
    public IShippingConfirmationUseCase get() {
        // The context and executor are fixed at the moment get() runs, while network info is
        // fetched only when the use case later calls the provider, so it can reflect the
        // connection state at that time rather than at injection.
        return Preconditions.checkNotNull(
                module.provideShippingConfirmationUseCase(
                        contextProvider.get(), networkInfoProvider, tasksExecutorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation entry point; the arguments are stored in the same order the constructor
     * takes them.
     */
    public static Factory<IShippingConfirmationUseCase> create(
            ShippingConfirmationModule module,
            Provider<Context> contextProvider,
            Provider<NetworkInfo> networkInfoProvider,
            Provider<TasksExecutor> tasksExecutorProvider) {
        return new ShippingConfirmationModule_ProvideShippingConfirmationUseCaseFactory(
                module, contextProvider, networkInfoProvider, tasksExecutorProvider);
    }
}
