/*
 * Describes a reason item in abstract form, with text and a selected flag, backed by
 * AutoValue_RateClubVisitReasonViewModel. It adds helpers that pick a color and a background
 * resource from the flag.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;

public abstract class RateClubVisitReasonViewModel {

    @NonNull public abstract CharSequence getReason();
    public abstract boolean isSelected();

    public static RateClubVisitReasonViewModel.Builder builder() {
        return new AutoValue_RateClubVisitReasonViewModel.Builder();
    }

    /**
     * Returns a color resource id, not a resolved color. Selected items get the base color and
     * other items the inactive one.
     */
    @ColorRes
    public int getTextColor() {
        return isSelected() ? R.color.rate_club_visit_base : R.color.rate_club_visit_inactive;
    }

    @DrawableRes
    public int getBackgroundResource() {
        return isSelected() ? R.drawable.bg_rate_club_visit_issue_button_checked : R.drawable.bg_rate_club_visit_issue_button_unchecked;
    }

    /**
     * Has no defaults, so both setters must be called before build.
     */
    public interface Builder {

        Builder setReason(@Nullable CharSequence reason);
        Builder setSelected(boolean selected);
        RateClubVisitReasonViewModel build();
    }
}
