package com.tortevo.mobile.refer_friend;

import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ReferFriendActivity_MembersInjector implements MembersInjector<ReferFriendActivity> {
  private final Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider;

  public ReferFriendActivity_MembersInjector(Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    assert loadAndSaveReferralTaskProvider != null;
    this.loadAndSaveReferralTaskProvider = loadAndSaveReferralTaskProvider;
  }

  public static MembersInjector<ReferFriendActivity> create(Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
      return new ReferFriendActivity_MembersInjector(loadAndSaveReferralTaskProvider);
  }

  @Override
  public void injectMembers(ReferFriendActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectLoadAndSaveReferralTask(instance, loadAndSaveReferralTaskProvider);
  }

  public static void injectLoadAndSaveReferralTask(ReferFriendActivity instance, Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    instance.loadAndSaveReferralTask = loadAndSaveReferralTaskProvider.get();
  }
}
