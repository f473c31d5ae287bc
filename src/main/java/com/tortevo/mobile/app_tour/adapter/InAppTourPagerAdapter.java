/*
 * Builds tour pages from the features that the feature repository lists in the "AppTour" group, in
 * that group's order, and creates one fragment per page. Each fragment prefers the server
 * feature's title and icon when they are non-empty. Otherwise it falls back to the page's bundled
 * title string, formatted with the app name, and to its drawable's resource name. The page text
 * always comes from resources. The page list is fixed at construction, so later feature changes do
 * not alter the count.
 */
package com.tortevo.mobile.app_tour.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.fragment.InAppTourFragment;
import com.tortevo.mobile.app_tour.model.AppTourPage;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.util.AppUtils;

import java.util.List;

public class InAppTourPagerAdapter extends FragmentPagerAdapter {
	private final List<AppTourPage> appTourPages;
	private final Context context;

	public InAppTourPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;

        this.appTourPages = AppTourPage.getAppTourPagesByNames(TortevoApplication.getComponent().featureRepository()
                .getFeaturesByGroup("AppTour"));
	}

	@Override
	public int getCount() {
		return appTourPages.size();
	}
	
	public AppTourPage getAppTourPage(int position) {
		return appTourPages.get(position);
	}

	@Override
	public Fragment getItem(int position) {

		AppTourPage page = appTourPages.get(position);
		
		String configTitle = null;
        String configIcon = null;

		// A feature missing from the repository leaves both overrides null, which
		// TextUtils.isEmpty treats as empty, so the resource fallbacks are chosen.
		Feature feature = TortevoApplication.getComponent().featureRepository().findFeatureById(page.serverName);

        if (feature != null) {
	        configTitle = feature.title();
            configIcon = feature.icon();
        }

        String title;
        if(!TextUtils.isEmpty(configTitle)) {
			title = configTitle;
		} else {
			title = context.getString(page.title_id, context.getString(R.string.app_name));
		}
		
		return InAppTourFragment.newInstance(
            !TextUtils.isEmpty(configIcon) ? AppUtils.getIconUrl(context, configIcon) : context.getResources().getResourceName(page.image_id),
            page.image_id,
            title,
            context.getString(page.text_id));
	}

}
