/*
 * Web view screen that opens the MyIClub enrollment page for one event. The intent carries the
 * club UUID, the event timestamp and the event item id, and createFragment formats them into the
 * page URL, which it passes to MyIClubPaymentFragment.
 */
package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.client.MyIClubClient;
import com.tortevo.mobile.findaclass.fragment.MyIClubPaymentFragment;
import com.tortevo.mobile.webview.WebViewActivity;

import java.util.Date;

public class MyIClubPaymentActivity extends WebViewActivity {

    private static final String BUNDLE_EVENT_ID = "event_id";
    private static final String BUNDLE_TIMESTAMP = "timestamp";
    private static final String BUNDLE_CLUB_ID = "club_id";

    /**
     * The base URL comes from the system property tortevo.myiclub.url when it is set, and from
     * BASE_MICO_URL otherwise. %1$s takes the club, %2$s the date and %3$s the event item id, and
     * the #enroll fragment is appended.
     */
    private final String micoPaymentUrl = System.getProperty("tortevo.myiclub.url", MyIClubClient.BASE_MICO_URL) + "/clubapps/index.php?club=%1$s&eventDate=%2$s&eventItemId=%3$s#enroll";

    public static Intent createIntent(Context context, String clubUuid, long timestamp, String eventItemId) {
        return new Intent(context, MyIClubPaymentActivity.class).putExtra(BUNDLE_CLUB_ID, clubUuid)
                .putExtra(BUNDLE_TIMESTAMP, timestamp).putExtra(BUNDLE_EVENT_ID, eventItemId);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_MicoWebView);
    }

    @Override
    protected String getFragmentTag() {
        return "fragment_myiclub_miko";
    }

    @Override
    protected WebViewFragment createFragment() {
        return MyIClubPaymentFragment.newInstance(getMicoPaymentLink());
    }

    private String getMicoPaymentLink() {
        // The timestamp in milliseconds is formatted as MM/dd/yyyy in the user's home club
        // timezone, not the device timezone, so an instant at midnight UTC can show the previous
        // day for a club west of UTC. A missing extra gives 0L.
        String date = DateTimeUtils.formatDate(new Date(getIntent().getLongExtra(BUNDLE_TIMESTAMP, 0L)), TortevoApplication.getInstance()
                .getUserHomeclubTimezone(), "MM/dd/yyyy");

        // String.format writes a missing string extra as the text null.
        return String.format(micoPaymentUrl, getIntent().getStringExtra(BUNDLE_CLUB_ID), date, getIntent().getStringExtra(BUNDLE_EVENT_ID));
    }
}
