package com.tortevo.mobile.club_news.ui.fragment;

import android.os.Bundle;

import com.tortevo.mobile.webview.BaseWebViewFragment;

/**
 * Shows the page of one club news item.
 */
public class ClubNewsWebViewFragment extends BaseWebViewFragment {

	public static final String FRAGMENT_TAG = ClubNewsWebViewFragment.class.getSimpleName();

	public static ClubNewsWebViewFragment newInstance(String url) {
		ClubNewsWebViewFragment fragment = new ClubNewsWebViewFragment();
		Bundle args = new Bundle();
		args.putString(ARG_LOAD_URL, url);
		fragment.setArguments(args);
		return fragment;
	}
}
