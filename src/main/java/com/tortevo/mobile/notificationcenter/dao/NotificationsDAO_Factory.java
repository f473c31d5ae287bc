/*
 * Supplies NotificationsDAO instances to Dagger. Each get() builds a new DAO from the provided
 * Context through the one-argument constructor, so the receiver comes from the credentials at that
 * moment. It then runs the members injector on the DAO before returning it. create is the static
 * entry point that wires the two providers.
 */
package com.tortevo.mobile.notificationcenter.dao;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationsDAO_Factory implements Factory<NotificationsDAO> {

    private final MembersInjector<NotificationsDAO> notificationsDAOMembersInjector;
    private final Provider<Context> contextProvider;

    public NotificationsDAO_Factory(
            MembersInjector<NotificationsDAO> notificationsDAOMembersInjector,
            Provider<Context> contextProvider) {
        // These checks run only when the JVM has assertions enabled.
        assert notificationsDAOMembersInjector != null;
        this.notificationsDAOMembersInjector = notificationsDAOMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationsDAO get() {
        // Nothing is cached, so every call returns a separate instance.
        return MembersInjectors.injectMembers(
                notificationsDAOMembersInjector,
                new NotificationsDAO(contextProvider.get()));
    }

    public static Factory<NotificationsDAO> create(
            MembersInjector<NotificationsDAO> notificationsDAOMembersInjector,
            Provider<Context> contextProvider) {
        return new NotificationsDAO_Factory(notificationsDAOMembersInjector, contextProvider);
    }
}
