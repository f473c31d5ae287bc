/*
 * Fragment-scoped injector that fills a contacts list fragment's injected fields.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.inject.scopes.FragmentScope;

@FragmentScope
public interface ContactsListComponent {
    void inject(ContactsListFragment fragment);
}
