/*
 * Decides what the partner-linking screen does: open the installed partner app, offer a trip to
 * the app store, or report a misconfigured feature. It logs an analytics event on the first two
 * paths. All decisions read the Arguments fixed at construction. The view reports user choices
 * back through the action-listener methods, and those methods drive navigation.
 */
package com.tortevo.mobile.integration.partner_linking.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.integration.partner_linking.navigation.IPartnerLinkingNavigation;
import com.tortevo.mobile.integration.partner_linking.view.IPartnerLinkingView;

public class PartnerLinkingPresenter extends BasePresenter<IPartnerLinkingView> implements PartnerLinkingActionListener {

    private final IPartnerLinkingNavigation navigation;
    private final AnalyticsTracker analyticsTracker;
    private final Arguments arguments;

    /**
     * Value type carrying the partner's display title, store link, package id and three flags
     * supplied by the caller; obtain instances from builder().
     */
    public abstract static class Arguments {
        public abstract @Nullable String title();
        public abstract @Nullable String storeUrl();
        public abstract @Nullable String appPackageId();
        public abstract boolean isPartnerApplicationAvailable();
        public abstract boolean isFeatureMisconfigured();
        public abstract boolean isStoreUrlValid();
        public abstract static class Builder {
            public abstract Builder title(@Nullable String partnerTitle);
            public abstract Builder storeUrl(@Nullable String url);
            public abstract Builder appPackageId(@Nullable String appPackageId);
            public abstract Builder isPartnerApplicationAvailable(boolean value);
            public abstract Builder isFeatureMisconfigured(boolean value);
            public abstract Builder isStoreUrlValid(boolean value);
            public abstract Arguments build();
        }
        public static Builder builder() {
            return new AutoValue_PartnerLinkingPresenter_Arguments.Builder();
        }
    }

    public PartnerLinkingPresenter(@NonNull IPartnerLinkingNavigation navigation,
                                   @NonNull AnalyticsTracker analyticsTracker,
                                   @NonNull Arguments arguments) {
        this.navigation = navigation;
        this.analyticsTracker = analyticsTracker;
        this.arguments = arguments;
    }

    /**
     * Checks in a fixed order. A misconfigured feature wins even when the partner app is
     * available; next, an available app is opened and an impression is logged; otherwise the store
     * dialog is shown with the partner title. For example, misconfigured=false and available=true
     * opens the package named by appPackageId.
     */
    public void checkPartnerAppAvailable() {
        if (arguments.isFeatureMisconfigured()) {
            getView().showFeatureMisconfiguredDialog();
        } else if(arguments.isPartnerApplicationAvailable()) {
            navigation.openPartnerApp(arguments.appPackageId());
            analyticsTracker.trackEvent(new AnalyticsEvent("Partner Deep Linking", "Launch Partner App impression")
                    .addParam("Partner App Name", arguments.title()));
        } else {
            getView().showGoToMarketDialog(arguments.title());
        }
    }

    @Override
    public void goToMarketAccepted() {
        // A valid store URL leads to that listing; otherwise the store start page opens. The event
        // is logged in both cases.
        if(arguments.isStoreUrlValid()) {
            navigation.goToAppMarket(arguments.storeUrl());
        } else {
            navigation.goToAppMarketStartPage();
        }
        analyticsTracker.trackEvent(new AnalyticsEvent("Partner Deep Linking", "Go to Market impression")
                .addParam("Partner App Name", arguments.title()));
    }

    @Override
    public void closePartnerDialog() {
        navigation.closeCurrentScreen();
    }

    /**
     * Both close handlers end the screen, so dismissing either dialog leaves it.
     */
    @Override
    public void closeFeatureMisconfiguredDialog() {
        navigation.closeCurrentScreen();
    }
}
