/*
 * Submits a referred friend to the extended referral endpoint and reports success or failure to
 * analytics. It declares the two rewards-stats loading tasks as dependants, and its started and
 * finished events carry no data. Equality goes by class name alone, so any two instances are equal
 * whatever friend they hold.
 */
package com.tortevo.mobile.refer_friend.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.refer_friend.ReferredFriend;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;

public class ReferFriendExtTask implements DependantTask, Task {

    ReferredFriend friend;
    
    public ReferFriendExtTask(ReferredFriend friend) {
        this.friend = friend;
    }

    @SuppressWarnings({ "deprecation", "unchecked" })
	@Override
	public Class[] getDependantTasksClasses() {
		// Returns a new array on each call that lists both the standard and the extended rewards
		// stats loaders.
		return new Class[]{LoadRewardsStatsTask.class,LoadRewardsStatsExtTask.class};
	}

	@Override
    public void execute(TortevoApplication application) throws Exception {
    	// The tracker comes from the application singleton; the application parameter is used only
    	// to build the error parameters.
    	final AnalyticsTracker analyticsTracker = TortevoApplication.getInstance().getAnalyticsTracker();
    	AnalyticsEvent analyticsEvent = null;
    	// The event is chosen in the try or the catch and sent in finally, so a success event or a
    	// failure event with error details is tracked, and the exception is still rethrown after
    	// it is recorded.
    	try {
    		TortevoApplication.getComponent().exerciser().referFriendExt(friend);
    		
    		analyticsEvent = AnalyticsEvent.Type.REFER_A_FRIEND_EXT_SUBMISSION_SUCCEED.newEvent();
    	} catch (Exception e) {
    		analyticsEvent = AnalyticsEvent.Type.REFER_A_FRIEND_EXT_SUBMISSION_FAILED.newEvent().addErrorParams(application, e);
    		throw e;
    	} finally {
    		analyticsTracker.trackEvent(analyticsEvent);
    	}
    }
    
 // EVENTS AND INTERFACES
 	public interface Listener extends EventBusListener {
 		void onEventMainThread(FinishedEvent finishedEvent);
 		void onEventMainThread(StartedEvent startedEvent);
 	}
 	
    public static class StartedEvent extends TaskStartedEvent {
    }
    
    public static class FinishedEvent extends TaskFinishedEvent {
    	public FinishedEvent() {
    	}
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
        return 0l;
    }
    
	@Override
	public boolean equals(final Object rhs) {
		// Compares canonical class names, so the friend field plays no part: two tasks for
		// different friends are equal.
		return null != rhs && ReferFriendExtTask.class.getCanonicalName().equals(rhs.getClass().getCanonicalName());
	}
	
	@Override
	public int hashCode() {
		return ReferFriendExtTask.class.getCanonicalName().hashCode();
	}
}
