package com.tortevo.mobile.rewards_ext.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;

import java.util.List;

/**
 * Reads the stored unused vouchers of the home club, newest first, off the main thread.
 */
public class RewardOrdersLoader extends AbstractLoader<List<RewardOrder>> {

	public RewardOrdersLoader(Context context) {
		// Reloads whenever the stored reward orders change.
		super(context, DbTables.RewardOrders.CONTENT_URI);
	}

	@Override
	public List<RewardOrder> loadInBackground() {
		// A new DAO per load; which vouchers count as unused and the newest-first order both come
		// from getUnusedVouchers.
		return new RewardOrdersDAO(getContext()).getUnusedVouchers();
	}
}
