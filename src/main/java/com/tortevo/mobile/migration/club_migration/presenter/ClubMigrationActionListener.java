/*
 * Screen actions: choosing a home club, sending the expired member-id email, and dropping
 * authentication.
 */
package com.tortevo.mobile.migration.club_migration.presenter;

import com.tortevo.mobile.core.model.Company;

public interface ClubMigrationActionListener {

	void onHomeClubSelected(Company homeClub);

	void sendMemberIdExpiredEmail();

	void setNotAuthenticated();
}
