/*
 * Binds objects tied to one support Fragment, like ActivityModule but taken from the fragment: its
 * host activity as Activity and @ViewContext Context, the fragment's own LoaderManager, its child
 * FragmentManager and the progress view.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressingView;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    Fragment fragment;

    public FragmentModule(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment fragment() {
        return fragment;
    }

    @Provides @ViewContext
    Context provideViewContext(){
        // getActivity returns null while the fragment is detached, so this and provideActivity
        // must only be used after the fragment is attached.
        return fragment.getActivity();
    }

    @Provides
    LoaderManager provideLoaderManager() {
        return fragment.getLoaderManager();
    }

    @Provides
    Activity provideActivity() {
        return fragment.getActivity();
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Uses the child manager, so fragments added through it nest inside this fragment rather
        // than in the activity.
        return fragment.getChildFragmentManager();
    }

    @Provides
    @NonNull
    Progressing provideProgressingView(@NonNull DialogProgressingView dialogProgressing) {
        return dialogProgressing;
    }
}
