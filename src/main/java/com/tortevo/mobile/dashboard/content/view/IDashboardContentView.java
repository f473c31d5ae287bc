package com.tortevo.mobile.dashboard.content.view;

/**
 * The dashboard content list; its data is given to the adapter, not to the view.
 */
public interface IDashboardContentView {
}
