package com.tortevo.mobile.dashboard2.toolbar.view;

/**
 * The dashboard 2 toolbar: avatar (opens the side menu) and check-in button.
 */
public interface IDashboard2ToolbarView {
}
