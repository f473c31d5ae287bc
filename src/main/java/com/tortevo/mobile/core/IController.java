/*
 * Declares lifecycle callbacks for objects driven by an activity, each receiving the
 * FragmentActivity concerned.
 */
package com.tortevo.mobile.core;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

public interface IController {

    void onCreate(@NonNull FragmentActivity activity);

    void onAvailableForInteraction(@NonNull FragmentActivity activity);

    void onUnavailableForInteraction(@NonNull FragmentActivity activity);

    void onDestroy(@NonNull FragmentActivity activity);
}
