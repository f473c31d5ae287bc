/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions.RxPermissions), which no registry
 * serves: a small replacement written from the app's calls. Like the library, it asks the system
 * for the permissions from a screen of its own, started from the application context (so it needs
 * no screen in front), and emits whether all of them were granted.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class RxPermissions {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 42;

    private static RxPermissions instance;

    private final Context context;
    /**
     * The answer to the request being asked, emitted by the request screen.
     */
    private PublishSubject<Boolean> answer;

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context.getApplicationContext());
        }
        return instance;
    }

    private RxPermissions(Context context) {
        this.context = context;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once whether the system advises explaining any of the permissions before asking.
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // True here if any permission wants a rationale; the library needs it for every permission
        // not yet granted.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    /**
     * For every item of the source, asks for the permissions (unless all are granted already)
     * and emits whether all of them are granted.
     */
    public Observable.Transformer<Object, Boolean> ensure(final String... permissions) {
        return new Observable.Transformer<Object, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<Object> trigger) {
                return trigger.concatMap(new Func1<Object, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Object ignored) {
                        return request(permissions);
                    }
                });
            }
        };
    }

    private boolean areGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private Observable<Boolean> request(String... permissions) {
        if (areGranted(permissions)) {
            return Observable.just(true);
        }
        answer = PublishSubject.create();
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return answer.take(1);
    }

    /**
     * Screen without a view that asks the system for the permissions once and hands the answer
     * back.
     */
    public static class PermissionsActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result means the request was interrupted, which counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            instance.answer.onNext(allGranted);
            finish();
        }
    }
}
