/*
 * Loads the deals list in the background through the deals DAO's non-expired query, with the deals
 * content URI handed to the base loader.
 */
package com.tortevo.mobile.deals.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.deals.dao.DealsDAO;
import com.tortevo.mobile.deals.model.Deal;

import java.util.List;

public class NonExpiredDealsLoader extends AbstractLoader<List<Deal>> {

    public NonExpiredDealsLoader(final Context context) {
        super(context, StorageContract.RetroDeals.CONTENT_URI);
    }

    @Override
    public List<Deal> loadInBackground() {
        // A fresh DAO is built on every load, using the loader's context.
        DealsDAO dao = new DealsDAO(getContext());
        return dao.getNonExpiredDeals();
    }
}
