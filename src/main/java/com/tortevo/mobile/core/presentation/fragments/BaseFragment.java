/*
 * Base fragment for a view–presenter pair: the injected view builds and owns the layout, and the
 * presenter receives the view's actions. Injection runs in onAttach, the view is created in
 * onCreateView, the two are linked in onActivityCreated and unlinked in onDestroyView. Presenter
 * and view state go into the saved bundle and are read back in onViewCreated. The fragment counts
 * as available for interaction only while it is both resumed and marked visible to the user.
 * stateHelper tracks both, and a change in either drives event-bus registration, the presenter
 * hooks and the declared controllers.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.Stateful;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.fragment.FragmentStateHelper;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.inject.modules.FragmentModule;

import javax.inject.Inject;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends Fragment {

    @Inject protected V viewMVP;
    @Inject protected P presenter;
    /**
     * Records resume, pause and the last visibility hint, so setUserVisibleHint can tell whether
     * the fragment is currently resumed.
     */
    protected FragmentStateHelper stateHelper = new FragmentStateHelper();
    /**
     * Holds the controllers added in declareControllers; they receive create, destroy and
     * availability callbacks with the hosting activity.
     */
    protected final ControllersManager controllersManager = new ControllersManager();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreate and onCreateView, because those and all later
        // callbacks dereference viewMVP and presenter; injectMVPComponents must fill both fields
        // from the given component.
        injectMVPComponents(TortevoApplication.getComponent().addFragmentComponent(new FragmentModule(this)));
    }

    protected abstract void injectMVPComponents(FragmentComponent fragmentComponent);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Controllers must be declared before controllersManager.onCreate runs, or they never
        // receive it.
        declareControllers(controllersManager);
        controllersManager.onCreate(getActivity());
    }

    protected void declareControllers(@NonNull ControllersManager controllersManager) {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The supplied inflater is not used; the MVP view builds its own hierarchy for the
        // container and supplies the root.
        viewMVP.initViewComponents(getContext(), container);
        return viewMVP.getRootView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the state of mvp components if any state is saved
        if (savedInstanceState != null) {
            // The presenter's state is restored only if the presenter is Stateful
            if (presenter instanceof Stateful) {
                ((Stateful)presenter).setState(savedInstanceState.getParcelable(presenter.getClass().getSimpleName()));
            }
            viewMVP.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ActionBarUtils.tintMenuItems(getContext(), menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Linking runs after the view exists and its state is restored; onDestroyView undoes it,
        // so a recreated view is linked again here.
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMVPView().releaseViewComponents();
        // View components are released before the presenter unbinds; the presenter field itself
        // stays set.
        getMVPPresenter().unbindView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the presenter's state if the presenter is Stateful
        if (presenter instanceof Stateful) {
            outState.putParcelable(presenter.getClass().getSimpleName(), ((Stateful)presenter).getState());
        }

        viewMVP.saveState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateHelper.trackOnResume();

        // Resuming while already visible is one way to become available; the other is the hint
        // turning true while resumed.
        if (getUserVisibleHint()) onViewIsAvailableForInteraction();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        stateHelper.trackUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onAttach has injected the presenter, so nothing is dispatched
        // while it is null. Only changes while resumed are dispatched; a hint of true while paused
        // waits for onResume.
        if (getMVPPresenter() != null) {
            if (isVisibleToUser && stateHelper.isResumed()) {
                onViewIsAvailableForInteraction();
            } else if (!isVisibleToUser && stateHelper.isResumed()) {
                onViewIsUnavailableForInteraction();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stateHelper.trackOnPause();

        // Only a visible fragment was made available, so only a visible one is made unavailable
        // here, which keeps the calls paired.
        if (getUserVisibleHint()) {
            onViewIsUnavailableForInteraction();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controllersManager.onDestroy(getActivity());
    }

    protected void onViewIsAvailableForInteraction() {
        if (getMVPPresenter() instanceof EventBusListener) {
            // Bus delivery to the presenter starts before its availability hook, and the reverse
            // method stops it before the unavailability hook.
            EventBusManager.getInstance().registerListener(((EventBusListener)getMVPPresenter()));
        }
        getMVPPresenter().onViewIsAvailableForInteraction();
        controllersManager.onAvailableForInteraction(getActivity());
    }

    protected void onViewIsUnavailableForInteraction() {
        if (getMVPPresenter() instanceof EventBusListener) {
            EventBusManager.getInstance().unregisterListener(((EventBusListener)getMVPPresenter()));
        }
        getMVPPresenter().onViewIsUnavailableForInteraction();
        controllersManager.onUnavailableForInteraction(getActivity());
    }

    protected V getMVPView() {
        return viewMVP;
    }

    protected P getMVPPresenter() {
        return presenter;
    }
}
