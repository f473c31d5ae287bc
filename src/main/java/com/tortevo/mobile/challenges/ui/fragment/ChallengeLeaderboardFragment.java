/*
 * Shows challenge participants in a ranked list that pages in both directions. A full load starts
 * at an offset the challenge computes, a next page is fetched when scrolling down, and a previous
 * page is fetched at the top while the first row is not rank 1. Started and finished events from
 * the three tasks arrive on the bus listeners, which set flags that onLoadFinished reads when the
 * loader delivers the updated list. After a full load, a one-shot layout listener centres the
 * current user's row. After a previous-page load, the row that was on top before is selected
 * again. The host activity must implement ChallengeController.
 */
package com.tortevo.mobile.challenges.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsNextPageTask;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsPreviousPageTask;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.challenges.ui.adapter.ParticipantsListAdapter;
import com.tortevo.mobile.challenges.ui.loader.ChallengeParticipantsLoader;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.social.ui.OtherUserProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class ChallengeLeaderboardFragment extends AbstractArrayBasedListFragment<Participant> {

    public static final String FRAGMENT_TAG = "fragment_challenge_leaderboard";

    private ChallengeController challengeController;
    /**
     * Latest loader result. Index 0 is the lowest rank held, which decides whether earlier pages
     * exist and where to restore.
     */
    private List<Participant> participantsList = new ArrayList<>();
    /**
     * Non-null only while waiting for a layout in which the user's row can be scrolled to. While
     * set, it also blocks previous-page loading.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listenerToUserPositionScroll;
    /**
     * True only when the first loaded row exists and its rank is not 1.
     */
    private boolean canLoadPreviousPage = false;
    /**
     * Top rank remembered before a previous-page load. 0 means no restore is pending.
     */
    private int restoreToRank = 0;
    /**
     * Tells a full load apart from page loads, so only full loads scroll to the user.
     */
    private boolean isPrimaryDataLoad = true;
    /**
     * Set while the smooth scroll to the user runs. onScroll clears it once scrollTargetPosition
     * is visible.
     */
    private boolean isScrollingToUserPosition = false;
    private int scrollTargetPosition = 0;

    public static ChallengeLeaderboardFragment newInstance() {
        return new ChallengeLeaderboardFragment();
    }

    /**
     * Each Started handler records which kind of load is running, and onLoadFinished later reads
     * that flag. The next-page task uses the base class's load-more handlers rather than the
     * full-load ones.
     */
    private final EventBusListener[] listeners = new EventBusListener[]{
            new LoadChallengeParticipantsTask.Listener() {
                @Override
                public void onEventMainThread(LoadChallengeParticipantsTask.StartedEvent event) {
                    loadDataStarted();

                    isPrimaryDataLoad = true;
                }

                @Override
                public void onEventMainThread(LoadChallengeParticipantsTask.FinishedEvent event) {
                    loadDataFinished(event);
                }
            },
            new LoadChallengeParticipantsPreviousPageTask.Listener() {
                @Override
                public void onEventMainThread(LoadChallengeParticipantsPreviousPageTask.StartedEvent event) {
                    loadDataStarted();

                    isPrimaryDataLoad = false;
                }

                @Override
                public void onEventMainThread(LoadChallengeParticipantsPreviousPageTask.FinishedEvent event) {
                    // Clears the flag that loadPreviousPage set when it launched the task, so
                    // previous-page loading is no longer blocked by it.
                    isSyncInProgress = false;
                    loadDataFinished(event);
                }
            },
            new LoadChallengeParticipantsNextPageTask.Listener() {
                @Override
                public void onEventMainThread(LoadChallengeParticipantsNextPageTask.StartedEvent event) {
                    loadMoreDataStarted();

                    isPrimaryDataLoad = false;
                }

                @Override
                public void onEventMainThread(LoadChallengeParticipantsNextPageTask.FinishedEvent event) {
                    loadMoreDataFinished(event);
                }
            }
    };

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return listeners;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            challengeController = (ChallengeController) activity;
        } catch (ClassCastException classCastException) {
            throw new IllegalStateException(activity.getClass().getSimpleName() + " does not implement " + ChallengeController.class.getSimpleName() + "'s contract interface.", classCastException);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (stateHelper.isFragmentVisibleToUser()) {
            scrollToAppropriatePosition();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.challenge_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        if (itemId == R.id.menu_refresh) {
            trackRefresh();
            syncData(true);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void trackRefresh() {
        super.trackRefresh();

        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                AnalyticsEvent.Type.CHALLENGE_RELOAD_PRESSED.newEvent()
                        .addParam(getString(R.string.analytics_param_name), getString(
                                R.string.analytics_param_name_value_leaderboard))
                        .addParam(getString(R.string.analytics_param_challenge_name), challengeController.getChallenge().getName()));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A previous page is fetched only when earlier ranks exist, no sync, user-scroll listener,
        // smooth scroll or rank restore is pending, and the first row is at the top of a non-empty
        // list. In the load branch, the base onScroll is not called.
        boolean skipLoadPreviousPage = !canLoadPreviousPage ||
                isSyncInProgress ||
                listenerToUserPositionScroll != null ||
                isScrollingToUserPosition ||
                restoreToRank != 0 ||
                !isTopOfNonEmptyList(firstVisibleItem);

        if (skipLoadPreviousPage) {
            super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        } else {
            loadPreviousPage();
        }

        // The smooth scroll counts as finished once the target row sits inside the
        // visible range. For example, with first=10, count=8 and target 14, 10 <= 14 and 18 > 14,
        // so the flag is cleared.
        if (isScrollingToUserPosition && firstVisibleItem <= scrollTargetPosition && firstVisibleItem + visibleItemCount > scrollTargetPosition) {
            isScrollingToUserPosition = false;
        }
    }

    @Override
    protected boolean postLoadDataTask(boolean forceLoad) {
        // The challenge derives the start offset from the page size that getLoadMoreItemsCount
        // returns. forceLoad is handed straight to the launcher.
        Challenge challenge = challengeController.getChallenge();
        return TaskLauncher.initTask(getActivity(), new LoadChallengeParticipantsTask(
                challenge.getId(),
                challenge.countStartItem(getLoadMoreItemsCount()),
                true
        ), forceLoad).setLastUpdatedOfflineMessage().launch();
    }

    @Override
    protected boolean postLoadMoreDataTask() {
        // Next pages are launched without forcing a reload.
        return TaskLauncher.initTask(getActivity(),
                new LoadChallengeParticipantsNextPageTask(challengeController.getChallenge().getId()),
                false).launch();
    }

    private void loadPreviousPage() {
        // The rank of the first adapter row is the anchor, or -1 when the adapter is empty. The
        // sync flag and the restore rank are set only if the launcher reports that the task
        // started.
        if (TaskLauncher.initTask(getActivity(),
                new LoadChallengeParticipantsPreviousPageTask(challengeController.getChallenge().getId(),
                        adapter.isEmpty() ? -1 : adapter.getItem(0).getRank()
                ), false).launch()) {
            isSyncInProgress = true;
            restoreToRank = participantsList.get(0).getRank();
        }
    }

    @Override
    protected int getLoadMoreItemsCount() {
        // Page size passed to countStartItem for the full load.
        return 25;
    }

    @Override
    public Loader<List<Participant>> onCreateLoader(int id, Bundle bundle) {
        // Only loader id 0 is supported. Any other id returns null.
        return id == 0
                ? new ChallengeParticipantsLoader(getActivity(), challengeController.getChallenge().getId())
                : null;
    }

    @Override
    public void onLoadFinished(Loader<List<Participant>> loader, List<Participant> data) {
        // The user has joined, but their row is missing from a non-empty result while visible. The
        // list cannot be centred on them, so a forced reload is requested.
        if (challengeController.getChallenge().isJoined() && !data.isEmpty() && getCurrentUserPosition(data) == -1 && stateHelper.isFragmentVisibleToUser()) {
            syncData(true);
        }

        participantsList = data;
        canLoadPreviousPage = !participantsList.isEmpty() && participantsList.get(0).getRank() != 1;

        super.onLoadFinished(loader, data);

        // While a previous-page sync is still flagged, the refresh indicator is left running.
        if (!isSyncInProgress) {
            setRefreshComplete();
        }

        // A pending restore takes priority over scrolling to the user. The old top rank minus the
        // new first rank is the row to select. For example, 51 - 26 = 25 selects row 25, where
        // rank 51 now sits. A difference of zero or less leaves the position unchanged. Resetting
        // restoreToRank to 0 lets onScroll page again.
        if (restoreToRank > 0) {
            if (!participantsList.isEmpty()) {
                final int scrollToSelection = restoreToRank - participantsList.get(0).getRank();
                if (scrollToSelection > 0) {
                    getListView().setSelection(scrollToSelection);
                }
            }
            restoreToRank = 0;
        } else if (isPrimaryDataLoad) {
            scrollToAppropriatePosition();
        }
    }

    /**
     * For a joined challenge, the list centres on the user's row. Otherwise it jumps to the first
     * row.
     */
    private void scrollToAppropriatePosition() {
        if (challengeController.getChallenge().isJoined()) {
            setupScrollToUserListener();
        } else {
            getListView().setSelection(0);
        }
    }

    @Override
    protected SingleTypeAdapter<Participant> getArrayAdapter() {
        return new ParticipantsListAdapter(getActivity(), R.layout.list_item_participant, challengeController.getChallenge().getUnit());
    }

    @Override
    public void onDestroyView() {
        unregisterListenerToUserPositionScroll();

        super.onDestroyView();
    }

    /**
     * Removes and nulls the listener, which allows a new one to be registered and unblocks
     * previous-page loading. onDestroyView calls it so the listener does not outlive the list
     * view.
     */
    protected void unregisterListenerToUserPositionScroll() {
        if (listenerToUserPositionScroll != null) {
            getListView().getViewTreeObserver().removeOnGlobalLayoutListener(listenerToUserPositionScroll);
            listenerToUserPositionScroll = null;
        }
    }

    protected void setupScrollToUserListener() {
        // At most one listener is registered. It runs on every layout until scrollToCurrentUser
        // returns true, then removes itself.
        if (listenerToUserPositionScroll == null && getListView() != null && getListView().getViewTreeObserver() != null) {
            listenerToUserPositionScroll = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    if (scrollToCurrentUser()) {
                        unregisterListenerToUserPositionScroll();
                    }
                }
            };
            getListView().getViewTreeObserver().addOnGlobalLayoutListener(listenerToUserPositionScroll);
        }
    }

    /**
     * Returns false, which keeps the layout listener in place, until the fragment is resumed, the
     * list has a height, the list holds at least participantsList.size() items and the user's row
     * is found. The offset centres the row: a 1000 px list with 80 px rows gives (1000 - 80) / 2 =
     * 460 px from the top. The target position is stored so onScroll can tell when the scroll has
     * finished.
     */
    protected boolean scrollToCurrentUser() {
        boolean scrolled = false;
        if (isResumed()) {
            final int listHeight = getListView().getHeight();
            if (listHeight != 0 && !participantsList.isEmpty() && getListViewItemsCount() >= participantsList.size()) {
                final int itemHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.list_item_participant_height);
                final int middlePositionOffset = (listHeight - itemHeight) / 2;

                final int userPosition = getCurrentUserPosition(participantsList);
                if (userPosition != -1) {
                    isScrollingToUserPosition = true;
                    scrollTargetPosition = userPosition;
                    getListView().smoothScrollToPositionFromTop(userPosition, middlePositionOffset);
                    scrolled = true;
                }
            }
        }
        return scrolled;
    }

    /**
     * Compares the last used user's id with each participant id. Returns the index of the first
     * match, or -1 when there is none or the list is empty.
     */
    private int getCurrentUserPosition(List<Participant> list) {
        String currentUserId = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();

        int userPosition = -1;
        for (Participant p : list) {
            if (currentUserId.equals(p.getId())) {
                userPosition = list.indexOf(p);
                break;
            }
        }
        return userPosition;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Participant participant = (Participant) l.getItemAtPosition(position);

        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // Rows that are null, or whose canViewProfile rejects the current user's id and home club,
        // are ignored.
        if (participant != null && participant.canViewProfile(credentials.getUuid(), credentials.getHomeClubUuid())) {
            startActivity(OtherUserProfileActivity.createIntent(getActivity(), participant.getId()));
        }

    }

}
