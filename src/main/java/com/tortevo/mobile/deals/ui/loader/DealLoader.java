/*
 * Background loader for a single deal: it keeps the id and asks DealsDAO for that deal each time a
 * load runs.
 */
package com.tortevo.mobile.deals.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.deals.dao.DealsDAO;
import com.tortevo.mobile.deals.model.Deal;

/**
 * Loads one stored deal by id, and reloads when the deals table changes.
 */
public class DealLoader extends AbstractLoader<Deal> {

    private final long dealId;

    public DealLoader(final Context context, final long dealId) {
        super(context, StorageContract.RetroDeals.CONTENT_URI);
        this.dealId = dealId;
    }

    @Override
    public Deal loadInBackground() {
        // A new DAO is built on the loader's context for every load, off the main thread.
        DealsDAO dao = new DealsDAO(getContext());
        return dao.getItem(dealId);
    }
}
