/*
 * Hosts the connected-services screen and drives account linking by two routes. For services that
 * open in an external browser, linkAccount runs LoadServiceAuthUrlTask, and its observer adds this
 * app's redirect URI as a state parameter before opening the browser. An incoming intent carrying
 * a data URI, in onCreate or onNewIntent, goes to linkService, which runs LinkServiceTask. Other
 * services are linked in-app through a LinkAccountFragment. Task results reach the two observers
 * through subscriptions registered in onResume and dropped in onPause.
 */
package com.tortevo.mobile.account_linking.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.task.LinkServiceTask;
import com.tortevo.mobile.account_linking.task.LoadServiceAuthUrlTask;
import com.tortevo.mobile.account_linking.task.LoadServicesTask;
import com.tortevo.mobile.account_linking.ui.fragment.ConnectedServicesListFragment;
import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.UrlUtils;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

public class AccountLinkingActivity extends BaseActivity implements ConnectedServicesListFragment.AccountLinker {

    public static final String REDIRECT_URI = "%s://accountLinking";

    /**
     * Keys under which tasks run in tasksObservable; executeTask and subscribeOnTask must use the
     * same key for an observer to see a task's results.
     */
    public static final String KEY_LOAD_AUTH_URL_TASK = "load_auth_url_for_browser";
    public static final String KEY_LINK_SERVICE_TASK = "link_service_task";

    @Inject TasksObservable tasksObservable;

    /**
     * Holds the two task subscriptions so they can be dropped together.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_AccountLinkingActivity);
    }

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, AccountLinkingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        // Injection fills tasksObservable, which linkService needs below when a data URI is
        // present.
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);
        // Without a current user no layout, fragment or link handling is set up; only the up
        // button is enabled.
        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);

            FragmentManager fm = getSupportFragmentManager();
            // The tag check avoids adding a second list fragment when the fragment manager has
            // restored one after recreation.
            if (fm.findFragmentByTag("fragment_connected_services_list") == null) {
                ConnectedServicesListFragment fragment = ConnectedServicesListFragment.newInstance();
                fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "fragment_connected_services_list").commit();
            }

            if (getIntent().getData() != null) {
                linkService(getIntent().getData());
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, this path does not check for a current user before linking.
        if (intent.getData() != null) {
            linkService(intent.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerTaskObservers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterTaskObservers();
    }

    private void registerTaskObservers() {
        // Unsubscribing first keeps a repeated call, such as from linkService while resumed, from
        // leaving duplicate subscriptions.
        compositeSubscription.unsubscribe();
        compositeSubscription.add(
                tasksObservable.subscribeOnTask(
                        KEY_LOAD_AUTH_URL_TASK,
                        loadAuthUrlObserver,
                        0
                ));
        compositeSubscription.add(
                tasksObservable.subscribeOnTask(
                        KEY_LINK_SERVICE_TASK,
                        linkServiceObserver,
                        0
                ));
    }

    private void unregisterTaskObservers() {
        compositeSubscription.unsubscribe();
    }

    private void linkService(@NonNull Uri linkUrl) {
        // onCreate calls this before onResume, so observers are registered here first or the link
        // result would have no subscriber.
        this.registerTaskObservers();
        // getQueryParameter returns null when name is absent, and that null goes on to the task
        // and its analytics event.
        String serviceName = linkUrl.getQueryParameter("name");

        // The full callback URI string, not only a path, is passed as the task's auth URL.
        tasksObservable.executeTask(
                KEY_LINK_SERVICE_TASK,
                new LinkServiceTask(linkUrl.toString(), serviceName),
                0,
                null
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the link-account fragment is present, every menu item, including up, returns false
        // without reaching super.
        return getSupportFragmentManager().findFragmentByTag("fragment_link_account") == null
                && super.onOptionsItemSelected(item);

    }

    @Override
    public void linkAccount(@NonNull ConnectedService service) {
        if (service.openInExternalBrowser()) {
            // service.serviceName() serves as the id for the auth-URL lookup.
            tasksObservable.executeTask(
                    KEY_LOAD_AUTH_URL_TASK,
                    new LoadServiceAuthUrlTask(service.serviceName()),
                    0,
                    null
            );
        } else {
            openLinkAccountScreen(service);
        }
    }

    private void openLinkAccountScreen(ConnectedService service) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // An existing link-account fragment is reused as is, so the service passed in is ignored
        // in that case.
        Fragment linkAccountFragment = fm.findFragmentByTag("fragment_link_account");
        if (linkAccountFragment == null) {
            linkAccountFragment = LinkAccountFragment.newInstance(
                    service.serviceName(),
                    service.name()
            );
        }
        ft.replace(R.id.fl_fragment_container, linkAccountFragment, "fragment_link_account");
        // Added to the back stack so Back returns to the services list.
        ft.addToBackStack(null);
        ft.commit();
    }

    private final UseCaseObserver<String> loadAuthUrlObserver = new UseCaseObserver<String>() {
        @Override
        public void onStarted() {
            showProgress();
        }

        @Override
        public void onData(String authUrl) {
            String redirectUri = String.format(REDIRECT_URI, getPackageName());
            // The redirect URI is attached as the state query parameter of the auth URL before the
            // browser opens.
            String linkUrl = UrlUtils.addGetParam(authUrl, "state", redirectUri);
            AppUtils.openInBrowser(AccountLinkingActivity.this, linkUrl);
        }

        @Override
        public void onFinished() {
            hideProgress();
        }

        @Override
        public void onError(Throwable error) {
            Toaster.show(R.string.error_link_account, Toast.LENGTH_LONG);
        }
    };

    private final UseCaseObserver<Void> linkServiceObserver = new UseCaseObserver<Void>() {
        @Override
        public void onStarted() {
            showProgress();
        }

        @Override
        public void onData(Void data) {
            int resId = R.string.linking_success;
            Toaster.show(resId, Toast.LENGTH_LONG);

            // Reloads the services list with launch rather than launchSync, so the observer does
            // not wait for it.
            TaskLauncher.initTask(AccountLinkingActivity.this, new LoadServicesTask(), true)
                    .launch();
        }

        @Override
        public void onFinished() {
            hideProgress();
        }

        @Override
        public void onError(Throwable error) {
            // Errors that are not TaskException show no message here.
            if (error instanceof LinkServiceTask.TaskException) {
                boolean errorLinkedWithOtherUser = ((LinkServiceTask.TaskException) error).errorLinkedWithOtherUser();
                // The conflict flag picks the message: true shows the other-user text, false the
                // general error.
                int resId = errorLinkedWithOtherUser ?
                        R.string.linking_other_user_linked : R.string.linking_general_error;
                Toaster.show(resId, Toast.LENGTH_LONG);
            }
        }
    };

}
