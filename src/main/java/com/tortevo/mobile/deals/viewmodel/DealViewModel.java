/*
 * Abstract immutable description of what a deal screen shows, with one getter per property.
 * AutoValue_DealViewModel supplies the implementation and the value semantics. Callers obtain
 * instances through builder().
 */
package com.tortevo.mobile.deals.viewmodel;

import android.support.annotation.Nullable;

public abstract class DealViewModel {

    @Nullable
    public abstract CharSequence getTitle();

    @Nullable
    public abstract CharSequence getTimeLeft();

    @Nullable
    public abstract CharSequence getValidTime();

    @Nullable
    public abstract CharSequence getPriceText();

    /**
     * The one non-nullable property, which the builder requires before build() succeeds.
     */
    public abstract boolean isClaimed();

    @Nullable
    public abstract String getImageUrl();

    @Nullable
    public abstract CharSequence getDescription();

    @Nullable
    public abstract CharSequence getRulesAndRestrictions();

    @Nullable
    public abstract CharSequence getAvailability();

    @Nullable
    public abstract CharSequence getPromoCode();

    @Nullable
    public abstract CharSequence getHeader();

    public interface Builder {
        Builder setTitle(@Nullable CharSequence title);
        Builder setTimeLeft(@Nullable CharSequence timeLeft);
        Builder setValidTime(@Nullable CharSequence validTime);
        Builder setPriceText(@Nullable CharSequence priceText);
        Builder setClaimed(boolean claimed);
        Builder setImageUrl(@Nullable String imageUrl);
        Builder setDescription(@Nullable CharSequence description);
        Builder setRulesAndRestrictions(@Nullable CharSequence rulesAndRestrictions);
        Builder setAvailability(@Nullable CharSequence availability);
        Builder setPromoCode(@Nullable CharSequence promoCode);
        Builder setHeader(@Nullable CharSequence header);

        DealViewModel build();
    }

    /**
     * Presets claimed to false, so a builder from here always passes the required check in build()
     * even if the caller sets nothing. The converter's null-deal path relies on this.
     */
    public static Builder builder() {
        return new AutoValue_DealViewModel.Builder()
                .setClaimed(false);
    }
}
