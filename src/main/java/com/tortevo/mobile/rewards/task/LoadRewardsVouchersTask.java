/*
 * Replaces the stored list of the user's unused vouchers with what the server returns now. execute
 * fetches them through RewardsApi.getVouchers, whose path asks only for status=unused, and
 * converts each voucher to ContentValues. It then clears the stored vouchers and bulk-saves the
 * new rows. Unlike the other load tasks, it launches no follow-up task.
 */
package com.tortevo.mobile.rewards.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Voucher;
import com.tortevo.mobile.core.storage.dao.RewardsVouchersStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.client.RewardsApi;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class LoadRewardsVouchersTask implements Task {

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public LoadRewardsVouchersTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws IOException, JSONException, TortevoException {
        RewardsApi client = TortevoApplication.getComponent().rewards();
        // The fetch happens before cleanup, so a failed request leaves the stored vouchers
        // untouched.
        Voucher[] vouchers = client.getVouchers();

        ArrayList<ContentValues> vouchersValues = new ArrayList<>();
        for (Voucher voucher : vouchers) {
            vouchersValues.add(voucher.toContentValues());
        }

        RewardsVouchersStorageDAO vouchersListDAO = new RewardsVouchersStorageDAO(application);
        // Clearing first drops vouchers the server no longer lists as unused; an empty response
        // still clears the store.
        vouchersListDAO.cleanup();
        vouchersListDAO.bulkSave(vouchersValues);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        // The same value as the other load tasks; RewardsMarkUsedVoucherTask returns 0.
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, and hashCode follows the class name to match.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
