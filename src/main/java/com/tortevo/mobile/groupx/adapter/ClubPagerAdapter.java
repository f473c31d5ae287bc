/*
 * Feeds a view pager with three tabs: a timeline, an instructor or trainer list, and a class-type
 * list. Each fragment is created lazily in getCachedItem and kept in a field so that
 * notifyDataSetChanged can refresh it. instantiateItem overwrites those fields with whatever the
 * FragmentManager returns, including fragments restored after recreation, so later refreshes reach
 * the instances actually on screen. The personal flag is passed to every tab and switches the
 * second tab's title to the trainer label.
 */
package com.tortevo.mobile.groupx.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.groupx.fragment.ClubClassTypeFragment;
import com.tortevo.mobile.groupx.fragment.ClubInstructorFragment;
import com.tortevo.mobile.groupx.fragment.ClubTimelineFragment;

public class ClubPagerAdapter extends FragmentPagerAdapter {

    /**
     * Positions run from 0 to getCount() - 1; instantiateItem casts by position, so a tab's
     * position must match its fragment type.
     */
    public static final int TAB_POSITION_TIMELINE = 0;
    public static final int TAB_POSITION_INSTRUCTOR = 1;
    public static final int TAB_POSITION_CLASS = 2;

    private Context context;
    private ClubTimelineFragment clubTimelineFragment;
    private ClubInstructorFragment clubInstructorFragment;
    private ClubClassTypeFragment clubClassTypeFragment;

    private final Schedule.Source source;
    private final Schedule.Type type;
    private final String classType;
    private final boolean isPersonal;

    public ClubPagerAdapter(Context context, FragmentManager fm, Schedule.Source source, Schedule.Type type, String classType, boolean isPersonal) {
        super(fm);
        this.source = source;
        this.type = type;
        this.classType = classType;
        // The application context is stored so the adapter never holds an activity; it is used
        // only for string lookups.
        this.context = context.getApplicationContext();
        this.isPersonal = isPersonal;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for the
        // position; the cached instance is returned when one exists.
        return getCachedItem(i);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super finds a restored fragment by its tag, or calls getItem to make one. Storing the
        // result replaces any stale cached reference with the live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch(position) {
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

    @Override
    public int getCount() {
        return 3;
    }
    /**
     * This is public so callers can reach a tab's fragment directly. Calling it before the pager
     * has instantiated that tab creates a new instance that is not yet attached. An out-of-range
     * position returns null.
     */
    public Fragment getCachedItem(int position) {
        Fragment fragment = null;

        switch(position) {
            case TAB_POSITION_TIMELINE:
                if (clubTimelineFragment == null) {
                    clubTimelineFragment = ClubTimelineFragment.newInstance(isPersonal);
                }
                fragment = clubTimelineFragment;
                break;
            case TAB_POSITION_INSTRUCTOR:
                if (clubInstructorFragment == null) {
                    clubInstructorFragment = ClubInstructorFragment.newInstance(source, type, classType, isPersonal);
                }
                fragment = clubInstructorFragment;
                break;
            case TAB_POSITION_CLASS:
                if (clubClassTypeFragment == null) {
                    clubClassTypeFragment = ClubClassTypeFragment.newInstance(classType, isPersonal);
                }
                fragment = clubClassTypeFragment;
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 2 yield a null title.
        String title = null;

        switch(position) {
            case TAB_POSITION_TIMELINE:
                title = context.getString(R.string.tab_home_club_timeline);
                break;
            case TAB_POSITION_INSTRUCTOR:
                title = isPersonal ? context.getString(R.string.tab_home_club_trainer) : context.getString(R.string.tab_home_club_instructor);
                break;
            case TAB_POSITION_CLASS:
                title = context.getString(R.string.tab_home_club_class_type);
                break;
        }

        return title;
    }

    /**
     * super is not called here, so the pager is not asked to rebuild its pages. Instead, each tab
     * fragment created so far reloads its own data, and tabs not yet created are skipped.
     */
    @Override
    public void notifyDataSetChanged() {
        if (clubTimelineFragment != null) {
            clubTimelineFragment.refresh();
        }
        if (clubInstructorFragment != null) {
            clubInstructorFragment.refresh();
        }
        if (clubClassTypeFragment != null) {
            clubClassTypeFragment.refresh();
        }
    }
}
