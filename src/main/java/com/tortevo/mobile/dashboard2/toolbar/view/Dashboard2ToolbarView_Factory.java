/*
 * Dependency-injection factory that creates a new Dashboard2ToolbarView on every get() call. It
 * uses the no-argument constructor and runs the members injector on the instance before returning
 * it. create() wraps a given injector in such a factory.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Dashboard2ToolbarView_Factory implements Factory<Dashboard2ToolbarView> {
    private final MembersInjector<Dashboard2ToolbarView> dashboard2ToolbarViewMembersInjector;

    public Dashboard2ToolbarView_Factory(
            MembersInjector<Dashboard2ToolbarView> dashboard2ToolbarViewMembersInjector) {
        // This assert only runs when JVM assertions are enabled. Otherwise a null injector is
        // stored and fails later, in get().
        assert dashboard2ToolbarViewMembersInjector != null;
        this.dashboard2ToolbarViewMembersInjector = dashboard2ToolbarViewMembersInjector;
    }

    @Override
    public Dashboard2ToolbarView get() {
        return MembersInjectors.injectMembers(
                dashboard2ToolbarViewMembersInjector, new Dashboard2ToolbarView());
    }

    public static Factory<Dashboard2ToolbarView> create(
            MembersInjector<Dashboard2ToolbarView> dashboard2ToolbarViewMembersInjector) {
        return new Dashboard2ToolbarView_Factory(dashboard2ToolbarViewMembersInjector);
    }
}
