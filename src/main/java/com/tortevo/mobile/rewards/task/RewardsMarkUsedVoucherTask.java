/*
 * Marks one voucher as used on the server, then removes it from the local voucher store and
 * records an analytics event with the voucher name. A TortevoException has its HTTP code saved and
 * is rethrown, and getTaskFinishedEvent passes that code, or -1, to listeners in FinishedEvent.
 * The server call comes first, so the local copy is removed only after the server has accepted the
 * change.
 */
package com.tortevo.mobile.rewards.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.storage.dao.RewardsVouchersStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.client.RewardsApi;

public class RewardsMarkUsedVoucherTask implements Task {

    private static final int ERROR_CODE_UNDEFINED = -1;

    private int errorCode = ERROR_CODE_UNDEFINED;

    private String voucherId;
    private String voucherName;

    public RewardsMarkUsedVoucherTask(String voucherId, String voucherName) {
        this.voucherId = voucherId;
        this.voucherName = voucherName;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        try {
            RewardsApi client = TortevoApplication.getComponent().rewards();
            client.markVoucherAsUsed(voucherId);

            RewardsVouchersStorageDAO dao = new RewardsVouchersStorageDAO(application);
            // Runs only after markVoucherAsUsed returned, so a server failure keeps the voucher in
            // the stored list.
            dao.removeVoucherById(voucherId);

            application.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.REWARDS_VOUCHER_MARKED_AS_USED.newEvent()
                    .addParam(application.getString(R.string.analytics_param_name), voucherName));
        } catch (TortevoException e) {
            // Kept for FinishedEvent. Any non-TortevoException failure leaves it at -1.
            errorCode = e.getHttpCode();
            throw e;
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(errorCode);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // 0, as in RedeemRewardTask, while the load tasks return 300000.
        return 0L;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal regardless of voucherId, and hashCode follows the class
        // name to match.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

        public final int errorCode;

        public FinishedEvent(int errorCode) {
            this.errorCode = errorCode;
        }

        public boolean hasErrorCode() {
            // Reads the outer class's sentinel: -1 is the value left whenever no TortevoException
            // was caught, including after a successful run.
            return errorCode != ERROR_CODE_UNDEFINED;
        }
    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
