/*
 * Invisible helper activity. It starts the intent passed in its extras, and when the result comes
 * back it stores it in ShadowActivityResult under the key and finishes.
 */
package com.tortevo.mobile.core.util.activity_result;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Invisible activity that starts the intent handed to ShadowActivityResult, stores its result
 * under the given key and finishes.
 */
public class ShadowResultActivity extends FragmentActivity {

    private static final int REQUEST_CODE = 1;

    @Inject
    ShadowActivityResult shadowActivityResult;

    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the shadowActivityResult field is used in the error path
        // or in onActivityResult.
        TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);

        // The key is read again on every creation, including after recreation, because the field
        // is not kept in saved state and onActivityResult needs it.
        key = getIntent().getStringExtra(ShadowActivityResult.EXTRA_KEY);
        // After recreation the target activity is already running; its result arrives in
        // onActivityResult.
        if (savedInstanceState == null) {
            Intent intent = getIntent().getParcelableExtra(ShadowActivityResult.EXTRA_INTENT);
            try {
                // A fixed request code is enough because this activity starts only one activity.
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Timber.e(e, "[ShadowResultActivity] nothing can handle %s", intent);
                // A missing handler is reported as RESULT_CANCELED with no data, so the caller
                // still finds a result under its key.
                shadowActivityResult.putActivityResult(key, new ShadowActivityResult.ActivityResult(Activity.RESULT_CANCELED, null));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other request code is ignored and does not finish the activity.
        if (requestCode == REQUEST_CODE) {
            shadowActivityResult.putActivityResult(key, new ShadowActivityResult.ActivityResult(resultCode, data));
            finish();
        }
    }
}
