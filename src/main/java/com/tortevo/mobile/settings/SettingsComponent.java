/*
 * Activity-scoped component whose one method injects a SettingsActivity.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface SettingsComponent {
    void inject(SettingsActivity activity);
}
