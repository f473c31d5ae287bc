/*
 * Builds a LinkEmailView on each get() call from the current prefilled email value, then runs the
 * members injector on it before returning it.
 */
package com.tortevo.mobile.login.checkup.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkEmailView_Factory implements Factory<LinkEmailView> {
  private final MembersInjector<LinkEmailView> linkEmailViewMembersInjector;
  /**
   * Its value may be null, which the view accepts as no prefill.
   */
  private final Provider<String> prefiledEmailProvider;

  public LinkEmailView_Factory(
      MembersInjector<LinkEmailView> linkEmailViewMembersInjector,
      Provider<String> prefiledEmailProvider) {
    // Checked only when Java assertions are enabled.
    assert linkEmailViewMembersInjector != null;
    this.linkEmailViewMembersInjector = linkEmailViewMembersInjector;
    assert prefiledEmailProvider != null;
    this.prefiledEmailProvider = prefiledEmailProvider;
  }

  @Override
  public LinkEmailView get() {
    return MembersInjectors.injectMembers(
        linkEmailViewMembersInjector, new LinkEmailView(prefiledEmailProvider.get()));
  }

  public static Factory<LinkEmailView> create(
      MembersInjector<LinkEmailView> linkEmailViewMembersInjector,
      Provider<String> prefiledEmailProvider) {
    // Same as calling the constructor.
    return new LinkEmailView_Factory(linkEmailViewMembersInjector, prefiledEmailProvider);
  }
}
