/*
 * Redeems a voucher by id through the rewards API and, on success, deletes that voucher's order
 * from local storage. On a TortevoException it parses the error body as JSON, matches its "cause"
 * against the ErrorCode values in declaration order, keeps the first match or null as
 * redeemStatus, and rethrows. FinishedEvent reports redeemStatus to listeners. Tasks with the same
 * voucherId compare equal, and getSkipExecutionPeriod returns 0.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemVoucherTask implements Task {
    private String voucherId;
    /**
     * Null before execute, after a success, or when the error cause matches no ErrorCode.
     */
    private ErrorCode redeemStatus;

    public RedeemVoucherTask(String voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        try {
            final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
            client.redeemVoucher(voucherId);
        } catch (TortevoException e) {
            // If reading the error body throws JSONException, that exception propagates instead of
            // e, and redeemStatus stays unchanged.
            redeemStatus = checkForErrorsAndReturnFirstMatch(e);
            throw e;
        }
        // Deletion happens only when redeemVoucher returns without throwing.
        new RewardOrdersDAO(app).delete(voucherId);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(redeemStatus);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RedeemVoucherTask that = (RedeemVoucherTask) o;
        // Null-safe comparison of voucherId; two null ids count as equal, matching the 0 hash
        // below.
        return !(voucherId != null ? !voucherId.equals(that.voucherId) : that.voucherId != null);
    }

    @Override
    public int hashCode() {
        return voucherId != null ? voucherId.hashCode() : 0;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        public final ErrorCode redeemStatus;

        public FinishedEvent(ErrorCode redeemStatus) {
            this.redeemStatus = redeemStatus;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    private ErrorCode checkForErrorsAndReturnFirstMatch(TortevoException e) throws JSONException {
        // Each code parses the body again; the first in declaration order whose cause equals the
        // error's wins.
        for (ErrorCode code : RedeemVoucherTask.ErrorCode.values())
            if (code.isThisError(e))
                return code;
        return null;
    }

    public enum ErrorCode {
        ALREADY_REDEEMED("rewardAccessFailed.orderAlreadyRedeemed"),
        UNSUCCESSFUL_PERKVILLE_REDEEM("rewardAccessFailed.orderNotRedeemable");

        /**
         * The exact cause string an error body must carry for this code to match.
         */
        private String codeCause;

        ErrorCode(String codeCause) {
            this.codeCause = codeCause;
        }

        protected boolean isThisError(TortevoException e) throws JSONException {
            String jsonErrorDescription = e.getTortevoError().getBody();
            // new JSONObject throws JSONException on a body that is not a JSON object; optString
            // returns a default instead of throwing when "cause" is absent, and that default
            // equals neither codeCause.
            String checkValue = new JSONObject(jsonErrorDescription).optString("cause");
            return codeCause.equals(checkValue);
        }
    }
}
