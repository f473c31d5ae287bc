/*
 * Lists each distinct activity found in the parent GroupXFragment's classes and, when one is
 * picked, slides in a timeline of only that activity's classes. The base GroupXFilterListFragment
 * does the listing, deduplication and sliding layer; this subclass supplies its layout and view
 * ids, how an activity is read from a class, and which filtered timeline to open.
 */
package com.tortevo.mobile.groupx.fragment;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.tortevo.mobile.R;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.ClassActivity;
import com.tortevo.mobile.groupx.model.GroupXClass;

/**
 * The activities of the club's classes; picking one shows its classes.
 */
public class ClubClassTypeFragment extends GroupXFilterListFragment {

    /**
     * The class type already filters the parent's classes, so it is not needed here.
     */
    public static ClubClassTypeFragment newInstance(String classType, boolean isPersonal) {
        ClubClassTypeFragment fragment = new ClubClassTypeFragment();
        // Only isPersonal reaches the arguments; the classType parameter is ignored.
        fragment.setArguments(createArguments(isPersonal));
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_club_classtype;
    }

    @Override
    protected int getSlidingLayerId() {
        return R.id.sl_filterby_classtype;
    }

    @Override
    protected int getFilterNameId() {
        return R.id.filter_name;
    }

    @Override
    protected int getCloseButtonId() {
        return R.id.ib_close_details;
    }

    @Override
    protected int getContentId() {
        return R.id.content_filterby_classtype;
    }

    @Nullable
    @Override
    protected Pair<String, String> entryOf(GroupXClass groupXClass) {
        // A class with no brief, or a brief with no activity, gives null, and the base refresh
        // skips it, so such classes get no row.
        BriefInfo brief = groupXClass.getBrief();
        ClassActivity activity = brief != null ? brief.getClassActivity() : null;
        return activity != null ? new Pair<>(activity.getId(), activity.getDescription()) : null;
    }

    @Override
    protected ClubTimelineFragment createFilteredTimeline(String id) {
        // The id goes in as the activity filter with a null instructor, so FilteredClassesLoader
        // filters by activity.
        return ClubTimelineFragment.newInstance(isPersonal, null, id);
    }
}
