/*
 * Shows a partner's authorization page in a WebView and finishes account linking from its
 * redirect. onActivityCreated starts a task that fetches the auth URL for serviceId, and that
 * task's observer loads the URL into the WebView. The WebView client checks each page start
 * against a redirect prefix built from the environment base URL. On a match it stops loading and
 * either closes the screen, when the URL contains "error", or runs the link task with the URL and
 * serviceName. The link observer shows progress, reloads the services list and closes the screen.
 * Both observers are subscribed under string keys only between onResume and onPause, and closing
 * clears all WebView cookies.
 */
package com.tortevo.mobile.account_linking.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.account_linking.task.LinkServiceTask;
import com.tortevo.mobile.account_linking.task.LoadServiceAuthUrlTask;
import com.tortevo.mobile.account_linking.task.LoadServicesTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.WebViewUtils;
import com.tortevo.mobile.inject.modules.FragmentModule;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("unused")
public class LinkAccountFragment extends WebViewFragment {

    public static final String FRAGMENT_TAG = "fragment_link_account";

    private static final String BUNDLE_SERVICE_ID = "service_id";
    private static final String BUNDLE_SERVICE_NAME = "service_name";
    /**
     * These two keys tie each executeTask call to its subscribe and unsubscribe calls, so the
     * strings must match at every use.
     */
    private static final String KEY_LOAD_AUTH_URL_TASK = "load_auth_url_for_web_view";
    private static final String KEY_LINK_SERVICE_TASK = "link_service_task_from_web_view";

    /**
     * Both values are read from the arguments in onCreate. serviceId picks the redirect path and
     * the auth URL, and serviceName is sent with the link task.
     */
    private String serviceId;
    private String serviceName;

    /**
     * Filled by the injection in onCreate and used from onActivityCreated onward.
     */
    @Inject
    TasksObservable tasksObservable;

