/*
 * Screen that lists first-visit choices and hands the chosen interval back to whoever started it.
 * createIntent copies a caller's Arguments into FirstVisitListPresenter.Arguments and stores them
 * as an intent extra. injectMVPComponents reads that extra back, builds FirstVisitListModule with
 * this activity as the navigation, and injects the activity. onCreate then asks the presenter to
 * load data, and goBackToSetupGuestPass returns the picked interval as a RESULT_OK result and
 * finishes.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.first_visit.navigation.FirstVisitNavigation;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView;
import com.tortevo.mobile.inject.components.ActivityComponent;

import java.util.List;

public class FirstVisitActivity extends MVPActivityBase<FirstVisitListView, FirstVisitListPresenter> implements FirstVisitNavigation {

    private static final String EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS";

    /**
     * The intent carries presenter arguments, not the given Arguments object. injectMVPComponents
     * reads the extra back as FirstVisitListPresenter.Arguments, so both sides must keep using
     * that type under EXTRA_ARGUMENTS.
     */
    public static Intent createIntent(Context context, @NonNull Arguments arguments) {
        FirstVisitListPresenter.Arguments listPresenterArguments =
                FirstVisitListPresenter.Arguments.builder()
                        .timeSlots(arguments.timeSlots())
                        .timeZoneID(arguments.timeZoneID())
                        .availableDaysCount(arguments.availableDaysCount())
                        .selectedTimeInterval(arguments.selectedTimeInterval())
                        .build();
        final Intent i = new Intent(context, FirstVisitActivity.class);
        i.putExtra(EXTRA_ARGUMENTS, (Parcelable) listPresenterArguments);
        return i;
    }

    /**
     * Input values for this screen. builder returns a Builder whose build rejects a missing time
     * slot list, time zone ID or day count, while selectedTimeInterval may stay unset.
     */
    public static abstract class Arguments implements Parcelable {
        public static Arguments.Builder builder() {
            return new $AutoValue_FirstVisitActivity_Arguments.Builder();
        }

        @NonNull
        public abstract List<String> timeSlots();
        @NonNull
        public abstract String timeZoneID();
        public abstract @Nullable
        FirstVisitTimeInterval selectedTimeInterval();
        public abstract int availableDaysCount();

        public static abstract class Builder {
            public abstract Builder timeSlots(@NonNull List<String> timeSlots);
            public abstract Builder timeZoneID(@NonNull String timeZoneID);
            public abstract Builder selectedTimeInterval(@Nullable FirstVisitTimeInterval selectedTimeInterval);
            public abstract Builder availableDaysCount(int availableDaysCount);

            public abstract Arguments build();
        }
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Reads back the extra written by createIntent, so the activity must be started with an
        // intent from that method for the module to get non-null arguments.
        FirstVisitListPresenter.Arguments presenterArguments =
                getIntent().getParcelableExtra(EXTRA_ARGUMENTS);

        FirstVisitListComponent firstVisitListComponent =
                activityComponent.addFirstVisitListComponent(new FirstVisitListModule(this, presenterArguments));

        firstVisitListComponent.inject(this);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Guest Pass First Visit";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        getPresenter().loadDataInitial();
    }

    @Override
    public void goBackToSetupGuestPass(FirstVisitTimeInterval firstVisit) {
        final Intent intent = new Intent();

        // Key under which the picked interval is returned with RESULT_OK; finish then closes this
        // screen.
        intent.putExtra("time_slot_interval", firstVisit);
        setResult(RESULT_OK, intent);
        finish();
    }
}
