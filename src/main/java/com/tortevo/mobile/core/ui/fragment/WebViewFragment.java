/*
 * Hosts a WebView that loads the URL from getLoadUrl. It shows an empty message instead when the
 * URL fails validation or a page reports an error. onViewCreated clears cookies if the logged-in
 * user changed, binds the views, configures the WebView and starts the load. The inner view client
 * switches between page and empty state on each load, and the chrome client drives the progress
 * bars and swaps full-screen custom views into customViewContainer. hideCustomView closes such a
 * view from the back key, menu selections and onDestroy. Subclasses that implement TaskListener
 * get event bus listeners for the lifetime of the view.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.UrlUtils;
import com.tortevo.mobile.debug.SslErrorHandlerStrategy;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public abstract class WebViewFragment extends Fragment implements BackCallbacks {

    protected WebView webview;
    protected TextView emptyText;
    protected ProgressBar progress;
    private WebChromeClient webChromeClient;
    private View customWebView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String currentUrl;
    /**
     * Both flags are read only in initWebView, so their setters take effect only if called before
     * onViewCreated.
     */
    private boolean zoomEnabled = true;
    private boolean isCachingEnable = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide progress, customViewContainer, webview and android.R.id.empty,
        // which initUI looks up.
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_web_view, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns on the activity's window progress bar; TortevoWebChromeClient drives and hides
        // it.
        getActivity().setProgressBarVisibility(true);

        if (isControllable()) {
            setHasOptionsMenu(true);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cookies are cleared before the first load, so a new user's page starts without the
        // previous user's cookies.
        clearCoockiesIfUserChanged();
        initUI(view);
        initWebView(getLoadUrl());
        
        // Paired with the unregister in onDestroyView, so registration lasts as long as the view.
        if (this instanceof TaskListener) {
            EventBusManager.getInstance().registerListeners(((TaskListener)this).getEventBusListeners());
        }
    }

    @Override
    public void onDestroyView() {
        if (this instanceof TaskListener) {
            EventBusManager.getInstance().unregisterListeners(((TaskListener)this).getEventBusListeners());
        }
        // Detaching both clients stops WebView callbacks from touching the fragment's views after
        // they are destroyed.
        webview.setWebViewClient(null);
        webview.setWebChromeClient(null);
        super.onDestroyView();
    }

    protected void clearCoockiesIfUserChanged() {
        SharedPreferences prefs = PreferenceUtils.getAppPreferences(getActivity());
        // With the empty default, the first run clears cookies and stores the uuid whenever the
        // current uuid is non-null; a null uuid changes nothing.
        String lastUuid = prefs.getString("APP_MY_ICLUB_ONLINE_LAST_LOGGED_UUID", "");
        String currentUuid = TortevoApplication.getInstance().getUserProfile().getUuid();

        if (currentUuid != null && !currentUuid.equals(lastUuid)) {
            CookieManager.getInstance().removeAllCookie();
            prefs.edit().putString("APP_MY_ICLUB_ONLINE_LAST_LOGGED_UUID", currentUuid).apply();
        }
    }

    protected void initUI(View view) {
        progress = (ProgressBar) view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        customViewContainer = (FrameLayout) view.findViewById(R.id.customViewContainer);

        webview = (WebView) view.findViewById(R.id.webview);
        emptyText = (TextView) view.findViewById(android.R.id.empty);

        // Hidden for now; reloadCurrentUrl decides whether the empty state appears.
        emptyText.setVisibility(View.GONE);
        emptyText.setText(getEmptyDataMsg());
    }

    protected void setEmptyText(@StringRes int resId) {
        emptyText.setText(resId);
    }

    protected void initWebView(String url) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        
        if (isCachingEnable) {
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        webview.setWebViewClient(getWebViewClient());
        // Kept in a field so hideCustomView can call onHideCustomView on the same client that
        // showed the view.
        webChromeClient = getWebChromeClient();
        webview.setWebChromeClient(webChromeClient);

        // Stored before reloadCurrentUrl, which validates and loads this field; zoom settings are
        // applied after the load has started.
        currentUrl = url;
        reloadCurrentUrl();

        if (zoomEnabled) {
            initZoomSupport();
        }
    }

    protected WebViewClient getWebViewClient() {
        return new TortevoWebViewClient();
    }

    protected WebChromeClient getWebChromeClient() {
        return new TortevoWebChromeClient();
    }

    protected void reloadCurrentUrl() {
        if (UrlUtils.isWebViewUrlValid(currentUrl)) {
            showEmptyState(false);
            webview.loadUrl(currentUrl);
        } else {
            showEmptyState(true);
        }
    }

    protected void updateCurrentUrlAndReloadIfWasEmpty() {
        // Example: if getLoadUrl first returned an empty value, the empty state is showing, and a
        // later call loads the new URL. If a URL was already set, only the field changes and the
        // page is not reloaded.
        boolean shouldReload = TextUtils.isEmpty(currentUrl);

        currentUrl = getLoadUrl();

        if (shouldReload) {
            reloadCurrentUrl();
        }
    }

    private void initZoomSupport() {
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
    }

    protected void showEmptyState(boolean isStateEmpty) {
        webview.setVisibility(isStateEmpty ? View.GONE : View.VISIBLE);
        // The progress bar is shown with the page and hidden later by onProgressChanged at 100 or
        // by onPageFinished.
        progress.setVisibility(isStateEmpty ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(isStateEmpty ? View.VISIBLE : View.GONE);
    }

    public boolean inCustomView() {
        return customWebView != null;
    }

    /**
     * Returns true only when a custom view was open, which lets backButtonWasPressed consume the
     * back key.
     */
    public boolean hideCustomView() {
        boolean hided = false;

        if (inCustomView()) {
            webChromeClient.onHideCustomView();
            hided = true;
        }

        return hided;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (isControllable()) {
            // Enabled state follows the WebView history; onPageFinished invalidates the menu so
            // this runs again after each page.
            setMenuStatus(menu, R.id.menu_back, webview.canGoBack());
            setMenuStatus(menu, R.id.menu_forward, webview.canGoForward());
        }
    }

    private void setMenuStatus(Menu menu, int menuId, boolean isEnabled) {
        MenuItem item = menu.findItem(menuId);
        Drawable resIcon = item.getIcon();

        // Full alpha marks an enabled icon, and about half alpha dims a disabled one.
        resIcon.setAlpha(isEnabled ? 255 : 127);

        item.setEnabled(isEnabled);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (isControllable()) {
            inflater.inflate(R.menu.web_view_control, menu);
        }
        ActionBarUtils.tintMenuItems(getContext(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        webview.onPause();
    }

    @Override
    public void onDestroy() {
        hideCustomView();

        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // Any menu selection closes an open full-screen custom view before acting.
        hideCustomView();

        if (itemId == R.id.menu_back) {
            webview.goBack();
        } else if (itemId == R.id.menu_forward) {
            webview.goForward();
        } else if (itemId == R.id.menu_refresh) {
            onReloadMenuItemPressed();
        } else if (itemId == R.id.menu_open_external) {
            String url = webview.getUrl();
            AppUtils.openInBrowser(getActivity(), url);
        } else {
            // Ids not handled here go to the superclass; handled ones return true.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    protected void onReloadMenuItemPressed() {
        // Reloads the URL the WebView currently shows, which may differ from currentUrl after
        // in-page navigation.
        webview.loadUrl(webview.getUrl());
    }

    protected abstract String getLoadUrl();

    protected boolean isControllable() {
        return true;
    }

    protected String getErrorMsg() {
        return getActivity().getString(R.string.error_loading_web_content_base_msg);
    }

    protected String getEmptyDataMsg() {
        // The message includes the support email read from ConfigDAO.
        return getString(R.string.feature_config_not_configured_msg, new ConfigDAO(getActivity()).getSupportEmail());
    }

    @Override
    public boolean backButtonWasPressed() {
        return hideCustomView();
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void configureCachingEnabled(boolean isCachingEnable) {
        this.isCachingEnable = isCachingEnable;
    }

    protected class TortevoWebChromeClient extends WebChromeClient {
        private View mVideoProgressView;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Activity activity = getActivity();
            if (activity != null) {
                // WebView progress runs from 0 to 100 and window progress from 0 to 10000, so 50
                // becomes 5000.
                activity.setProgress(newProgress * 100);

                if (newProgress == 100) {
                    activity.setProgressBarVisibility(false);
                    progress.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view at a time: a second request is refused at once by reporting it
            // as hidden.
            if (customWebView != null) {
                callback.onCustomViewHidden();
            } else {
                customWebView = view;
                webview.setVisibility(View.GONE);
                customViewContainer.setVisibility(View.VISIBLE);
                customViewContainer.addView(view);
                customViewCallback = callback;
            }
        }

        @Override
        public View getVideoLoadingProgressView() {

            // Inflated once on first request and reused for later videos.
            if (mVideoProgressView == null) {
                mVideoProgressView = LayoutInflater.from(getActivity()).inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Restores the WebView, removes the custom view, notifies its callback and clears the
            // field so inCustomView returns false.
            if (customWebView != null) {
                webview.setVisibility(View.VISIBLE);
                customViewContainer.setVisibility(View.GONE);
                customWebView.setVisibility(View.GONE);

                customViewContainer.removeView(customWebView);
                customViewCallback.onCustomViewHidden();

                customWebView = null;
            }

        }
    }

    public class TortevoWebViewClient extends WebViewClient {

        protected boolean hasError = false;

        protected TortevoWebViewClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // hasError is reset in onPageStarted and set in onReceivedError, so a failed load
            // keeps its empty state after it finishes.
            if (!this.hasError) {
                showEmptyState(false);
                progress.setVisibility(View.GONE);
            }

            // Rebuilds the menu so the back and forward items match the new history.
            getActivity().invalidateOptionsMenu();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            this.hasError = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            this.hasError = true;
            showEmptyState(true);

            BaseActivity activity = ((BaseActivity) getActivity());
            // The toast appears only when this fragment is visible, the activity exists and its
            // checkConnection returns true.
            if (WebViewFragment.this.getUserVisibleHint() && activity != null && activity.checkConnection()) {
                Toaster.show(getErrorMsg(), Toast.LENGTH_LONG);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Toaster.show(R.string.error_ssl_broken, Toast.LENGTH_LONG);
            // The toast is shown first, then the SSL error handling is delegated to
            // SslErrorHandlerStrategy.
            SslErrorHandlerStrategy.onReceivedSslError(webview, handler, error);
        }
    }
}
