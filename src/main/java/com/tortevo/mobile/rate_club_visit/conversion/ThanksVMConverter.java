/*
 * Builds the thank-you screen's view model from a ThanksConfig. The title and message depend on
 * the config's positive flag, and whether a Yelp button is shown is decided by the rules object.
 * The texts come from the optional feature config and fall back to string resources when the
 * config is absent or the chosen field is empty. Here positivity is read directly from the
 * ThanksConfig, unlike the feedback converter, which derives it from a rate through the rules.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

public class ThanksVMConverter implements ViewModelConverter<ThanksConfig, ThanksVM> {

    @NonNull
    private final Resources res;
    @Nullable
    private final RateClubVisitFeature rateClubVisitFeature;
    @NonNull
    private final IRateClubVisitRules rules;

    public ThanksVMConverter(@NonNull Resources res, @Nullable RateClubVisitFeature rateClubVisitFeature, @NonNull IRateClubVisitRules rules) {
        this.res = res;
        this.rateClubVisitFeature = rateClubVisitFeature;
        this.rules = rules;
    }

    @Override
    public ThanksVM convert(@NonNull ThanksConfig src) {
        return ThanksVM.builder()
                .title(title(src))
                .message(message(src))
                .shouldShowYelpButton(shouldShowYelpButton(src))
                .build();
    }

    @NonNull
    private String title(@NonNull ThanksConfig src) {
        String result;
        // Read once so the config field and the fallback resource are chosen with the same
        // polarity.
        boolean positive = src.positive();

        if(rateClubVisitFeature != null) {
            if (positive) result = rateClubVisitFeature.thankYouPositive();
            else result = rateClubVisitFeature.thankYouNegative();
        } else {
            // An empty string sends the missing-config case into the shared emptiness fallback
            // below.
            result = "";
        }

        // The title falls back to a single resource for both polarities, while message() keeps
        // separate positive and negative fallbacks.
        if (TextUtils.isEmpty(result)) {
            result = res.getString(R.string.rate_club_visit_thanks_title);
        }

        return result;
    }

    @NonNull
    private String message(@NonNull ThanksConfig src) {
        String result;
        boolean positive = src.positive();

        if(rateClubVisitFeature != null) {
            if (positive) result = rateClubVisitFeature.thankYouSubtitlePositive();
            else result = rateClubVisitFeature.thankYouSubtitleNegative();
        } else {
            result = "";
        }

        // For example, a negative config with an empty thankYouSubtitleNegative yields
        // rate_club_visit_thanks_message_negative.
        if (TextUtils.isEmpty(result)) {
            if (positive) result = res.getString(R.string.rate_club_visit_thanks_message_positive);
            else result = res.getString(R.string.rate_club_visit_thanks_message_negative);
        }

        return result;
    }

    private boolean shouldShowYelpButton(@NonNull ThanksConfig src) {
        // The whole ThanksConfig is passed on, so the rules may use more than its positive flag.
        return rules.shouldShowYelp(src);
    }
}
