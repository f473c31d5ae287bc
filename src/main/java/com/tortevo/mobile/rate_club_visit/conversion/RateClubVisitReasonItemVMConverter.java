/*
 * Maps one reason string to a reason item view model, marking each non-empty reason with the
 * selection state fixed when the converter was constructed.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.text.TextUtils;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.viewmodel.RateClubVisitReasonViewModel;

public class RateClubVisitReasonItemVMConverter implements ViewModelConverter<String, RateClubVisitReasonViewModel> {

    private boolean isSelected;

    public RateClubVisitReasonItemVMConverter(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public RateClubVisitReasonViewModel convert(String src) {
        // android.text.TextUtils treats null and "" as empty. Either one yields a plain builder
        // result with neither a reason nor a selection set.
        return TextUtils.isEmpty(src) ? RateClubVisitReasonViewModel.builder().build() : RateClubVisitReasonViewModel.builder()
                .setReason(src)
                .setSelected(isSelected)
                .build();
    }
}
