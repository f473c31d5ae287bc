package com.lf.api;

import android.content.Context;

import com.lf.api.controller.usb.LogWriter;
import com.lf.api.models.ReplayLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the route of the GPS replay preset the console selected, for the running workout.
 */
class ReplayManager {
	private static ReplayManager instance;
	private List<ReplayLocation> route = new ArrayList<ReplayLocation>();

	private ReplayManager() {
	}

	/**
	 * The context is not kept; every call returns the same instance.
	 */
	static synchronized ReplayManager getInstance(Context context) {
		if (instance == null) {
			instance = new ReplayManager();
		}
		return instance;
	}

	/**
	 * Starts a replay of the given route, replacing any route started before.
	 */
	synchronized void start(List<ReplayLocation> locations) {
		// The copy keeps later changes to the caller's list out of the replay. A null list throws
		// NullPointerException.
		route = new ArrayList<ReplayLocation>(locations);
		LogWriter.getInstance(null).addToLog("replay started, locations:" + route.size());
	}
}
