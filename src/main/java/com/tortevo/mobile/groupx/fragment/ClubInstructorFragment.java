/*
 * Lists each distinct instructor found in the parent GroupXFragment's classes and, when one is
 * picked, slides in a timeline of only that instructor's classes. The base
 * GroupXFilterListFragment builds the list, drops duplicate ids and runs the sliding layer; this
 * subclass gives its layout and view ids, reads the instructor id and full name from a class, and
 * picks the filtered timeline to show.
 */
package com.tortevo.mobile.groupx.fragment;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.Instructor;

/**
 * The instructors of the club's classes; picking one shows their classes.
 */
public class ClubInstructorFragment extends GroupXFilterListFragment {

    /**
     * Native classes need neither the schedule source and type nor the class type here: the class
     * type already filters the parent's classes.
     */
    public static ClubInstructorFragment newInstance(Schedule.Source source, Schedule.Type type, String classType, boolean isPersonal) {
        ClubInstructorFragment fragment = new ClubInstructorFragment();
        // Only isPersonal is kept; source, type and classType are dropped.
        fragment.setArguments(createArguments(isPersonal));
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_club_instructor;
    }

    @Override
    protected int getSlidingLayerId() {
        return R.id.sl_filterby_instructor;
    }

    @Override
    protected int getFilterNameId() {
        return R.id.tv_instructor_filter_name;
    }

    @Override
    protected int getCloseButtonId() {
        return R.id.ib_close_instructor_details;
    }

    @Override
    protected int getContentId() {
        return R.id.content_filterby_instructor;
    }

    @Nullable
    @Override
    protected Pair<String, String> entryOf(GroupXClass groupXClass) {
        // A class with no brief or no instructor gives null, which the base refresh skips.
        BriefInfo brief = groupXClass.getBrief();
        Instructor instructor = brief != null ? brief.getInstructor() : null;
        return instructor != null ? new Pair<>(instructor.getId(), instructor.getFullName()) : null;
    }

    @Override
    protected ClubTimelineFragment createFilteredTimeline(String id) {
        // The id is passed as the instructor filter and the activity filter stays null, so
        // FilteredClassesLoader filters by instructor.
        return ClubTimelineFragment.newInstance(isPersonal, id, null);
    }
}
