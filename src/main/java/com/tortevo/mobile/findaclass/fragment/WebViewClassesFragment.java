/*
 * Shows a club's class schedule page in a web view, loading the URL stored on the club's company
 * record, which is looked up by the uuid passed in the arguments. If no record is stored yet,
 * getLoadUrl returns null. The fragment listens for the contacts-loading task and, when that task
 * finishes successfully for the same club, refreshes the URL and reloads if it was empty before.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

public class WebViewClassesFragment extends WebViewFragment implements TaskListener {

    public static final String TAG = "WebViewClassesFragment";

    private static final String ARG_CLUB_UUID = "CLUB_UUID";

    private String clubUuid;

    /* TASK LISTENERS */
    private final EventBusListener[] listeners = new EventBusListener[]{
            new LoadContactsTask.Listener() {
                @Override
                public void onEventMainThread(LoadContactsTask.StartedEvent event) {
                }

                @Override
                public void onEventMainThread(LoadContactsTask.FinishedEvent event) {
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS
                            && !TextUtils.isEmpty(event.getClubUuid())
                            && event.getClubUuid().equals(clubUuid)) {
                        updateCurrentUrlAndReloadIfWasEmpty();
                    }
                }
            }
    };

    public static WebViewClassesFragment newInstance(String clubUuid) {
        WebViewClassesFragment fragment = new WebViewClassesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CLUB_UUID, clubUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clubUuid = getArguments().getString(ARG_CLUB_UUID);
    }

    @Override
    protected String getLoadUrl() {
        String url = null;
        CompanyStorageDAO dao = new CompanyStorageDAO(TortevoApplication.getInstance());
        Company company = dao.getCompanyByUuid(clubUuid);
        if (company != null) {
            url = company.getClassUrl();
        }
        return url;
    }

    @Override
    protected String getErrorMsg() {
        return getString(R.string.contacts_no_data);
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return listeners;
    }
}
