package com.tortevo.mobile.settings.view;

/**
 * The settings screen: the list of settings entries.
 */
public interface ISettingsView {
}
