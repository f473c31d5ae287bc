/*
 * Dagger subcomponent, scoped to the fragment, that injects ShareLinkFragment from
 * ShareLinkModule's bindings.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import com.tortevo.mobile.inject.scopes.FragmentScope;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = ShareLinkModule.class)
public interface ShareLinkComponent {
    void inject(ShareLinkFragment fragment);
}
