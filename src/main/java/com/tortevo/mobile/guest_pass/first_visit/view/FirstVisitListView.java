/*
 * List screen for first-visit dates, built on the injected single-type adapter with
 * pull-to-refresh turned off. Section headers reach the adapter through setSectionsToTheList.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

import android.support.v4.util.Pair;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseListAdapterView;
import com.tortevo.mobile.core.ui.widget.recycler.RecyclerSectionExpandableAdapter;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitListSection;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

import java.util.List;

public class FirstVisitListView extends BaseListAdapterView<FirstVisitParent, FirstVisitListPresenter, BaseSingleTypeAdapter<FirstVisitParent>>
{

    public FirstVisitListView(BaseSingleTypeAdapter<FirstVisitParent> adapter)
    {
        super(R.layout.fragment_first_visit_list, adapter);
    }

    @Override
    protected boolean usePullToRefresh()
    {
        return false;
    }

    /**
     * The cast requires the adapter to be a RecyclerSectionExpandableAdapter; any other adapter
     * throws ClassCastException. Positions are expected to already count earlier headers, as
     * getSectionsForList produces them.
     */
    public void setSectionsToTheList(final List<Pair<Integer, FirstVisitListSection>> sections)
    {
        ((RecyclerSectionExpandableAdapter) getDataListAdapter()).addSections(sections);
    }

}
