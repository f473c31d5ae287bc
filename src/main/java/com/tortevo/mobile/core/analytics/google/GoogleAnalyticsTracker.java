/*
 * Sends analytics to Google Analytics through one Tracker created for a fixed tracking id. The
 * constructor sets a 15-second dispatch period on the shared GoogleAnalytics instance and turns on
 * dry run and logging when debug is set. If the default uncaught-exception handler is an
 * ExceptionReporter, it swaps in a parser that reports the thread name and full stack trace.
 * Activity start and stop are forwarded to reportActivityStart and reportActivityStop, and resume
 * sends an app-view hit. Events become event hits built by createBuilder, with label and value
 * taken from event parameters. Custom dimensions set on the tracker travel with later hits, while
 * identify and logout do nothing.
 */
package com.tortevo.mobile.core.analytics.google;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.android.gms.analytics.ExceptionParser;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.Trackers;
import com.tortevo.mobile.guest_mode.model.UserMembershipType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class GoogleAnalyticsTracker implements AnalyticsTracker {
	
	public static final Trackers TRACKER = Trackers.GA;
	/**
	 * Maps each CustomDimension to the index used in the "&cd" parameter key, so USER_UUID gives 3
	 * and the key "&cd3".
	 */
	static Map<CustomDimension, Integer> customDimensionMap = new HashMap<CustomDimension, Integer>() {{
		put(CustomDimension.HOME_CLUB, 1);
		put(CustomDimension.CLUB_UUID, 2);
		put(CustomDimension.USER_UUID, 3);
	}};

	public static final String TRACKING_ID = "UA-00000000-0";
	public static final boolean ENABLE_EXCEPTION_REPORTING = true;
	public static final String PARAM_LABEL = "Label";
	public static final String PARAM_VALUE = "Value";
	/**
	 * Passed to setLocalDispatchPeriod, so queued hits are dispatched every 15 seconds.
	 */
	public static final int LOCAL_DISPATCH_PERIOD = 15;

	private final Tracker tracker;
	private final GoogleAnalytics ga;

	private final Resources res;

	public GoogleAnalyticsTracker(@NonNull final Context appContext, boolean debug) {
		res = appContext.getResources();
		// GoogleAnalytics.getInstance returns one instance per process, so the settings below
		// affect every tracker it creates.
		ga = GoogleAnalytics.getInstance(appContext);
		ga.setLocalDispatchPeriod(LOCAL_DISPATCH_PERIOD);

		if(debug) {
			// In dry run, hits are built but not sent, which keeps debug builds out of the
			// reports. The logger level is also set to 0.
			ga.setDryRun(true);
			ga.getLogger().setLogLevel(0);
		}

		tracker = ga.newTracker(TRACKING_ID);
		tracker.enableExceptionReporting(ENABLE_EXCEPTION_REPORTING);

	    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

	    // This must follow enableExceptionReporting(true), which installs an ExceptionReporter as
	    // the default handler. Any other handler is left untouched.
	    if (uncaughtExceptionHandler instanceof ExceptionReporter) {
		    ExceptionReporter exceptionReporter = (ExceptionReporter) uncaughtExceptionHandler;
		    exceptionReporter.setExceptionParser(new ExceptionParser() {

			    @Override
			    public String getDescription(String thread, Throwable throwable) {
				    StringWriter sw = new StringWriter();
				    PrintWriter pw = new PrintWriter(sw, true);

				    throwable.printStackTrace(pw);
				    // For example, a crash on the main thread is described as "Thread: main,
				    // Exception: " followed by the full printed stack trace.
				    return "Thread: " + thread + ", Exception: " + sw.getBuffer().toString();
			    }
		    });
	    }
	}

	@Override
	public void setScreenName(String screenName) {
		// A null name is skipped, so the tracker keeps the previous screen name, which later hits
		// still carry.
		if(screenName != null) {
			tracker.setScreenName(screenName);
		}
	}

	@Override
	public void trackActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void trackActivityStarted(Activity activity) {
		ga.reportActivityStart(activity);
	}

	@Override
	public void trackActivityResumed(Activity activity) {
		// The app-view hit carries whatever screen name was last set through setScreenName.
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	public void trackActivityPaused(Activity activity) {
	}

	@Override
	public void trackActivityStoped(Activity activity) {
		ga.reportActivityStop(activity);
	}

	@Override
	public void trackActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void trackActivityDestroyed(Activity activity) {}
	
	@Override
	public void trackEvent(AnalyticsEvent event) {
		String category = event.getCategory();
		String action = event.getAction();
		HitBuilders.EventBuilder builder = createBuilder(category, action);
		// GA-specific tracker parameters take priority over generic params. Only the first generic
		// param, in getParamsNames order, becomes the label; the others are dropped with a
		// warning.
		if(event.hasTrackerParameters(TRACKER)) {
			Map<String, String> trackerParameters = event.getTrackerParameters(TRACKER);
			fillTrackerParameters(builder, trackerParameters);
		} else if(event.hasParams()) {
			String[] args = event.getParamsNames();
			if(args.length > 1) {
				Timber.w("[GoogleAnalyticsTracker] Only one param of %d will be tracked", args.length);
			}
			builder.setLabel(event.getParam(args[0]));
		}
		tracker.send(builder.build());
	}

	private void fillTrackerParameters(@NonNull HitBuilders.EventBuilder builder, @NonNull Map<String, String> params) {
		// Label and Value are both optional. Value must parse as a long: "42" becomes 42, while
		// "4.2", "abc" or null throw NumberFormatException, so the value is dropped and the label
		// still goes out.
		if (params.containsKey(PARAM_LABEL)) {
			builder.setLabel(params.get(PARAM_LABEL));
		}
		if (params.containsKey(PARAM_VALUE)) {
			try {
				Long value = Long.valueOf(params.get(PARAM_VALUE));
				builder.setValue(value);
			} catch (NumberFormatException ignored) {}
		}
	}

	@Override
	public void trackEvent(@StringRes int categoryResId, @StringRes int actionResId) {
		// Resolves the action id to text and delegates to the String overload, which resolves the
		// category. Events sent this way never get a label or value.
		trackEvent(categoryResId, res.getString(actionResId));
	}

	@Override
	public void trackEvent(@StringRes int categoryResId, String actionName) {
		String category = res.getString(categoryResId);
		HitBuilders.EventBuilder builder = createBuilder(category, actionName);
		tracker.send(builder.build());
	}

	private HitBuilders.EventBuilder createBuilder(String category, String action) {
		return new HitBuilders.EventBuilder().setCategory(category).setAction(action);
	}

	@Override
	public void identify(String uuid, UserMembershipType membershipType) {
		/* NOP */
	}
	
	@Override
	public void logout() {
		/* NOP */
	}

	/**
	 * Builds the key from the mapped index, so CLUB_UUID gives "&cd2". A dimension not in
	 * customDimensionMap, including null, is ignored.
	 */
	@Override
	public void setCustomDimension(CustomDimension dimension, @NonNull String customDimensionValue) {
		// Sets the dimension on the tracker so that it is attached to later hits.
		if (customDimensionMap.containsKey(dimension))
			tracker.set("&cd" + customDimensionMap.get(dimension), customDimensionValue);
	}
}
