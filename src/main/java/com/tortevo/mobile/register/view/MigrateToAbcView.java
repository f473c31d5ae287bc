/*
 * Registration page for migrating to ABC that reuses the ABC first-page view with its injected
 * view model and plugins, and overrides only the header step to show a migration description.
 */
package com.tortevo.mobile.register.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import javax.inject.Inject;

@ActivityScope
public class MigrateToAbcView extends AbcFirstPageRegistrationView {

    @Inject
    public MigrateToAbcView(final RegistrationViewModel defaultViewModel,
                     final PreformatInputPlugin preformatInputPlugin,
                     final SignUpErrorViewPlugin signUpErrorViewPlugin) {
        super(defaultViewModel, preformatInputPlugin, signUpErrorViewPlugin);
    }

    @Override
    protected void initHeader() {
        // Hides the regular ABC header; GONE also frees the space it would take in the layout.
        getRootView().findViewById(R.id.abc_register_header).setVisibility(View.GONE);

        final TextView migrationDescription = (TextView) getRootView().findViewById(R.id.migration_description);
        // The migration text is a format resource filled with the app name string.
        migrationDescription.setText(getString(R.string.abc_migration_text, getString(R.string.app_name)));
    }
}
