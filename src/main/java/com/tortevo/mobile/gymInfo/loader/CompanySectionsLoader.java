/*
 * Background loader for every stored section of one company, ordered by topic title and then
 * section title. It is bound to the company sections content URI and creates a fresh DAO on each
 * load.
 */
package com.tortevo.mobile.gymInfo.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.gymInfo.dao.CompanySectionDAO;
import com.tortevo.mobile.gymInfo.model.Section;

import java.util.List;

public class CompanySectionsLoader extends AbstractLoader<List<Section>> {

    private String companyUUid;

    public CompanySectionsLoader(Context context, String companyUUid) {
        super(context, StorageContract.CompanySections.CONTENT_URI);
        this.companyUUid = companyUUid;
    }

    @Override
    public List<Section> loadInBackground() {
        CompanySectionDAO dao = new CompanySectionDAO(getContext());
        return dao.getAllCompanySection(companyUUid);

    }


}
