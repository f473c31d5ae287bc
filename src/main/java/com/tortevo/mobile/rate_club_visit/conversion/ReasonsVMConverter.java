/*
 * Builds the reasons screen's view model for a feedback. The rate passes through, while the title
 * and hint are taken from the negative-feedback fields and the reason list comes from the feature
 * config. The config is looked up once, by the id "rateClubVisit", in the constructor, so this
 * instance does not see later changes to the repository. The texts and the list each fall back to
 * string resources when the config is missing or its values are empty.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;
import com.tortevo.mobile.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class ReasonsVMConverter implements ViewModelConverter<ClubVisitFeedback, ReasonsVM> {

    @NonNull
    private final Resources res;
    @Nullable
    private final RateClubVisitFeature feature;
    @Nullable
    private final List<String> reasons;


    public ReasonsVMConverter(@NonNull Resources res, @NonNull IFeaturesRepository featuresRepository) {
        this.res = res;
        // The cast assumes the feature stored under this id is a RateClubVisitFeature; a null
        // result passes through the cast unchanged.
        this.feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        // With no feature an empty list is stored. feature.reasons() may still return null, so
        // reasons() checks for both null and empty.
        this.reasons = feature != null ? feature.reasons() : Collections.<String>emptyList();
    }

    @NonNull
    @Override
    public ReasonsVM convert(@NonNull ClubVisitFeedback src) {
        return ReasonsVM.builder()
                .rate(src.rate())
                .title(title())
                .hint(hint())
                .reasons(reasons())
                .build();
    }

    @NonNull
    private List<String> reasons() {
        // A null or empty list selects the four default resource reasons. A config list such as
        // ["Parking"] is returned unchanged.
        return reasons != null && !reasons.isEmpty() ?
                reasons :
                defaultReasons(res);
    }

    @NonNull
    private static List<String> defaultReasons(@NonNull Resources res) {
        return CollectionUtils.listOf(
                res.getString(R.string.rate_club_visit_reason_facility),
                res.getString(R.string.rate_club_visit_reason_equipment),
                res.getString(R.string.rate_club_visit_reason_class),
                res.getString(R.string.rate_club_visit_reason_instructor)
        );
    }

    @NonNull
    private String title() {
        // A missing feature yields "", which takes the same fallback path as an empty
        // feedbackNegative.
        String result = feature != null ? feature.feedbackNegative() : "";

        if (!TextUtils.notEmpty(result)) {
            result = res.getString(R.string.rate_club_visit_negative_title);
        }

        return result;
    }

    @NonNull
    private String hint() {
        // Mirrors title(), using the negative hint field and the negative hint resource.
        String result = feature != null ? feature.feedbackNegativeHint() : "";

        if (!TextUtils.notEmpty(result)) {
            result = res.getString(R.string.rate_club_visit_negative_hint);
        }

        return result;
    }
}
