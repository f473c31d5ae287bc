/*
 * Mutable Jackson bean that groups ConfigItem arrays by placement: menu, dashboard, in-app tour
 * and other. Each array is bound to its JSON key through an annotated getter and setter pair, and
 * toString lists all four arrays using Guava's MoreObjects.toStringHelper.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

public class Config {

    private static final String MENU = "menu";
    private static final String DASHBOARD = "dashboard";
    private static final String IN_APP_TOUR = "inAppTour";
    /**
     * The JSON key is the singular "other", although the field and accessors use the plural form.
     */
    private static final String OTHERS = "other";

    /**
     * The fields are public as well as reachable through the accessors. A JSON key that is absent
     * leaves its array null, and arrays are stored and returned without copying.
     */
    public ConfigItem[] menuItems;
    public ConfigItem[] dashboardItems;
    public ConfigItem[] inAppTourItems;
    public ConfigItem[] otherItems;

    @JsonProperty(MENU)
    public ConfigItem[] getMenuItems() {
        return menuItems;
    }

    @JsonProperty(MENU)
    public void setMenuItems(ConfigItem[] menuItems) {
        this.menuItems = menuItems;
    }

    @JsonProperty(DASHBOARD)
    public ConfigItem[] getDashboardItems() {
        return dashboardItems;
    }

    @JsonProperty(DASHBOARD)
    public void setDashboardItems(ConfigItem[] dashboardItems) {
        this.dashboardItems = dashboardItems;
    }

    @JsonProperty(IN_APP_TOUR)
    public ConfigItem[] getInAppTourItems() {
        return inAppTourItems;
    }

    @JsonProperty(IN_APP_TOUR)
    public void setInAppTourItems(ConfigItem[] inAppTourItems) {
        this.inAppTourItems = inAppTourItems;
    }

    @JsonProperty(OTHERS)
    public ConfigItem[] getOtherItems() {
        return otherItems;
    }

    @JsonProperty(OTHERS)
    public void setOtherItems(ConfigItem[] otherItems) {
        this.otherItems = otherItems;
    }

    @Override
    public String toString() {
        // Each array is listed under its Java field name, not its JSON key.
        return MoreObjects.toStringHelper(this)
                .add("menuItems", menuItems)
                .add("dashboardItems", dashboardItems)
                .add("inAppTourItems", inAppTourItems)
                .add("otherItems", otherItems)
                .toString();
    }
}
