/*
 * Serves as the process-wide Android Application. onCreate stores a static instance, builds the
 * Dagger component and runs a fixed sequence of tooling and SDK setup; other code then reaches
 * shared objects through getComponent and getInstance. The class also implements the authorization
 * use case: it caches stored user credentials lazily, treats a non-empty session id as signed in,
 * and blanks that id on sign-out. Background work goes through a lazily created TasksExecutor, and
 * updateUserProfileAndDashStarts fans out profile, stats, feature, notification and registration
 * tasks. A wrapping uncaught-exception handler turns crashes caused by a corrupted PDF into an
 * event posted through a static Handler.
 */
package com.tortevo.mobile.core;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.BuildConfig;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.usecases.AppStateListener;
import com.tortevo.mobile.core.util.ApplicationUserDataCleaner;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.debug.StethoInitializer;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.exacttarget.ExactTargetHelper;
import com.tortevo.mobile.exacttarget.task.RegisterETSubscriberKeyTask;
import com.tortevo.mobile.findaclass.pdf_schedule.task.LoadPdfScheduleTask;
import com.tortevo.mobile.gcm.GcmHelper;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.notificationcenter.tasks.LoadNotificationsTask;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;
import com.tortevo.mobile.utils.CrittercismIntegration;
import com.squareup.leakcanary.RefWatcher;

