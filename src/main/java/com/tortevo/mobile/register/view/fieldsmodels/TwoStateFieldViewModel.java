package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;

/**
 * Immutable view model, describing a field with two possible states:
 * - title
 * - first state
 * - second state
 */
public abstract class TwoStateFieldViewModel {

    /**
     * Returns a builder with no defaults and no required fields, so an unset text stays null.
     */
    public static Builder builder() {
        return new AutoValue_TwoStateFieldViewModel.Builder();
    }

    @Nullable
    public abstract CharSequence title();

    @Nullable
    public abstract CharSequence firstState();

    @Nullable
    public abstract CharSequence secondState();

    public interface Builder {
        /**
         * The parameter is named label, but it sets the title.
         */
        Builder title(@Nullable CharSequence label);

        Builder firstState(@Nullable CharSequence firstState);

        Builder secondState(@Nullable CharSequence secondState);

        TwoStateFieldViewModel build();
    }

}
