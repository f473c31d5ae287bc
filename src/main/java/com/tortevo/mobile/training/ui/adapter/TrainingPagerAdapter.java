/*
 * Feeds a view pager from a caller-supplied list of fragments but reports only a leading slice of
 * it as pages. The slice starts at one page and changes through setAvailablePagesCount.
 */
package com.tortevo.mobile.training.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TrainingPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragmentsList;
	/**
	 * Number of pages the pager sees. getItem indexes fragmentsList directly, so this must stay
	 * within the list size.
	 */
	private int availablePagesCount;

	public TrainingPagerAdapter(FragmentManager fm, List<Fragment> fragmentsList) {
		super(fm);
		this.fragmentsList = fragmentsList;
		this.availablePagesCount = 1;
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentsList.get(position);
	}

	@Override
	public int getCount() {
		return availablePagesCount;
	}

	public void setAvailablePagesCount(int newAvailablePagesCount) {
		this.availablePagesCount = newAvailablePagesCount;
		// Tells the pager to re-query getCount so the new page limit takes effect.
		notifyDataSetChanged();
	}
}
