/*
 * Supplies the three tabs of a club screen (timeline, instructors and class types) to a view pager
 * and keeps a reference to each tab's fragment. getItem creates fragments lazily through
 * getCachedItem, and instantiateItem swaps those references for the fragment the FragmentManager
 * actually attaches, which may be one it restored. notifyDataSetChanged uses the same references
 * to ask each existing tab to refresh. The source and isPersonal values given at construction are
 * passed into every fragment the adapter creates.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.fragment.ClubClassTypeFragment;
import com.tortevo.mobile.findaclass.fragment.ClubInstructorFragment;
import com.tortevo.mobile.findaclass.fragment.ClubTimelineFragment;
import com.tortevo.mobile.findaclass.model.Schedule;

public class ClubPagerAdapter extends FragmentPagerAdapter {

    /**
     * These positions must cover 0 to getCount() - 1, because getItem, instantiateItem and
     * getPageTitle all switch on them.
     */
    public static final int TAB_POSITION_TIMELINE = 0;
    public static final int TAB_POSITION_INSTRUCTOR = 1;
    public static final int TAB_POSITION_CLASS = 2;

    private final Schedule.Source source;
    private final boolean isPersonal;
    private ClubTimelineFragment clubTimelineFragment;
    private ClubInstructorFragment clubInstructorFragment;
    private ClubClassTypeFragment clubClassTypeFragment;

    private Context context;

    public ClubPagerAdapter(Context context, FragmentManager fm, Schedule.Source source, boolean isPersonal) {
        super(fm);
        this.source = source;
        // Only the application context is stored, so the adapter keeps no reference to the Context
        // it was given; it is used only to look up tab titles.
        this.context = context.getApplicationContext();
        this.isPersonal = isPersonal;
    }

    @Override
    public Fragment getItem(int position) {
        return getCachedItem(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter can return a fragment already held by the FragmentManager instead
        // of calling getItem, for example after state restoration. Storing the returned instance
        // means refresh() reaches the fragment on screen rather than a stale copy.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case TAB_POSITION_TIMELINE:
                clubTimelineFragment = (ClubTimelineFragment) fragment;
                break;
            case TAB_POSITION_INSTRUCTOR:
                clubInstructorFragment = (ClubInstructorFragment) fragment;
                break;
            case TAB_POSITION_CLASS:
                clubClassTypeFragment = (ClubClassTypeFragment) fragment;
                break;
        }
        return fragment;
    }

    /**
     * Creates each tab's fragment at most once while its field is null, then returns the same
     * instance. Any position other than the three tab constants returns null.
     */
    public Fragment getCachedItem(int pos) {
        switch (pos) {
            case TAB_POSITION_TIMELINE:
                if (clubTimelineFragment == null) {
                    clubTimelineFragment = ClubTimelineFragment.newInstance(source, isPersonal);
                }
                return clubTimelineFragment;
            case TAB_POSITION_INSTRUCTOR:
                if (clubInstructorFragment == null) {
                    clubInstructorFragment = ClubInstructorFragment.newInstance(isPersonal);
                }
                return clubInstructorFragment;
            case TAB_POSITION_CLASS:
                if (clubClassTypeFragment == null) {
                    clubClassTypeFragment = ClubClassTypeFragment.newInstance(isPersonal);
                }
                return clubClassTypeFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TAB_POSITION_TIMELINE:
                return context.getString(R.string.tab_home_club_timeline);
            case TAB_POSITION_INSTRUCTOR:
                return context.getString(R.string.tab_home_club_instructor);
            case TAB_POSITION_CLASS:
                return context.getString(R.string.tab_home_club_class_type);
        }
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        // Each tab is refreshed only if its fragment has been created or restored; tabs that have
        // not been built yet are skipped.
        if(clubTimelineFragment != null) {
            clubTimelineFragment.refresh();
        }
        if(clubInstructorFragment != null){
            clubInstructorFragment.refresh();
        }
        if(clubClassTypeFragment != null){
            clubClassTypeFragment.refresh();
        }
    }
}
