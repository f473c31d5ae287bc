/*
 * Collects the content URIs that callers use to query, write and observe the storage provider, one
 * nested class per data set. Most nested classes point to the CONTENT_URI of the matching DbTables
 * entry. CompanyLocation, Config, DashboardStats and PdfSchedule instead append a path to the base
 * URI built from AUTHORITY. GroupExDataMyIClub also offers a URI for the joined read that UriCode
 * registers under the "select" path.
 */
package com.tortevo.mobile.core.storage;

import android.net.Uri;

/**
 * Content URIs of the local storage provider. Table URIs are those of DbTables; the few URIs
 * without a table (preference-backed data) are only notified and observed.
 */
public final class StorageContract {

    /**
     * The authority names the content provider that Android resolves for these URIs, so it has to
     * equal the authority the provider is registered with.
     */
    public static final String AUTHORITY = "com.tortevo.mobile.storage";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Private, so the class only serves as a holder of constants.
     */
    private StorageContract() {
    }

    public static final class AccountBalance {
        /**
         * Aliases the table's URI, so readers and writers share one value.
         */
        public static final Uri CONTENT_URI = DbTables.AccountBalance.CONTENT_URI;
    }

    public static final class ChallengeParticipants {
        public static final Uri CONTENT_URI = DbTables.ChallengeParticipants.CONTENT_URI;
    }

    public static final class ChallengePrize {
        public static final Uri CONTENT_URI = DbTables.ChallengePrize.CONTENT_URI;
    }

    public static final class ChallengePrizeLeaders {
        public static final Uri CONTENT_URI = DbTables.ChallengePrizeLeaders.CONTENT_URI;
    }

    public static final class Challenges {
        public static final Uri CONTENT_URI = DbTables.Challenges.CONTENT_URI;
    }

    public static final class ClubNews {
        public static final Uri CONTENT_URI = DbTables.ClubNews.CONTENT_URI;
    }

    public static final class Comments {
        public static final Uri CONTENT_URI = DbTables.Comments.CONTENT_URI;
    }

    public static final class Companies {
        public static final Uri CONTENT_URI = DbTables.Companies.CONTENT_URI;
    }

    public static final class CompanyLocation {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, DbTables.COMPANY_LOCATION_TABLE);
    }

    public static final class CompanySections {
        public static final Uri CONTENT_URI = DbTables.CompanySections.CONTENT_URI;
    }

    public static final class Config {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, "config");
    }

    public static final class ConnectedServices {
        public static final Uri CONTENT_URI = DbTables.ConnectedServices.CONTENT_URI;
    }

    public static final class DashboardStats {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, "dashboardStats");
    }

    public static final class Features {
        public static final Uri CONTENT_URI = DbTables.Features.CONTENT_URI;
    }

    public static final class GoalCenter {
        public static final Uri CONTENT_URI = DbTables.GoalCenter.CONTENT_URI;
    }

    public static final class GroupExData {
        public static final Uri CONTENT_URI = DbTables.GroupExData.CONTENT_URI;
    }

    public static final class GroupExDataMyIClub {
        /**
         * The unqualified CONTENT_URI in CONTENT_URI_SELECT refers to this field, which must stay
         * declared above it. The select URI ends in the same "select" suffix that UriCode
         * registers for the GroupExData join.
         */
        public static final Uri CONTENT_URI = DbTables.GroupExDataMyIClub.CONTENT_URI;
        /**
         * Timelines joined with their extra columns, for reading.
         */
        public static final Uri CONTENT_URI_SELECT = Uri.withAppendedPath(CONTENT_URI, UriCode.PATH_SELECT);
    }

    public static final class GroupXData {
        public static final Uri CONTENT_URI = DbTables.GroupXData.CONTENT_URI;
    }

    public static final class GroupXMySchedule {
        public static final Uri CONTENT_URI = DbTables.GroupXMySchedule.CONTENT_URI;
    }

    public static final class Notifications {
        public static final Uri CONTENT_URI = DbTables.Notifications.CONTENT_URI;
    }

    public static final class PaymentInfoData {
        public static final Uri CONTENT_URI = DbTables.PaymentInfoData.CONTENT_URI;
    }

    public static final class PdfSchedule {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, "pdfSchedule");
    }

    public static final class RetroDeals {
        public static final Uri CONTENT_URI = DbTables.RetroDeals.CONTENT_URI;
    }

    public static final class RewardsEarnRulesV1 {
        public static final Uri CONTENT_URI = DbTables.RewardsEarnRulesV1.CONTENT_URI;
    }

    public static final class RewardsHistory {
        /**
         * The nested class name differs from the DbTables entry it aliases, which is
         * RewardHistory.
         */
        public static final Uri CONTENT_URI = DbTables.RewardHistory.CONTENT_URI;
    }

    public static final class RewardsVouchers {
        public static final Uri CONTENT_URI = DbTables.RewardsVouchers.CONTENT_URI;
    }

    public static final class SocialEvents {
        public static final Uri CONTENT_URI = DbTables.SocialEvents.CONTENT_URI;
    }

    public static final class SocialUsers {
        public static final Uri CONTENT_URI = DbTables.SocialUsers.CONTENT_URI;
    }

    public static final class TrainingFeatures {
        /**
         * Aliases DbTables.Training, not an entry named after this class.
         */
        public static final Uri CONTENT_URI = DbTables.Training.CONTENT_URI;
    }

    public static final class UserProfileStats {
        public static final Uri CONTENT_URI = DbTables.UserProfileStats.CONTENT_URI;
    }

    public static final class WorkingHours {
        public static final Uri CONTENT_URI = DbTables.WorkingHours.CONTENT_URI;
    }

    public static final class WorkoutCategories {
        public static final Uri CONTENT_URI = DbTables.WorkoutCategories.CONTENT_URI;
    }

    public static final class WorkoutDetails {
        public static final Uri CONTENT_URI = DbTables.WorkoutDetails.CONTENT_URI;
    }

    public static final class WorkoutMetValues {
        public static final Uri CONTENT_URI = DbTables.WorkoutMetValues.CONTENT_URI;
    }

    public static final class Workouts {
        public static final Uri CONTENT_URI = DbTables.Workouts.CONTENT_URI;
    }
}
