/*
 * Loads the bundles for a club and class, sorts them by quantity, then loads the exerciser's
 * payment info, keeping both for a single FinishedEvent. The two API calls run in sequence on the
 * same client. If the bundle call or the sort throws, paymentInfo is never fetched and stays null.
 * Identity is the triple of club uuid, class name and exerciser uuid.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.PaymentInfo;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoadPurchaseInfoTask implements Task {

	// input parameters
	private String clubUuid;
	private String className;
	private String exerciserUuid;

	// result
	private List< PurchaseBundle > bundles;
	/**
	 * Both result fields start null and are only filled by execute; getTaskFinishedEvent reads
	 * them as they stand when it is called.
	 */
	private PaymentInfo paymentInfo;

	public LoadPurchaseInfoTask( String clubUuid, String className, String exerciserUuid ) {
		this.clubUuid = clubUuid;
		this.className = className;
		this.exerciserUuid = exerciserUuid;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		GroupXApi client = TortevoApplication.getComponent().groupX();
		bundles = client.getPurchaseBundles(clubUuid, className);
		// Sorts in place in ascending order: null bundles first, then bundles with a null
		// quantity, then by quantity value. Example: a null bundle and quantities 10, null, 5 end
		// up as null bundle, null quantity, 5, 10.
		Collections.sort(bundles, new Comparator< PurchaseBundle >() {
			@Override
			public int compare( PurchaseBundle lhs, PurchaseBundle rhs ) {
				int result = 0;
				if ( lhs == null ) {
					if ( rhs != null ) result = -1;
				} else if ( rhs == null ) {
					result = 1;
				} else {
					Integer lq = lhs.getQuantity();
					Integer rq = rhs.getQuantity();

					if ( lq == null ) {
						if ( rq != null ) result = -1;
					} else if ( rq == null ) {
						result = 1;
					} else {
						// Comparing with less-than and greater-than instead of subtracting keeps
						// large or negative quantities from overflowing the result; equal
						// quantities keep their relative order because Collections.sort is stable.
						if ( lq.intValue() < rq.intValue() ) result = -1;
						else if ( lq.intValue() > rq.intValue() ) result = 1;
						else result = 0;
					}
				}
				return result;
			}
		});
		paymentInfo = client.getPaymentInfo(exerciserUuid);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode( clubUuid, className, exerciserUuid );
	}

	@Override
	public boolean equals( Object o ) {
		boolean result = false;
		if ( this == o )
			result = true;
		else if ( ( o == null ) || ( o.getClass() != this.getClass() ) )
			result = false;
		else {
			LoadPurchaseInfoTask lhs = ( ( LoadPurchaseInfoTask ) o );
			result = Objects.equal( this.clubUuid, lhs.clubUuid ) && Objects.equal( this.className, lhs.className ) &&
					Objects.equal( this.exerciserUuid, lhs.exerciserUuid );
		}
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// Both values go to the event as references, so listeners see the list already sorted
		// above.
		return new FinishedEvent(bundles, paymentInfo);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
		private final List< PurchaseBundle > bundles;
		private final PaymentInfo paymentInfo;

		public FinishedEvent( List< PurchaseBundle > bundles, PaymentInfo paymentInfo ) {
			this.bundles = bundles;
			this.paymentInfo = paymentInfo;
		}

		public List< PurchaseBundle > getBundles() {
			return bundles;
		}

		public PaymentInfo getPaymentInfo() {
			return paymentInfo;
		}
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread( FinishedEvent event );

		void onEventMainThread( StartedEvent event );
	}

}
