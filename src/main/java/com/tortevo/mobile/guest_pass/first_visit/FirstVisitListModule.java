/*
 * Holds the navigation target and presenter arguments given by FirstVisitActivity and supplies the
 * screen's dependencies from them. The navigation and the arguments are returned as stored. The
 * view creator is built for FirstVisitParentItemView, and the adapter combines a view creator with
 * the list presenter. The load use case is built from the arguments' four values plus a Context, a
 * LoaderManager and a clock Provider. The Factory classes beside it call these methods and reject
 * null results.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.presentation.DefaultViewCreator;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.guest_pass.first_visit.adapter.FirstVisitExpandableAdapter;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.navigation.FirstVisitNavigation;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;
import com.tortevo.mobile.guest_pass.first_visit.usecases.FirstVisitObservableUseCase;
import com.tortevo.mobile.guest_pass.first_visit.usecases.ILoadFirstVisitUseCase;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemView;
import com.tortevo.mobile.inject.qualifiers.Now;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public class FirstVisitListModule {

    /**
     * Set to the activity itself by FirstVisitActivity.injectMVPComponents.
     */
    protected FirstVisitNavigation firstVisitNavigation;
    private FirstVisitListPresenter.Arguments arguments;

    /**
     * The arguments must be non-null, because providePresenterArguments returns them unchanged and
     * its Factory throws on null.
     */
    public FirstVisitListModule(FirstVisitNavigation firstVisitNavigation, @NonNull FirstVisitListPresenter.Arguments arguments) {
        this.firstVisitNavigation = firstVisitNavigation;
        this.arguments = arguments;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // NAVIGATION
    // -----------------------------------------------------------------------------------------------------------------
    FirstVisitNavigation provideFirstVisitNavigation() {
        return firstVisitNavigation;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // ADAPTER
    // -----------------------------------------------------------------------------------------------------------------
    ViewCreator<BaseDataView> provideViewCreator() {
        return new DefaultViewCreator(FirstVisitParentItemView.class);
    }

    /**
     * Builds a new FirstVisitExpandableAdapter on every call from the given view creator and
     * presenter.
     */
    BaseSingleTypeAdapter<FirstVisitParent> provideFirstVisitBaseSingleTypeAdapter(ViewCreator<BaseDataView> viewCreator,
                                                                                   FirstVisitListPresenter firstVisitListPresenter) {
        return new FirstVisitExpandableAdapter<>(viewCreator, firstVisitListPresenter);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // LOAD USE CASE
    // -----------------------------------------------------------------------------------------------------------------
    ILoadFirstVisitUseCase<List<FirstVisitParent>> provideLoadDataUseCase(Context context,
                                                                          LoaderManager loaderManager,
                                                                          FirstVisitListPresenter.Arguments arguments,
                                                                          @Now Provider<Calendar> now) {
        // Uses the arguments parameter, not the field of the same name. The Calendar Provider is
        // passed on unresolved, so the use case decides when to call get. The selected interval
        // may be null.
        return new FirstVisitObservableUseCase(context, loaderManager, arguments.timeSlots(),
                arguments.timeZoneID(), arguments.selectedTimeInterval(), arguments.availableDaysCount(), now);
    }

    FirstVisitListPresenter.Arguments providePresenterArguments() {
        // Returns the object given to the constructor without copying it.
        return arguments;
    }
}
