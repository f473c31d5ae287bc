package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;

/**
 * Base for screens of a signed-in user. Its AuthorizationPresenter listens on the event bus while
 * the screen is in the foreground, so a lost session, a verified account or expired linked
 * services are handled on whichever such screen is shown.
 */
public abstract class BaseAuthorizationActivity extends MVPActivityBase<AuthorizationView, AuthorizationPresenter> {

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // The navigation is given this screen, so authorization outcomes leave from whichever
        // screen is shown. The inject call must fill viewMVP and presenter, which MVPActivityBase
        // uses right after it.
        activityComponent.addAuthorizationComponent(new AuthorizationModule(new AuthorizationNavigation(this))).inject(this);
    }
}
