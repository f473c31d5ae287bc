/*
 * Loads one club's balance items on a background thread through a new AccountBalanceDAO, and gives
 * the base class the account balance content URI.
 */
package com.tortevo.mobile.myaccount.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AccountBalanceDAO;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

public class AccountBalanceLoader extends AbstractLoader<List<BalanceItem>> {

	private final String clubUuid;
	
	public AccountBalanceLoader(Context context, String clubUuid) {
		super(context, StorageContract.AccountBalance.CONTENT_URI);
		this.clubUuid = clubUuid;
	}

	@Override
	public List<BalanceItem> loadInBackground() {
		AccountBalanceDAO dao = new AccountBalanceDAO(getContext());
		// Returns whatever the DAO yields for clubUuid, and a null clubUuid is passed on without a
		// check.
		return dao.getForClub(clubUuid);
	}
}
