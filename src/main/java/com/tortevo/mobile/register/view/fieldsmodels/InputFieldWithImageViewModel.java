/*
 * Pairs an optional input-field model with a drawable for the same field, created through
 * builder(). Unlike inputFieldViewModel, drawable carries no @Nullable mark, so it is declared as
 * a required value.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public abstract class InputFieldWithImageViewModel {

    public static Builder builder() {
        return new AutoValue_InputFieldWithImageViewModel.Builder();
    }

    @Nullable
    public abstract InputFieldViewModel inputFieldViewModel();

    public abstract Drawable drawable();

    public interface Builder {
        Builder inputFieldViewModel(@Nullable InputFieldViewModel inputFieldViewModel);

        Builder drawable(Drawable drawable);

        InputFieldWithImageViewModel build();
    }

}
