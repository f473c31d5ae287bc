package com.tortevo.mobile.rewards.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.rewards.task.RewardsMarkUsedVoucherTask;

/**
 * Rows of the stored reward vouchers: title, a description shown only for the expanded row, and a
 * button that marks the voucher as used.
 */
public class RewardsVouchersAdapter extends CursorAdapter {

    /**
     * _id of the expanded row, or null when no row is expanded; recycled rows are redrawn from it.
     */
    @Nullable
    private String expandedItemId;

    public RewardsVouchersAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    /**
     * Does not redraw anything; only bindView reads this id, so the list must be refreshed after a
     * change.
     */
    public void setExpandedItemId(@Nullable String expandedItemId) {
        this.expandedItemId = expandedItemId;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.rewards_vouchers_list_item, parent, false);
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks the _id, title or description column.
        final String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        final String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));

        ((TextView) view.findViewById(R.id.tv_rewards_vouchers_title)).setText(title);

        TextView descriptionView = (TextView) view.findViewById(R.id.tv_rewards_vouchers_description);
        descriptionView.setText(description);
        // Visibility is set on every bind, so a recycled row never stays open with another row's
        // state.
        descriptionView.setVisibility(id.equals(expandedItemId) ? View.VISIBLE : View.GONE);

        // The outcome comes back to the list fragment through the task's events.
        view.findViewById(R.id.btn_rewards_voucher_mark_used).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskLauncher.initTask(context, new RewardsMarkUsedVoucherTask(id, title)).launch();
            }
        });
    }
}