    /**
     * The two strings travel in the argument bundle, which is what onCreate reads.
     */
    public static LinkAccountFragment newInstance(String serviceId, String serviceName) {
        LinkAccountFragment fragment = new LinkAccountFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_SERVICE_ID, serviceId);
        args.putString(BUNDLE_SERVICE_NAME, serviceName);
        fragment.setArguments(args);
        return fragment;
    }

 // Lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onActivityCreated uses tasksObservable.
        TortevoApplication.getComponent().addFragmentComponent(new FragmentModule(this)).inject(this);
        setHasOptionsMenu(true);

        // getArguments is non-null only when the fragment was built through newInstance.
        serviceId = getArguments().getString(BUNDLE_SERVICE_ID);
        serviceName = getArguments().getString(BUNDLE_SERVICE_NAME);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The auth URL task is started each time onActivityCreated runs.
        tasksObservable.executeTask(KEY_LOAD_AUTH_URL_TASK, new LoadServiceAuthUrlTask(serviceId), 0, null);
    }

    @Override
    protected String getLoadUrl() {
        // No URL is given up front, because the page is loaded only once the auth URL task
        // delivers it.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
        registerTaskObservers();
    }

    @Override
    public void onPause() {
        super.onPause();
        setUserVisibleHint(false);
        unregisterTaskObservers();
    }

    // Local methods

    private void registerTaskObservers() {
        tasksObservable.subscribeOnTask(KEY_LOAD_AUTH_URL_TASK, loadAuthUrlObserver, 0);
        tasksObservable.subscribeOnTask(KEY_LINK_SERVICE_TASK, linkServiceObserver, 0);
    }

    private void unregisterTaskObservers() {
        tasksObservable.unsubscribe(KEY_LOAD_AUTH_URL_TASK, loadAuthUrlObserver);
        tasksObservable.unsubscribe(KEY_LINK_SERVICE_TASK, linkServiceObserver);
    }

    /** Listener for hardware buttons and inner actionbar elements */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pressing home closes the fragment, and the item is still passed on to super afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                closeFragment();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // WebView implementation

    @Override
    protected void initWebView(String url) {
        // After the base setup, the empty state is hidden and the WebView takes focus.
        super.initWebView(url);
        showEmptyState(false);
        webview.requestFocus();
        // On a down or up touch, the WebView requests focus if it lacks it. Returning false lets
        // the WebView still handle the touch.
        webview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new AccountLinkingWebViewClient();
    }

    /**
     * Sends the matched redirect URL, together with serviceName, to the link task.
     */
    private void finishLinking(String url) {
        tasksObservable.executeTask(KEY_LINK_SERVICE_TASK, new LinkServiceTask(url, serviceName), 0, null);
    }

    // Service delegation

    private void cleanWebViewCookies() {
        // CookieManager.removeAllCookie clears every cookie in the app's WebView store, not only
        // the partner's.
        CookieManager.getInstance().removeAllCookie();
    }

    private void closeFragment() {
        cleanWebViewCookies();
        // When detached, only the cookies are cleared. Otherwise the back stack is popped and this
        // fragment is removed with a close transition.
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            fm.popBackStack();
            fm.beginTransaction().remove(this).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit();
        }
    }

    @Override
    protected boolean isControllable() {
        return false;
    }

    private class AccountLinkingWebViewClient extends TortevoWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every URL itself. Redirect detection is done
            // in onPageStarted instead.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // With environment base E, serviceId "mmf" gives the prefix E + "/partner-mmf.html",
            // and any other id gives E + "/partner.html?name=". The loaded URL is matched with
            // startsWith.
            StringBuilder authRedirectUrl = new StringBuilder()
                    .append(TortevoUrl.getEnvironment())
                    .append("mmf".equals(serviceId) ? "/partner-mmf.html" : "/partner.html?name=");

            Timber.d("[Account Linking] Loading url: %s", url);

            if (url.startsWith(authRedirectUrl.toString())) {
                Timber.d("[Account Linking] Url matched");

                view.stopLoading();
                // "error" is matched anywhere in the URL, including its query string.
                if (url.contains("error")) {
                    closeFragment();
                } else {
                    finishLinking(url);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // If handleWebViewError returns true, the WebView goes back, or closes the screen when
            // there is no history. Otherwise an error toast is shown and the screen closes.
            if (WebViewUtils.handleWebViewError(view, errorCode, failingUrl)) {
                if (view.canGoBack()) {
                    view.goBack();
                } else {
                    closeFragment();
                }
            } else {
                Toaster.show (R.string.error_link_account, Toast.LENGTH_LONG);
                closeFragment();
            }
        }
    }

    // Task observers

    private final UseCaseObserver<String> loadAuthUrlObserver = new UseCaseObserver<String>() {
        @Override
        public void onStarted() { }

        @Override
        public void onData(String url) {
            initWebView(url);
        }

        @Override
        public void onFinished() { }

        @Override
        public void onError(Throwable error) {
            Toaster.show(R.string.error_link_account, Toast.LENGTH_LONG);
            closeFragment();
        }
    };

    /**
     * Drives the final step. It shows progress when started, relaunches LoadServicesTask with
     * force on data so the list refreshes, and closes the screen when finished.
     */
    private final UseCaseObserver<Void> linkServiceObserver = new UseCaseObserver<Void>() {
        @Override
        public void onStarted() {
            ((BaseActivity) getActivity()).showProgress();
        }

        @Override
        public void onData(Void data) {
            TaskLauncher.initTask(getActivity(), new LoadServicesTask(), true).launch();
        }

        @Override
        public void onFinished() {
            closeFragment();
        }

        @Override
        public void onError(Throwable error) {
            // Only a LinkServiceTask.TaskException shows a message. errorLinkedWithOtherUser
            // chooses between the other-user text and the general text.
            if (error instanceof LinkServiceTask.TaskException) {
                Toaster.show(((LinkServiceTask.TaskException) error).errorLinkedWithOtherUser() ?
                                R.string.linking_other_user_linked : R.string.linking_general_error,
                        Toast.LENGTH_LONG);
            }
        }
    };
}
