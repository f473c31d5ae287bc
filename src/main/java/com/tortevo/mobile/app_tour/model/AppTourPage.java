/*
 * Lists every page the tour can show, each tying an analytics name, illustration, title and text
 * resource to the server code of the feature it presents. getAppTourPagesByNames maps a server
 * feature list onto these pages. CHECK_IN and CHECK_IN_EXTENDED share all their resources and
 * differ only in server code.
 */
package com.tortevo.mobile.app_tour.model;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.util.Features;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public enum AppTourPage {
	CHECK_IN(R.string.analytics_action_in_app_tour_page_check_in,
			R.drawable.im_help_barcode,
			R.string.in_app_tour_title_barcode,
			R.string.in_app_tour_text_barcode,
			Features.CHECK_IN.getServerCode()),
	CHECK_IN_EXTENDED(R.string.analytics_action_in_app_tour_page_check_in,
			R.drawable.im_help_barcode,
			R.string.in_app_tour_title_barcode,
			R.string.in_app_tour_text_barcode,
			Features.CHECK_IN_EXTENDED.getServerCode()),
	REWARDS(R.string.analytics_action_in_app_tour_page_rewards,
			R.drawable.im_help_rewards,
			R.string.in_app_tour_title_rewards,
			R.string.in_app_tour_text_rewards,
			Features.REWARDS.getServerCode()),
	SOCIAL(R.string.analytics_action_in_app_tour_page_social,
			R.drawable.im_help_social,
			R.string.in_app_tour_title_social,
			R.string.in_app_tour_text_social,
			Features.SOCIAL.getServerCode()),
	CHALLENGES(R.string.analytics_action_in_app_tour_page_challenges,
			R.drawable.im_help_challenge,
			R.string.in_app_tour_title_challenges,
			R.string.in_app_tour_text_challenges,
			Features.CHALLENGES.getServerCode()),
	GOAL_CENTER(R.string.analytics_action_in_app_tour_page_goal_center,
			R.drawable.im_help_goal,
			R.string.in_app_tour_title_goal_center,
			R.string.in_app_tour_text_goal_center, 
			Features.GOAL_CENTER.getServerCode()),
	RECORD_WORKOUT(R.string.analytics_action_in_app_tour_page_record_workout,
			R.drawable.im_help_record,
			R.string.in_app_tour_title_record_workouts,
			R.string.in_app_tour_text_record_workouts,
			Features.RECORD_WORKOUT.getServerCode()),
	CONNECTED_APPS(R.string.analytics_action_in_app_tour_page_connected_apps,
			R.drawable.im_help_connected_apps,
			R.string.in_app_tour_title_connected_apps,
			R.string.in_app_tour_text_connected_apps,
			Features.CONNECTED_APPS.getServerCode()),
	WORKOUT_HISTORY(R.string.analytics_action_in_app_tour_page_workout_history,
			R.drawable.im_help_workout,
			R.string.in_app_tour_title_workout_history,
			R.string.in_app_tour_text_workout_history,
			Features.WORKOUTS.getServerCode()),;
	
	AppTourPage(int analytics_page_name, int image_id,
                int title_id, int text_id, String serverName) {
		this.analytics_page_name = analytics_page_name;
		this.image_id = image_id;
		this.title_id = title_id;
		this.text_id = text_id;
        this.serverName = serverName;
	}
	
	/**
	 * Compared with Feature.type() when pages are chosen; equals is called on this value, so it
	 * must not be null.
	 */
	public final String serverName;
	/**
	 * String resource id of the analytics page name that is logged when the tour is skipped.
	 */
	public final int analytics_page_name;
	/**
	 * Drawable resource id; its resource name is used as the icon when the server supplies none.
	 */
	public final int image_id;
	public final int title_id;
	public final int text_id;

    // Keeps the order of the given features; each page is matched at most once.
    public static List<AppTourPage> getAppTourPagesByNames(List<Feature> appTourItems) {
        // Features with no matching page are skipped, and empty input gives an empty list.
        // Example: features [REWARDS, SOCIAL, REWARDS] give [REWARDS, SOCIAL], because REWARDS is
        // removed after its first match and the second scan finds nothing.
        List<AppTourPage> result = new ArrayList<AppTourPage>();
        // A mutable copy is needed, since remove on the fixed-size list from Arrays.asList throws
        // UnsupportedOperationException.
        List<AppTourPage> drawerItems = new ArrayList<AppTourPage>(Arrays.asList(AppTourPage.values()));
        Iterator<AppTourPage> iterator = drawerItems.listIterator();
        for (Feature feature : appTourItems) {
            while (iterator.hasNext()) {
                AppTourPage appNavigationDrawerItem = iterator.next();
                if (appNavigationDrawerItem.serverName.equals(feature.type())) {
                    result.add(appNavigationDrawerItem);
                    iterator.remove();
                    break;
                }
            }

            // Stops early once every page has been matched, ignoring any remaining features.
            if (drawerItems.size() == 0) {
                return result;
            }

            // A fresh iterator restarts the scan so that the next feature is checked against all
            // pages still unmatched. For example, with [SOCIAL, CHECK_IN], the first scan passes
            // CHECK_IN to reach SOCIAL, and only the restart lets CHECK_IN be found.
            iterator = drawerItems.iterator();
        }

        return result;
    }
}
