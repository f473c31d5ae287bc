/*
 * Shown when a guest pass could not be created. Its single button dials the home club when a phone
 * number is known, and otherwise opens an email chooser addressed to the support address from
 * ConfigDAO. The number is read once in onViewCreated and kept in a field, so the button label and
 * the click action rest on the same null test. Each click on either path tracks a call-club
 * impression event.
 */
package com.tortevo.mobile.guest_pass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.CompanyUtils;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import java.util.Date;
import java.util.TimeZone;

public class GuestPassNotCreatedFragment extends Fragment {
    public static final String FRAGMENT_TAG = GuestPassNotCreatedFragment.class.getSimpleName();
    private String phoneNumber;

    public static GuestPassNotCreatedFragment newInstance() {
        return new GuestPassNotCreatedFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The analytics screen name is set once per fragment instance, on creation rather than on
        // each view creation.
        TortevoApplication.getInstance().getAnalyticsTracker().setScreenName(getString(R.string.analytics_screen_guest_pass_not_created));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_guest_pass_not_created, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A null number here selects the email path for both the label and the click.
        phoneNumber = CompanyUtils.getHomeClubPhoneNumber(getActivity());
        Button callClubButton = (Button) view.findViewById(R.id.guest_pass_not_created_call_club_button);

        // The label follows the same null test as the click handler, and both texts are
        // upper-cased.
        String callClubButtonText = phoneNumber != null ?
                getString(R.string.guest_pass_call_club).toUpperCase() :
                getString(R.string.guest_pass_dialog_contanct_club).toUpperCase();

        callClubButton.setText(callClubButtonText);
        callClubButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneNumber != null) {
                    AppUtils.openDialApp(getActivity(), phoneNumber);
                } else {
                    sendEmailToSupport();
                }

                // The impression is tracked after the dial or email action, on both paths.
                TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.GUEST_PASS_CALL_CLUB_IMPRESSION.newEvent());
            }
        });
    }

    private void sendEmailToSupport() {
        // Without stored credentials, the club chain name and user id go into the email as empty
        // strings.
        UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // The timestamp uses the device's default time zone and includes both date and time.
        String date = DateTimeUtils.formatDateV2(new Date(), TimeZone.getDefault(), DateTimeUtils.FormattingType.DATE_WITH_TIME);

        String clubChainName = "";
        String userGuid = "";
        if (userCredentials != null) {
            clubChainName = userCredentials.getClubChainName();
            userGuid = userCredentials.getUuid();
        }

        ConfigDAO configDAO = new ConfigDAO(getActivity());

        // The subject takes the club chain name; the body takes the club name, the date and the
        // user id as format arguments in that order.
        Intent emailIntent = AppUtils.sendEmail(getActivity(),
                configDAO.getSupportEmail(),
                getString(R.string.guest_pass_contact_club_email_title, clubChainName),
                getString(R.string.guest_pass_contact_club_email_body, clubChainName, date, userGuid));

        // When sendEmail returns null, no activity is started and the click does nothing beyond
        // tracking.
        if (emailIntent != null) {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.email_chooser)));
        }
    }
}
