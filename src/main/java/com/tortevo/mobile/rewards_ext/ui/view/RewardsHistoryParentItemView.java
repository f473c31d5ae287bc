/*
 * Shows one reward-history entry as an expandable parent row. The entry time becomes day-of-month
 * and weekday labels, and the title and points each go through a TextViewStateManager that pairs a
 * normal and an active TextView. initViewComponents must run before displayData, since it finds
 * the day views and creates both managers. Expansion state picks which view of each pair is
 * active.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView2;
import com.tortevo.mobile.rewards_ext.listeners.IHistoryActionsListener;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.widget.TextViewStateManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RewardsHistoryParentItemView extends BaseDataExpandableParentView2<RewardHistoryItem, IHistoryActionsListener> {
    private TextViewStateManager pointsStateManager;
    private TextViewStateManager titleStateManager;

    private TextView day;
    private TextView dayOfWeek;

    /**
     * Pattern d gives the day of month without padding (5, not 05), and E gives the abbreviated
     * weekday in the default locale, such as Tue.
     */
    private final DateFormat dayFormat = new SimpleDateFormat("d");
    private final DateFormat dayOfWeekFormat = new SimpleDateFormat("E");

    public RewardsHistoryParentItemView() {
        super(R.layout.rewards_history_parent_list_item);
    }

    @Override
    public void displayData(RewardHistoryItem data) {
        // Both the Calendar and the formatters use the device's default time zone, so an entry
        // near midnight shows the local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(data.getTimeInMillis());
        day.setText(dayFormat.format(calendar.getTime()));
        dayOfWeek.setText(dayOfWeekFormat.format(calendar.getTime()));
        titleStateManager.setText(data.getTitle());
        pointsStateManager.setText(data.getPointsDisplayText());
        // This is re-applied on every bind, so each pair matches this row's current expansion
        // state whatever the views showed before.
        if (isExpanded()) {
            titleStateManager.activate();
            pointsStateManager.activate();
        } else {
            titleStateManager.deactivate();
            pointsStateManager.deactivate();
        }
        // The literal sits on the left, so a null status does not throw and leaves the points
        // visible; the match is case-sensitive.
        pointsStateManager.setHidden("Redeemed".equals(data.getStatus()));
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        day = (TextView) rootView.findViewById(R.id.history_item_day);
        dayOfWeek = (TextView) rootView.findViewById(R.id.history_item_week_day);

        TextView title = (TextView) rootView.findViewById(R.id.history_item_title);
        TextView titleActive = (TextView) rootView.findViewById(R.id.history_item_title_active);
        titleStateManager = new TextViewStateManager<>(title, titleActive);

        TextView point = (TextView) rootView.findViewById(R.id.history_item_points);
        TextView pointActive = (TextView) rootView.findViewById(R.id.history_item_points_active);
        pointsStateManager = new TextViewStateManager<>(point, pointActive);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // A true flag deactivates both pairs. Only the false branch notifies the listener through
        // onExpand, and it does so before activating them.
        if (expanded) {
            titleStateManager.deactivate();
            pointsStateManager.deactivate();
        } else {
            getActionsListener().onExpand();
            titleStateManager.activate();
            pointsStateManager.activate();
        }
    }
}
