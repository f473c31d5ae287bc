/*
 * A Dagger MembersInjector for ReferFriendWebViewActivity that holds a Provider of
 * LoadAndSaveReferralTask. It writes the Provider's value into the activity's package-private task
 * field, either through injectMembers or through the static helper.
 */
package com.tortevo.mobile.refer_friend;

import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFriendWebViewActivity_MembersInjector implements MembersInjector<ReferFriendWebViewActivity> {
  private final Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider;

  public ReferFriendWebViewActivity_MembersInjector(Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later when
    // get() is called.
    assert loadAndSaveReferralTaskProvider != null;
    this.loadAndSaveReferralTaskProvider = loadAndSaveReferralTaskProvider;
  }

  public static MembersInjector<ReferFriendWebViewActivity> create(Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
      return new ReferFriendWebViewActivity_MembersInjector(loadAndSaveReferralTaskProvider);
  }

  @Override
  public void injectMembers(ReferFriendWebViewActivity instance) {  
    // Rejects a null activity with an explicit exception instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadAndSaveReferralTask = loadAndSaveReferralTaskProvider.get();
  }

  /**
   * Does the same single field write as injectMembers, without checking the instance for null.
   */
  public static void injectLoadAndSaveReferralTask(ReferFriendWebViewActivity instance, Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    instance.loadAndSaveReferralTask = loadAndSaveReferralTaskProvider.get();
  }
}
