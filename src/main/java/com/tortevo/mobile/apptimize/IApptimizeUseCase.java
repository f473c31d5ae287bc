/*
 * Contract for reading Apptimize variables by id with a fallback default; init(context) is called
 * before the getters.
 */
package com.tortevo.mobile.apptimize;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.Map;

public interface IApptimizeUseCase {
    void init(@NonNull Context context);

    boolean getBoolean(@NonNull String id, boolean defaultValue);

    @NonNull Map<String, String> getStringMap(@NonNull String id, @NonNull Map<String, String> defaultValue);
}
