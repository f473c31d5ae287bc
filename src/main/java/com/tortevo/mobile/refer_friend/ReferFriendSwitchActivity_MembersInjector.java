/*
 * A Dagger MembersInjector for ReferFriendSwitchActivity that holds one Provider for the referral
 * preference and one for LoadAndSaveReferralTask. injectMembers fills both package-private fields
 * of the activity, and each static helper fills just one of them.
 */
package com.tortevo.mobile.refer_friend;

import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFriendSwitchActivity_MembersInjector implements MembersInjector<ReferFriendSwitchActivity> {
  private final Provider<Preference<ReferFriendConfig>> referralStorageProvider;
  private final Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider;

  public ReferFriendSwitchActivity_MembersInjector(Provider<Preference<ReferFriendConfig>> referralStorageProvider, Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    // These asserts take effect only when Java assertions are enabled, so with assertions off,
    // null providers are stored unchecked.
    assert referralStorageProvider != null;
    this.referralStorageProvider = referralStorageProvider;
    assert loadAndSaveReferralTaskProvider != null;
    this.loadAndSaveReferralTaskProvider = loadAndSaveReferralTaskProvider;
  }

  public static MembersInjector<ReferFriendSwitchActivity> create(Provider<Preference<ReferFriendConfig>> referralStorageProvider, Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
      return new ReferFriendSwitchActivity_MembersInjector(referralStorageProvider, loadAndSaveReferralTaskProvider);
  }

  @Override
  public void injectMembers(ReferFriendSwitchActivity instance) {  
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference is assigned before the task, each taken from its own Provider; neither value
    // depends on the other.
    instance.referralStorage = referralStorageProvider.get();
    instance.loadAndSaveReferralTask = loadAndSaveReferralTaskProvider.get();
  }

  /**
   * Sets only referralStorage, leaving loadAndSaveReferralTask untouched; the instance is not
   * null-checked.
   */
  public static void injectReferralStorage(ReferFriendSwitchActivity instance, Provider<Preference<ReferFriendConfig>> referralStorageProvider) {  
    instance.referralStorage = referralStorageProvider.get();
  }

  /**
   * Sets only the task field, with no null check on the instance.
   */
  public static void injectLoadAndSaveReferralTask(ReferFriendSwitchActivity instance, Provider<LoadAndSaveReferralTask> loadAndSaveReferralTaskProvider) {  
    instance.loadAndSaveReferralTask = loadAndSaveReferralTaskProvider.get();
  }
}
