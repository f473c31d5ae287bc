/*
 * Submits a friend's email for referral, tracks the outcome in analytics and classifies certain
 * rejections so listeners can react to them. execute sets referResult when the server answers 400
 * with a recognized message, and getTaskFinishedEvent copies that value into FinishedEvent.
 * Equality goes by class name alone, whatever email an instance holds.
 */
package com.tortevo.mobile.refer_friend.task;

import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;

public class ReferFriendTask implements DependantTask, Task {

    private String email;
    /**
     * Stays NONE on success and on any failure that is not a recognized 400; the finished event
     * reports this value.
     */
    private ReferFriendSpecialResult referResult = ReferFriendSpecialResult.NONE;
    
    public static enum ReferFriendSpecialResult {
    	NONE,
    	FRIEND_ALREADY_RECOMMENDED,
    	FRIEND_ALREADY_MEMBER
    }
    
    public ReferFriendTask(String email) {
        this.email = email;
    }

    @SuppressWarnings({ "deprecation", "unchecked" })
	@Override
	public Class[] getDependantTasksClasses() {
		return new Class[]{LoadRewardsStatsTask.class,LoadRewardsStatsExtTask.class};
	}

	@Override
    public void execute(TortevoApplication application) throws Exception {
    	final AnalyticsTracker analyticsTracker = TortevoApplication.getInstance().getAnalyticsTracker();
    	AnalyticsEvent analyticsEvent = null;
    	try {
			TortevoApplication.getComponent().exerciser().referFriend(email);
				analyticsEvent = AnalyticsEvent.Type.REFER_A_FRIEND_SUBMISSION_SUCCEED.newEvent();
			} catch (TortevoException nx) {
				if (nx.getHttpCode() == 400) {
					String failCause = nx.getMessage();
					// Matching is a case-sensitive substring search on the message: a 400 whose
					// message contains "already registered" yields FRIEND_ALREADY_MEMBER, while a
					// 400 with an empty message or other text leaves NONE.
					if (!TextUtils.isEmpty(failCause)) {
						// This phrase is checked first, so a message containing both phrases maps
						// to FRIEND_ALREADY_RECOMMENDED.
						if (failCause.contains("already recommended")) {
							referResult = ReferFriendSpecialResult.FRIEND_ALREADY_RECOMMENDED;
						} else if (failCause.contains("already registered")) {
							referResult = ReferFriendSpecialResult.FRIEND_ALREADY_MEMBER;
						}
					}
				}
				analyticsEvent = AnalyticsEvent.Type.REFER_A_FRIEND_SUBMISSION_FAILED.newEvent().addErrorParams(application, nx);
				// The exception is rethrown even when a special result was recognized, so the run
				// still ends as a failure while the finished event carries the classification.
				throw nx;
			} catch (Exception e) {
				analyticsEvent = AnalyticsEvent.Type.REFER_A_FRIEND_SUBMISSION_FAILED.newEvent().addErrorParams(application, e);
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
    	ReferFriendSpecialResult referResult;
    	
    	public FinishedEvent(ReferFriendSpecialResult referResult) {
    		this.referResult = referResult;
    	}
    	
    	public ReferFriendSpecialResult getReferResult() {
			return referResult;
		}
    }
    
    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }
    
    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(referResult);
    }
    
    @Override
    public long getSkipExecutionPeriod() {
        return 0l;
    }
    
	@Override
	public boolean equals(final Object rhs) {
		return null != rhs && ReferFriendTask.class.getCanonicalName().equals(rhs.getClass().getCanonicalName());
	}
	
	@Override
	public int hashCode() {
		return ReferFriendTask.class.getCanonicalName().hashCode();
	}
}
