/*
 * Shows the rewards terms and conditions from the copy kept in preferences, and starts a terms
 * load on every resume. Each show method sets all three areas, so exactly one of the content, the
 * loading text or the no-connection view is visible. When the load finishes successfully the view
 * is rebuilt from preferences; other results go to the shared handling in
 * handleNetworkAndGeneralErrors.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsTermsTask;

public class RewardsTermAndConditionsActivity extends BaseActivity implements TaskListener {

    TextView termsText;
    View termsContainer;
    //empty screen case
    View emptyText;
    //empty screen case
    ViewStub noInternetView;

    LoadRewardsTermsTask.Listener loadTermsListener = new LoadRewardsTermsTask.Listener() {

        @Override
        public void onEventMainThread(LoadRewardsTermsTask.StartedEvent event) {

        }

        @Override
        public void onEventMainThread(LoadRewardsTermsTask.FinishedEvent event) {
            // On success the view is rebuilt from the stored terms rather than from anything
            // carried by the event.
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                updateTermsAndConditionView();
            } else {
                handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }
    };

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_RewardsTerms);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsTermAndConditionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_terms_and_conditions);
        termsContainer = findViewById(R.id.terms_layout);
        emptyText = findViewById(R.id.list_emptyView);
        termsText = (TextView)findViewById(R.id.terms_text);
        noInternetView = (ViewStub)findViewById(R.id.list_no_connection);

        // Shows any stored terms at once, before the load started in onResume completes.
        updateTermsAndConditionView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        TaskLauncher.initTask(this, new LoadRewardsTermsTask(), true).launch();
    }

    private void updateTermsAndConditionView() {
        String termsText = PreferenceUtils.getRewardsTerms(this);
        // With no stored terms, the loading text is shown when connected and the no-connection
        // view otherwise.
        if (termsText != null) {
            showContent(termsText);
        } else {
            if (NetworkUtils.isConnectedToNetwork(this)) {
                showLoading();
            } else {
                showNoInternet();
            }
        }
    }

    private void showContent(String text) {
        termsContainer.setVisibility(View.VISIBLE);
        // The stored terms are rendered as HTML markup.
        termsText.setText(Html.fromHtml(text));
        emptyText.setVisibility(View.GONE);
        // Setting a ViewStub to VISIBLE inflates it, while GONE leaves an uninflated stub
        // uninflated.
        noInternetView.setVisibility(View.GONE);
    }

    private void showLoading() {
        termsContainer.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    private void showNoInternet() {
        termsContainer.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[]{ loadTermsListener };
    }
}
