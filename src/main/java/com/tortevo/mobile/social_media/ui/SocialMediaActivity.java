/*
 * Shows a scrollable tab bar with one web page per tab. getPages builds the title and URL pairs
 * either from the SocialMediaFeature carried in the launch intent or from two bundled string
 * arrays. The pager adapter turns each pair into a SocialMediaPageFragment, a tab title and an
 * analytics event. Each fragment keeps its URL in its arguments and hands it to WebViewFragment
 * through getLoadUrl.
 */
package com.tortevo.mobile.social_media.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.SocialMediaFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.TabbedActivity;
import com.tortevo.mobile.core.ui.adapter.IAnalyticsTrackerAdapter;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's social media pages, one web page per tab. The pages come from the feature's contents;
 * a feature without contents shows the bundled pages.
 */
public class SocialMediaActivity extends TabbedActivity<SocialMediaActivity.SocialMediaPagerAdapter> {

    public static Intent createIntent(Context context) {
        return new Intent(context, SocialMediaActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Social Media";
    }

    @Override
    protected SocialMediaPagerAdapter getPagerAdapter() {
        // The page list is built once when the adapter is created, from the intent that started
        // the activity.
        return new SocialMediaPagerAdapter(getSupportFragmentManager(), getPages());
    }

    @Override
    protected boolean isTabScrollable() {
        return true;
    }

    private List<Page> getPages() {
        List<Page> pages = new ArrayList<>();
        Feature feature = FeatureIntentHelper.featureFrom(getIntent());
        // A missing feature, or a feature of any other type, gives null contents and so falls back
        // to the bundled pages.
        List<SocialMediaFeature.Inner> contents = feature instanceof SocialMediaFeature ? ((SocialMediaFeature) feature).contents() : null;
        // Non-null but empty contents produce zero tabs; the bundled pages are used only when
        // contents is null.
        if (contents != null) {
            for (SocialMediaFeature.Inner inner : contents) {
                pages.add(new Page(inner.title(), inner.url()));
            }
        } else {
            String[] names = getResources().getStringArray(R.array.social_media_tabs_name);
            String[] urls = getResources().getStringArray(R.array.social_media_tabs_url);
            // Names and URLs are paired by index, and the longer array's extra entries are
            // dropped. With 4 names and 3 URLs, for example, there are 3 pages.
            for (int i = 0; i < Math.min(names.length, urls.length); i++) {
                pages.add(new Page(names[i], urls[i]));
            }
        }
        return pages;
    }

    static class Page {
        final String title;
        final String url;

        Page(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static class SocialMediaPagerAdapter extends FragmentPagerAdapter implements IAnalyticsTrackerAdapter {

        private final List<Page> pages;

        SocialMediaPagerAdapter(FragmentManager fm, List<Page> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position already
            // exists in the fragment manager, so the URL must travel in the fragment's arguments.
            return SocialMediaPageFragment.newInstance(pages.get(position).url);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position).title;
        }

        @Nullable
        @Override
        public AnalyticsEvent getAnalyticsEvent(int position) {
            // The label is the tab title followed by " Tab". A page titled "News", for example,
            // gives "News Tab" in the "Social Media" category.
            return new AnalyticsEvent("Social Media", pages.get(position).title + " Tab");
        }
    }

    /**
     * One social media page in a web view.
     */
    public static class SocialMediaPageFragment extends WebViewFragment {

        private static final String ARG_URL = "ARG_URL";

        /**
         * The URL goes into the arguments bundle, which the framework restores when it recreates
         * the fragment; a field would be lost.
         */
        static SocialMediaPageFragment newInstance(String url) {
            SocialMediaPageFragment fragment = new SocialMediaPageFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected String getLoadUrl() {
            // Returns null when the fragment has no arguments.
            return getArguments() == null ? null : getArguments().getString(ARG_URL);
        }
    }
}
