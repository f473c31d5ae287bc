package com.tortevo.mobile.groupx.model.comparator;

import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;

import java.util.Comparator;

/**
 * Orders classes with a brief ahead of those without, then by start time, then by name. Two
 * classes without briefs compare as equal.
 */
public class TimelineComparator implements Comparator<GroupXClass> {

    @Override
    public int compare(GroupXClass lhs, GroupXClass rhs) {
        int result = 1;

        BriefInfo lBrief = lhs.getBrief();
        BriefInfo rBrief = rhs.getBrief();

        if (lBrief != null) {
            if (rBrief == null) {
                result = -1;
            } else {
                long lhsBeginTime = lBrief.getStartDateTime();
                long rhsBeginTime = rBrief.getStartDateTime();

                if (lhsBeginTime < rhsBeginTime) {
                    result = -1;
                } else if (lhsBeginTime <= rhsBeginTime) {
                    // Equal start times fall back to name; a null left name sorts first, and two
                    // null names compare as equal.
                    result = lBrief.getName() != null ? StringUtils.compareToNullSafe(lBrief.getName(), rBrief.getName()) : (rBrief.getName() != null ? -1 : 0);
                }
            }
        } else if (rBrief == null) {
            result = 0;
        }
        return result;
    }
}
