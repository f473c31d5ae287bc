/*
 * Dialogs the presenter can show: a store prompt or a misconfiguration notice.
 */
package com.tortevo.mobile.integration.partner_linking.view;

import android.support.annotation.NonNull;

public interface IPartnerLinkingView {
    void showGoToMarketDialog(@NonNull String partnerAppName);
    void showFeatureMisconfiguredDialog();
}
