package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.login.di.LoginModule;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.FeatureArguments;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.register.RegisterActivityMVP;

/**
 * Intents of the sign-in and sign-up screens, the arguments those screens read from their extras,
 * and the screens opened for a feature once the user has signed in.
 */
public final class AuthenticationIntentUtils {

    /**
     * Login flow types read by LoginActivity from EXTRA_FLOW_TYPE.
     */
    private static final int LOGIN_FLOW_STANDARDIZED = 0;
    private static final int LOGIN_FLOW_XID = 1;
    /**
     * LoginActivity compares against these numbers, so renumbering one changes the flow it opens.
     */
    private static final int LOGIN_FLOW_STANDARDIZED_MIGRATION = 3;
    private static final int LOGIN_FLOW_XID_MIGRATION = 4;

    /**
     * Registration flow types read by RegisterActivityMVP.
     */
    private static final int REGISTER_FLOW_STANDARDIZED = 0;
    private static final int REGISTER_FLOW_XID = 1;
    /**
     * RegisterActivityMVP reads these values, so each must keep its number.
     */
    private static final int REGISTER_FLOW_ABC = 2;
    private static final int REGISTER_FLOW_MIGRATE_TO_ABC = 5;

    private AuthenticationIntentUtils() {
    }

    /**
     * The login screen in the brand's own sign-in flow.
     */
    public static Intent createLoginIntent(Context context) {
        return LoginActivity.createIntent(context);
    }

    /**
     * The login screen in the given flow: standardized or xid sign-in, as a migration of an
     * existing account or not.
     */
    public static Intent createLoginIntent(Context context, boolean standardized, boolean migration) {
        int flowType;
        if (standardized) {
            // Example: standardized with migration gives 3; neither gives 1.
            flowType = migration ? LOGIN_FLOW_STANDARDIZED_MIGRATION : LOGIN_FLOW_STANDARDIZED;
        } else {
            flowType = migration ? LOGIN_FLOW_XID_MIGRATION : LOGIN_FLOW_XID;
        }
        return LoginActivity.createIntent(context).putExtra(LoginModule.EXTRA_FLOW_TYPE, flowType);
    }

    /**
     * The sign-up screen in the brand's own registration flow.
     */
    public static Intent createRegisterIntent(Context context) {
        return createRegisterIntent(context, false);
    }

    /**
     * The sign-up screen; a migration moves an existing member to the ABC account, otherwise the
     * brand's registration flow is used.
     */
    public static Intent createRegisterIntent(Context context, boolean migration) {
        int flowType;
        BrandConfig brandConfig = TortevoApplication.getComponent().brandConfig();
        // Migration takes precedence over the brand settings, and standardized sign-in takes
        // precedence over ABC when a brand enables both.
        if (migration) {
            flowType = REGISTER_FLOW_MIGRATE_TO_ABC;
        } else if (brandConfig.isSignInStandardEnabled()) {
            flowType = REGISTER_FLOW_STANDARDIZED;
        } else if (brandConfig.isSignInAbcEnabled()) {
            flowType = REGISTER_FLOW_ABC;
        } else {
            flowType = REGISTER_FLOW_XID;
        }
        return RegisterActivityMVP.createIntent(context, flowType);
    }

    /**
     * Reads the arguments of a sign-in or sign-up screen from the extras written through
     * AuthenticationBundleConfigurator; null without extras.
     */
    @Nullable
    public static BaseLoginArguments from(@Nullable Bundle extras) {
        if (extras == null) {
            return null;
        }
        AuthenticationBundleConfigurator configurator = AuthenticationBundleConfigurator.from(extras);
        // Feature arguments are built only when an NFC message is present; otherwise they stay
        // null.
        String nfcMessage = configurator.getNfcMessage();
        return BaseLoginArguments.builder()
                .setFeatureName(configurator.getFeatureName())
                .setLastUsedXid(configurator.getLastUsedXid())
                .setPreFilledFirstName(configurator.getFirstName())
                .setPreFilledLastName(configurator.getLastName())
                .setPreFilledEmail(configurator.getPrefilledText())
                .setFromLockedFeature(configurator.isFromLockedFeature())
                .setFeatureArguments(nfcMessage == null ? null : FeatureArguments.builder().setNfcMessage(nfcMessage).build())
                .setFromLookup(configurator.isFromLookupByEmail())
                .setHeaderText(configurator.getHeaderText())
                .setNavigationScenario(configurator.getNavigationScenarion())
                .setMustPickHomeClub(configurator.mustPickHomeClub())
                .build();
    }

    /**
     * The screens to open after sign-in for the named feature: the dashboard as the new root of
     * the task and the feature on top of it, so Back from the feature leads to the dashboard. A
     * feature reached from its locked screen is opened the same way. Null when no feature is
     * named or the feature has no screen.
     */
    @Nullable
    public static Intent[] getFeatureIntents(@NonNull Context context, @Nullable String featureName,
                                             boolean isFromLockedFeature, @Nullable FeatureArguments arguments) {
        // Covers both a null and an empty name.
        if (TextUtils.isEmpty(featureName)) {
            return null;
        }
        Intent featureIntent = FeatureIntentHelper.getIntentByFeatureTypeOrId(context, featureName);
        if (featureIntent == null) {
            return null;
        }
        // The NFC message goes in under the configurator's key, so from() can read it back on the
        // feature screen.
        if (arguments != null) {
            featureIntent.putExtras(AuthenticationBundleConfigurator.newIntance()
                    .setNfcMessage(arguments.getNfcMessage())
                    .getBundle());
        }
        Intent dashboardIntent = DashboardActivity.createIntent(context);
        // CLEAR_TASK takes effect only with NEW_TASK. Together they remove every screen below,
        // including the sign-in screens.
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dashboard comes first, so when both are started together the feature is on top.
        return new Intent[]{dashboardIntent, featureIntent};
    }
}