import io.branch.referral.Branch;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class TortevoApplication extends MultiDexApplication implements IAuthorizationUseCase {

    /**
     * Built in onCreate and replaced only through setComponent; getComponent reads it through the
     * static instance, so it depends on onCreate having set both.
     */
    private TortevoComponent component;

    /**
     * Static so the static nested exception handler can reach it; every message it receives
     * becomes a PdfCorruptEvent, whatever the message holds.
     */
    private static Handler handler = new PDFCorruptHandler();

    private static TortevoApplication instance;
    private AppStateListener appStateListener = new AppStateListener();
    /**
     * Volatile because getTasksExecutor reads it outside the lock in a double-checked lazy init;
     * without it another thread could see a partly constructed executor.
     */
    private volatile TasksExecutor tasksExecutor;
    private RefWatcher refWatcher;
    /**
     * Cache for getUserHomeclubTimezone; clearUserHomeclubTimezone nulls it so the next call looks
     * the club up again.
     */
    private TimeZone userHomeclubTimezone;

    /**
     * Holds whatever getLastUsedUserCredentials loaded or setLastUsedCredentials saved;
     * triedToLoadCredentials limits the storage load to one attempt.
     */
    private UserCredentials credentials;
    private boolean triedToLoadCredentials;


    @Override public void onCreate() {
        super.onCreate();

        // Set first because getComponent, used by initExactTarget and the Branch check below,
        // reaches the component through this static field.
        instance = this;
        // Built before the init helpers, since initCrittercism, initStetho and initExactTarget all
        // query it for test flags or config.
        component = DaggerTortevoComponent.builder()
            .applicationModule(new ApplicationModule(this, appStateListener))
            .build();

        initCrittercism();
        installLeakCanary();

        CookieSyncManager.createInstance(this);

        TasksExecutor.clearAllLastExecutionTimes(this);
        // Wraps the handler installed at this point, so handlers set up earlier in onCreate still
        // receive every crash that is not a corrupted PDF.
        Thread.setDefaultUncaughtExceptionHandler(new PdfdroidUncaughtExceptionHandler(Thread
                .getDefaultUncaughtExceptionHandler()));

        plantTimber();
        updateBaseUrl();
        initStetho();
        LocalisationManager.getInstance().initLocaleFromResources();
        TortevoStatsTracker.getInstance(this);
        initExactTarget();

        if (getComponent().staticConfig().isBranchEnabled()) {
            // Called only for its side effect of initialising the Branch SDK; the returned
            // instance is discarded.
            Branch.getInstance(this);
        }

        // Done last; this is the same listener object passed into ApplicationModule, so the
        // component and the application share it.
        appStateListener.subscribe(this);
    }

    @Override public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        appStateListener.onTrimMemory(level);
    }

    private void initExactTarget() {
        // ExactTarget is initialised on every run, but is enabled only outside unit and
        // instrumentation tests and when the static config allows it.
        boolean isTest = component.isUnitTest() || component.isInstrumentationTest();
        boolean enabled = getComponent().staticConfig().isExactTargetEnabled();
        ExactTargetHelper.initialize(this, !isTest && enabled);
    }

    private void initCrittercism() {
        if (!component.isUnitTest() && !component.isInstrumentationTest()) {
            String customAppId = BuildConfig.CRITTERCISM_APP_ID;

            // An empty build-time app id falls back to the default init with the debug flag;
            // otherwise the configured id is used.
            if (TextUtils.isEmpty(customAppId)) {
                CrittercismIntegration.init(this, isInDebugMode());
            } else {
                CrittercismIntegration.init(this, customAppId);
            }
        }
    }

    private void installLeakCanary() {
        // Leak watching is always off here: getRefWatcher hands out this no-op watcher.
        refWatcher = RefWatcher.DISABLED;
    }

    private void initStetho() {
        // Stetho needs all of these: a debug package name, the dev tools build flag, and neither
        // kind of test running.
        if (isInDebugMode() && BuildConfig.ENABLE_DEV_TOOLS && !component.isUnitTest()
                && !component.isInstrumentationTest()) {
            StethoInitializer.initStetho(this);
        }
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LocalisationManager localeManager = LocalisationManager.getInstance();
        // Re-reads the locale after any configuration change, but calls sendLocaleInfo only when
        // isAuthenticated holds.
        localeManager.initLocaleFromResources();

        if (isAuthenticated()) {
            localeManager.sendLocaleInfo(this);
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    @Deprecated public static synchronized TortevoApplication getInstance() {
        return instance;
    }

    public boolean shouldSkipTaskExecution(Task task) {
        return getTasksExecutor().shouldSkipTaskExecution(task);
    }

    @SuppressLint("StringFormatInvalid")
    private void updateBaseUrl() {
        // A non-empty system property overrides the built-in default. The resource URL built from
        // the brand alias is used only when this yields an empty string, e.g. when the property is
        // set to "".
        String prodPath = System.getProperty("tortevo.server.url", "https://app-server.example");
        String url = !TextUtils.isEmpty(prodPath)
                ? prodPath
                : getString(R.string.server_url_base, getString(R.string.brand_name_alias));
        TortevoUrl.setBase(url);
    }

    private void plantTimber() {
        if (isInDebugMode()) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public boolean isInDebugMode() {
        // Debug mode is inferred from the package name: any package id containing the substring
        // debug counts.
        return getPackageName().contains("debug");
    }


    @Deprecated public AnalyticsTracker getAnalyticsTracker() {
        return getComponent().analyticsTracker();
    }

    @Override
    @Deprecated
    public synchronized UserCredentials getLastUsedUserCredentials() {
        // Storage is read only on the first call with nothing cached; if that load fails,
        // credentials stays null and later calls return null without retrying until
        // setLastUsedCredentials stores a value.
        if (credentials == null && !triedToLoadCredentials) {
            triedToLoadCredentials = true;
            UserCredentials localCredentials = new UserCredentials();
            UserCredentials.StorageHelper helper = localCredentials.getStorageHelper();
            if (helper.load(this)) {
                credentials = localCredentials;
            }
        }

        return credentials;
    }


    @Override
    public void sendStatsNowAndInitNextTickIfNeeded() {
        TortevoStatsTracker.getInstance(this).sendStatsNowAndInitNextTickIfNeeded();
    }

    @Override
    public boolean isAuthenticated() {
        UserCredentials credentials = getLastUsedUserCredentials();
        // Signed in means credentials exist and the session id is non-empty; setNotAuthenticated
        // keeps the credentials object but blanks this id.
        return credentials != null && !TextUtils.isEmpty(credentials.getSessionId());
    }

    @Override
    public void setNotAuthenticated() {
        if (isAuthenticated()) {
            UserCredentials credentials = getLastUsedUserCredentials();
            if (credentials != null) {
                // The current session id is kept as the last used id before it is blanked, and the
                // guest flag is cleared; setLastUsedCredentials then persists the change.
                credentials.setLastUsedSessionId(credentials.getSessionId());
                credentials.setSessionId("");
                credentials.setIsGuestUser(false);
                setLastUsedCredentials(credentials);
           }
        }

        // Data cleanup and profile clearing run even when no user was signed in.
        ApplicationUserDataCleaner.afterLogout(this);
        component.userProfileRepository().saveProfile(null);
    }


    public boolean isServiceLinked(String serviceToCheck) {
        UserProfile profile = getUserProfile();
        // Requires a stored profile; serviceToCheck must be non-null whenever the list has
        // entries, because equals is called on it.
        List<String> services = profile.getExternalServiceNames();
        for (String service : services) {
            if (serviceToCheck.equals(service)) {
                return true;
            }
        }
        return false;
    }

    public TimeZone getUserHomeclubTimezone() {
        // Double-checked lazy lookup that locks on this application instance, the same monitor the
        // synchronized methods use.
        if (userHomeclubTimezone == null) {
            synchronized (TortevoApplication.this) {
                if (userHomeclubTimezone == null) {
                    Company homeclub = new CompanyStorageDAO(this)
                            .getCompanyByUuid(getUserProfile().getHomeClubUuuid());
                    // A missing home club yields an empty id, which is still passed to
                    // getTimeZoneFromID; whatever comes back is cached until cleared.
                    String tzId = homeclub != null ? homeclub.getAddress().getTimezone() : "";
                    userHomeclubTimezone = DateTimeUtils.getTimeZoneFromID(tzId);
                }
            }
        }

        return userHomeclubTimezone;
    }

    /**
     * Takes the same lock as the lazy lookup so a reset cannot interleave with a lookup in
     * progress.
     */
    public void clearUserHomeclubTimezone() {
        synchronized (TortevoApplication.this) {
            userHomeclubTimezone = null;
        }
    }

    public UserProfile loadUserProfile() {
        return component.userProfileRepository().loadProfile();
    }

    public UserProfile getUserProfile() {
        return component.userProfileRepository().getProfile();
    }

    /**
     * Saves to storage before caching, so the cached value matches what was just written; shares
     * the lock with getLastUsedUserCredentials.
     */
    public synchronized void setLastUsedCredentials(@NonNull UserCredentials credentials) {
        UserCredentials.StorageHelper helper = credentials.getStorageHelper();
        helper.save(this);
        this.credentials = credentials;
    }

    public void setUserProfile(UserProfile profile, boolean resetPasscode) {
        // Nulls the passcode fields on the caller's own profile object before saving, so the
        // caller's instance changes too.
        if (resetPasscode) {
            profile.setNewPasscode(null);
            profile.setOldPasscode(null);
            profile.setConfirmPasscode(null);
        }

        component.userProfileRepository().saveProfile(profile);
    }

    public boolean isSnapTutorialShown() {
        return PreferenceUtils.isSnapTutorialShown(getApplicationContext());
    }

    public void setSnapTutorialShown(boolean snapFlatPageDelayPassed) {
        PreferenceUtils.setSnapTutorialShown(getApplicationContext(), snapFlatPageDelayPassed);
    }

    @Override public boolean isFirstLogin() {
        return PreferenceUtils.isFirstLogin(getApplicationContext());
    }

    public void setFirstLogin(boolean isFirstLogin) {
        PreferenceUtils.setFirstLogin(getApplicationContext(), isFirstLogin);
    }

    @Override
    public void updateUserProfileAndDashboardStats() {
        updateUserProfileAndDashStarts(false);
    }

    public void forcedUpdateUserProfileAndDashboardStats() {
        updateUserProfileAndDashStarts(true);
    }

    /**
     * forced is passed only to the profile, profile stats, dynamic features and notifications
     * launches; the brand feature, subscriber key and dashboard stats tasks are never forced.
     */
    private void updateUserProfileAndDashStarts(boolean forced) {
        UserCredentials userCredentials = getLastUsedUserCredentials();

        // Profile stats are loaded only for verified credentials, keyed by their uuid.
        if (userCredentials != null && userCredentials.isVerified()) {
            TaskLauncher.initTask(this, new LoadUserProfileTask(), forced).launch();
            TaskLauncher.initTask(this, new LoadUserProfileStatsTask(userCredentials.getUuid()), forced).launch();
        } else {
            // With no credentials or unverified ones, only the profile load is launched, and it is
            // always forced.
            TaskLauncher.initTask(this, new LoadUserProfileTask(), true).launch();
        }

        if (getComponent().brandConfig().isDynamicFeaturesEnabled()) {
            TaskLauncher.initTask(getApplicationContext(), new DynamicFeaturesTask(), forced).launch();
            TaskLauncher.initTask(getApplicationContext(), new BrandDynamicFeatureTask(), false).launch();
        }

        // Subscriber key registration needs stored credentials, but not verified ones.
        if (getComponent().staticConfig().isExactTargetEnabled() && userCredentials != null) {
            TaskLauncher.initTask(getApplicationContext(), new RegisterETSubscriberKeyTask(userCredentials.getUuid()), false).launch();
        }

        // Each feature in the two dashboard groups may map to a stats task; types without one give
        // null and are skipped.
        List<Feature> dashboardItems = getComponent()
                .featureRepository()
                .getFeaturesByGroups(Arrays.asList("DashboardFirst", "DashboardSecond"));

        for (Feature feature : dashboardItems) {
            Task updateStatsTask = FeatureConfigsV1.getStatsTask(feature.type());
            if (updateStatsTask != null) {
                TaskLauncher.initTask(getApplicationContext(), updateStatsTask, false).launch();
            }
        }

        // Device registration and the notifications load run on every call, whatever the
        // credential state.
        GcmHelper.registerDeviceIfNeeded();
        TaskLauncher.initTask(getApplicationContext(), new LoadNotificationsTask(), forced).launch();
    }

    public int getAppVersionCode() {
        // -1 is returned when the package lookup fails.
        int versionCode = -1;

        try {
            PackageInfo packageInfo =
                    getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Could not get package name: %s", e.getMessage());
        }

        return versionCode;
    }

    public String getAppVersionName() {
        String versionName;

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            // Debug builds append the version code, e.g. name 3.2 with code 45 gives 3.2.45.
            if (isInDebugMode()) {
                versionName += "." + packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Could not get package name: %s", e.getMessage());
            versionName = getString(R.string.unknown_version_name);
        }

        return versionName;
    }

    public void postTask(Task task, boolean needDrain) {
        // Both posting methods create the executor on first use.
        getTasksExecutor().postTask(task, needDrain);
    }

    public TaskFinishedEvent postTaskSync(Task task) throws Exception {
        return getTasksExecutor().postTaskSync(task);
    }

    public void pingRunningTasks(Class... tasksClasses) {
        // Pings only an executor that already exists; unlike getTasksExecutor it never creates
        // one.
        synchronized (this) {
            if (tasksExecutor != null) {
                tasksExecutor.pingRunningTasks(tasksClasses);
            }
        }
    }

    public TasksExecutor getTasksExecutor() {
        // The lock is taken only while the executor is still null.
        if (tasksExecutor == null) {
            synchronized (this) {
                if (tasksExecutor == null) {
                    tasksExecutor = new TasksExecutor(this);
                    Timber.d("TasksExecutor was created");
                }
            }
        }
        return tasksExecutor;
    }

    public static TortevoComponent getComponent() {
        // Goes through the static instance, so it works only after onCreate has set it.
        return getInstance().component;
    }

    @VisibleForTesting
    public void setComponent(TortevoComponent component) {
        // Affects only later getComponent calls; the init helpers in onCreate have already used
        // the earlier component.
        this.component = component;
    }

    private static class PDFCorruptHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            EventBusManager.getInstance().postEvent(new LoadPdfScheduleTask.PdfCorruptEvent());
        }
    }

    private static class PdfdroidUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

        private static final String PDF_CORRUPT_MESSAGE = "PDF file is corrupted";

        private Thread.UncaughtExceptionHandler defaultExceptionHandler;

        private PdfdroidUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultExceptionHandler) {
            this.defaultExceptionHandler = defaultExceptionHandler;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Timber.e("UncaughtException : %s", e.getMessage());
            // Counts as a corrupted PDF only when the direct cause carries exactly this message;
            // the same message on the exception itself or on a deeper cause goes to the default
            // handler.
            if (e.getCause() != null && PDF_CORRUPT_MESSAGE.equals(e.getCause().getMessage())) {
                handler.sendEmptyMessage(0);
            } else {
                // hand any other exception over to the default handler
                defaultExceptionHandler.uncaughtException(t, e);
            }
        }
    }
}
