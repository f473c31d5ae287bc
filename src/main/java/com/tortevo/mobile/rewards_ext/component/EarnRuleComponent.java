/*
 * Declares a fragment-scoped injection entry point that supplies EarnRulesFragment's dependencies.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.ui.fragment.EarnRulesFragment;

@FragmentScope
public interface EarnRuleComponent {

    void inject(EarnRulesFragment fragment);
}
