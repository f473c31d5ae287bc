/*
 * Binds objects tied to one FragmentActivity for a Dagger graph: the activity itself, both as
 * Activity and as the @ViewContext Context, its support LoaderManager and FragmentManager, a
 * ControllersManager and the progress view.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressingView;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final FragmentActivity activity;

    public ActivityModule(final FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    Activity activity() {
        return activity;
    }

    @Provides @ViewContext
    Context provideViewContext(){
        return activity;
    }

    @Provides
    LoaderManager provideLoaderManager() {
        return activity.getSupportLoaderManager();
    }

    @Provides
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Provides
    @NonNull
    ControllersManager provideControllerManager() {
        // No scope annotation, so each injection point that asks for a ControllersManager gets its
        // own new instance.
        return new ControllersManager();
    }

    @Provides
    @NonNull
    Progressing provideProgressingView(@NonNull DialogProgressingView dialogProgressing) {
        return dialogProgressing;
    }
}
