/*
 * Robolectric tests that reach the terms-of-use web screen the way a user does, by tapping its row
 * on the about screen, and then play the web view's client callbacks by hand, because no real
 * engine loads pages here. The helpers keep no state of their own. openTerms builds both
 * activities, pageLoaded adds a history entry before it fires the start, progress and finish
 * callbacks and then drains the main looper, and enabled reads the menu the activity last
 * prepared. setOnline changes the connection state that the screen reads when a load fails, and
 * each test then checks which of the progress, web view, empty text and video container are
 * visible.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.AboutActivity;
import com.tortevo.mobile.about.ui.TermsUseActivity;
import com.tortevo.mobile.core.util.TermsOfUseUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web screen (WebViewActivity with the core/ui WebViewFragment: the terms of use, opened from the
 * about screen): the page loads with the progress shown until it is finished, the back/forward
 * controls follow the page's history, a page that fails shows the empty text (with an error notice
 * only while online) until a refresh loads it, and back first leaves a full-screen video.
 */
public class WebViewFragmentTest extends AppTestCase {

    /**
     * Only has to differ from the terms address, so that loading it gives the web history a second
     * entry.
     */
    private static final String SECOND_PAGE = "http://127.0.0.1/terms/section-2";

    /**
     * Builds the about screen through setup (create to resume) and taps its terms row, then builds
     * the terms activity from the very intent that was started, so its extras are the ones the
     * about screen put there; when this returns, the first load has already been requested.
     */
    private static TermsUseActivity openTerms() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                AboutActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        about.findViewById(R.id.tv_terms_of_use).performClick();
        // The shadow removes the intent it returns, so a second call here would not see this one
        // again.
        Intent terms = shadowOf(about).getNextStartedActivity();
        assertEquals(TermsUseActivity.class.getName(), terms.getComponent().getClassName());
        return Robolectric.buildActivity(TermsUseActivity.class, terms).setup().get();
    }

    /**
     * Changes the connection status of the existing active network info through its shadow rather
     * than replacing it.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity.getActiveNetworkInfo())
                .setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The engine's callbacks of a page that loaded; the screen then redraws its controls. */
    private static void pageLoaded(TermsUseActivity activity, String url) {
        ShadowWebView web = shadowOf(web(activity));
        // The entry is pushed before the callbacks run so that, when the finish callback makes the
        // screen refresh its controls, the history already includes this page: after two calls,
        // back is possible.
        web.pushEntryToHistory(url);
        web.getWebViewClient().onPageStarted(web(activity), url, null);
        web.getWebChromeClient().onProgressChanged(web(activity), 100);
        web.getWebViewClient().onPageFinished(web(activity), url);
        // Runs whatever the callbacks posted to the main thread before the caller asserts, such as
        // the redrawing of the menu.
        ShadowLooper.idleMainLooper();
    }

    private static WebView web(TermsUseActivity activity) {
        return (WebView) activity.findViewById(R.id.webview);
    }

    /** The state of the screen's menu item, as the screen last prepared its menu. */
    private static boolean enabled(TermsUseActivity activity, int itemId) {
        // The item must be in the prepared menu, otherwise findItem gives null and the call below
        // throws.
        Menu menu = shadowOf(activity).getOptionsMenu();
        return menu.findItem(itemId).isEnabled();
    }

    @Test
    public void theTermsPageLoadsAndItsControlsFollowTheHistory() {
        TermsUseActivity activity = openTerms();
        // The up arrow is one bit of the display options, so the test masks it out instead of
        // comparing the whole value.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        WebView web = web(activity);
        String terms = TermsOfUseUtils.fromTortevo();
        assertEquals(terms, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page is asked to bypass the cache on every load.
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        View progress = activity.findViewById(R.id.progress);
        // The progress is visible before any callback, and only the finish callback in pageLoaded
        // hides it.
        assertEquals(View.VISIBLE, progress.getVisibility());

        pageLoaded(activity, terms);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(android.R.id.empty).getVisibility());
        // With a single entry in the history, both back and forward stay disabled.
        assertFalse(enabled(activity, R.id.menu_back));
        assertFalse(enabled(activity, R.id.menu_forward));

        // A link followed inside the page: back is now possible, and goes back in the page.
        pageLoaded(activity, SECOND_PAGE);
        assertTrue(enabled(activity, R.id.menu_back));
        assertFalse(enabled(activity, R.id.menu_forward));
        // Back goes back within the page (one goBack call) and does not close the screen.
        shadowOf(activity).clickMenuItem(R.id.menu_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedPageShowsTheEmptyTextAndANoticeOnlyOnlineUntilARefreshLoadsIt() {
        TermsUseActivity activity = openTerms();
        WebView web = web(activity);
        String terms = TermsOfUseUtils.fromTortevo();
        View empty = activity.findViewById(android.R.id.empty);
        String notice = activity.getString(R.string.error_loading_web_content_base_msg);

        // Offline: the page fails, and the screen tells of the lost connection instead of the notice.
        setOnline(false);
        shadowOf(web).getWebViewClient().onPageStarted(web, terms, null);
        // The error arrives between start and finish, just as it would from the engine; the screen
        // has to hold on to it until finish so that the finished page is still treated as failed.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", terms);
        shadowOf(web).getWebViewClient().onPageFinished(web, terms);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // While offline no notice toast is shown; a connection-lost dialog takes its place.
        assertNull(ShadowToast.getTextOfLatestToast());
        Dialog lost = ShadowDialog.getLatestDialog();
        assertTrue(lost.isShowing());
        assertTrue(visibleTexts(lost.getWindow().getDecorView()).contains(activity.getString(R.string.title_connection_lost)));
        setOnline(true);
        ((AlertDialog) lost).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's dismissal run before its state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(lost.isShowing());

        // Online, the server fails: the empty text stays, with the notice.
        shadowOf(web).getWebViewClient().onPageStarted(web, terms, null);
        shadowOf(web).getWebViewClient().onReceivedError(web, -6, "net::ERR_CONNECTION_REFUSED", terms);
        shadowOf(web).getWebViewClient().onPageFinished(web, terms);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // Once online, the same failure gives the notice as a toast, and the empty text stays.
        assertTrue(ShadowToast.showedToast(notice));

        // Refresh loads the same page again, and this time it shows.
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        // Refresh reloads the address that failed.
        assertEquals(terms, shadowOf(web).getLastLoadedUrl());
        pageLoaded(activity, terms);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void backFirstLeavesAFullScreenVideoThenTheScreen() {
        TermsUseActivity activity = openTerms();
        WebView web = web(activity);
        FrameLayout container = (FrameLayout) activity.findViewById(R.id.customViewContainer);
        View video = new View(activity);
        // A one-element array lets the lambda record that it ran, since a lambda can only capture
        // effectively final locals.
        boolean[] hidden = new boolean[1];
        WebChromeClient.CustomViewCallback callback = () -> hidden[0] = true;

        // The container gets the video as its only child and is shown, while the web view is
        // hidden.
        shadowOf(web).getWebChromeClient().onShowCustomView(video, callback);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(video, container.getChildAt(0));
        assertEquals(View.GONE, web.getVisibility());

        // The first back only leaves the video: the callback runs, the container is emptied and
        // hidden, and the web view returns.
        activity.onBackPressed();
        assertTrue(hidden[0]);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(activity.isFinishing());

        // Once no video is showing, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
