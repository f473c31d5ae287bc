/*
 * Draws a month section header row by finding the section_name TextView in
 * list_section_first_visit and writing the section's text into it on each bind.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitListSection;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

public class SectionItemView extends BaseDataView<FirstVisitListSection, FirstVisitListPresenter>
{
    private TextView sectionText;

    public SectionItemView()
    {
        super(R.layout.list_section_first_visit);
    }

    @Override
    public void initViewComponents(final View rootView)
    {
        super.initViewComponents(rootView);
        sectionText = (TextView) rootView.findViewById(R.id.section_name);
    }

    @Override
    protected void displayDataState(final FirstVisitListSection listSection)
    {
        sectionText.setText(listSection.getText());
    }
}
