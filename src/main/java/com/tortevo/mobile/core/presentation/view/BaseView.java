package com.tortevo.mobile.core.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the root view and the actions listener for a view component. getViewContext only works
 * between initViewComponents and releaseViewComponents.
 */
public abstract class BaseView<L> {

    @LayoutRes private int layoutId;
    private L actionsListener;

    private View rootView;

    public int getLayoutId() {
        return layoutId;
    }

    public BaseView() {
    }

    public BaseView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Builds the view component containing hierarchy.
     *
     * @param viewContext activity or container view context
     * @param rootLayoutContainer container layout of the component
     */
    public final void initViewComponents(Context viewContext, ViewGroup rootLayoutContainer) {
        initViewComponents(viewContext, rootLayoutContainer, false);
    }

    /**
     * Builds the view component containing hierarchy.
     *
     * @param viewContext activity or container view context
     * @param rootLayoutContainer container layout of the component
     * @param attachToRoot attach the layout to container or not
     */
    public void initViewComponents(Context viewContext, ViewGroup rootLayoutContainer, boolean attachToRoot) {
        // A layoutId of 0 means none was given to the constructor, so this overload cannot inflate
        // anything.
        if (layoutId != 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewContext);
            initViewComponents(layoutInflater, layoutId, rootLayoutContainer, attachToRoot);
        } else {
            throw new IllegalArgumentException("Set layoutId to use initViewComponents(Context, ViewGroup)");
        }
    }

    /**
     * Builds the view component containing hierarchy.
     *
     * @param layoutId ID of the component view layout
     * @param rootLayoutContainer container layout of the component
     * @param attachToRoot see android.view.LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    public final void initViewComponents(LayoutInflater layoutInflater, @LayoutRes int layoutId, ViewGroup rootLayoutContainer, boolean attachToRoot) {
        initViewComponents(layoutInflater.inflate(layoutId, rootLayoutContainer, attachToRoot));
    }

    /**
     * Builds the view component containing hierarchy.<br/>
     * May be overridden by subclasses.
     *
     * @param rootView Inflated view containing all valuable views
     */
    public void initViewComponents(View rootView) {
        // Subclasses that override this must call super. Otherwise getRootView and getViewContext
        // have no root view to use.
        this.rootView = rootView;
    }

    /**
     * Releases view components.
     */
    public void releaseViewComponents() {
        // After release, getViewContext throws NullPointerException until the components are
        // initialized again.
        this.rootView = null;
    }

    /**
     * Identifies the actions listener, which will handle view actions.
     */
    public void setActionsListener(L actionsListener) {
        this.actionsListener = actionsListener;
    }

    protected L getActionsListener() {
        return actionsListener;
    }

    public Context getViewContext() {
        // Throws NullPointerException if no root view has been set.
        return rootView.getContext();
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Restores view components values from the saved state.
     */
    public void restoreState(Bundle savedInstanceState) {

    }

    /**
     * Saves view components values to the saved state.
     */
    public void saveState(Bundle outState) {

    }

}
