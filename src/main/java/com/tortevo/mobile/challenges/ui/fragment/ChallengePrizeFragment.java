/*
 * Shows up to five top finishers of a challenge below a header that describes the prize. Each load
 * launches two tasks, one for the leaders and one for the stats and prize, and
 * ChallengePrizeLeadersLoader fills the list. When the prize task succeeds, the prize is read
 * again from local storage and the header is rebuilt. onActivityCreated also reads the stored
 * prize, falling back to the copy kept in saved state. The challenge arrives as a Parcelable
 * argument set by newInstance.
 */
package com.tortevo.mobile.challenges.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.model.ChallengePrize;
import com.tortevo.mobile.challenges.task.LoadChallengeLeadersTask;
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask;
import com.tortevo.mobile.challenges.ui.adapter.ParticipantsListAdapter;
import com.tortevo.mobile.challenges.ui.loader.ChallengePrizeLeadersLoader;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.social.ui.OtherUserProfileActivity;
import com.squareup.picasso.Callback;

import java.util.List;

public class ChallengePrizeFragment extends AbstractArrayBasedListFragment<Participant> {

    public static final String FRAGMENT_TAG = "fragment_challenge_rules";
    /**
     * Maximum number of rows shown. Longer loader results are cut to this length.
     */
    public static final int PRIZE_LIST_SIZE = 5;

    private static final String BUNDLE_ARGS_CHALLENGE = "args_challenge";
    private static final String CURRENT_PRIZE = "CURRENT_PRIZE";
    private View headerView;
    private Challenge challenge;
    private ChallengePrize prize;

    /**
     * Taken from the host BaseActivity in onActivityCreated. List clicks use it to check profile
     * access.
     */
    private UserCredentials credentials;

