/*
 * Shows the list of challenges, fed by ChallengesLoader and refreshed by background tasks launched
 * through TaskLauncher. Two event-bus listeners take the started and finished events of the
 * initial load and of load-more, and pass them to the base class's
 * loadDataStarted/loadDataFinished and loadMoreDataStarted/loadMoreDataFinished hooks. A forced
 * refresh also launches the dashboard stats task. Load-more asks for eight items after the rows
 * already shown. A tap on a row opens ChallengeInfoActivity for that challenge and records an
 * analytics event.
 */
package com.tortevo.mobile.challenges.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.task.LoadChallengeDashboardStatsTask;
import com.tortevo.mobile.challenges.task.LoadChallengesTask;
import com.tortevo.mobile.challenges.task.LoadMoreChallengesTask;
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity;
import com.tortevo.mobile.challenges.ui.adapter.ChallengeListAdapter;
import com.tortevo.mobile.challenges.ui.loader.ChallengesLoader;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;

public class ChallengesListFragment extends AbstractArrayBasedListFragment<Challenge> {

    public static final String FRAGMENT_TAG = "fragment_challenge_list";

    /**
     * Passes the StartedEvent and FinishedEvent of LoadChallengesTask to the base class's
     * full-load hooks on the main thread.
     */
    private final EventBusListener loadChallengesTaskListener = new LoadChallengesTask.Listener() {

        @Override
        public void onEventMainThread(LoadChallengesTask.StartedEvent event) {
            loadDataStarted();
        }

        @Override
        public void onEventMainThread(LoadChallengesTask.FinishedEvent event) {
            loadDataFinished(event);
        }
    };

    /**
     * Passes the events of LoadMoreChallengesTask to the base class's load-more hooks. The
     * finished event arrives as FinishedEventList.
     */
    private final EventBusListener loadMoreChallengesTaskListener = new LoadMoreChallengesTask.Listener() {

        @Override
        public void onEventMainThread(LoadMoreChallengesTask.StartedEvent event) {
            loadMoreDataStarted();
        }

        @Override
        public void onEventMainThread(LoadMoreChallengesTask.FinishedEventList event) {
            loadMoreDataFinished(event);
        }
    };

    /**
     * Built once per fragment, so getEventBusListeners returns the same two listener instances on
     * every call.
     */
    private final EventBusListener[] taskListeners = new EventBusListener[] {
            loadChallengesTaskListener,
            loadMoreChallengesTaskListener, };

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return taskListeners;
    }

    /**
     * Page size for each load-more request, returned by getLoadMoreItemsCount.
     */
    private static final int LOAD_MORE_ITEMS_COUNT = 8;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDimension returns a float, and the cast truncates it to whole pixels for
        // setDividerHeight.
        getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.challenge_list_divider_color)));
        getListView().setDividerHeight((int)getResources().getDimension(R.dimen.challenge_list_divider));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the visible hint to true again on every resume.
        setUserVisibleHint(true);
    }

    @Override
    protected boolean postLoadDataTask(boolean isForcedUpdate) {
        // Dashboard stats are reloaded only on a forced update, and that launch is always forced,
        // whatever the challenges task does.
        if (isForcedUpdate) {
            TaskLauncher.initTask(getActivity(), new LoadChallengeDashboardStatsTask(), true).launch();
        }

        // The returned boolean is whatever launch() reports for the challenges task; the stats
        // task's result is ignored.
        return TaskLauncher.initTask(getActivity(), new LoadChallengesTask(), isForcedUpdate)
                .setLastUpdatedOfflineMessage().launch();
    }

    @Override
    protected boolean postLoadMoreDataTask() {
        // The second argument is the current row count plus one. With eight rows shown, the task
        // gets 8 and 9.
        return TaskLauncher.initTask(getActivity(), new LoadMoreChallengesTask(getLoadMoreItemsCount(), getListViewItemsCount() + 1), false)
                .launch();
    }

    @Override
    protected int getLoadMoreItemsCount() {
        return LOAD_MORE_ITEMS_COUNT;
    }

    @Override
    public Loader<List<Challenge>> onCreateLoader(int id, Bundle args) {
        ChallengesLoader challengesLoader = null;
        // Only loader id 0 yields a ChallengesLoader; any other id returns null.
        switch (id) {
            case 0:
                challengesLoader = new ChallengesLoader(getActivity());
                break;
        }

        return challengesLoader;
    }

    @Override
    protected SingleTypeAdapter<Challenge> getArrayAdapter() {
        return new ChallengeListAdapter(getActivity(), R.layout.list_item_challenge);
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        // The item can be null, and then the click neither opens a screen nor logs an event.
        final Challenge challenge = (Challenge) listView.getItemAtPosition(position);
        if (challenge != null) {
            startActivity(ChallengeInfoActivity.createIntent(getActivity(), challenge.getId()));
            // The impression event carries the challenge name under the parameter key taken from
            // string resources.
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                    AnalyticsEvent.Type.CHALLENGE_IMPRESSION.newEvent()
                        .addParam(getString(R.string.analytics_param_challenge_name), challenge.getName())
            );
        }
    }

    @Override
    protected long getLastDataSyncExecutionTime() {
        // The last sync time comes from LoadChallengesTask or a task related to it, so it tracks
        // the same task that postLoadDataTask launches.
        return TasksExecutor.getTaskOrRelatedLastExecutionTime(getActivity(), new LoadChallengesTask());
    }
}
