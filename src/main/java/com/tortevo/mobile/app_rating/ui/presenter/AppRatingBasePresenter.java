/*
 * Keeps the attached view for subclasses. setView stores the view and then calls show, so the view
 * stays null until setView runs.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.view.IAppRatingView;

public abstract class AppRatingBasePresenter<V extends IAppRatingView> {

    protected @NonNull V view;

    public void setView(@NonNull V view) {
        this.view = view;
        view.show();
    }
}
