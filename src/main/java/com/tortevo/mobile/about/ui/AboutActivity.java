package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsTermAndConditionsActivity;

public class AboutActivity extends BaseActivity
		implements View.OnClickListener {

	@Deprecated
	public static Intent createIntent(Context context) {
		return new Intent(context, AboutActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_AboutActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// initUI must run after setContentView, because every findViewById lookup in it depends on
		// the inflated layout.
		initUI();
	}

	private void initUI() {
		TextView buildVersion = (TextView) findViewById(R.id.tv_build_version);

		// The version name is passed as the format argument of the build_version string resource.
		buildVersion.setText(getString(R.string.build_version, TortevoApplication.getInstance().getAppVersionName()));
		IdentityProvider.TermsOfUse providerTos = TermsOfUseUtils.fromIdentityProvider();
		// The identity-provider row is made visible and clickable only when the terms lookup
		// returns an object, and its label is taken from that object's labelResId.
		if (providerTos != null) {
			TextView providerTosTextView = (TextView) findViewById(R.id.tv_identity_provider_terms_of_use);
			providerTosTextView.setVisibility(View.VISIBLE);
			providerTosTextView.setText(providerTos.labelResId);
			// This row uses its own listener instead of onClick. It logs through the application's
			// tracker with a category and an action built from string resources, not an
			// AnalyticsEvent.Type.
			providerTosTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(IdentityProviderTermsUseActivity.createIntent(AboutActivity.this, providerTos));
					TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(new AnalyticsEvent(getString(R.string.analytics_category_about),
							getString(R.string.analytics_action_identity_provider_terms_of_use_impression)));
				}
			});
		}

		// These four rows share this activity as their listener, so each id set here needs a
		// matching case in onClick.
		findViewById(R.id.tv_copyrighting_policy).setOnClickListener(this);
		findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
		findViewById(R.id.tv_terms_of_use).setOnClickListener(this);
		TextView rewardsTerms = (TextView) findViewById(R.id.tv_terms_of_use_rewards);
		rewardsTerms.setOnClickListener(this);
		// The feature is looked up each time initUI runs, so the row reflects the repository state
		// when the screen is created.
		Feature rewardsFeature = TortevoApplication.getComponent().featureRepository().findFeatureById("rewardsExtended");
		// Without the feature the rewards terms stay hidden; only state type 0 shows them
		int rewardsState = rewardsFeature == null ? 1 : rewardsFeature.state().type();
		rewardsTerms.setVisibility(rewardsState != 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.about_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem menuItem = menu.findItem(R.id.menu_about);

		if (menuItem != null) {
			// The app-tour item is hidden when the AppTour group is empty. Nothing here sets it
			// visible again, so otherwise it keeps the visibility it had in the inflated menu.
			if (TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("AppTour").isEmpty()) {
				menuItem.setVisible(false);
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onClick(View v) {
		// Any id without a case falls through the switch and does nothing.
		switch (v.getId()) {
			case R.id.tv_copyrighting_policy:
				startActivity(CopyrightingPolicyActivity.createIntent(this));
				analytics.trackEvent(AnalyticsEvent.Type.ABOUT_COPYRIGHT_POLICY_IMPRESSION.newEvent());
				break;
			case R.id.tv_privacy_policy:
				startActivity(PrivacyPolicyActivity.createIntent(this));
				analytics.trackEvent(AnalyticsEvent.Type.ABOUT_PRIVACY_POLICY_IMPRESSION.newEvent());
				break;
			case R.id.tv_terms_of_use:
				startActivity(TermsUseActivity.createIntent(this));
				analytics.trackEvent(AnalyticsEvent.Type.ABOUT_TERMS_OF_USE_IMPRESSION.newEvent());
				break;
			case R.id.tv_terms_of_use_rewards:
				startActivity(RewardsTermAndConditionsActivity.createIntent(this));
				analytics.trackEvent(AnalyticsEvent.Type.REWARD_TERMS_IMPRESSION.newEvent());
				break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		// Returning true marks the app-tour item as handled. Every other item is passed to the
		// superclass.
		if (item.getItemId() == R.id.menu_about) {
			analytics.trackEvent(AnalyticsEvent.Type.ABOUT_APP_TOUR_PRESSED.newEvent());
			startActivity(InAppTourActivity.createIntent(this));
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

}
