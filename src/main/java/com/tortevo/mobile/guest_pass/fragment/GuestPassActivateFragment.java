/*
 * Shows a guest pass that has not been activated yet. onCreate reads the GuestPassConfig that
 * newInstance placed in the arguments bundle. onViewCreated then fills a welcome line with the
 * last used user's full name and a pluralized count of the remaining days or visits. Tapping the
 * activate button launches ActivateGuestPassTask through TaskLauncher and records an analytics
 * event. Create the fragment through newInstance, because onCreate expects its arguments bundle to
 * exist.
 */
package com.tortevo.mobile.guest_pass.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;
import com.tortevo.mobile.guest_pass.task.ActivateGuestPassTask;

public class GuestPassActivateFragment extends Fragment implements View.OnClickListener {

    public static final String FRAGMENT_TAG = GuestPassActivateFragment.class.getSimpleName();
    /**
     * Bundle key used by both newInstance and onCreate; if the two keys differ, config comes back
     * null.
     */
    private static final String KEY_CONFIG = "KEY_CONFIG";

    private GuestPassConfig config;

    public static GuestPassActivateFragment newInstance(GuestPassConfig config) {
        GuestPassActivateFragment fragment = new GuestPassActivateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built by newInstance; with the
        // no-arg constructor this dereference throws a NullPointerException.
        config = getArguments().getParcelable(KEY_CONFIG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_pass_activate, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final TextView welcomeText = (TextView) view.findViewById(R.id.guest_pass_welcome_text);

        final TextView countText = (TextView) view.findViewById(R.id.guest_pass_days_number);

        final Button activateBtn = (Button) view.findViewById(R.id.guest_pass_activate_btn);

        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // The user's full name is the format argument of the header string.
        welcomeText.setText(getString(R.string.guest_pass_welcome_header_text, credentials.getFullName()));

        activateBtn.setOnClickListener(this);

        // Any pass type other than DAYS uses the visits plural. getRemain() is passed twice: once
        // to choose the plural form and once as the format value. With 1 remaining, the singular
        // form is picked and shows 1.
        if (config.getPassType() == GuestPassConfig.PassType.DAYS) {
            countText.setText(getResources().getQuantityString(R.plurals.guest_pass_days_count, config.getRemain(), config.getRemain()));
        } else {
            countText.setText(getResources().getQuantityString(R.plurals.guest_pass_visits_count, config.getRemain(), config.getRemain()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guest_pass_activate_btn:
                // The task runs against the host activity. The analytics event is tracked once
                // launch() returns, not when the task finishes.
                TaskLauncher.initTask(getActivity(), new ActivateGuestPassTask(), true).launch();
                TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.GUEST_PASS_ACTIVATE_NOW_IMPRESSION.newEvent());
                break;
        }
    }
}
