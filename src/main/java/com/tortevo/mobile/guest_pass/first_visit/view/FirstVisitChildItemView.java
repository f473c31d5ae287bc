/*
 * Shows one selectable time interval as a child row. displayDataState keeps the interval, prints
 * its toString and checks the radio button when it is activated. A tap on the row or on the radio
 * button hands the stored interval to the presenter's goBackToSetupGuestPass.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

public class FirstVisitChildItemView extends BaseDataExpandableChildView<FirstVisitTimeInterval, FirstVisitListPresenter> implements View.OnClickListener {

    private TextView day;
    private RadioButton radioButton;
    private FirstVisitTimeInterval child;

    public FirstVisitChildItemView() {
        super(R.layout.list_child_item_first_visit);
    }

    @Override
    protected void displayDataState(final FirstVisitTimeInterval data)
    {
        // Stored so onClick reports the interval most recently bound to this row.
        child = data;
        day.setText(data.toString());
        radioButton.setChecked(data.isActivated());
    }

    @Override
    public void initViewComponents(final View rootView) {
        super.initViewComponents(rootView);

        day = (TextView) rootView.findViewById(R.id.first_visit_day);

        rootView.setOnClickListener(this);
        radioButton = (RadioButton) rootView.findViewById(R.id.first_visit_time_radio);
        // A clickable RadioButton handles its own taps instead of passing them to the row, so it
        // needs the same listener.
        radioButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        getActionsListener().goBackToSetupGuestPass(child);
    }
}
