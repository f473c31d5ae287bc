/*
 * Builds the feedback screen's view model from a ClubVisitFeedback: the rate passes through
 * unchanged, and the title and hint text are chosen by whether the rules object judges that rate
 * positive. Each text comes first from the optional feature config and falls back to a string
 * resource when the config is absent or the chosen field is empty. The reasons section is flagged
 * for display only when the rate is not positive. The feedback's selected reasons are flattened
 * into one comma-separated string.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

public class FeedbackVMConverter implements ViewModelConverter<ClubVisitFeedback, FeedbackVM> {

    @NonNull
    private final Resources res;
    @NonNull
    private final IRateClubVisitRules rules;
    @Nullable
    private final RateClubVisitFeature titles;

    public FeedbackVMConverter(@NonNull Resources res, @NonNull IRateClubVisitRules rules, @Nullable RateClubVisitFeature titles) {
        this.res = res;
        this.rules = rules;
        this.titles = titles;
    }

    @NonNull
    @Override
    public FeedbackVM convert(@NonNull ClubVisitFeedback src) {
        return FeedbackVM.builder()
                .rate(src.rate())
                .titleMessage(title(src))
                .hintMessage(hint(src))
                .displayReasons(displayReasons(src))
                .reasons(reasons(src))
                .build();
    }

    @NonNull
    private String title(@NonNull ClubVisitFeedback src) {
        String result;
        // Computed once and used both to pick the config field and to pick the fallback resource,
        // so the two always agree on polarity.
        boolean positive = rules.isRatePositive(src.rate());

        if (titles != null) {
            if(positive) result = titles.feedbackPositive();
            else result = titles.feedbackNegative();
        } else {
            // An empty string sends the missing-config case through the same fallback check as an
            // empty configured text.
            result = "";
        }

        // Catches both a missing config and an empty configured field; e.g. a non-positive rate
        // with an empty feedbackNegative yields rate_club_visit_negative_title.
        if (TextUtils.isEmpty(result)) {
            if(positive) result = res.getString(R.string.rate_club_visit_positive_title);
            else result = res.getString(R.string.rate_club_visit_negative_title);
        }

        return result;
    }

    @NonNull
    private String hint(@NonNull ClubVisitFeedback src) {
        String result;
        // Same selection and fallback scheme as title(), using the hint fields and hint resources
        // instead.
        boolean positive = rules.isRatePositive(src.rate());

        if (titles != null) {
            if(positive) result = titles.feedbackPositiveHint();
            else result = titles.feedbackNegativeHint();
        } else {
            result = "";
        }

        if (TextUtils.isEmpty(result)) {
            if(positive) result = res.getString(R.string.rate_club_visit_positive_hint);
            else result = res.getString(R.string.rate_club_visit_negative_hint);
        }

        return result;
    }

    private boolean displayReasons(@NonNull ClubVisitFeedback src) {
        // The exact inverse of positivity, so reasons are offered only for ratings the rules treat
        // as negative.
        return !rules.isRatePositive(src.rate());
    }

    @Nullable
    private String reasons(@NonNull ClubVisitFeedback src) {
        // For example, reasons "Class" and "Instructor" join to "Class, Instructor"; with no
        // reasons the join gives an empty string, which goes through TextUtils.nullIfEmpty, and
        // the method is marked as possibly returning null.
        return TextUtils.nullIfEmpty(Stream.of(src.reasons()).collect(Collectors.joining(", ")));
    }

}
