/*
 * Inflates the club-migration menu into the inherited toolbar and keeps its save item hidden until
 * invalidateOptionMenu makes it visible. A tap on save is passed to the actions listener as a
 * request to migrate to the selected club.
 */
package com.tortevo.mobile.migration.club_migration.view;

import android.support.v7.view.menu.ActionMenuItemView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseToolbarView;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationActionBarListener;

public class ClubMigrationToolbarView extends BaseToolbarView<ClubMigrationActionBarListener> implements IClubMigrationToolbarView {

	/**
	 * Assigned only in initViewComponents, so invalidateOptionMenu must not run before that call.
	 */
	ActionMenuItemView menuSave;

	public ClubMigrationToolbarView() {

	}

	@Override
	public void initViewComponents(View rootView) {
		super.initViewComponents(rootView);
		toolbar.inflateMenu(R.menu.migration_menu);

		menuSave = (ActionMenuItemView) toolbar.findViewById(R.id.menu_save);
		// Visibility is set on the item data rather than on the view; the item stays hidden until
		// invalidateOptionMenu(true) is called.
		menuSave.getItemData().setVisible(false);
        ActionBarUtils.tintMenuIcon(getViewContext(), menuSave.getItemData().getIcon());

		// Returns true only for menu_save, marking the click as handled; any other item returns
		// false.
		toolbar.setOnMenuItemClickListener(item -> {
			switch (item.getItemId()) {
				case R.id.menu_save:
					getActionsListener().migrateToSelectedClub();
					return true;
			}
			return false;
		});
	}

	@Override
	public void invalidateOptionMenu(boolean isSaveBtnEnabled) {
		menuSave.getItemData().setVisible(isSaveBtnEnabled);
	}
}
