/*
 * Club migration view that can also show an error naming the support email.
 */
package com.tortevo.mobile.migration.club_migration.view;

import com.tortevo.mobile.core.presentation.view.IComponentView;

public interface IClubMigrationView extends IComponentView {

	void showContactSupportError(String supportEmail);
}
