/*
 * Component view contract for the reasons screen. Besides showing a ReasonsVM, it lets callers
 * refresh the list and scroll its content up or down.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

public interface IRateClubVisitReasonsView extends IComponentView {
    void display(@NonNull ReasonsVM vm);
    void notifyDataSetChanged();
    void scrollContentUp();
    void scrollContentDown();
}
