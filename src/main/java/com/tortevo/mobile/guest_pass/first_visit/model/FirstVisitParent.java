/*
 * Holds one day of the schedule as an expandable parent row: preformatted day, month and weekday
 * labels, its child list of time slots and footer, and the selected interval if any.
 */
package com.tortevo.mobile.guest_pass.first_visit.model;

import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;
import com.tortevo.mobile.core.util.DateTimeUtils;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FirstVisitParent implements ParentListItem<Object> {
    public String day;
    public String month;
    public String dayOfWeek;
    public long timestamp;
    public List<Object> children;
    private FirstVisitTimeInterval selectedTimeInterval;

    public FirstVisitParent(final long timestamp, final TimeZone timeZone) {

        // Labels are formatted in the given zone, so near midnight they show the club's date,
        // which may differ from the device's.
        this.dayOfWeek = DateTimeUtils.formatDate(new Date(timestamp), timeZone, "EEEE");
        this.day = DateTimeUtils.formatDate(new Date(timestamp), timeZone, "dd");
        this.month = DateTimeUtils.formatDate(new Date(timestamp), timeZone, "MMMM");
        this.timestamp = timestamp;
    }

    @Override
    public List<Object> getChildItemList() {
        return children;
    }

    public void setChildItemList(final List<Object> list) {
        this.children = list;
    }

    /**
     * Requires setChildItemList to have been called first, since children is read here; only the
     * first child equal to the selection is activated.
     */
    public void setSelectedTimeInterval(final FirstVisitTimeInterval selectedTimeInterval) {
        this.selectedTimeInterval = selectedTimeInterval;

        for (int i = 0; i < children.size(); i++) {
            Object object = children.get(i);
            if (object instanceof FirstVisitTimeInterval) {
                FirstVisitTimeInterval child = (FirstVisitTimeInterval) object;
                if (child.equals(selectedTimeInterval)) {
                    child.setActivated(true);
                    break;
                }
            }
        }
    }

    public FirstVisitTimeInterval getSelectedTimeInterval() {
        return selectedTimeInterval;
    }
}
