package com.tortevo.mobile.rewards_ext.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.rewards_ext.dao.RewardsDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;

import java.util.List;

/**
 * Reads the stored rewards catalogue of the home club, cheapest first, off the main thread.
 */
public class RewardsLoader extends AbstractLoader<List<Reward>> {

	public RewardsLoader(Context context) {
		// Reloads whenever the stored rewards list changes.
		super(context, DbTables.RewardsListV1.CONTENT_URI);
	}

	@Override
	public List<Reward> loadInBackground() {
		// A new DAO per load; the cheapest-first order comes from getSortedRewardList, not from
		// this loader.
		return new RewardsDAO(getContext()).getSortedRewardList();
	}
}
