/*
 * Shows a club's working hours either as a list of weekday rows or as HTML in a WebView. The club
 * UUID arrives in the fragment arguments and is read in onCreate. It then feeds both the
 * WorkingHoursLoader, which reads the stored rows, and the LoadContactsTask that refreshes them.
 * The task's start and finish events reach the base class through the event-bus listener.
 * onLoadFinished picks the display mode by setting item, and showListView and showNoData then show
 * or hide the WebView to match.
 */
package com.tortevo.mobile.contacts.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.View;
import android.webkit.WebView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.adapter.WorkingHoursAdapter;
import com.tortevo.mobile.contacts.loader.WorkingHoursLoader;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;

public class HoursFragment extends AbstractArrayBasedListFragment<Hours> {

    private static final String CLUB_UUID = "CLUB_UUID";

    private String clubUuid;

    private WebView webView;
    /**
     * Holds the single free-text TEXT entry when the loaded data is exactly that, otherwise null;
     * this field decides list mode versus web mode.
     */
    private Hours item;



    public static HoursFragment newInstance(String clubUuid) {
        HoursFragment contactsHoursFragment = new HoursFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CLUB_UUID, clubUuid);
        contactsHoursFragment.setArguments(bundle);
        return contactsHoursFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_working_hours_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The header is added before the super call; on older Android releases a ListView rejects
        // headers added after an adapter is set.
        getListView().addHeaderView(getLayoutInflater(savedInstanceState).inflate(R.layout.contact_hours_header_view, null, false));
        
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was built through newInstance.
        clubUuid = getArguments().getString(CLUB_UUID);
    }

    @Override
    protected SingleTypeAdapter<Hours> getArrayAdapter() {
        return new WorkingHoursAdapter(getActivity());
    }

    @Override
    public Loader<List<Hours>> onCreateLoader(int id, Bundle args) {
        return new WorkingHoursLoader(getActivity(), clubUuid);
    }

    @Override
    public void onLoaderReset(final Loader<List<Hours>> loader) {
        super.onLoaderReset(loader);
        // Clearing item and blanking the page keeps stale text from showing once the loader's data
        // is released.
        item = null;
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }

    @Override
    public void onLoadFinished(final Loader<List<Hours>> loader, final List<Hours> data) {
        
        // For example, [TEXT "By appointment"] sets item, while [MON, TUE] or [TEXT, MON] leave it
        // null.
        if (data != null && data.size() == 1 && data.get(0).weekDay == Hours.Weekday.TEXT) {
            item = data.get(0);
        }
        else {
            item = null;
        }

        // item is assigned before super so the mode is already decided if showListView is reached
        // from the base class.
        super.onLoadFinished(loader, data);

        if (item != null) {
            // The adapter is emptied so the TEXT entry is not also drawn as a list row.
            adapter.clear();
        }
    }

    @Override
    protected void showListView() {
        super.showListView();
        
        if (item != null) {
            getListView().setVisibility(View.GONE);
            // The stub is made visible and the WebView is looked up only the first time; later
            // calls reuse the cached view.
            if (webView == null) {
                getActivity().findViewById(R.id.web_view_stub).setVisibility(View.VISIBLE);
                webView = (WebView) getActivity().findViewById(R.id.web_view);
                addPullableViews(webView);
            }
            webView.setVisibility(View.VISIBLE);
            
            String html = getWebContent(item.workingHours);
            
            webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            // A color of 0 is fully transparent, so only the div's own background colors the page.
            webView.setBackgroundColor(0);
        }
        else if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @NonNull
    private String getWebContent(final String content) {
        // content is inserted as raw HTML markup inside a styled div whose text and background
        // colors come from getColor.
        return "<html>" +
                "<head><style>body {margin:0;padding:0;}</style></head>" +
                "<body><div style=\"margin-top:63.5px;padding:22.5px;color:rgba(" + getColor(R.color.in_app_tour_text) +
                ");background-color:rgba(" + getColor(R.color.in_app_tour_text_bg) + ");\">" + content + "</div></body>" +
                "</html>";
    }

    private String getColor(final int colorRes) {
        int color = getResources().getColor(colorRes);
        // For example, opaque white (0xFFFFFFFF) becomes "255,255,255,255".
        return String.format("%d,%d,%d,%d", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    @Override
    protected void showNoData() {
        super.showNoData();
        // The WebView is hidden so only the no-data state shows.
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean postLoadDataTask(boolean force) {
        return TaskLauncher.initTask(getActivity(), new LoadContactsTask(clubUuid), force).launch();
    }
    
    protected LoadContactsTask.Listener loadContactsListener = new LoadContactsTask.Listener() {
        @Override
        public void onEventMainThread(final LoadContactsTask.StartedEvent event) {
            loadDataStarted();
        }

        @Override
        public void onEventMainThread(final LoadContactsTask.FinishedEvent event) {
            loadDataFinished(event);
        }
    };
    
    /**
     * Field initializers run in declaration order, so loadContactsListener is already assigned
     * when this array is built.
     */
    private EventBusListener[] eventBusListeners = new EventBusListener[] {
            loadContactsListener,
    };
    
    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }
}
