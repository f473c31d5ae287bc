/*
 * Shows the join-now page with JavaScript enabled and a bridge object registered under HtmlViewer.
 * Every second it injects a script that passes the page's full HTML back to the bridge, which
 * looks for an agreement number. The first non-empty number found is parsed into external ids and
 * sent once through UpgradeMembershipTask, and polling then stops. Listeners registered only
 * between onResume and onPause handle the results. A successful upgrade refreshes dynamic features
 * and then either opens the upgrade-success screen for a guest or relogs in, and the relogin
 * outcome leads to a success dialog or a route back to the login screen.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.guest_mode.model.ExternalAgreementData;
import com.tortevo.mobile.guest_mode.task.UpgradeMembershipTask;
import com.tortevo.mobile.guest_mode.util.AgreementNumberParser;
import com.tortevo.mobile.login.task.ReloginTask;
import com.tortevo.mobile.register.JoinNowUpgradeSuccessActivity;
import com.tortevo.mobile.webview.BaseWebViewFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class JoinNowWebViewFragment extends BaseWebViewFragment implements TaskListener {

    /**
     * Must match the window.HtmlViewer name used by the polling script.
     */
    private static final String JS_INTERFACE_NAME = "HtmlViewer";

    private EventBusManager taskListenerSubscriber = EventBusManager.getInstance();

    /**
     * Makes sure the agreement number is sent at most once per fragment instance.
     */
    private boolean isAgreementNumberSent = false;

    /**
     * Polling subscription; it is cancelled once the number is sent and again in onDestroyView.
     */
    private Subscription everySecond;

    private static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";
    /**
     * Feature name from the arguments, forwarded to the upgrade-success screen.
     */
    private String lockedFeatureName;

    public static JoinNowWebViewFragment newInstance(String url, @StringRes int emptyTextId, String featureName) {
        JoinNowWebViewFragment fragment = new JoinNowWebViewFragment();
        // The values go into the arguments bundle so they survive fragment recreation.
        Bundle args = new Bundle();
        args.putString("LOAD_URL", url);
        args.putInt("EMPTY_TEXT_RES_ID", emptyTextId);
        args.putString(EXTRA_FEATURE_NAME, featureName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @JavascriptInterface
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A resource id of 0 means no empty text was given.
        if (emptyTextResId != 0) {
            setEmptyText(emptyTextResId);
        }

        lockedFeatureName = getArguments().getString(EXTRA_FEATURE_NAME);

        // JavaScript must be on for both the bridge and the javascript: URL used by the polling.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new JavaScriptInterface(), JS_INTERFACE_NAME);

        // Poll the page HTML every second so the agreement number can be picked up once it appears
        everySecond = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Skips the tick if the WebView has already been released.
                    if (webview != null) {
                        // Wraps the html element's innerHTML back into an html tag and passes it
                        // to currentHtml on the bridge.
                        webview.loadUrl("javascript:window.HtmlViewer.currentHtml('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                    }
                }, throwable -> Timber.e(throwable, ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEventBusListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterEventBusListeners();
    }

    @Override
    public void onDestroyView() {
        // Polling is stopped before the bridge is removed and the WebView destroyed; the field is
        // then nulled for the tick guard.
        everySecond.unsubscribe();
        webview.removeJavascriptInterface(JS_INTERFACE_NAME);
        super.onDestroyView();
        webview.destroy();
        webview = null;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        // Anonymous subclass with no overrides, so the plain TortevoWebViewClient behaviour
        // applies.
        return new WebViewFragment.TortevoWebViewClient() {
        };
    }

    @Override
    @Nullable
    public EventBusListener[] getEventBusListeners() {
        // The listeners are fields, so register and unregister get the same instances.
        return new EventBusListener[]{refreshMemberListener, reloginListener};
    }

    private void registerEventBusListeners() {
        taskListenerSubscriber.registerListeners(getEventBusListeners());
    }

    private void unregisterEventBusListeners() {
        taskListenerSubscriber.unregisterListeners(getEventBusListeners());
    }

    private void sendAgreementNumberToBE(String agreementNumber) {
        // Splits the agreement number into the external member and club ids the upgrade task
        // needs.
        ExternalAgreementData externalData = AgreementNumberParser.parseAgreementNumber(agreementNumber);

        TaskLauncher.initTask(getActivity(),
                new UpgradeMembershipTask(externalData.externalId, externalData.externalClubId),
                true)
                .launch();
    }

    EventBusListener refreshMemberListener = new UpgradeMembershipTask.Listener() {
        @Override
        public void onEventMainThread(UpgradeMembershipTask.StartedEvent event) {
            ((BaseActivity) getActivity()).showProgress();
        }

        @Override
        public void onEventMainThread(UpgradeMembershipTask.FinishedEvent event) {
            ((BaseActivity) getActivity()).hideProgress();
            // On success, dynamic features are reloaded before the next screen is chosen.
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                TaskLauncher.initTask(getActivity(), new DynamicFeaturesTask(), true)
                        .launch();
                // Checks the stored last-used credentials, not the credentials in the event.
                if (TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser()) {
                    startActivity(
                            JoinNowUpgradeSuccessActivity.createIntent(getActivity(), event.getCredentials(), lockedFeatureName)
                    );
                    // The web view screen is closed so the user does not return to it from the
                    // success screen.
                    getActivity().finish();
                } else {
                    Context context = getActivity();
                    // The referral uuid is cleared before the relogin task is launched.
                    PreferenceUtils.setReferralUuid(context, null);
                    TaskLauncher.initTask(context, new ReloginTask(null), true)
                            .launch();
                }
            } else {
                showMembershipUpgradeErrorDialog();
            }
        }
    };

    EventBusListener reloginListener = new ReloginTask.Listener() {
        @Override
        public void onEventMainThread(ReloginTask.StartedEvent event) {
            ((BaseActivity) getActivity()).showProgress();
        }

        @Override
        public void onEventMainThread(ReloginTask.FinishedEvent event) {
            // Removes the event from the sticky store so it is not handled again.
            EventBusManager.getInstance().removeStickyEvent(event);
            ((BaseActivity) getActivity()).hideProgress();
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                showUpgradeSuccessDialog();
            } else {
                // If relogin fails, the modal dialog's OK button opens the login screen with the
                // username prefilled.
                AlertDialogHelper.create(getActivity(),
                        R.string.error_login_failed_after_standard_registration_title,
                        R.string.error_login_failed_after_join_now)
                        .setPositiveOkButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle extras = AuthenticationBundleConfigurator.newIntance().setPrefilledText(
                                        TortevoApplication.getInstance().getLastUsedUserCredentials().getUsername())
                                        .getBundle();
                                Intent mainActivityIntent = AuthenticationIntentUtils.createLoginIntent(getActivity());
                                mainActivityIntent.putExtras(extras);
                                // CLEAR_TOP removes activities above an existing login activity
                                // instead of stacking another one.
                                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mainActivityIntent);
                            }
                        })
                        .setModal()
                        .show();
            }
        }
    };

    /**
     * Shown when the upgrade fails; both buttons lead to the dashboard, and the positive one also
     * offers to call the club.
     */
    private void showMembershipUpgradeErrorDialog() {
        AlertDialogHelper dialog = AlertDialogHelper.create(getActivity(),
                R.string.guest_pass_dialog_sorry, R.string.join_now_upgrade_failed_dialog_msg)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((BaseActivity) getActivity()).startDashboardOrInAppTourIfAppropriate();
                    }
                }).setPosiviteCallClubButtonAndGoToDashboard(getActivity()).setModal();
        // Not cancelable, so the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showUpgradeSuccessDialog() {
        // The unlock button records an analytics event before opening the dashboard or the in-app
        // tour.
        AlertDialogHelper.create(getActivity(),
                    R.string.join_now_upgrade_dialog_title, R.string.join_now_upgrade_dialog_msg)
                    .setPositiveButton(R.string.join_now_upgrade_dialog_unlock_btn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TortevoApplication.getInstance().getAnalyticsTracker()
                                    .trackEvent(AnalyticsEvent.Type.GUEST_PASS_UPGRADE_PROSPECT_UNLOCK.newEvent());
                            ((BaseActivity) getActivity()).startDashboardOrInAppTourIfAppropriate();
                        }
                    })
                    .setModal()
                    .show();
    }

    /**
     * Bridge object exposed to the page's JavaScript under JS_INTERFACE_NAME.
     */
    class JavaScriptInterface {

        @JavascriptInterface
        public void currentHtml(String html) {
            String agreementNumber = AgreementNumberParser.parserFromHtml(html);

            // Acts only on the first non-empty number; later polls find the flag set and do
            // nothing.
            if (!isAgreementNumberSent && !TextUtils.isEmpty(agreementNumber)) {
                sendAgreementNumberToBE(agreementNumber);
                isAgreementNumberSent = true;
                // Polling stops once the number has been sent.
                everySecond.unsubscribe();
            }
        }
    }
}
