/*
 * Combines two load signals, whether the local loader found data and the network task's result,
 * into one view state sent to an observable. Each setter stores its signal and re-evaluates at
 * once, so calls may come in any order. startLoadingNetwork clears the earlier network result so a
 * new fetch starts out as pending.
 */
package com.tortevo.mobile.rewards_ext.model;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.rewards_ext.listeners.ILoadingStateMonitor;

public class LoadingMonitor {

	// status of local cursor loader
	private Boolean isDataLoaded = null;

	// status of network loader execution
	private TaskExecutionResult taskResult = null;

	/**
	 * While this is null, updates are stored but nothing is reported. Setting it does not by
	 * itself trigger a report.
	 */
	@Nullable
	ILoadingStateMonitor observable;

	private Context context;

	public LoadingMonitor(Context context) {
		this.context = context;
	}

	public void setObservable(ILoadingStateMonitor observable) {
		this.observable = observable;
	}

	public void setLoaderStatus(final boolean isSuccess) {
		this.isDataLoaded = isSuccess;
		checkLoadingStatus();
	}

	public void startLoadingNetwork() {
		this.taskResult = null;
		checkLoadingStatus();
	}

	public void setNetworkExecutionResult(final TaskExecutionResult result) {
		this.taskResult = result;
		checkLoadingStatus();
	}

	// reports a view state: 0 data loaded, 2 empty, 3 error, 1 no network
	private void checkLoadingStatus() {
		// When the local loader has data, state 0 wins whatever the network result is. If the
		// loader has not reported yet, or has no data and the network result is still null,
		// nothing is sent. A failed network result picks between 3 and 1 by checking connectivity
		// at the moment of the call.
		if(observable != null){
			if (isDataLoaded == Boolean.TRUE) {
				observable.onLoadStatusChanged(0);
			} else if (isDataLoaded == Boolean.FALSE && taskResult == TaskExecutionResult.SUCCESS) {
				observable.onLoadStatusChanged(2);
			} else if (isDataLoaded == Boolean.FALSE && taskResult != null && taskResult != TaskExecutionResult.SUCCESS) {
				if (NetworkUtils.isConnectedToNetwork(context)) {
					observable.onLoadStatusChanged(3);
				} else {
					observable.onLoadStatusChanged(1);
				}
			}
		}
	}

}
