/*
 * Dagger MembersInjector that fills GroupXFragment's startTimeUseCase field from a Provider,
 * calling get() once per injection. Both injectMembers and the static injectStartTimeUseCase write
 * the field directly, which needs it to be non-private and in the same package.
 */
package com.tortevo.mobile.groupx.fragment;

import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupXFragment_MembersInjector implements MembersInjector<GroupXFragment> {
  private final Provider<GroupXStartTimeUseCase> startTimeUseCaseProvider;

  public GroupXFragment_MembersInjector(Provider<GroupXStartTimeUseCase> startTimeUseCaseProvider) {
    // This check runs only when Java assertions are enabled.
    assert startTimeUseCaseProvider != null;
    this.startTimeUseCaseProvider = startTimeUseCaseProvider;
  }

  public static MembersInjector<GroupXFragment> create(Provider<GroupXStartTimeUseCase> startTimeUseCaseProvider) {
    return new GroupXFragment_MembersInjector(startTimeUseCaseProvider);
  }

  @Override
  public void injectMembers(GroupXFragment instance) {
    // A null target is rejected with an NPE before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.startTimeUseCase = startTimeUseCaseProvider.get();
  }

  /**
   * Writes the field without the null check injectMembers makes.
   */
  public static void injectStartTimeUseCase(GroupXFragment instance, Provider<GroupXStartTimeUseCase> startTimeUseCaseProvider) {
    instance.startTimeUseCase = startTimeUseCaseProvider.get();
  }
}
