/*
 * Renders the footer row under a date's child rows by binding the footer's text into one TextView
 * from list_footer_first_visit.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitChildFooter;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

public class FirstVisitChildFooterItemView extends BaseDataExpandableChildView<FirstVisitChildFooter, FirstVisitListPresenter>
{

    private TextView hint;

    public FirstVisitChildFooterItemView()
    {
        super(R.layout.list_footer_first_visit);
    }

    @Override
    protected void displayDataState(final FirstVisitChildFooter data)
    {
        hint.setText(data.getText());
    }

    @Override
    public void initViewComponents(final View rootView)
    {
        super.initViewComponents(rootView);
        // displayDataState writes to hint, so it depends on this lookup having run first; if the
        // view id is missing, hint is null and binding fails.
        hint = (TextView) rootView.findViewById(R.id.first_visit_footer);
    }
}
