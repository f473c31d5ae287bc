/*
 * Exposes read-only configuration queries, mostly boolean feature switches, plus two version
 * numbers, a locale code and a package name.
 */
package com.tortevo.mobile.core;

public interface IStaticConfig {

    int dashboardVersion();

    boolean isDashboard2DarkThemeEnabled();

    boolean isMissingWorkoutEnabled();

    boolean isFakeClubCheckinEnabled();

    boolean isRedirectToWelcomeAfterSignOut();

    boolean isCustomDynamicWebTileEnabled();

    boolean isMemberIdAlphanumeric();

    String getLocaleCode();

    boolean isFirstUseModeExtendedEnabled();

    String getTransitionAppPackageName();

    boolean isTransparentActionBarOnDashboardEnabled();

    boolean isBranchEnabled();

    boolean isChessDashboardEnabled();

    boolean isExactTargetEnabled();

    int dynamicFeaturesVersion();
}
