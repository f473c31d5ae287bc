/*
 * Parent login subcomponent with one factory method per child subcomponent, each taking that
 * child's module instance; callers pick a flow by choosing which method to call.
 */
package com.tortevo.mobile.login.di;

import dagger.Subcomponent;

@Subcomponent
public interface LoginComponent {

    AbcLoginArgumentsComponent addAbcArguments(AbcLoginArgumentsComponent.AbcLoginArgumentsModule module);

    XidLoginArgumentsComponent addXidArguments(XidLoginArgumentsComponent.XidLoginArgumentsModule module);

    StandardizedLoginArgumentsComponent addStandardizedArguments(StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module);

    AutoLoginComponent add(AutoLoginComponent.AutoLoginModule module);
}
