/*
 * Loads a single section by its int id on a background thread, watching the same company sections
 * URI as the list loader. The id goes to the DAO's inherited getItem lookup, keyed by the id
 * column.
 */
package com.tortevo.mobile.gymInfo.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.gymInfo.dao.CompanySectionDAO;
import com.tortevo.mobile.gymInfo.model.Section;

public class CompanySingleSectionLoader extends AbstractLoader<Section> {

    int sectionId;

    public CompanySingleSectionLoader(Context context, int sectionId) {
        super(context, StorageContract.CompanySections.CONTENT_URI);
        this.sectionId = sectionId;
    }

    @Override
    public Section loadInBackground() {
        CompanySectionDAO dao = new CompanySectionDAO(getContext());
        return dao.getItem(this.sectionId);
    }

}
