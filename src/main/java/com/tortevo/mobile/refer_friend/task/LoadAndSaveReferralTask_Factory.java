/*
 * Dagger factory that builds a LoadAndSaveReferralTask from the storage and API providers. Each
 * get() asks both providers again and returns a new task instance, so no task is shared between
 * callers.
 */
package com.tortevo.mobile.refer_friend.task;

import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAndSaveReferralTask_Factory implements Factory<LoadAndSaveReferralTask> {

	private final Provider<Preference<ReferFriendConfig>> storageProvider;
	private final Provider<ExerciserApi> apiProvider;

	public LoadAndSaveReferralTask_Factory(
			Provider<Preference<ReferFriendConfig>> storageProvider,
			Provider<ExerciserApi> apiProvider) {
		// These null checks run only when Java assertions are enabled; otherwise a null provider
		// shows up later as a NullPointerException in get().
		assert storageProvider != null;
		this.storageProvider = storageProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	@Override
	public LoadAndSaveReferralTask get() {
		return new LoadAndSaveReferralTask(
				storageProvider.get(),
				apiProvider.get()
				);
	}

	public static Factory<LoadAndSaveReferralTask> create(
			Provider<Preference<ReferFriendConfig>> storageProvider,
			Provider<ExerciserApi> apiProvider) {
		return new LoadAndSaveReferralTask_Factory(storageProvider, apiProvider);
	}
}
