/*
 * Fills the five dependency fields of an EditBarcodeActivity from javax.inject Providers for
 * Dagger's MembersInjector contract. The constructor, or the create factory, stores one provider
 * per field. injectMembers then pulls one value from each stored provider and writes it straight
 * into the activity's fields, which must therefore be visible to this package. The static inject
 * methods do the same for one field at a time, using a provider passed by the caller instead of a
 * stored one.
 */
package com.tortevo.mobile.chekin.ui;

import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBarcodeActivity_MembersInjector implements MembersInjector<EditBarcodeActivity> {
    /**
     * Each provider feeds exactly one activity field. Whether repeated injections share an
     * instance depends on how the provider is scoped, since get() is called anew on every
     * injection.
     */
    private final Provider<IClubCheckinUseCase> checkinUsecaseProvider;
    private final Provider<IBarcodeUseCase> barcodeUseCaseProvider;
    private final Provider<IStaticConfig> staticConfigProvider;
    private final Provider<EventBusManager> eventBusManagerProvider;
    private final Provider<IClubCheckinFeaturesUseCase> clubCheckinFeaturesUseCaseProvider;

    public EditBarcodeActivity_MembersInjector(Provider<IClubCheckinUseCase> checkinUsecaseProvider, Provider<IBarcodeUseCase> barcodeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<IClubCheckinFeaturesUseCase> clubCheckinFeaturesUseCaseProvider) {
        // These asserts only run when JVM assertions are enabled. Otherwise a null provider is
        // stored and fails later, as a NullPointerException on get() inside injectMembers.
        assert checkinUsecaseProvider != null;
        this.checkinUsecaseProvider = checkinUsecaseProvider;
        assert barcodeUseCaseProvider != null;
        this.barcodeUseCaseProvider = barcodeUseCaseProvider;
        assert staticConfigProvider != null;
        this.staticConfigProvider = staticConfigProvider;
        assert eventBusManagerProvider != null;
        this.eventBusManagerProvider = eventBusManagerProvider;
        assert clubCheckinFeaturesUseCaseProvider != null;
        this.clubCheckinFeaturesUseCaseProvider = clubCheckinFeaturesUseCaseProvider;
    }

    /**
     * Static factory with the same arguments and checks as the constructor.
     */
    public static MembersInjector<EditBarcodeActivity> create(Provider<IClubCheckinUseCase> checkinUsecaseProvider, Provider<IBarcodeUseCase> barcodeUseCaseProvider, Provider<IStaticConfig> staticConfigProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<IClubCheckinFeaturesUseCase> clubCheckinFeaturesUseCaseProvider) {
        return new EditBarcodeActivity_MembersInjector(checkinUsecaseProvider, barcodeUseCaseProvider, staticConfigProvider, eventBusManagerProvider, clubCheckinFeaturesUseCaseProvider);
    }

    @Override
    public void injectMembers(EditBarcodeActivity instance) {
        // A null target is rejected before any provider is consulted, so no provider's get() runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned in declaration order. If one provider throws, the fields before
            // it stay set and the ones after it stay untouched.
            instance.checkinUsecase = checkinUsecaseProvider.get();
            instance.barcodeUseCase = barcodeUseCaseProvider.get();
            instance.staticConfig = staticConfigProvider.get();
            instance.eventBusManager = eventBusManagerProvider.get();
            instance.clubCheckinFeaturesUseCase = clubCheckinFeaturesUseCaseProvider.get();
        }
    }

    /**
     * Per-field injectors use the provider argument, not the stored fields, and do no null check.
     * A null instance or provider fails with a NullPointerException.
     */
    public static void injectCheckinUsecase(EditBarcodeActivity instance, Provider<IClubCheckinUseCase> checkinUsecaseProvider) {
        instance.checkinUsecase = checkinUsecaseProvider.get();
    }

    public static void injectBarcodeUseCase(EditBarcodeActivity instance, Provider<IBarcodeUseCase> barcodeUseCaseProvider) {
        instance.barcodeUseCase = barcodeUseCaseProvider.get();
    }

    public static void injectStaticConfig(EditBarcodeActivity instance, Provider<IStaticConfig> staticConfigProvider) {
        instance.staticConfig = staticConfigProvider.get();
    }

    public static void injectEventBusManager(EditBarcodeActivity instance, Provider<EventBusManager> eventBusManagerProvider) {
        instance.eventBusManager = eventBusManagerProvider.get();
    }

    public static void injectClubCheckinFeaturesUseCase(EditBarcodeActivity instance, Provider<IClubCheckinFeaturesUseCase> clubCheckinFeaturesUseCaseProvider) {
        instance.clubCheckinFeaturesUseCase = clubCheckinFeaturesUseCaseProvider.get();
    }
}
