/*
 * Buys a bundle and then, depending on flags, queues either a class booking or a waitlist entry
 * for the exerciser. The purchase runs inline through PurchaseBundleTask.execute, so a failed
 * purchase throws out of execute before any follow-up task is created. The follow-up is started
 * through TaskLauncher as a separate task rather than run inline. isPersonal picks its analytics
 * event types.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

public class PurchaseBundleAndBookTask implements Task {

	// input parameters
	private String clubUuid;
	private PurchaseBundle bundle;
	private String classId;
	private String exerciserUuid;
	private boolean loadAccountBalance;
	private boolean book;
	private boolean waitlist;
	private boolean isPersonal;
	private String className;

	public PurchaseBundleAndBookTask(String clubUuid, PurchaseBundle bundle, String classId, String exerciserUuid, boolean loadAccountBalance, boolean book, boolean waitlist, boolean isPersonal, String className) {
		this.clubUuid = clubUuid;
		this.bundle = bundle;
		this.classId = classId;
		this.exerciserUuid = exerciserUuid;
		this.loadAccountBalance = loadAccountBalance;
		this.book = book;
		this.isPersonal = isPersonal;
		this.waitlist = waitlist;
		this.className = className;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		PurchaseBundleTask purchaseTask = new PurchaseBundleTask(clubUuid, bundle);
		purchaseTask.execute(application);

		// Booking takes precedence over the waitlist: with both flags true only the booking is
		// queued, and with both false the task ends after the purchase.
		if(book) {
			// The success and failure analytics types are passed as a pair; isPersonal true
			// selects the PT variants for both.
			TaskLauncher.initTask(application, new AddToClassTask(clubUuid, classId, exerciserUuid, loadAccountBalance, className,
					isPersonal ? AnalyticsEvent.Type.PURCHASE_PT_BOOKING_SUCCEEDED : AnalyticsEvent.Type.PURCHASE_BOOKING_SUCCEEDED,
					isPersonal ? AnalyticsEvent.Type.PURCHASE_PT_BOOKING_FAILED : AnalyticsEvent.Type.PURCHASE_BOOKING_FAILED), true).launch();
		} else 	if (waitlist) {
			TaskLauncher.initTask(application, new AddToClassWaitlistTask(clubUuid, classId, exerciserUuid, loadAccountBalance, className,
					isPersonal ? AnalyticsEvent.Type.PURCHASE_PT_ADD_TO_WAITLIST_SUCCEEDED : AnalyticsEvent.Type.PURCHASE_ADD_TO_WAITLIST_SUCCEEDED,
					isPersonal ? AnalyticsEvent.Type.PURCHASE_PT_ADD_TO_WAITLIST_FAILED : AnalyticsEvent.Type.PURCHASE_ADD_TO_WAITLIST_FAILED), true).launch();
		}
	}

	@Override
	public int hashCode() {
		// Hash and equals cover clubUuid, bundle, classId, exerciserUuid and loadAccountBalance
		// only. Two tasks that differ just in book, waitlist, isPersonal or className therefore
		// count as equal.
		return Objects.hashCode( clubUuid, bundle, classId, exerciserUuid, loadAccountBalance );
	}

	@Override
	public boolean equals( Object o ) {
		boolean result = false;
		if ( this == o )
			result = true;
		else if ( ( o == null ) || ( o.getClass() != this.getClass() ) )
			result = false;
		else {
			PurchaseBundleAndBookTask lhs = ( ( PurchaseBundleAndBookTask ) o );
			result = Objects.equal( this.clubUuid, lhs.clubUuid ) && Objects.equal( this.bundle, lhs.bundle ) &&
					Objects.equal( this.classId, lhs.classId ) && Objects.equal( this.exerciserUuid, lhs.exerciserUuid ) &&
					Objects.equal( this.loadAccountBalance, lhs.loadAccountBalance );
		}
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// The finished event carries no data and does not reflect the outcome of the booking or
		// waitlist task launched separately above.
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
