/*
 * Adapter for the reasons list that also tracks which reasons are selected. Each item view is
 * created with the adapter as its state manager. On bind, the adapter checks whether the item's
 * string is selected and converts it into a view model for display. A tap calls onReasonSelected,
 * which toggles the string, reports the new count to the action listener and rebinds every row.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.conversion.RateClubVisitReasonItemVMConverter;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RateClubVisitReasonsAdapter extends MVPAdapter2<String, RateClubVisitReasonItemView> implements IRateClubVisitReasonsStateManager {

    /**
     * Selected reason strings, kept in the order they were tapped. Lookups scan the whole list.
     */
    private final ArrayList<String> selectedReasons = new ArrayList<>();
    @NonNull private final IRateClubVisitReasonsActionListener actionListener;

    @Inject
    RateClubVisitReasonsAdapter(@NonNull IRateClubVisitReasonsActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected RateClubVisitReasonItemView createView(int viewType) {
        return new RateClubVisitReasonItemView(this);
    }

    @Override
    protected ViewBinder<RateClubVisitReasonItemView, String> getViewBinder(int viewType) {
        return (view, data, position) -> {
                // The listener is set on every bind, before the data is shown.
                view.setActionsListener(actionListener);
                boolean isSelected = isReasonSelected(data);
                view.displayData(new RateClubVisitReasonItemVMConverter(isSelected).convert(data));
        };
    }

    @Override
    public boolean isReasonSelected(String reason) {
        return selectedReasons.contains(reason);
    }

    @Override
    public void onReasonSelected(String reason) {
        // Example: tapping A then B gives [A, B] and reports 2. Tapping A again removes it, leaves
        // [B] and reports 1.
        if(isReasonSelected(reason))
            selectedReasons.remove(reason);
        else
            selectedReasons.add(reason);
        actionListener.selectedReasonsUpdated(selectedReasons.size());
        // Every row is rebound, not just the tapped one, so each row picks up its new selected
        // state through the view binder.
        notifyDataSetChanged();
    }

    @Override
    public List<String> getSelectedReasons() {
        // Returns the live list, not a copy. Callers see later toggles, and any change they make
        // alters the adapter's selection.
        return this.selectedReasons;
    }
}
