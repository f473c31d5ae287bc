/*
 * Shows one social activity feed, either the user's personal feed or the other feed, chosen by a
 * boolean argument that also decides whether Facebook sharing is enabled. Background tasks
 * (update, load more, applaud, remove) report progress through event-bus listeners, and all but
 * the remove listener drop events whose ActivityFilter differs from this fragment's. Applause
 * requests in progress are kept in a map that the list adapter reads through
 * SocialNetworkRequestHandler to grey out and animate the applause button. On the personal feed a
 * long press opens an action mode that carries the pressed event as its tag, and its remove item
 * asks for confirmation before removing. Tapping a row opens its comments.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.Applause;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.task.ApplaudSocialTask;
import com.tortevo.mobile.social.task.LoadMoreSocialTask;
import com.tortevo.mobile.social.task.RemoveSocialActivityTask;
import com.tortevo.mobile.social.task.UpdateSocialTask;
import com.tortevo.mobile.social.ui.FacebookHelper;
import com.tortevo.mobile.social.ui.loader.SocialFeedLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class SocialFeedFragment extends AbstractArrayBasedListFragment<SocialEvent> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, KnowsApplauseInProgress {

    public static final String PRIVATE_FEED_FRAGMENT_FLAG = "PRIVATE_FEED_FRAGMENT_FLAG";
    public static final String EXTRA_SHARE_ENABLED = "EXTRA_SHARE_ENABLED";

    /**
     * Page size passed to LoadMoreSocialTask and reported to the base class through
     * getLoadMoreItemsCount.
     */
    protected static final int LOAD_MORE_ITEMS_COUNT = 8;

    private FacebookHelper facebookHelper;
    protected SocialNetworkRequestHandler networkRequestHandler;
    /**
     * Identifiers of update tasks still running; the base class hears that loading finished only
     * once this set is empty again.
     */
    protected Set<Object> loadingTaskSet = new HashSet<Object>();
    /**
     * Set in onCreate from the arguments and defaults to true when the flag is missing.
     */
    private boolean isPersonalFeed;
    /**
     * Non-null only while the contextual action mode is open; it makes taps retarget the mode
     * instead of opening comments, and it blocks a second long-press mode.
     */
    private ActionMode mActionMode;
    /**
     * Every share callback redraws the list, so each row's share view reflects the new share
     * state.
     */
    private FacebookHelper.ShareStateListener facebookStateListener = new FacebookHelper.ShareStateListener() {

        @Override
        public void onShareStarted() {
            refreshList();
        }

        @Override
        public void onShareSuccess(SocialEvent socialEvent) {
            socialEvent.getEventActivity().setSharedOnFacebook(true);
            // Stores the updated event through the DAO, so the shared flag is also in storage and
            // not only on this in-memory object.
            final SocialStorageDAO dao = new SocialStorageDAO(getActivity().getApplicationContext());
            dao.update(socialEvent);
            refreshList();
        }

        @Override
        public void onShareFailed(SocialEvent event) {
            refreshList();
        }
    };

    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.social_feed_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the action mode that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The tag is set by initActionModeFor; without it the click is not handled.
            SocialEvent socialEvent = (SocialEvent) mode.getTag();
            if (socialEvent == null) {
                return false;
            }

            switch (item.getItemId()) {
                case R.id.menu_remove:
                    // The mode is closed first; removal itself only starts after the user confirms
                    // the handler's dialog.
                    mode.finish();
                    networkRequestHandler.removeSocialActivity(socialEvent.getId());
                    return false;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // getChildAt returns null for indices past the visible children, so the instanceof
            // check skips them and only on-screen rows are unchecked.
            for (int i = 0; i < getListView().getCount(); i++) {
                View view = getListView().getChildAt(i);
                if (view instanceof Checkable) {
                    ((Checkable) view).setChecked(false);
                }
            }
            getListView().clearChoices();
            getListView().requestLayout();
            getListView().refreshDrawableState();
            // Restores the no-choice mode set in onViewCreated, so later taps leave no row
            // checked.
            getListView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
            // Clearing the field lets the next long press open a new mode.
            mActionMode = null;
        }

    };

    // Applause requests in progress, keyed by social event id.
    // Used to show a loading animation if applause is in progress.
    private Map<String, Applause> applauseInProgressMap = new HashMap<String, Applause>();

    /**
     * Applause start and finish events update applauseInProgressMap and redraw, which turns the
     * button animation on and off.
     */
    private ApplaudSocialTask.Listener applaudSocialListener = new ApplaudSocialTask.Listener() {

        @Override
        public void onEventMainThread(ApplaudSocialTask.StartedEvent event) {
            if (!isResultValid(event.activityFilter)) {
                return;
            }

            Timber.d("[SocialFeedFragmentNew]", "applaud started: " + event.activityUuid);
            applaudSocialStarted(event.activityUuid, event.applause);
        }

        @Override
        public void onEventMainThread(ApplaudSocialTask.FinishedEvent event) {
            if (!isResultValid(event.activityFilter)) {
                return;
            }
            Timber.d("[SocialFeedFragmentNew]", "applaud finished: " + event.activityUuid);

            applaudSocialFinished(event.activityUuid);
        }
    };

    /**
     * Update events pass the listener itself as the task identifier, so repeated starts add one
     * entry to loadingTaskSet and one finish removes it.
     */
    protected UpdateSocialTask.Listener updateSocialListener = new UpdateSocialTask.Listener() {

        @Override
        public void onEventMainThread(UpdateSocialTask.StartedEvent event) {
            if (!isResultValid(event.activityFilter)) {
                return;
            }
            loadDataStartedComplex(this);
        }

        @Override
        public void onEventMainThread(UpdateSocialTask.FinishedEvent event) {
            if (!isResultValid(event.activityFilter)) {
                return;
            }
            loadDataFinishedComplex(this, event);
        }
    };

    /**
     * Load-more events bypass loadingTaskSet and go straight to the base class.
     */
    protected LoadMoreSocialTask.Listener loadMoreListener = new LoadMoreSocialTask.Listener() {

        @Override
        public void onEventMainThread(LoadMoreSocialTask.StartedEvent event) {
            if (!isResultValid(event.activityFilter)) {
                return;
            }
            loadMoreDataStarted();
        }

        @Override
        public void onEventMainThread(LoadMoreSocialTask.FinishedEvent event) {
            if (!isResultValid(event.activityFilter)) {
                return;
            }
            loadMoreDataFinished(event);
        }
    };

    /**
     * Unlike the other listeners these events are not checked against the filter, so any removal
     * task shows and hides the progress dialog here.
     */
    private RemoveSocialActivityTask.Listener removeSocialActivityListener = new RemoveSocialActivityTask.Listener() {

        @Override
        public void onEventMainThread(RemoveSocialActivityTask.StartedEvent event) {
            removeActivityStarted();
        }

        @Override
        public void onEventMainThread(RemoveSocialActivityTask.FinishedEvent event) {
            removeActivityFinished();
        }
    };

    /**
     * Must stay below the listener fields it lists, because Java runs instance field initializers
     * in textual order.
     */
    private final EventBusListener[] taskListeners = {
            updateSocialListener,
            loadMoreListener,
            applaudSocialListener,
            removeSocialActivityListener,
    };

    /**
     * The same boolean fills both flags, so sharing is enabled exactly when the feed is personal.
     */
    public static SocialFeedFragment newInstance(boolean isPersonalFeed) {
        final SocialFeedFragment fragment = new SocialFeedFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(PRIVATE_FEED_FRAGMENT_FLAG, isPersonalFeed);
        bundle.putBoolean(EXTRA_SHARE_ENABLED, isPersonalFeed);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onEventMainThread() {
    }

    /**
     * Records the identifier after marking loading started; an identifier that is already there is
     * not added twice.
     */
    protected void loadDataStartedComplex(Object taskIdentifier) {
        super.loadDataStarted();
        loadingTaskSet.add(taskIdentifier);
    }

    /**
     * If two identifiers were added and one finishes, the set still holds one and the base class
     * stays in its loading state; removing an unknown identifier changes nothing, and an empty set
     * still ends loading.
     */
    protected void loadDataFinishedComplex(Object taskIdentifier, LoadListDataTaskFinishedEvent event) {
        loadingTaskSet.remove(taskIdentifier);
        if (loadingTaskSet.isEmpty()) {
            super.loadDataFinished(event);
        }
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        return taskListeners;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, which newInstance guarantees.
        isPersonalFeed = getArguments().getBoolean(PRIVATE_FEED_FRAGMENT_FLAG, true);

        // Created after isPersonalFeed is set because getActivityFilter depends on it; this
        // fragment is passed as the source of applause state.
        networkRequestHandler = new SocialNetworkRequestHandler(getActivity(), this, getActivityFilter());
        // facebookHelper stays null when sharing is disabled, so every later use checks it.
        if (getArguments().getBoolean(EXTRA_SHARE_ENABLED, false)) {
            facebookHelper = new FacebookHelper(getActivity(), facebookStateListener);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getListView().setOnItemClickListener(this);
        getListView().setOnItemLongClickListener(this);
        getListView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);

        if (!isPersonalFeed) {
            getListView().setSelector(android.R.color.transparent);
        }
    }

    @Override
    public void onResume() {
        // Emptied before super.onResume, so identifiers left from before the pause cannot postpone
        // a later loadDataFinished.
        loadingTaskSet.clear();
        super.onResume();
        if (facebookHelper != null) {
            facebookHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (facebookHelper != null) {
            facebookHelper.onPause();
        }
        // Dropping the markers means buttons are drawn enabled after resuming, even if an applause
        // request is still running.
        applauseInProgressMap.clear();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Avoid inflating the menu twice.
        if (menu != null && menu.findItem(R.id.menu_refresh) == null) {
            inflater.inflate(R.menu.social_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean handled;
        if (item.getItemId() == R.id.menu_refresh) {
            // Passing true forces a sync.
            this.syncData(true);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onDestroy() {
        if (facebookHelper != null) {
            facebookHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignore clicks on positions beyond the adapter's items.
        if (adapter.getCount() - 1 >= position) {
            final SocialEvent socialEvent = adapter.getItem(position);
            if (mActionMode != null) {
                // While the mode is open, a tap moves the mode's target event to the tapped row
                // instead of opening comments.
                initActionModeFor(mActionMode, socialEvent);
            } else {
                if (view instanceof Checkable) {
                    ((Checkable) view).setChecked(false);
                }
                networkRequestHandler.showComments(socialEvent, isPersonalFeed);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean handled = false;
        // Returns false, leaving the press unhandled, during a sync, while a mode is already open,
        // on the non-personal feed, or past the last item.
        if (!isSyncInProgress && mActionMode == null && isPersonalFeed && adapter.getCount() - 1 >= position) {
            // The cast requires the hosting activity to be a BaseActivity.
            mActionMode = ((BaseActivity) getActivity()).startSupportActionMode(mActionModeCallback);
            getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

            getListView().setItemChecked(position, true);
            final SocialEvent socialEvent = adapter.getItem(position);
            initActionModeFor(mActionMode, socialEvent);
            handled = true;
        }
        return handled;
    }

    private void initActionModeFor(ActionMode mode, SocialEvent socialEvent) {
        mode.setTag(socialEvent);
        mode.setTitle(R.string.one_selected);
    }

    /**
     * Each task event is compared against this filter, and the same filter goes to the handler and
     * to every task this fragment launches.
     */
    protected ActivityFilter getActivityFilter() {
        return ActivityFilter.byPersonal(isPersonalFeed);
    }

    protected FacebookHelper getFacebookHelper() {
        return facebookHelper;
    }

    @Override
    protected SingleTypeAdapter<SocialEvent> getArrayAdapter() {
        // The helper passed here may be null, and the adapter hides the share button in that case.
        final SocialListAdapter socialAdapter = new SocialListAdapter(getActivity(), R.layout.list_item_social_feed,
                getFacebookHelper(), networkRequestHandler, isPersonalFeed);
        return socialAdapter;
    }

    @Override
    protected int getLoadMoreItemsCount() {
        return LOAD_MORE_ITEMS_COUNT;
    }

    private void removeActivityStarted() {
        ((BaseActivity) getActivity()).showProgress(R.string.removing_activity_progress);
    }

    private void removeActivityFinished() {
        ((BaseActivity) getActivity()).hideProgress();
        refreshList();
    }

    /**
     * Each redraw makes the adapter read applause and share state again for every visible row.
     */
    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public Loader<List<SocialEvent>> onCreateLoader(int id, Bundle args) {
        // Only loader id 0 is supported; any other id returns null.
        SocialFeedLoader loader = null;
        switch (id) {
            case 0:
                loader = new SocialFeedLoader(getActivity(), TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid(),
                        ActivityFilter.byPersonal(isPersonalFeed));
                break;

            default:
                // An invalid id was passed in
                break;
        }

        return loader;
    }

    @Override
    protected boolean postLoadDataTask(boolean forceLoad) {
        String activityUuid = getUserUuid();
        final UpdateSocialTask task = new UpdateSocialTask(getActivityFilter(), activityUuid,0);

        // forceLoad is passed through, and the launch result goes back to the base class.
        return TaskLauncher.initTask(getActivity(), task, forceLoad)
                .setLastUpdatedOfflineMessage()
                .launch();
    }

    protected String getUserUuid() {
        return TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
    }

    @Override
    protected boolean postLoadMoreDataTask() {
        // An empty list has no last event to page from, so nothing is launched and false is
        // returned.
        if (adapter.getCount() > 0) {
            String activityUuid = getUserUuid();
            final SocialEvent lastEvent = adapter.getItem(adapter.getCount() - 1);
            // The last row's timestamp becomes the end time for the next page of
            // LOAD_MORE_ITEMS_COUNT (8) events.
            long endTime = lastEvent.getTimeStamp();
            final LoadMoreSocialTask task = new LoadMoreSocialTask(getActivityFilter(), LOAD_MORE_ITEMS_COUNT, activityUuid, endTime);

            return TaskLauncher.initTask(getActivity(), task, false)
                    .setLastUpdatedOfflineMessage()
                    .launch();
        }
        return false;
    }

    private void applaudSocialStarted(String socialEventId, Applause applause) {
        applauseInProgressMap.put(socialEventId, applause);
        refreshList();
    }

    private void applaudSocialFinished(String socialEventId) {
        applauseInProgressMap.remove(socialEventId);
        refreshList();
    }

    private boolean isResultValid(ActivityFilter filter) {
        // Throws if an event carries a null filter; ActivityFilter.equals decides which results
        // count as this feed's.
        return filter.equals(getActivityFilter());
    }

    @Override
    public boolean isApplauseInProgress(String socialEventId) {
        return applauseInProgressMap.containsKey(socialEventId);
    }

}
