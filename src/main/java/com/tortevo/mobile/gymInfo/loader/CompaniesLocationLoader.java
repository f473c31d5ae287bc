/*
 * Companies loader that also reloads when company location data changes. The override keeps the
 * parent's observers and adds the same observer on the company location URI, with descendant URIs
 * included.
 */
package com.tortevo.mobile.gymInfo.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.legacy.ui.loader.CompaniesLoader;

public class CompaniesLocationLoader extends CompaniesLoader {

    public CompaniesLocationLoader(Context context, String[] filters, LoadFilterType... types) {
        super(context, filters, types);
    }

    @Override
    protected void registerObserver(CompaniesContentObserver observer) {
        super.registerObserver(observer);
        getContext().getContentResolver()
                .registerContentObserver(StorageContract.CompanyLocation.CONTENT_URI, true, observer);

    }

}
