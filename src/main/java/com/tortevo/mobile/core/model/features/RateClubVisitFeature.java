/*
 * Configuration for rating a club visit. It holds two display periods and required texts for the
 * main prompt and for the positive and negative thank-you, feedback and hint variants, plus an
 * optional list of reasons.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface RateClubVisitFeature extends Feature {

    long displayPeriodWithBarcode();

    long displayPeriodWithoutBarcode();

    @NonNull
    String main();

    @NonNull
    String thankYouSubtitlePositive();

    @NonNull
    String thankYouSubtitleNegative();

    @NonNull
    String feedbackPositive();

    @NonNull
    String feedbackNegative();

    @NonNull
    String thankYouPositive();

    @NonNull
    String thankYouNegative();

    @NonNull
    String feedbackPositiveHint();

    @NonNull
    String feedbackNegativeHint();

    @Nullable
    List<String> reasons();
}
