package com.tortevo.mobile.rewards_ext.loader;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.rewards_ext.dao.EarnRulesDAO;
import com.tortevo.mobile.rewards_ext.model.EarnRule;

import java.util.List;

/**
 * Reads the stored earn rules of the home club off the main thread.
 */
public class EarnRulesLoader extends AbstractLoader<List<EarnRule>> {

	public EarnRulesLoader(Context context) {
		// Reloads whenever the stored earn rules change.
		super(context, StorageContract.RewardsEarnRulesV1.CONTENT_URI);
	}

	/**
	 * Runs again on every change to the earn rules URI, and the credentials are looked up anew on
	 * each load, so every reload uses whichever user was last active.
	 */
	@Override
	public List<EarnRule> loadInBackground() {
		// The same credentials LoadEarnRulesTask tags the rows with.
		return new EarnRulesDAO(getContext(), TortevoApplication.getInstance().getLastUsedUserCredentials()).getRuleList();
	}
}
