/*
 * String constants naming the display groups a feature's group() can hold, such as the navigation
 * bar or dashboard sections.
 */
package com.tortevo.mobile.core.model.features;

public @interface FeatureGroup {
   String NAVIGATION_BAR = "NavigationBar";
   String SIDE_MENU = "SideMenu";
   String IN_APP_TOUR = "AppTour";
   String SETTINGS = "Settings";
   String DASHBOARD_FIRST = "DashboardFirst";
   String DASHBOARD_SECOND = "DashboardSecond";
   String OTHER = "Other";

   String SOCIAL_MEDIA = "SocialMedia";
}
