/*
 * Builds and migrates the app's SQLite schema from the DbTables enum. onCreate creates every
 * table. onUpgrade runs each numbered step whose threshold exceeds oldVersion, in ascending order;
 * a database at 45, for example, runs the steps for 46 through 60. Most steps drop and rebuild
 * tables, which empties them, while safeAlterTable adds columns in place and tolerates a column
 * that already exists. Every helper skips DbTables entries whose useSQLiteTable returns false, so
 * those entries never get a DROP or CREATE.
 */
package com.tortevo.mobile.core.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tortevo.mobile.core.storage.migration.NotificationsV53Migration;

import timber.log.Timber;

public class StorageDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases; each new
     * step is written as oldVersion < N, with N equal to the new value.
     */
    private static final int DB_VERSION = 60;

    public StorageDbHelper(Context context, String name) {
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The loop covers every enum constant, so a table added to DbTables is created on fresh
        // installs without editing this method.
        for (DbTables tables : DbTables.values()) {
            createTable(db, tables);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Below version 1, nothing is migrated step by step: every table is dropped and the full
        // schema is built again through onCreate.
        if (oldVersion < 1) {
            deleteAllTables(db);
            onCreate(db);
        } else {
            // The steps are separate ifs, not else-ifs, so an old database falls through every
            // later step; oldVersion 3 runs the blocks for 4 through 60. createTable always uses
            // the current create query, so a table created in an early step already has today's
            // definition when later steps touch it.
            if (oldVersion < 2) {
                createTable(db, DbTables.Workouts);
            }
            if (oldVersion < 3) {
                createTables(db, DbTables.RewardsEarnRules, DbTables.RewardsList, DbTables.RewardsVouchers);
            }
            if (oldVersion < 4) {
                // Recreating drops the table first, so all of its stored rows are lost and it
                // starts empty.
                recreateTable(db, DbTables.Challenges);
            }
            if (oldVersion < 5) {
                createTable(db, DbTables.GroupExData);
                // The social tables are dropped and then created again, so they get the current
                // DbTables definition.
                deleteTables(db, DbTables.SocialUsers, DbTables.SocialEvents);
                createTables(db, DbTables.SocialUsers, DbTables.SocialEvents, DbTables.Comments);
            }
            if (oldVersion < 6) {
                createTable(db, DbTables.GoalCenter);
            }
            if (oldVersion < 7) {
                createTables(db, DbTables.ChallengeParticipants, DbTables.WorkoutDetails);
                deleteTable(db, DbTables.Workouts);
                createTable(db, DbTables.Workouts);
            }
            if (oldVersion < 8) {
                createTables(db, DbTables.ConnectedServices, DbTables.UserProfileStats);
                deleteTables(db, DbTables.SocialUsers, DbTables.SocialEvents, DbTables.Comments);
                createTables(db, DbTables.SocialUsers, DbTables.SocialEvents, DbTables.Comments);
            }
            if (oldVersion < 9) {
                // This table is dropped by its literal name rather than through DbTables, and IF
                // EXISTS makes the statement a no-op when the table is absent.
                db.execSQL("DROP TABLE IF EXISTS club_com_data");
                createTables(db, DbTables.GroupExData, DbTables.GroupExDataMyIClub);
                deleteTables(db, DbTables.SocialUsers, DbTables.SocialEvents, DbTables.Workouts);
                createTables(db, DbTables.SocialUsers, DbTables.SocialEvents, DbTables.Workouts);
            }
            if (oldVersion < 10) {
                deleteTables(db, DbTables.SocialEvents, DbTables.ConnectedServices);
                createTables(db, DbTables.SocialEvents, DbTables.ConnectedServices);
                createTable(db, DbTables.FeedbackTopics);
            }
            if (oldVersion < 11) {
                deleteTable(db, DbTables.GroupExDataMyIClub);
                createTable(db, DbTables.GroupExDataMyIClub);
            }
            if (oldVersion < 12) {
                createTable(db, DbTables.ChallengePrizeLeaders);
            }
            if (oldVersion < 13) {
                deleteTables(db, DbTables.ChallengeParticipants, DbTables.ChallengePrizeLeaders);
                createTables(db, DbTables.ChallengeParticipants, DbTables.ChallengePrizeLeaders);
            }
            if (oldVersion < 14) {
                deleteTable(db, DbTables.Companies);
                // TortevoStats is created here, so stats tables exist only from version 14
                // upward.
                createTables(db, DbTables.Companies, DbTables.RetroDeals, DbTables.TortevoStats);
            }
            if (oldVersion < 15) {
                deleteTable(db, DbTables.Workouts);
                createTables(db, DbTables.Workouts);
            }
            if (oldVersion < 16) {
                createTable(db, DbTables.Notifications);
            }
            if (oldVersion < 17) {
                createTable(db, DbTables.WorkoutCategories);
            }
            if (oldVersion < 18) {
                createTable(db, DbTables.Training);
            }
            if (oldVersion < 19) {
                deleteTable(db, DbTables.Companies);
                createTable(db, DbTables.Companies);
                createTable(db, DbTables.WorkingHours);
            }
            if (oldVersion < 20) {
                deleteTable(db, DbTables.ConnectedServices);
                createTable(db, DbTables.ConnectedServices);
            }
            if (oldVersion < 21) {
                // Adding the column in place keeps existing notification rows. If the table was
                // created in step 16 in this same upgrade from a definition that already has the
                // column, the ALTER fails and safeAlterTable catches it.
                safeAlterTable(db, DbTables.Notifications.TABLE_NAME, "featureName", "TEXT");
            }
            if (oldVersion < 22) {
                createTable(db, DbTables.ClubNews);
            }
            if (oldVersion < 22) {
                safeAlterTable(db, DbTables.Notifications.TABLE_NAME, "featureIcon", "TEXT");
            }
            if (oldVersion < 23) {
                deleteTable(db, DbTables.WorkingHours);
                createTable(db, DbTables.WorkingHours);
            }
            if (oldVersion < 24) {
                createTable(db, DbTables.ClassSchedule);
            }
            if (oldVersion < 25) {
                deleteTable(db, DbTables.Companies);
                createTable(db, DbTables.Companies);
            }
            if (oldVersion < 26) {
                deleteTable(db, DbTables.ClubNews);
                createTable(db, DbTables.ClubNews);
            }
            if (oldVersion < 27) {
                deleteTable(db, DbTables.ClassSchedule);
                createTable(db, DbTables.ClassSchedule);
            }
            if (oldVersion < 28) {
                deleteTable(db, DbTables.WorkingHours);
                createTable(db, DbTables.WorkingHours);
            }
            if (oldVersion < 29) {
                deleteTable(db, DbTables.ClassSchedule);
                createTable(db, DbTables.ClassSchedule);
                createTable(db, DbTables.GroupXData);
                createTable(db, DbTables.GroupXAllowedOptions);
            }
            if (oldVersion < 30) {
                recreateTable(db, DbTables.Challenges);
            }
            if (oldVersion < 31) {
                createTable(db, DbTables.CompanySections);
            }
            if (oldVersion < 32) {
                deleteTable(db, DbTables.Challenges);
                createTable(db, DbTables.Challenges);
            }
            if (oldVersion < 33) {
                deleteTable(db, DbTables.ChallengePrizeLeaders);
                deleteTable(db, DbTables.ChallengeParticipants);
                createTable(db, DbTables.ChallengePrizeLeaders);
                createTable(db, DbTables.ChallengeParticipants);
            }
            if (oldVersion < 34) {
                recreateTables(db, DbTables.Challenges, DbTables.GroupXData);
            }
            if (oldVersion < 35) {
                deleteTable(db, DbTables.GroupXData);
                createTable(db, DbTables.GroupXData);
                deleteTable(db, DbTables.ClassSchedule);
                createTable(db, DbTables.ClassSchedule);
            }
            if (oldVersion < 36) {
                deleteTable(db, DbTables.Companies);
                createTable(db, DbTables.Companies);
                // Another table is dropped by its literal name, and IF EXISTS covers databases
                // that never had it.
                db.execSQL("DROP TABLE IF EXISTS company_location");
            }
            if (oldVersion < 37) {
                recreateTables(db, DbTables.Challenges, DbTables.ChallengeParticipants);
            }
            if (oldVersion < 38) {
                deleteTable(db, DbTables.Companies);
                createTable(db, DbTables.Companies);
            }
            if (oldVersion < 39) {
                recreateTable(db, DbTables.Challenges);
            }
            if (oldVersion < 40) {
                recreateTables(db, DbTables.GroupExDataMyIClub, DbTables.GroupXData, DbTables.ClassSchedule);
            }
            if (oldVersion < 41) {
                recreateTable(db, DbTables.Challenges);
            }
            if (oldVersion < 42) {
                recreateTable(db, DbTables.ChallengePrizeLeaders);
            }
            if (oldVersion < 42) {
                createTable(db, DbTables.AccountBalance);
                recreateTable(db, DbTables.GroupXData);
            }
            if (oldVersion < 43) {
                createTable(db, DbTables.GroupXMySchedule);
            }
            if (oldVersion < 44) {
                recreateTables(db, DbTables.GroupXData, DbTables.GroupXMySchedule);
            }
            if (oldVersion < 45) {
                createTable(db, DbTables.PaymentInfoData);
                recreateTables(db, DbTables.Companies, DbTables.GroupXData, DbTables.GroupXMySchedule);
            }
            if (oldVersion < 46) {
                recreateTables(db, DbTables.GroupXData, DbTables.GroupXMySchedule);
            }
            if (oldVersion < 47) {
                recreateTables(db,
                        DbTables.ClubNews,
                        DbTables.RetroDeals,
                        DbTables.FeedbackTopics,
                        DbTables.GoalCenter,
                        DbTables.Challenges,
                        DbTables.ChallengePrize,
                        DbTables.ChallengeParticipants,
                        DbTables.ChallengePrizeLeaders
                );
            }
            if (oldVersion < 48) {
                createTable(db, DbTables.WorkoutMetValues);
            }
            if (oldVersion < 49) {
                createTables(db, DbTables.RewardsListV1, DbTables.RewardsEarnRulesV1, DbTables.RewardOrders);
                recreateTable(db, DbTables.UserProfileStats);
            }
            if (oldVersion < 50) {
                // SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column, and
                // existing rows receive 0.
                safeAlterTable(db, DbTables.Notifications.getTableName(), "nearby", "INTEGER NOT NULL DEFAULT 0");
            }
            if (oldVersion < 51) {
                recreateTable(db, DbTables.RewardOrders);
                createTable(db, DbTables.RewardHistory);
                createTable(db, DbTables.RewardHistoryLoadInterval);
            }
            if (oldVersion < 52) {
                recreateTable(db, DbTables.UserProfileStats);
                recreateTable(db, DbTables.RewardsListV1);
                recreateTable(db, DbTables.RewardsEarnRulesV1);
                recreateTable(db, DbTables.RewardOrders);
                // This is the same column as step 50; on a database that runs both steps, the
                // second ALTER fails and is logged instead of aborting the upgrade.
                safeAlterTable(db, DbTables.Notifications.getTableName(), "nearby", "INTEGER NOT NULL DEFAULT 0");
            }
            if (oldVersion < 53) {
                // Only when migrate returns false is the table dropped and rebuilt empty, which
                // still leaves it with the current schema.
                if (!new NotificationsV53Migration().migrate(db))
                    recreateTable(db, DbTables.Notifications);
            }
            if(oldVersion < 54) {
                recreateTable(db, DbTables.FeedbackTopics);
            }
            if(oldVersion < 55) {
                createTable(db, DbTables.AppRatingStatistics);
            }
            if(oldVersion < 56) {
                recreateTable(db, DbTables.Workouts);
                recreateTable(db, DbTables.WorkoutDetails);
                // The columns are added in place so reward rows survive. If step 52 rebuilt these
                // tables earlier in this same upgrade and they already have the column, the error
                // is caught.
                safeAlterTable(db, DbTables.RewardsListV1.getTableName(), "fulfillment_instructions", "TEXT");
                safeAlterTable(db, DbTables.RewardOrders.getTableName(), "fulfillment_instructions", "TEXT");
            }
            if (oldVersion < 57){
                recreateTable(db,DbTables.ConnectedServices);
            }
            if (oldVersion < 58) {
                createTable(db, DbTables.Features);
                recreateTable(db, DbTables.Companies);
            }
            if (oldVersion < 59) {
                recreateTable(db, DbTables.RetroDeals);
            }
            if (oldVersion < 60) {
                // The highest step matches DB_VERSION 60, so a later schema change adds a block
                // for 61 and raises DB_VERSION to match.
                recreateTable(db, DbTables.RewardsEarnRulesV1);
            }
        }
    }

    // HELPERS ////////////////////////////////////////////////////////////////

    private void deleteAllTables(SQLiteDatabase db) {
        // Drops every SQLite-backed table; within this class it is called only by the rebuild for
        // databases below version 1.
        for (DbTables tables : DbTables.values()) {
            deleteTable(db, tables);
        }
    }

    private void deleteTables(SQLiteDatabase db, DbTables... tables) {
        for (DbTables table : tables) {
            deleteTable(db, table);
        }
    }

    private void deleteTable(SQLiteDatabase db, DbTables table) {
        // Entries whose useSQLiteTable returns false are skipped. IF EXISTS makes dropping a
        // missing table a no-op, so drop-then-create works even on a first-time create.
        if (table.useSQLiteTable()) {
            db.execSQL("DROP TABLE IF EXISTS " + table.TABLE_NAME);
        }
    }

    private void createTables(SQLiteDatabase db, DbTables... tables) {
        for (DbTables table : tables) {
            createTable(db, table);
        }
    }

    private void createTable(SQLiteDatabase db, DbTables table) {
        if (table.useSQLiteTable()) {
            // The statement comes from the enum entry, so it reflects the current definition no
            // matter which step calls it.
            db.execSQL(table.getCreateQuery());
        }
    }

    private void recreateTable(SQLiteDatabase db, DbTables table) {
        // The drop must come first so the create starts with no table; together the two calls
        // discard every row and apply the current schema.
        deleteTable(db, table);
        createTable(db, table);
    }

    private void recreateTables(SQLiteDatabase db, DbTables... tables) {
        for (DbTables table : tables) {
            recreateTable(db, table);
        }
    }

    private void safeAlterTable(SQLiteDatabase db, String tableName, String column, String properties) {
        try {
            // For example, column "nearby" with properties "INTEGER NOT NULL DEFAULT 0" produces
            // "ALTER TABLE <table> ADD COLUMN nearby INTEGER NOT NULL DEFAULT 0".
            String query = String.format("ALTER TABLE %s ADD COLUMN %s %s", tableName, column, properties);
            db.execSQL(query);
        } catch (SQLException e) {
            Timber.e("Column already exists");
        }
    }
}
