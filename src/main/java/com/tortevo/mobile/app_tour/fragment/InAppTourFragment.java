/*
 * Creates tour page fragments whose icon source, placeholder image, title and text travel in the
 * arguments bundle built by the base class, so they survive fragment recreation.
 */
package com.tortevo.mobile.app_tour.fragment;

import android.support.annotation.StringRes;

import com.tortevo.mobile.core.ui.fragment.AbstractTourFragment;

public class InAppTourFragment extends AbstractTourFragment {

	public static InAppTourFragment newInstance(String icon, @StringRes int placeholderIcon, String title, String text) {
		InAppTourFragment f = new InAppTourFragment();
		
		f.setArguments(buildContentArgumentsBundle(icon, placeholderIcon, title, text));
		
		return f;
	}
	
	
	
}
