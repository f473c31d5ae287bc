/*
 * Wraps one runtime permission in the use-case observer contract using the RxPermissions library.
 * subscribe routes a PublishSubject through rxPermissions.ensure, so each trigger becomes a
 * permission request whose granted flag reaches the observer. execute emits that trigger.
 * subscribe must run before execute, because execute uses the stored observer and a PublishSubject
 * drops emissions that arrive with no subscriber.
 */
package com.tortevo.mobile.core.permissions;

import android.app.Activity;

import com.tortevo.mobile.core.usecases.RxSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxPermissionUseCase implements PermissionUseCase, ILoadDataObservableUseCase<Boolean> {

    private final Subject<Boolean, Boolean> subject = PublishSubject.create();

    private final String permission;
    private final RxPermissions rxPermissions;
    private final Activity activity;

    private UseCaseObserver<Boolean> observer;

    public RxPermissionUseCase(String permission, RxPermissions rxPermissions, Activity activity) {
        this.permission = permission;
        this.rxPermissions = rxPermissions;
        this.activity = activity;
    }

    @Override
    public Subscription subscribe(UseCaseObserver<Boolean> observer, int subscribePolicy) {
        this.observer = observer;
        Observable<Boolean> observable = subject.compose(rxPermissions.ensure(permission));
        return new RxSubscription(observable
                .subscribe(observer::onData, observer::onError, observer::onFinished));
    }

    @Override
    public void execute(int executePolicy) {
        // onStarted fires before the trigger is emitted; the value true only serves as the signal
        // that starts a request.
        observer.onStarted();
        subject.onNext(true);
    }

    @Override
    public boolean isGranted() {
        return rxPermissions.isGranted(permission);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale() {
        // toBlocking().first() waits on the calling thread for the library's first answer.
        return rxPermissions.shouldShowRequestPermissionRationale(activity, permission).toBlocking().first();
    }

}
