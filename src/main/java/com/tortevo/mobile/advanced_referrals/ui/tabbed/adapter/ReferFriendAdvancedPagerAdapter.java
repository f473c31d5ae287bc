/*
 * Supplies the two pages of the tabbed referral screen to the pager that hosts it: position 0 is a
 * ContactsListFragment and position 1 a ShareLinkFragment. Each page is created fresh through
 * newInstance whenever the state pager adapter asks for it.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkFragment;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListFragment;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;

public class ReferFriendAdvancedPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This must match the number of cases in getItem, because the pager asks only for positions
     * below this count.
     */
    private static final int PAGE_COUNT = 2;

    private static final int PAGE_CONTACTS = 0;
    private static final int PAGE_SHARE_LINK = 1;

    public ReferFriendAdvancedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case PAGE_CONTACTS:
                fragment = ContactsListFragment.newInstance();
                break;

            case PAGE_SHARE_LINK:
                fragment = ShareLinkFragment.newInstance();
                break;
        }

        return fragment;
    }
}
