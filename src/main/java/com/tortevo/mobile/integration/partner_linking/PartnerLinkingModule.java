/*
 * Supplies the partner-linking screen's dependencies. It hands back the navigation and feature id
 * given at construction, creates a new view on each request, and derives the presenter arguments
 * from the feature found by that id. The three PartnerLinkingModule_*Factory classes each wrap one
 * of these methods for Dagger.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.PartnerLinkingFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.integration.partner_linking.navigation.IPartnerLinkingNavigation;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;

public class PartnerLinkingModule {

    IPartnerLinkingNavigation navigation;
    String featureId;

    public PartnerLinkingModule(IPartnerLinkingNavigation navigation, String featureId) {
        this.navigation = navigation;
        this.featureId = featureId;
    }

    IPartnerLinkingNavigation provideIPartnerLinkingNavigation() {
        return navigation;
    }

    /**
     * A new PartnerLinkingView is created on every call.
     */
    PartnerLinkingView providePartnerLinkingView() {
        return new PartnerLinkingView();
    }

    PartnerLinkingPresenter.Arguments providePresenterArguments(final Context context,
                                                                final IPackageManagerExtension packageManagerExtension,
                                                                @NonNull final IFeaturesRepository featuresRepository) {

        // If no feature is found, the package id, store URL and title all stay null; the cast
        // assumes any feature stored under this id is a PartnerLinkingFeature.
        PartnerLinkingFeature feature = (PartnerLinkingFeature) featuresRepository.findFeatureById(featureId);
        String appPackageId = feature == null ? null : feature.androidAppUrl();
        String storeUrl = feature == null ? null : feature.androidStoreUrl();
        String title = feature == null ? null : feature.title();

        // Example: a feature with a null title and a null androidAppUrl gives the partnerLinking
        // config title resource as the title and isFeatureMisconfigured from
        // TextUtils.isEmpty(null). The partner app counts as available when at least one broadcast
        // receiver is found for the package id, and the store URL as valid when at least one
        // activity can handle it. Both lookups receive the values even when they are null.
        return PartnerLinkingPresenter.Arguments.builder()
                .title(title == null ? context.getString(FeatureConfigsV1.getFeatureTitle("partnerLinking")) : title)
                .appPackageId(appPackageId)
                .storeUrl(storeUrl)
                .isFeatureMisconfigured(TextUtils.isEmpty(appPackageId))
                .isPartnerApplicationAvailable(packageManagerExtension.getAvailableBroadcastReceivers(appPackageId).size() > 0)
                .isStoreUrlValid(packageManagerExtension.getAvailableActivityCount(storeUrl) > 0)
                .build();
    }

}
