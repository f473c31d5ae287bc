/*
 * Sets the package-visible tasksObservable field of a LinkAccountFragment from a Provider. It sits
 * in the same package so it can assign that field.
 */
package com.tortevo.mobile.account_linking.ui.fragment;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkAccountFragment_MembersInjector implements MembersInjector<LinkAccountFragment> {
  private final Provider<TasksObservable> tasksObservableProvider;

  public LinkAccountFragment_MembersInjector(Provider<TasksObservable> tasksObservableProvider) {
    // The assert is checked only when assertions are enabled.
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  public static MembersInjector<LinkAccountFragment> create(
      Provider<TasksObservable> tasksObservableProvider) {
    return new LinkAccountFragment_MembersInjector(tasksObservableProvider);
  }

  @Override
  public void injectMembers(LinkAccountFragment instance) {
    // Rejects a null fragment with a NullPointerException before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once for each injection.
    instance.tasksObservable = tasksObservableProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check.
   */
  public static void injectTasksObservable(LinkAccountFragment instance, Provider<TasksObservable> tasksObservableProvider) {
    instance.tasksObservable = tasksObservableProvider.get();
  }
}
