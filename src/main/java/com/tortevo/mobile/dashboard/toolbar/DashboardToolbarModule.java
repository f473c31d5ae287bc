/*
 * An empty class with no fields, methods or behavior.
 */
package com.tortevo.mobile.dashboard.toolbar;

public class DashboardToolbarModule {

}
