/*
 * Copies three resource arrays chosen by subclasses (logos, titles and texts) into fields, and
 * sizes the pager by the logo array alone. The abstract getters run inside this base constructor,
 * before subclass fields are assigned, so they must not depend on subclass state.
 */
package com.tortevo.mobile.app_tour.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class AbstractTourPagerAdapter extends FragmentPagerAdapter {
	
	protected final String[] TITLES;
	protected final String[] TEXTS;
	protected final int[] LOGOS;
	
	protected final int count;
	
	public AbstractTourPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		
		Resources res = context.getResources();
		TypedArray logos = res.obtainTypedArray(getLogosArrayResId());
		TITLES = res.getStringArray(getTitlesArrayResId());
		TEXTS = res.getStringArray(getTextsArrayResId());
		count = logos.length();
		LOGOS = new int[count];
		for (int i = 0; i < count; i++) {
			// An entry that holds no resource yields 0.
			LOGOS[i] = logos.getResourceId(i, 0);
		}
		logos.recycle();
		
	}
	
	@Override
	public int getCount() {
		return count;
	}
	
	protected abstract int getLogosArrayResId();
	protected abstract int getTitlesArrayResId();
	protected abstract int getTextsArrayResId();

}
