/*
 * Reads the app's build-time switches and settings from Android resources, so each flavour or
 * resource qualifier can turn features on or off without code changes. There is no caching: every
 * getter reads `Resources` again on each call. A few values are hard-coded returns rather than
 * resource lookups. Exact Target support combines a resource flag with two credentials from the
 * helper.
 */
package com.tortevo.mobile.core;

import android.content.res.Resources;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.exacttarget.ExactTargetHelper;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

@ApplicationScope
public class StaticConfig implements IStaticConfig {

    /**
     * Source of every resource-backed value here; it is fixed at construction.
     */
    private final Resources resources;

    public StaticConfig(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String getTransitionAppPackageName() {
        return resources.getString(R.string.transition_app_package);
    }

    @Override
    public boolean isBranchEnabled() {
        return resources.getBoolean(R.bool.use_branch);
    }

    @Override
    public boolean isMemberIdAlphanumeric() {
        return resources.getBoolean(R.bool.feature_memberid_alphanumeric);
    }

    @Override
    public boolean isMissingWorkoutEnabled() {
        return resources.getBoolean(R.bool.feature_missing_workout_enabled);
    }

    @Override
    public boolean isChessDashboardEnabled() {
        return resources.getBoolean(R.bool.feature_chess_dashboard);
    }

    @Override
    public boolean isRedirectToWelcomeAfterSignOut() {
        return resources.getBoolean(R.bool.redirect_to_welcome_after_sing_out);
    }

    @Override
    public boolean isCustomDynamicWebTileEnabled() {
        return resources.getBoolean(R.bool.custom_dynamic_web_title);
    }

    @Override
    public boolean isExactTargetEnabled() {
        // Enabled only when the flag is true and both the app id and the access token are
        // non-empty. Because `&&` short-circuits, the helper is not asked for credentials when the
        // flag is false.
        return resources.getBoolean(R.bool.use_exact_target) &&
               !TextUtils.isEmpty(ExactTargetHelper.getAppId(resources)) &&
               !TextUtils.isEmpty(ExactTargetHelper.getAccessToken(resources));
    }

    @Override
    public boolean isFirstUseModeExtendedEnabled() {
        return resources.getBoolean(R.bool.feature_first_use_mode_extended_enabled);
    }

    @Override
    public boolean isFakeClubCheckinEnabled() {
        return resources.getBoolean(R.bool.feature_fake_club_checkin_enabled);
    }

    @Override
    public boolean isTransparentActionBarOnDashboardEnabled() {
        return resources.getBoolean(R.bool.feature_transparent_action_bar_on_dashboard_enabled);
    }

    @Override
    public boolean isDashboard2DarkThemeEnabled() {
        // Constant, so no resource value can switch this off.
        return true;
    }

    @Override
    public int dashboardVersion() {
        // Fixed at 1, whatever the resources say.
        return 1;
    }

    @Override
    public String getLocaleCode() {
        return resources.getString(R.string.locale);
    }

    @Override
    public int dynamicFeaturesVersion() {
        // Fixed at 1, like the dashboard version.
        return 1;
    }
}
