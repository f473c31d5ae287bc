package com.tortevo.mobile.core.presentation.presenter;

/**
 * Holds the bound view and an interaction flag; getView returns null after unbindView, and the two
 * availability callbacks only toggle the flag that subclasses check.
 */
public abstract class BasePresenter<V> {

    protected V view;
    protected boolean isViewAvailableForInteractions;

    public void setView(V view) {
        this.view = view;
    }

    public void unbindView() {
        this.view = null;
    }

    public void onViewIsUnavailableForInteraction() {
        this.isViewAvailableForInteractions = false;
    }

    public void onViewIsAvailableForInteraction() {
        this.isViewAvailableForInteractions = true;
    }

    protected V getView() {
        return view;
    }
}
