/*
 * Builds the intro screen's view model from an optional feature config. The title is the config's
 * main text when it is present and non-empty, and a string resource otherwise. Whether the submit
 * button is visible comes from a boolean experiment flag, which is read again on every convert
 * call.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

public class IntroVMConverter implements ViewModelConverter<RateClubVisitFeature, IntroVM> {

    @NonNull
    private final Resources res;
    @NonNull
    private final IApptimizeUseCase apptimizeUseCase;

    public IntroVMConverter(@NonNull Resources res, @NonNull IApptimizeUseCase apptimizeUseCase) {
        this.res = res;
        this.apptimizeUseCase = apptimizeUseCase;
    }

    @NonNull
    @Override
    public IntroVM convert(@Nullable RateClubVisitFeature src) {
        return IntroVM.builder()
                .title(title(src))
                .submitButtonVisible(submitButtonVisible())
                .build();
    }

    @NonNull
    private String title(@Nullable RateClubVisitFeature src) {
        // A null src and an empty main text both fall back to rate_club_visit_request_title.
        return src != null && TextUtils.notEmpty(src.main()) ?
                src.main() : res.getString(R.string.rate_club_visit_request_title);
    }

    private boolean submitButtonVisible() {
        // The default is false, so the submit button stays hidden unless the flag resolves to
        // true.
        return apptimizeUseCase.getBoolean("rate_club_visit_should_display_submit_button", false);
    }
}
