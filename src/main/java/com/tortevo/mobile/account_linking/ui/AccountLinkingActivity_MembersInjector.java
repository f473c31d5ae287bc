/*
 * Dagger members injector for AccountLinkingActivity that sets the package-visible tasksObservable
 * field, calling the provider's get once per injection.
 */
package com.tortevo.mobile.account_linking.ui;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLinkingActivity_MembersInjector implements MembersInjector<AccountLinkingActivity> {
  private final Provider<TasksObservable> tasksObservableProvider;

  public AccountLinkingActivity_MembersInjector(Provider<TasksObservable> tasksObservableProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection time.
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  public static MembersInjector<AccountLinkingActivity> create(Provider<TasksObservable> tasksObservableProvider) {  
      return new AccountLinkingActivity_MembersInjector(tasksObservableProvider);
  }

  @Override
  public void injectMembers(AccountLinkingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tasksObservable = tasksObservableProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does not check instance for null.
   */
  public static void injectTasksObservable(AccountLinkingActivity instance, Provider<TasksObservable> tasksObservableProvider) {
    instance.tasksObservable = tasksObservableProvider.get();
  }
}
