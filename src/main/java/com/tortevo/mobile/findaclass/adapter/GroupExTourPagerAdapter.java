/*
 * Feeds the find-a-class tour pages to a pager, choosing the image, title and text arrays and the
 * analytics page-name array. Each page fragment also receives the stored class type and personal
 * flag, and is told whether it is the final page.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.adapter.AbstractTourPagerAdapter;
import com.tortevo.mobile.findaclass.fragment.GroupExTourFragment;

public class GroupExTourPagerAdapter extends AbstractTourPagerAdapter {
    private String classType;
    private boolean isPersonal;

    public GroupExTourPagerAdapter(Context context, FragmentManager manager) {
        super(context, manager);
    }

    @Override
    protected int getLogosArrayResId() {
        return R.array.group_ex_tour_images_id;
    }

    @Override
    protected int getTitlesArrayResId() {
        return R.array.group_ex_tour_titles_id;
    }

    @Override
    protected int getTextsArrayResId() {
        return R.array.group_ex_tour_texts_id;
    }

    public int getAnalyticsPageNamesArrayResId() {
        return R.array.analytics_find_a_class_tour_page_names;
    }

    /**
     * Must be set before the pager requests pages, because getItem reads it when each fragment is
     * created.
     */
    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    @Override
    public Fragment getItem(int position) {
        // The last argument is true only at position count - 1; for example, with 4 pages only
        // position 3 is flagged as the final page.
        return GroupExTourFragment.newInstance(LOGOS[position], TITLES[position], TEXTS[position], position == count - 1, classType, isPersonal);
    }
}
