package com.tortevo.mobile.refer_friend;

import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ReferFriendErrorActivity_MembersInjector implements MembersInjector<ReferFriendErrorActivity> {
  private final Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider;

  public ReferFriendErrorActivity_MembersInjector(Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    assert loadAndSaveReferralTaskProvider != null;
    this.loadAndSaveReferralTaskProvider = loadAndSaveReferralTaskProvider;
  }

  public static MembersInjector<ReferFriendErrorActivity> create(Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
      return new ReferFriendErrorActivity_MembersInjector(loadAndSaveReferralTaskProvider);
  }

  @Override
  public void injectMembers(ReferFriendErrorActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectLoadAndSaveReferralTask(instance, loadAndSaveReferralTaskProvider);
  }

  public static void injectLoadAndSaveReferralTask(ReferFriendErrorActivity instance, Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    instance.loadAndSaveReferralTask = loadAndSaveReferralTaskProvider.get();
  }
}
