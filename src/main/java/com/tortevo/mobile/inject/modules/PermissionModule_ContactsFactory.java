package com.tortevo.mobile.inject.modules;

import android.app.Activity;

import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PermissionModule_ContactsFactory implements Factory<PermissionUseCase> {
  private final PermissionModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public PermissionModule_ContactsFactory(
      PermissionModule module,
      Provider<Activity> activityProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public PermissionUseCase get() {
    return Preconditions.checkNotNull(
        module.contacts(activityProvider.get(), rxPermissionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionUseCase> create(
      PermissionModule module,
      Provider<Activity> activityProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PermissionModule_ContactsFactory(module, activityProvider, rxPermissionsProvider);
  }
}
