/*
 * Declares the injection entry point that fills a Dashboard2ContentTabsFragment's dependencies.
 */
package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.dashboard2.content.Dashboard2ContentTabsFragment;

/**
 * Dependency injector for dashboard2_content fragment.
 */
public interface Dashboard2ContentTabbedComponent {

    void inject(Dashboard2ContentTabsFragment fragment);
}
