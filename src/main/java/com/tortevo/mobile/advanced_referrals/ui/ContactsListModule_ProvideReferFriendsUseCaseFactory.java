/*
 * Supplies a ReferFriendsUseCase to Dagger by asking ContactsListModule to build one from a
 * TasksObservable taken from its provider on every get call. A null result is turned into an error
 * rather than returned.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.ui.usecases.ReferFriendsUseCase;
import com.tortevo.mobile.core.task.TasksObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsListModule_ProvideReferFriendsUseCaseFactory implements Factory<ReferFriendsUseCase> {
  private final ContactsListModule module;

  private final Provider<TasksObservable> tasksObservableProvider;

  public ContactsListModule_ProvideReferFriendsUseCaseFactory(ContactsListModule module,
      Provider<TasksObservable> tasksObservableProvider) {
    assert module != null;
    this.module = module;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public ReferFriendsUseCase get() {
    // A TasksObservable is fetched afresh on each call and nothing is cached here. A null from the
    // module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideReferFriendsUseCase(tasksObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferFriendsUseCase> create(ContactsListModule module,
      Provider<TasksObservable> tasksObservableProvider) {
    return new ContactsListModule_ProvideReferFriendsUseCaseFactory(module, tasksObservableProvider);
  }
}
