/*
 * Tracks whether the app is in the background in one flag: a UI-hidden memory trim or the screen
 * turning off sets it, and any activity resuming clears it. subscribe must be called with the
 * Application to register the screen-off receiver and the lifecycle callbacks. onTrimMemory has to
 * be forwarded by the caller, since nothing here registers it.
 */
package com.tortevo.mobile.core.usecases;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.tortevo.mobile.utils.SimpleActivityLifecycleCallbacks;

public class AppStateListener implements IAppStateChecker {

    private boolean isBackground;

    public void subscribe(@NonNull Application application) {
        listenForForeground(application);
        listenForScreenTurningOff(application);
    }


    @Override
    public boolean isBackground() {
        return isBackground;
    }

    public void onTrimMemory(int level) {
        // Other trim levels leave the flag unchanged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isBackground = true;
        }
    }

    private void listenForScreenTurningOff(@NonNull Application application) {
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isBackground = true;
            }
        }, screenStateFilter);
    }

    private void listenForForeground(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks(){
            @Override
            public void onActivityResumed(Activity activity) {
                if(isBackground){
                    isBackground = false;
                }
            }
        });
    }
}
