/*
 * Task that fetches the barcode for the last used user's UUID from the exerciser API and sets it
 * on those credentials. The nested Listener declares main-thread handlers for the started and
 * finished events, and the two getters create those events.
 */
package com.tortevo.mobile.chekin.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class LoadBarcodeTask implements Task {
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);
		void onEventMainThread(FinishedEvent event);
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

    @Override
	public void execute(TortevoApplication appContext) throws Exception {
		UserCredentials lastUsedUserCredentials = appContext.getLastUsedUserCredentials();
		ExerciserApi client = TortevoApplication.getComponent().exerciser();
		String barcode = client.getBarcode(lastUsedUserCredentials.getUuid());
		// The credentials are fetched again here, and no storage save follows, unlike
		// SendBarcodeTask.
		appContext.getLastUsedUserCredentials().setBarcode(barcode);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		// A new event object is made on each call; these events are not marked sticky, unlike
		// those of SendBarcodeTask.
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent();
	}
}
