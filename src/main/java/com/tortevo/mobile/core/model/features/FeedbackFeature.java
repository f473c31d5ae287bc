/*
 * Feedback feature configuration with an optional FAQ link and a flag for hiding its button.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

public interface FeedbackFeature extends Feature {

    @Nullable
    String faqUrl();
    boolean faqButtonHidden();
}
