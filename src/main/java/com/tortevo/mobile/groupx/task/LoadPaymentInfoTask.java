/*
 * Fetches an exerciser's payment info, tags each card with the exerciser uuid and a default flag,
 * then replaces the exerciser's stored payment info with it. A card is marked default when its
 * server id matches getDefaultCard. That check happens before the id is overwritten with a random
 * number, so the order of steps inside the loop matters.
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
import com.tortevo.mobile.groupx.storage.dao.PaymentInfoDAO;

import java.util.Random;

public class LoadPaymentInfoTask implements Task {

	// input parameters
	private String exerciserUuid;

	public LoadPaymentInfoTask(String exerciserUuid) {
		this.exerciserUuid = exerciserUuid;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		GroupXApi client = TortevoApplication.getComponent().groupX();
		PaymentInfo paymentInfo = client.getPaymentInfo(exerciserUuid);
		if (null != paymentInfo) {
			PaymentInfo.Card [ ] cards = paymentInfo.getCards();
			if (null != cards && cards.length > 0) {
				String defaultCard = paymentInfo.getDefaultCard();
				for (PaymentInfo.Card card : cards) {
					card.setExerciserUuid(exerciserUuid);
					// A null defaultCard leaves every card unflagged; only cards whose id equals
					// it are set to default, and nothing here sets the flag back to false.
					if(null != defaultCard && defaultCard.equals(card.getId())) {
						card.setIsDefault(true);
					}
					// replace the card id with a random one
					card.setId(String.valueOf(new Random().nextInt(Integer.MAX_VALUE)));
				}
			}
		}

		PaymentInfoDAO paymentInfoDAO = new PaymentInfoDAO(application);
		// Stored data for this exerciser is cleaned up before the new info is saved, so the save
		// follows the cleanup rather than adding beside it.
		paymentInfoDAO.cleanupByExerciserUuid(exerciserUuid);
		paymentInfoDAO.save(paymentInfo);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode( exerciserUuid );
	}

	@Override
	public boolean equals( Object o ) {
		boolean result = false;
		if ( this == o )
			result = true;
		else if ( ( o == null ) || ( o.getClass() != this.getClass() ) )
			result = false;
		else {
			LoadPaymentInfoTask lhs = ( ( LoadPaymentInfoTask ) o );
			// Equality and the hash rest on exerciserUuid alone.
			result = Objects.equal( this.exerciserUuid, lhs.exerciserUuid );
		}
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// The finished event carries no data, so listeners get the payment info from storage
		// rather than from the event.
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
