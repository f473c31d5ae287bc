package com.tortevo.mobile.core.permissions;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

/**
 * One runtime permission: executing it asks for the permission and the subscribed observer gets
 * whether it was granted.
 */
public interface PermissionUseCase extends ILoadDataObservableUseCase<Boolean> {

    boolean isGranted();

    /**
     * True when the system advises explaining the permission before asking again.
     */
    boolean shouldShowRequestPermissionRationale();
}
