/*
 * Error screen shown when no refer-a-friend screen could be chosen. It reloads the referral config
 * on every resume and, once a config arrives, hands it to NavigateUtils, which opens the matching
 * screen and finishes this one. A null result leaves the user here until the next resume retries.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;

import javax.inject.Inject;

/**
 * Shows user that there are issues with loading the refer a friend config and retries loading it.
 */
public class ReferFriendErrorActivity extends BaseActivity implements TaskListener {

    @Inject
    LoadAndSaveReferralTask loadAndSaveReferralTask;

    @NonNull
    public static Intent createIntent(Context context) {
        return new Intent(context, ReferFriendErrorActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injected in onCreate so the task field is set before the first onResume runs it.
        TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);

        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        setContentView(R.layout.activity_refer_friend_error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAndSaveReferral();
    }

    private void loadAndSaveReferral() {
        TaskLauncher.initTask(this, loadAndSaveReferralTask, true).launch();
    }

    private final LoadAndSaveReferralTask.Listener loadAndSaveReferralTaskListener = new LoadAndSaveReferralTask.Listener() {
        @Override
        public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Started event) {
            // STUB
        }

        @Override
        public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Finished finished) {
            ReferFriendConfig result = finished.result;
            // A non-null config whose type still yields no intent, such as an external URL left
            // empty, makes NavigateUtils start a fresh error screen and finish this one.
            if (result != null) {
                NavigateUtils.navigateToReferFriendActivity(ReferFriendErrorActivity.this, result);
            }
        }
    };

    @Override
    public EventBusListener[] getEventBusListeners() {
        // A new single-element array is built on each call, unlike the cached array in
        // ReferFriendActivity.
        return new EventBusListener[] { loadAndSaveReferralTaskListener };
    }
}
