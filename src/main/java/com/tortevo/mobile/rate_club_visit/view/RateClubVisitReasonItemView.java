/*
 * A single toggleable reason button in the reasons list. displayData stores the item's view model
 * and applies its text, text colour and background. A tap sends the reason text to the shared
 * state manager, which decides whether that reason becomes selected or deselected.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.view.View;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;
import com.tortevo.mobile.rate_club_visit.viewmodel.RateClubVisitReasonViewModel;

public class RateClubVisitReasonItemView extends BaseDataView2<RateClubVisitReasonViewModel, IRateClubVisitReasonsActionListener> implements View.OnClickListener {

    /**
     * Set by displayData and read by onClick, so displayData must run before the button can be
     * tapped.
     */
    private RateClubVisitReasonViewModel data;
    private Button reasonButton;
    private IRateClubVisitReasonsStateManager stateManager;

    public RateClubVisitReasonItemView(IRateClubVisitReasonsStateManager stateManager) {
        super(R.layout.list_item_club_rate_reason);
        this.stateManager = stateManager;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        reasonButton = (Button) rootView.findViewById(R.id.rate_club_visit_issue);
        // The item view is its own click listener, so one listener serves every rebinding of this
        // row.
        reasonButton.setOnClickListener(this);
    }

    @Override
    public void displayData(RateClubVisitReasonViewModel data) {

        this.data = data;

        reasonButton.setText(data.getReason());

        // getTextColor holds a colour resource id, which is turned into a colour value through the
        // view's resources.
        reasonButton.setTextColor(getViewContext().getResources().getColor(data.getTextColor()));
        reasonButton.setBackgroundResource(data.getBackgroundResource());
    }

    @Override
    public void onClick(View v) {
        // The reason's text is the key the state manager toggles on, so two items with equal text
        // share one selection state.
        stateManager.onReasonSelected(this.data.getReason().toString());
    }
}
