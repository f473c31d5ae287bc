/*
 * Shows the user's reward vouchers in a list backed by a cursor over the locally stored vouchers,
 * sorted by title, and lets one row at a time expand to show its description. Two event-bus
 * listeners pass the start and finish of the voucher-loading task and the mark-used task to the
 * base class's load and send hooks. Here those hooks record load errors and show a dialog when
 * marking fails. Expansion state is kept in two places that must change together: the open row's
 * position here and its _id in the adapter.
 */
package com.tortevo.mobile.rewards.ui.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.fragment.AbstractCursorBasedListFragment;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.rewards.task.LoadRewardsVouchersTask;
import com.tortevo.mobile.rewards.task.RewardsMarkUsedVoucherTask;
import com.tortevo.mobile.rewards.ui.adapter.RewardsVouchersAdapter;
import com.tortevo.mobile.rewards.ui.animation.ListItemsAnimationHelper;

public class RewardsVouchersFragment extends AbstractCursorBasedListFragment {

    /**
     * Bus callbacks run on the main thread and forward to the base class's load hooks, so the
     * list's loading state follows the refresh task.
     */
    protected LoadRewardsVouchersTask.Listener updateRewardsVouchersListener = new LoadRewardsVouchersTask.Listener()
    {
        public void onEventMainThread(LoadRewardsVouchersTask.StartedEvent event)
        {
            RewardsVouchersFragment.this.loadDataStarted();
        }

        public void onEventMainThread(LoadRewardsVouchersTask.FinishedEvent event)
        {
            RewardsVouchersFragment.this.loadDataFinished(event);
        }
    };

    /**
     * Forwards the mark-used task's start and finish to the send hooks; the finish hook below adds
     * the error dialog.
     */
    protected RewardsMarkUsedVoucherTask.Listener voucherMarkUsedListener = new RewardsMarkUsedVoucherTask.Listener()
    {
        public void onEventMainThread(RewardsMarkUsedVoucherTask.StartedEvent event)
        {
            RewardsVouchersFragment.this.sendDataStarted();
        }

        public void onEventMainThread(RewardsMarkUsedVoucherTask.FinishedEvent event)
        {
            RewardsVouchersFragment.this.sendDataFinished(event);
        }
    };

    /**
     * Field initializers run in source order, so both listener fields are set before this array is
     * built; moving it above them would store nulls.
     */
    private final EventBusListener[] taskListeners = {updateRewardsVouchersListener, voucherMarkUsedListener};

    /**
     * Position of the row whose description is open, or -1 when none is; read by the scroll
     * callback after an expansion.
     */
    private int previouslyExpandedItemPosition = -1;
    /**
     * True when the latest load ended with a general or network error; it picks which empty-list
     * message is shown.
     */
    private boolean updateWithErrors = false;
    private ListItemsAnimationHelper animationHelper = new ListItemsAnimationHelper();

    public static RewardsVouchersFragment newInstance() {
        RewardsVouchersFragment fragment = new RewardsVouchersFragment();

        return fragment;
    }

    @Nullable
    public EventBusListener[] getEventBusListeners()
    {
        return this.taskListeners;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vouchers_list, container, false);

        TextView announcementWarning = (TextView) v.findViewById(R.id.tv_announcement_warning);

