package com.tortevo.mobile.account_linking.ui.loader;

import android.content.Context;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.ConnectedServicesStorageDAO;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

/**
 * Loads the stored connected services; tied to their content URI so the list reloads when the
 * services are saved again.
 */
public class ConnectedServiceLoader extends AbstractLoader<List<ConnectedService>> {

    public ConnectedServiceLoader(Context context) {
        super(context, StorageContract.ConnectedServices.CONTENT_URI);
    }

    @Override
    public List<ConnectedService> loadInBackground() {
        // Called off the main thread by the loader, so reading storage here does not block the UI.
        ConnectedServicesStorageDAO dao = new ConnectedServicesStorageDAO(getContext());
        return dao.getAll();
    }
}
