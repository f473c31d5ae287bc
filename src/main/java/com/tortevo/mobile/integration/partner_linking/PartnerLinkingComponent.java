package com.tortevo.mobile.integration.partner_linking;

import dagger.Subcomponent;

/**
 * Built from the activity component; injects the partner linking screen.
 */
@Subcomponent(modules = {PartnerLinkingModule.class})
public interface PartnerLinkingComponent {
    // This fills the injected fields of the partner linking dialog activity.
    void inject(PartnerLinkingDialogActivity activity);
}
