/*
 * Declares the navigation actions the partner-linking presenter asks for: closing, store, partner
 * app.
 */
package com.tortevo.mobile.integration.partner_linking.navigation;

public interface IPartnerLinkingNavigation {

    void closeCurrentScreen();
    void goToAppMarket(String uri);
    void goToAppMarketStartPage();
    void openPartnerApp(String packageID);
}
