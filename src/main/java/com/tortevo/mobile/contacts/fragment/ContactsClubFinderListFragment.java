/*
 * Shows a company search list in which picking an entry opens the contacts screen for that
 * company's UUID, then closes the host activity. The contacts intent is wrapped by
 * FeatureIntentHelper under the "contactsAndLocation" feature. After the view is created the
 * fragment turns on its options menu, and it hides the club-search item each time the menu is
 * prepared.
 */
package com.tortevo.mobile.contacts.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.adapter.CompanySortedAdapter;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.BaseSearchCompanyListFragment;

public class ContactsClubFinderListFragment extends BaseSearchCompanyListFragment {

    public static ContactsClubFinderListFragment newInstance() {
        return new ContactsClubFinderListFragment();
    }

    @Override
    protected void onCompanySelected(Company selectedCompany) {
        if (selectedCompany != null) {
            startActivity(FeatureIntentHelper.createFeatureIntentFrom(ContactsInfoActivity.createIntent(getActivity(), selectedCompany.getUuid()),
                    "contactsAndLocation"));
        }
        // The activity finishes even when selectedCompany is null, so leaving without a choice
        // still closes the finder.
        getActivity().finish();
    }

    @Override
    public void onViewCreated(final View root, final Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        
        // Without this flag onPrepareOptionsMenu is not called for this fragment, and the
        // club-search item would stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    protected SingleTypeAdapter<Company> getArrayAdapter() {
        return new CompanySortedAdapter(getActivity(), this, false, true);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final MenuItem menuAddClub = menu.findItem(R.id.menu_search_club);
        // findItem returns null when the inflated menu has no such item, so the guard avoids a
        // NullPointerException.
        if (menuAddClub != null) {
            menuAddClub.setVisible(false);
        }
    }

    @Override
    protected void setupActionBarSearch(ActionBar actionBar) {
        // A transparent color resource is used as the icon, which leaves the icon slot blank.
        actionBar.setIcon(android.R.color.transparent);
        super.setupActionBarSearch(actionBar);
    }
}
