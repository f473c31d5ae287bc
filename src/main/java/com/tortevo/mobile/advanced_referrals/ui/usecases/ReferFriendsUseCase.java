/*
 * Ties the generic task-backed use case to ReferFriendAdvancedTask, keyed by that task class's
 * simple name, with an optional cache strategy.
 */
package com.tortevo.mobile.advanced_referrals.ui.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.advanced_referrals.task.ReferFriendAdvancedTask;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.List;

@FragmentScope
public class ReferFriendsUseCase extends TaskDataObservableUseCase<List<ReferredFriendAdvanced>, Void> {

	public ReferFriendsUseCase(@NonNull TasksObservable tasksExecutor,
							   @Nullable CacheStrategy cacheStrategy) {
		// The lambda is the task factory: it builds a new ReferFriendAdvancedTask from the
		// argument the base class passes in.
		super(tasksExecutor, ReferFriendAdvancedTask.class.getSimpleName(), cacheStrategy, o -> new ReferFriendAdvancedTask(o));
	}
}
