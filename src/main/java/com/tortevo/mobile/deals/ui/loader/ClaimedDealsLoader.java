package com.tortevo.mobile.deals.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.deals.dao.DealsDAO;
import com.tortevo.mobile.deals.model.Deal;

import java.util.List;

/**
 * Loads the claimed deals that have not expired, and reloads when the deals table changes.
 */
public class ClaimedDealsLoader extends AbstractLoader<List<Deal>> {

    public ClaimedDealsLoader(final Context context) {
        // Watching the deals URI makes the loader reload after the deal tasks write the table.
        super(context, StorageContract.RetroDeals.CONTENT_URI);
    }

    @Override
    public List<Deal> loadInBackground() {
        DealsDAO dao = new DealsDAO(getContext());
        // Only deals that are claimed and not expired.
        return dao.getClaimedNonExpiredDeals();
    }
}
