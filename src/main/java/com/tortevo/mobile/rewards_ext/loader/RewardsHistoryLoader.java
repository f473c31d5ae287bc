/*
 * Loads the reward history items that fall between two Calendar bounds on a background thread. The
 * base loader is bound to the rewards-history content URI.
 */
package com.tortevo.mobile.rewards_ext.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.rewards_ext.dao.RewardsHistoryDAO;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;

import java.util.Calendar;
import java.util.List;

public class RewardsHistoryLoader extends AbstractLoader<List<RewardHistoryItem>> {

	private Calendar startDate;
	private Calendar endDate;

	public RewardsHistoryLoader(Context context, Calendar startDate, Calendar endDate) {
		super(context, StorageContract.RewardsHistory.CONTENT_URI);

		this.startDate = startDate;
		this.endDate = endDate;
	}

	@Override
	public List<RewardHistoryItem> loadInBackground() {
		// A new DAO is built for each load from the loader's context. Both bounds are passed on
		// unchanged, so whether they are inclusive is decided by the DAO.
		return new RewardsHistoryDAO(getContext()).getHistory(startDate, endDate);
	}

}
