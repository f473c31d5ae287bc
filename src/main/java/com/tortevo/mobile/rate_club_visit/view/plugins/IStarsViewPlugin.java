/*
 * Defines the contract for a star-rating view: bind it to a view tree with an optional listener,
 * then show either no rating or a given rating.
 */
package com.tortevo.mobile.rate_club_visit.view.plugins;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface IStarsViewPlugin {

    interface Callback {
        void onRateSelected(int rating);
    }

    void bindView(@NonNull View rootView, @Nullable Callback callback);
    void displayEmptyState();
    void displayRate(int rating);
}
