/*
 * Provides two PermissionUseCase bindings that differ only in the Android permission they request:
 * @FineLocation for ACCESS_FINE_LOCATION and @Contacts for READ_CONTACTS. Both need an Activity
 * and RxPermissions from the surrounding graph, and neither is scoped, so every request builds a
 * new RxPermissionUseCase.
 */
package com.tortevo.mobile.inject.modules;

import android.Manifest;
import android.app.Activity;

import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.permissions.RxPermissionUseCase;
import com.tortevo.mobile.core.permissions.qualifier.Contacts;
import com.tortevo.mobile.core.permissions.qualifier.FineLocation;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionModule {

    @Provides
    @FineLocation
    PermissionUseCase providePermissionUseCase(final Activity activity, final RxPermissions rxPermissions) {
        return new RxPermissionUseCase(Manifest.permission.ACCESS_FINE_LOCATION, rxPermissions, activity);
    }

    @Provides
    @Contacts
    PermissionUseCase contacts(final Activity activity, final RxPermissions rxPermissions) {
        return new RxPermissionUseCase(Manifest.permission.READ_CONTACTS, rxPermissions, activity);
    }
}
