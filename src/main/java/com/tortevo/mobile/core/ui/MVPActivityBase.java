package com.tortevo.mobile.core.ui;

import android.os.Bundle;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.Stateful;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

/**
 * Base for screens whose view and presenter are injected: injects them in onCreate, lays out the
 * view as the content, wires view and presenter together and forwards the lifecycle and visibility
 * changes to the presenter, which is on the event bus while the screen is in the foreground.
 */
public abstract class MVPActivityBase<V extends BaseView, P extends BasePresenter> extends BaseActivity {

    @Inject protected V viewMVP;
    @Inject protected P presenter;
    @Inject protected IApptimizeUseCase apptimizeUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because apptimizeUseCase, the controllers and the view are all
        // injected fields. Any use before this line meets null.
        injectMVPComponents(TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)));
        apptimizeUseCase.init(this);
        initControllers();

        // The view is built before wiring, and both directions are wired before state is restored.
        // Restored state therefore reaches a presenter that already holds its view.
        initContentView();
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);

        // Restore the state of mvp components if any state is saved
        if (savedInstanceState != null) {
            // The presenter's state is restored only if the presenter is Stateful
            if (presenter instanceof Stateful) {
                ((Stateful) presenter).setState(savedInstanceState.getParcelable(presenter.getClass().getSimpleName()));
            }
            // Presenter state is restored before view state.
            viewMVP.restoreState(savedInstanceState);
        }
    }

    /**
     * Fills viewMVP and presenter (and the fields of subclasses) from a child of the given
     * component.
     */
    protected abstract void injectMVPComponents(ActivityComponent activityComponent);

    /**
     * Builds the view from its layout and makes it the content of the screen.
     */
    protected void initContentView() {
        viewMVP.initViewComponents(this, null);
        setContentView(viewMVP.getRootView());
    }

    /**
     * A presenter that listens to the event bus is registered before it is notified, so events
     * raised during its own setup can reach it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter instanceof EventBusListener) {
            EventBusManager.getInstance().registerListener((EventBusListener) presenter);
        }
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onPause() {
        // The presenter leaves the bus before it hears the view is unavailable, the reverse of
        // onResume. No event reaches it while the view is gone.
        if (presenter instanceof EventBusListener) {
            EventBusManager.getInstance().unregisterListener((EventBusListener) presenter);
        }
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the presenter's state if the presenter is Stateful
        if (presenter instanceof Stateful) {
            // The key is the presenter's simple class name, the same key onCreate reads. Renaming
            // the presenter class loses state saved under the old name.
            outState.putParcelable(presenter.getClass().getSimpleName(), ((Stateful) presenter).getState());
        }
        viewMVP.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // Releases view components and unbinds the presenter so it holds no reference to a
        // destroyed view.
        viewMVP.releaseViewComponents();
        // Both are released before super.onDestroy, while the view is still attached.
        presenter.unbindView();
        super.onDestroy();
    }

    protected V getMVPView() {
        return viewMVP;
    }

    protected P getPresenter() {
        return presenter;
    }
}
