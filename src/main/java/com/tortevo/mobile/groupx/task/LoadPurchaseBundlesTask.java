/*
 * Fetches the purchase bundles offered for a club and class name and hands them to listeners
 * without caching them. execute stores the API result in bundles, and getTaskFinishedEvent wraps
 * that field in a FinishedEvent, so that event only carries data when built after execute. Tasks
 * with the same club and class name compare equal.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

import java.util.List;

public class LoadPurchaseBundlesTask implements Task {

	// input parameters
	private String clubUuid;
	private String className;

	// result
	private List< PurchaseBundle > bundles;

	public LoadPurchaseBundlesTask(String clubUuid, String className) {
		this.clubUuid = clubUuid;
		this.className = className;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		GroupXApi client = TortevoApplication.getComponent().groupX();
		bundles = client.getPurchaseBundles(clubUuid, className);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode( clubUuid, className );
	}

	@Override
	public boolean equals( Object o ) {
		boolean result = false;
		if ( this == o )
			result = true;
		else if ( ( o == null ) || ( o.getClass() != this.getClass() ) )
			result = false;
		else {
			LoadPurchaseBundlesTask lhs = ( ( LoadPurchaseBundlesTask ) o );
			result = Objects.equal( this.clubUuid, lhs.clubUuid ) && Objects.equal( this.className, lhs.className );
		}
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// The event holds the same list reference as this task, not a copy.
		return new FinishedEvent(bundles);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
		private final List< PurchaseBundle > bundles;
		public FinishedEvent( List< PurchaseBundle > bundles ) {
			this.bundles = bundles;
		}

		/**
		 * May return null, as described on the task's bundles field.
		 */
		public List< PurchaseBundle > getBundles() {
			return bundles;
		}
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread( FinishedEvent event );

		void onEventMainThread( StartedEvent event );
	}

}