    public static ChallengePrizeFragment newInstance(Challenge challenge) {
        ChallengePrizeFragment prizeFragment = new ChallengePrizeFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_ARGS_CHALLENGE, challenge);
        prizeFragment.setArguments(args);
        return prizeFragment;
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return listeners;
    }

    /**
     * Leader task events drive the base class's loading state.
     */
    private LoadChallengeLeadersTask.Listener listener = new LoadChallengeLeadersTask.Listener() {
        @Override
        public void onEventMainThread(LoadChallengeLeadersTask.StartedEvent event) {
            loadDataStarted();
        }

        @Override
        public void onEventMainThread(LoadChallengeLeadersTask.FinishedEvent event) {
            loadDataFinished(event);
        }
    };

    /**
     * The started event is ignored. Only a successful finish rereads the prize and rebuilds the
     * header, so a failure keeps whatever header is already shown.
     */
    private LoadChallengeStatsAndPrizeTask.Listener prizeListener = new LoadChallengeStatsAndPrizeTask.Listener() {
        @Override
        public void onEventMainThread(LoadChallengeStatsAndPrizeTask.StartedEvent event) {
        }

        @Override
        public void onEventMainThread(LoadChallengeStatsAndPrizeTask.FinishedEvent event) {
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                prize = new ChallengePrizeStorageDAO(getActivity()).getChallengePrize(challenge.getId());
                setupHeaderView();
            }
        }
    };

    private EventBusListener[] listeners = {
            listener,
            prizeListener
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the argument bundle that newInstance creates.
        challenge = getArguments().getParcelable(BUNDLE_ARGS_CHALLENGE);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host activity to be a BaseActivity.
        credentials = ((BaseActivity)getActivity()).getCurrentUser();
        // The stored prize takes precedence. The saved copy is used only when storage has none,
        // and the header stays unset when both are missing.
        prize = new ChallengePrizeStorageDAO(getActivity()).getChallengePrize(challenge.getId());
        if (prize != null) {
            setupHeaderView();
        } else if (savedInstanceState != null) {
            prize = (ChallengePrize) savedInstanceState.getSerializable(CURRENT_PRIZE);
            if (prize != null) {
                setupHeaderView();
            }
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_prize, container, false);
        // setupHeaderView looks up all its views inside this header, so onCreateView must have run
        // first.
        headerView = view.findViewById(R.id.prize_header);
        return view;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Participant participant = (Participant) l.getItemAtPosition(position);

        if (participant.canViewProfile(credentials.getUuid(), credentials.getHomeClubUuid())) {
            startActivity(OtherUserProfileActivity.createIntent(getActivity(), participant.getId()));
        }
    }

    @Override
    protected void trackRefresh() {
        super.trackRefresh();

        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                AnalyticsEvent.Type.CHALLENGE_RELOAD_PRESSED.newEvent()
                        .addParam(getString(R.string.analytics_param_name), getString(
                                R.string.analytics_param_name_value_prizes))
                        .addParam(getString(R.string.analytics_param_challenge_name), challenge.getName()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The prize may be null. It is stored so onActivityCreated can fall back to it when
        // storage is empty.
        outState.putSerializable(CURRENT_PRIZE, prize);
    }

    @Override
    protected SingleTypeAdapter<Participant> getArrayAdapter() {
        return new ParticipantsListAdapter(getActivity(), R.layout.list_item_participant, challenge.getUnit());
    }

    @Override
    public Loader<List<Participant>> onCreateLoader(int id, Bundle args) {
        // The loader id is ignored.
        return new ChallengePrizeLeadersLoader(getActivity(), challenge.getId());
    }

    @Override
    public void onLoadFinished(Loader<List<Participant>> loader, List<Participant> data) {
        if (data.isEmpty() || data.get(0).getRank() == 1) { //the list must start at rank 1, otherwise it is reloaded
            // For 8 rows starting at rank 1, subList(0, 5) keeps the first five. For 3 rows, all
            // three are kept. An empty result also passes through.
            super.onLoadFinished(loader, data.subList(0, data.size() < PRIZE_LIST_SIZE ? data.size() : PRIZE_LIST_SIZE));
        } else {
            syncData(true);
        }
    }

    @Override
    protected boolean postLoadDataTask(boolean forceLoad) {
        // The non-short-circuit & launches both tasks even when the first launch returns false.
        // The result is true only when both launches report true. Only the leaders task shows the
        // last-updated offline message.
        return TaskLauncher.initTask(getActivity(), new LoadChallengeLeadersTask(challenge.getId()),
                forceLoad).setLastUpdatedOfflineMessage().launch() &
                TaskLauncher.initTask(getActivity(), new LoadChallengeStatsAndPrizeTask(challenge.getId()),
                forceLoad).launch();
    }

    /**
     * Requires non-null prize and headerView. It can run more than once, each time overwriting the
     * header views.
     */
    protected void setupHeaderView() {
        //prize logo image
        final View prizeLogoProgressView = headerView.findViewById(R.id.pb_prize_logo);
        final ImageView prizeLogoView = (ImageView) headerView.findViewById(R.id.iv_prize_logo);
        // The spinner stays visible until Picasso reports success or error. On error, the
        // prize_empty drawable is shown.
        prizeLogoProgressView.setVisibility(View.VISIBLE);
        PicassoUtils.with(getActivity())
                .load(prize.getLogoUrl())
                .error(R.drawable.prize_empty)
                .into(prizeLogoView, new Callback() {
                    @Override public void onSuccess() {
                        prizeLogoProgressView.setVisibility(View.GONE);
                    }

                    @Override public void onError() {
                        prizeLogoProgressView.setVisibility(View.GONE);
                    }
                });

        //prize name
        ((TextView) headerView.findViewById(R.id.tv_prize_name)).setText(prize.getName());

        //prize short description
        final TextView shortDescriptionTextView = (TextView) headerView.findViewById(R.id.tv_prize_description_short);
        // LinkMovementMethod makes links in the text clickable. StringUtils.getTextToDisplay picks
        // the text from the stripped and raw descriptions.
        shortDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        shortDescriptionTextView.setText(StringUtils.getTextToDisplay(prize.getShortDescriptionHtmlStripped(), prize.getShortDescription()));

        //prize description toggle
        final View prizeInfoView = headerView.findViewById(R.id.rl_prize_info);
        final ImageView showMoreView = (ImageView) headerView.findViewById(R.id.iv_show_more);

        //prize long description
        final TextView longDescriptionTextView = (TextView) headerView.findViewById(R.id.tv_prize_description_long);

        // The long text is computed once here, and whether it is empty decides if the toggle is
        // wired up.
        CharSequence longDescription = StringUtils.getTextToDisplay(prize.getLongDescriptionHtmlStripped(), prize.getLongDescription());
        longDescriptionTextView.setText(longDescription);

        if (TextUtils.isEmpty(longDescription)) { //no need to display show more if there is no hidden description
            showMoreView.setVisibility(View.GONE);
            // Clears any handler left by an earlier call, because the header is rebuilt after a
            // prize refresh.
            prizeInfoView.setOnClickListener(null);
        } else {
            longDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());

            // Each tap flips the long description between shown and hidden and swaps the arrow
            // icon. Collapsing also makes the short description visible again.
            prizeInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final View longDescriptionTextView = headerView.findViewById(R.id.tv_prize_description_long);

                    if (longDescriptionTextView.getVisibility() == View.GONE) {
                        longDescriptionTextView.setVisibility(View.VISIBLE);
                        showMoreView.setImageResource(R.drawable.ic_collapse);
                    } else {
                        longDescriptionTextView.setVisibility(View.GONE);
                        shortDescriptionTextView.setVisibility(View.VISIBLE);
                        showMoreView.setImageResource(R.drawable.ic_expand);
                    }
                }
            });
        }
    }
}
