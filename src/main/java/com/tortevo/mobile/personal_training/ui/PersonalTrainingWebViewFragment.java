/*
 * Shows a web page in a WebView and, when a partner access token is available, adds it to the URL
 * as a "token" query parameter. After the view is created, getToken first tries a cached token
 * from preferences. If there is none, launchGetNewToken starts GetPartnerClientAccessTokenTask,
 * and getTokenListener picks up its events through the event bus. Every path ends in
 * loadUrlIntoWebView, which is the only place the page is loaded, because the base initWebView is
 * overridden to do nothing. PersonalTrainingWebViewClient then keeps the token on later same-host
 * navigations.
 */
package com.tortevo.mobile.personal_training.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.UrlUtils;
import com.tortevo.mobile.personal_training.model.PartnerClientAccessToken;
import com.tortevo.mobile.personal_training.task.GetPartnerClientAccessTokenTask;
import com.tortevo.mobile.webview.BaseWebViewFragment;

import java.util.concurrent.TimeUnit;

public class PersonalTrainingWebViewFragment extends BaseWebViewFragment implements TaskListener {

	private static final String TOKEN_PARAM = "token";

	/**
	 * The token may be null or empty, and either means "no token". It is set from the cache in
	 * getToken or from a successful task. The reload menu and the WebViewClient read it.
	 */
	private String token;

	/**
	 * Reaches the task's events only because getEventBusListeners returns it; the progress view is
	 * shown while the task runs.
	 */
	private GetPartnerClientAccessTokenTask.Listener getTokenListener = new GetPartnerClientAccessTokenTask.Listener() {

		@Override
		public void onEventMainThread(GetPartnerClientAccessTokenTask.StartedEvent event) {
			progress.setVisibility(View.VISIBLE);
		}

		// The page loads even when the task fails, keeping any earlier token, so the user still
		// sees the page, possibly without a token.
		@Override
		public void onEventMainThread(GetPartnerClientAccessTokenTask.FinishedEvent event) {
			progress.setVisibility(View.INVISIBLE);
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				token = event.getToken();
			}
			loadUrlIntoWebView();
		}

	};

	/**
	 * The token is appended only when it is non-empty; otherwise the plain load URL is passed to
	 * the base initWebView.
	 */
	private void loadUrlIntoWebView(){
		super.initWebView(TextUtils.isEmpty(token)
				? getLoadUrl() : UrlUtils.addGetParam(getLoadUrl(), TOKEN_PARAM, token));
		if (token != null) {
			reloadCurrentUrl();
		}
	}

	@Override
	protected void initWebView(String loadUrl) {
		// loading is deferred until the token is resolved, see loadUrlIntoWebView()
	}

	@Override
	public EventBusListener[] getEventBusListeners() {
		return new EventBusListener[] { getTokenListener };
	}

	public static BaseWebViewFragment newInstance(String loadUrl) {
		BaseWebViewFragment fragment = new PersonalTrainingWebViewFragment();
		Bundle args = new Bundle();
		args.putString("LOAD_URL", loadUrl);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated so that the base fragment's view setup is done before any
		// load or progress change.
		getToken();
	}

	@Nullable
	private String getCachedToken() {
		String partnerAlias = getString(R.string.client_access_partner_alias);
		PartnerClientAccessToken clientAccessToken = PreferenceUtils
				.getPartnerClientAccessToken(getActivity());
		// A cached token counts only if it exists, belongs to the configured partner alias and is
		// valid for more than one more hour. For example, a token expiring 30 minutes from now
		// gives 30 min < 60 min, so null is returned and a new one is fetched.
		if (clientAccessToken != null
				&& clientAccessToken.getClientAccessToken() != null
				&& clientAccessToken.getPartnerAlias().equals(partnerAlias)
				&& clientAccessToken.getClientAccessTokenExpiresAt()
						- System.currentTimeMillis() > TimeUnit.HOURS.toMillis(1)) {
			return clientAccessToken.getClientAccessToken();
		}
		return null;
	}

	private void getToken() {
		token = getCachedToken();
		if (TextUtils.isEmpty(token)) {
			launchGetNewToken();
		} else {
			loadUrlIntoWebView();
		}
	}

	/**
	 * Without a configured partner alias no token can be requested, so the page is loaded plainly.
	 */
	private void launchGetNewToken() {
		String partnerAlias = getString(R.string.client_access_partner_alias);
		if (!TextUtils.isEmpty(partnerAlias)) {
			TaskLauncher.initTask(getActivity(),
					new GetPartnerClientAccessTokenTask(partnerAlias), true)
					.launch();
		} else {
			loadUrlIntoWebView();
		}
	}

	@Override
	protected void onReloadMenuItemPressed() {
		if (TextUtils.isEmpty(token)) {
			launchGetNewToken();
		} else {
			super.onReloadMenuItemPressed();
		}
	}

	@Override
	protected boolean isControllable() {
		return false;
	}

	@Override
	protected WebViewClient getWebViewClient() {
		return new PersonalTrainingWebViewClient();
	}

	class PersonalTrainingWebViewClient extends WebViewFragment.TortevoWebViewClient {

		/**
		 * A link to a page on the same host as the load URL that has no token parameter is loaded
		 * again with token=<token> appended. Returning true cancels the original navigation.
		 * Without a token, or for other hosts, the WebView proceeds normally.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean result = false;
			if (!TextUtils.isEmpty(getString(R.string.client_access_partner_alias))
					&& isLoadUrlHost(url)
					&& !UrlUtils.hasGetParam(url, TOKEN_PARAM)) {
				if (!TextUtils.isEmpty(token)) {
					result = true;
					webview.loadUrl(UrlUtils.addGetParam(url, TOKEN_PARAM, token));
				}
			}
			return result;
		}

		/**
		 * Hosts are compared case-insensitively. An empty URL, or a load URL with no host, never
		 * matches.
		 */
		private boolean isLoadUrlHost(String url) {
			String loadUrl = getLoadUrl();
			if (TextUtils.isEmpty(loadUrl) || TextUtils.isEmpty(url)) {
				return false;
			}
			String loadHost = Uri.parse(loadUrl).getHost();
			return loadHost != null && loadHost.equalsIgnoreCase(Uri.parse(url).getHost());
		}

    }
}
