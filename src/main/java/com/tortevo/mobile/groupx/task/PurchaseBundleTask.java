/*
 * Purchases a bundle at a club for the last-used user and records the outcome as an analytics
 * event. execute passes the bundle's id, type, price, tax rate and quantity in one API call.
 * Success is tracked only after that call returns. Failure is tracked with error details and then
 * rethrown, so callers such as PurchaseBundleAndBookTask see the error.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

/**
 * Purchases selected bundle
 */
public class PurchaseBundleTask implements Task {

	// input parameters
	private String clubUuid;
	private PurchaseBundle bundle;

	public PurchaseBundleTask(String clubUuid, PurchaseBundle bundle) {
		this.clubUuid = clubUuid;
		this.bundle = bundle;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
        // The buyer is the uuid from the last-used credentials; this task takes no exerciser uuid
        // of its own.
        UserCredentials userCredentials = application.getLastUsedUserCredentials();
		GroupXApi client = TortevoApplication.getComponent().groupX();
        try {
			client.purchaseBundle(clubUuid, userCredentials.getUuid(), bundle.getId(), bundle.getType(), bundle.getPrice(), bundle.getTaxRate(), bundle.getQuantity());
            // If tracking the success event throws, the catch below also records a failure event
            // for a purchase the API accepted, and rethrows.
            application.getAnalyticsTracker().trackEvent(
                    new AnalyticsEvent("Purchase Session", "Purchase Succeeded").addParam("Bundle ID", bundle.getId()));
        } catch (Exception ex) {
            application.getAnalyticsTracker().trackEvent(
                    new AnalyticsEvent("Purchase Session", "Purchase Failed").addParam("Bundle ID", bundle.getId()).addErrorParams(application, ex));
            // Rethrowing keeps the task failed; without it, callers would carry on as if the
            // purchase had succeeded.
            throw ex;
        }
	}

	@Override
	public int hashCode() {
		// Equality uses clubUuid and the bundle object's own equals.
		return Objects.hashCode( clubUuid, bundle );
	}

	@Override
	public boolean equals( Object o ) {
		boolean result = false;
		if ( this == o )
			result = true;
		else if ( ( o == null ) || ( o.getClass() != this.getClass() ) )
			result = false;
		else {
			PurchaseBundleTask lhs = ( ( PurchaseBundleTask ) o );
			result = Objects.equal( this.clubUuid, lhs.clubUuid ) && Objects.equal( this.bundle, lhs.bundle );
		}
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent();
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread( FinishedEvent event );

		void onEventMainThread( StartedEvent event );
	}

}
