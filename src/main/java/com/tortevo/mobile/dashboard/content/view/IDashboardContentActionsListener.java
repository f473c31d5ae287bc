package com.tortevo.mobile.dashboard.content.view;

/**
 * Actions listener of the dashboard content view. The list reports its taps through the item
 * binders, so the view itself declares no actions.
 */
public interface IDashboardContentActionsListener {
}
