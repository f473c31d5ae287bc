/*
 * Callback contract for reporting the name of a fired event, which may be null.
 */
package com.tortevo.mobile.app_rating.processor;

import android.support.annotation.Nullable;

public interface IAppRatingProcessor {

    void onEventFired(@Nullable String event);

}