        return v;
    }

    @Override
    protected CursorAdapter getCursorAdapter() {
        // Passes a null cursor, so the adapter has no rows until a cursor is supplied to it.
        return new RewardsVouchersAdapter(getActivity(), null, 0);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Reads every column of every stored voucher, with no selection, ordered by title
        // ascending.
        CursorLoader cursor = new CursorLoader(getActivity(),
                StorageContract.RewardsVouchers.CONTENT_URI, null, null, null,
                "title ASC");
        return cursor;
    }

    @Override
    protected int getNoDataMessage() {
        // Example: after a network error the list shows the cannot-retrieve text; after a clean
        // load with no rows it shows the no-vouchers text.
        return this.updateWithErrors ? R.string.cant_retrieve_rewards_vouchers_list : R.string.rewards_vouchers_no_data;
    }

    @Override
    protected void trackRefresh() {
        super.trackRefresh();

        TortevoApplication.getInstance().getAnalyticsTracker()
                .trackEvent(
                        AnalyticsEvent.Type.REWARDS_RELOAD_PRESSED.newEvent()
                                .addParam(
                                        getString(R.string.analytics_param_name),
                                        getString(R.string.analytics_param_vouchers)
                                )
                );
    }

    @Override
    public void onListItemClick(ListView l, View v, final int position, long id) {
        // Clicks are ignored while an expand or collapse animation is running.
        if (!animationHelper.isAnimationInProgress()) {

            final View descriptionView = v.findViewById(R.id.tv_rewards_vouchers_description);
            // A gone description means this row is closed, so it is opened and any other open row
            // is closed; otherwise this row is closed and both expansion records are cleared.
            if (descriptionView.getVisibility() == View.GONE) {

                if (previouslyExpandedItemPosition >= 0) {

                    // The old row may have scrolled off screen; then there is no view to close,
                    // and only the records are overwritten below.
                    View previouslyExpandedView = getViewInListByPositionIfVisible(previouslyExpandedItemPosition);
                    if (previouslyExpandedView != null) {
                        View prevDesc = previouslyExpandedView.findViewById(R.id.tv_rewards_vouchers_description);

                        // Example: with row 5 open, clicking row 2 hides row 5's text at once,
                        // while clicking row 8 animates row 5 closed.
                        if (position < previouslyExpandedItemPosition) {
                            prevDesc.setVisibility(View.GONE);
                        } else {
                            animationHelper.collapseItem(prevDesc);
                        }
                    }
                }

                // The callback reads the field when it runs rather than now; the assignment below
                // sets it to the clicked position.
                animationHelper.expandItem(descriptionView, new Runnable() {
                    @Override
                    public void run() {
                        getListView().smoothScrollToPosition(previouslyExpandedItemPosition);
                    }
                });

                // Hands the clicked row's _id to the adapter; getColumnIndexOrThrow throws
                // IllegalArgumentException if the cursor has no _id column.
                Cursor c = (Cursor) getListView().getItemAtPosition(position);
                ((RewardsVouchersAdapter) adapter).setExpandedItemId(c.getString(c.getColumnIndexOrThrow("_id")));

                previouslyExpandedItemPosition = position;

            } else {
                animationHelper.collapseItem(descriptionView);

                invalidateDescriptionExpansion();
            }
        }
    }

    /**
     * Resets both expansion records together: no id in the adapter and -1 here.
     */
    private void invalidateDescriptionExpansion() {
        ((RewardsVouchersAdapter) adapter).setExpandedItemId(null);
        previouslyExpandedItemPosition = -1;
    }

    @Override
    protected boolean postLoadDataTask(boolean forceLoad) {
        boolean res = super.postLoadDataTask(forceLoad);

        // The non-short-circuit | launches the vouchers task even when the base call already
        // returned true; the result is true if either launch reported true.
        return res | TaskLauncher.initTask(getActivity(), new LoadRewardsVouchersTask(), forceLoad).launch();
    }


    @Override
    protected void loadDataFinished(LoadListDataTaskFinishedEvent event) {
        TaskExecutionResult result = event.getTaskExecutionResult();

        // Set before delegating so the empty-list message chosen afterwards reflects this result;
        // any other result clears the flag.
        updateWithErrors = (result == TaskExecutionResult.GENERAL_ERROR || result == TaskExecutionResult.NETWORK_ERROR);

        super.loadDataFinished(event);
    }

    @Override
    protected void sendDataFinished(TaskFinishedEvent event) {
        super.sendDataFinished(event);

        // Only a failed mark-used finish shows the dialog; other finished events get just the base
        // handling.
        if (event instanceof RewardsMarkUsedVoucherTask.FinishedEvent)
        {
            if (((RewardsMarkUsedVoucherTask.FinishedEvent) event).hasErrorCode())
            {
                AlertDialogHelper.createAndShowOkDismissDialog(getActivity(), R.string.rewards_voucher_error_message);
            }
        }
    }
}
