/*
 * Supplies the application's shared objects to its injection graph. These include the application
 * instance under several types, Android system services, objects obtained through getInstance, and
 * interface bindings where a method returns the concrete object it receives, typed as the
 * interface. State is limited to the application and app-state listener passed to the constructor,
 * plus two static test flags. The ApplicationModule_*Factory classes call these methods and reject
 * a null result, so a method not marked @Nullable must not return null.
 */
package com.tortevo.mobile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Observable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.tortevo.mobile.common.usecases.DelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.ITimerTaskProducer;
import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.SystemConfig;
import com.tortevo.mobile.core.fonts.FontsUseCase;
import com.tortevo.mobile.core.fonts.IFontsUseCase;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.AppInfoUseCase;
import com.tortevo.mobile.core.usecases.AppStateListener;
import com.tortevo.mobile.core.usecases.AppTourUseCase;
import com.tortevo.mobile.core.usecases.BarcodeUseCase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.core.usecases.IAppStateChecker;
import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.viewmodel.DealToDealViewModelConverter;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.qualifiers.IsInstrumentationTest;
import com.tortevo.mobile.inject.qualifiers.IsUnitTest;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.viewmodel.NotificationToNotificationVMConverter;
import com.tortevo.mobile.notificationcenter.ui.viewmodel.NotificationViewModel;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

public class ApplicationModule
{
    /**
     * Handed out unchanged as the IAppStateChecker and not null-checked here, so a null listener
     * fails only when ApplicationModule_AppStateCheckerFactory.get runs.
     */
    private AppStateListener appStateListener;
    /**
     * Serves as the TortevoApplication, the Context and the IAuthorizationUseCase, and supplies
     * the PackageManager and the TasksExecutor, so all of these share one object.
     */
    private TortevoApplication tortevoApplication;

    /**
     * Static and never assigned in this class, so both read false unless other code in the package
     * sets them, and every instance reports the same value.
     */
    static boolean unitTest;
    static boolean instrumentationTest;

    public ApplicationModule(TortevoApplication app, AppStateListener listener)
    {
        tortevoApplication = app;
        appStateListener = listener;
    }

    @IsUnitTest
    protected boolean provideIsUnitTest()
    {
        return unitTest;
    }

    @IsInstrumentationTest
    protected boolean provideIsInstrumentationTest()
    {
        return instrumentationTest;
    }

    protected TortevoApplication provideTortevoApplication()
    {
        return tortevoApplication;
    }

    protected EventBusManager provideEventBusManager()
    {
        return EventBusManager.getInstance();
    }

    /**
     * Returns the application rather than an activity, so anything built from this Context lives
     * as long as the application.
     */
    protected Context provideContext()
    {
        return tortevoApplication;
    }

    protected PackageManager packageManager()
    {
        return tortevoApplication.getPackageManager();
    }

    protected TasksExecutor provideTasksExecutor()
    {
        return tortevoApplication.getTasksExecutor();
    }

    /**
     * Each call constructs a new TasksObservable over the application, unlike
     * provideTasksExecutor, which returns the executor the application already holds.
     */
    @ApplicationScope
    protected TasksObservable provideTasksExecutorNew()
    {
        return new TasksObservable(tortevoApplication);
    }

    /**
     * Registers the Deal and Notification converters on the instance from
     * ConverterFactory.getInstance() before returning it, so the caller gets a factory that can
     * map Deal to DealViewModel and Notification to NotificationViewModel. Calling the method
     * again calls register again with new converter objects built from the new ctx and formatter.
     */
    protected ConverterFactory provideObjectConverterFactory(Context ctx, DateDifFormatter formatter)
    {
        ConverterFactory factory = ConverterFactory.getInstance();
        factory.register(Deal.class, DealViewModel.class, new DealToDealViewModelConverter(ctx));
        factory.register(Notification.class, NotificationViewModel.class, new NotificationToNotificationVMConverter(ctx, formatter));
        return factory;
    }

    /**
     * The application object itself is returned as the authorization use case.
     */
    protected IAuthorizationUseCase provideAuthorizationUseCase()
    {
        return tortevoApplication;
    }

    /**
     * Binding method: it returns its argument unchanged, so a request for IFeaturesUseCase is met
     * by the injected FeaturesUseCase. The other one-line methods that take a concrete class
     * follow the same pattern.
     */
    protected IFeaturesUseCase provideFeaturesUseCase(FeaturesUseCase featuresUseCase)
    {
        return featuresUseCase;
    }

    protected Resources provideResource(Context ctx)
    {
        return ctx.getResources();
    }

    protected IStaticConfig provideStaticConfig(StaticConfig config){
        return config;
    }

    protected IBarcodeUseCase provideBarcodeUseCase(BarcodeUseCase barcodeUseCase){
        return barcodeUseCase;
    }

    protected ISupportDataUseCase provideSupportDataUseCase(SupportDataUseCase useCase){
        return useCase;
    }

    @ApplicationScope
    protected IAppInfoUseCase provideAppInfoUseCase(AppInfoUseCase appInfoUseCase){
        return appInfoUseCase;
    }

    @ApplicationScope
    protected IPackageManagerExtension providePackageManagerExtension(PackageManagerExtension packageManagerExtension){
        return packageManagerExtension;
    }

    @ApplicationScope
    protected TelephonyManager provideTelephonyManager(Context ctx)
    {
        // Looks up the service by its name constant and casts it to the type Android returns for
        // TELEPHONY_SERVICE.
        return  (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @ApplicationScope
    protected ContentResolver provideContentResolver(Context ctx)
    {
        return  ctx.getContentResolver();
    }

    protected TortevoStatsTracker provideTortevoStatsTracker(Context ctx){
        return TortevoStatsTracker.getInstance(ctx);
    }

    /**
     * Makes the same LocalisationManager.getInstance() call as localisationManager(), typed here
     * as ILocalisationUseCase.
     */
    protected ILocalisationUseCase provideLocalisationUseCase(){
        return LocalisationManager.getInstance();
    }

    protected IAppTourUseCase provideAppTourUseCase(AppTourUseCase appTourUseCase){
        return appTourUseCase;
    }

    @ApplicationScope
    protected ISystemConfig provideSystemConfig(SystemConfig systemConfig){
        return systemConfig;
    }

    @Nullable
    protected NetworkInfo networkInfo(@NonNull Context appContext) {
        ConnectivityManager cm = (ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    @ApplicationScope
    @NonNull
    protected ISystemUtils systemUtils(@NonNull SystemUtils systemUtils) {
        return systemUtils;
    }

    /**
     * Not scoped, so each call creates a separate Timer, and each java.util.Timer runs its own
     * background thread until it is cancelled.
     */
    @NonNull
    protected Timer timer() {
        return new Timer();
    }

    @NonNull
    protected IDelayedTimerUseCase delayedTimerUseCase(@NonNull DelayedTimerUseCase useCase) {
        return useCase;
    }

    @NonNull
    protected ITimerTaskProducer timerTaskProducer() {
        // Adapts a Runnable into a TimerTask. newInstance builds a new task on every call because
        // a java.util.TimerTask can be scheduled only once, and each task's run calls the captured
        // runnable on the timer's thread.
        return new ITimerTaskProducer() {
            @Override
            public TimerTask newInstance(final Runnable runnable) {
                return new TimerTask() {
                    @Override
                    public void run() {
                        runnable.run();
                    }
                };
            }
        };
    }

    @ApplicationScope
    @NonNull
    protected StatsRendererFactory statsRendererFactory() {
        return new StatsRendererFactory();
    }

    @ApplicationScope
    protected RxPermissions rxPermissions(Context ctx){
        return RxPermissions.getInstance(ctx);
    }

    @ApplicationScope
    @NonNull
    protected IAppStateChecker appStateChecker(){
        return appStateListener;
    }

    @ApplicationScope
    @NonNull
    protected ShadowActivityResult provideRxActivityResult(@NonNull Context context){
        return new ShadowActivityResult(context);
    }

    @ApplicationScope
    @NonNull
    protected ForceUpdateController forceUpdateController(EventBusManager eventBusManager)
    {
        // Takes the EventBusManager binding, which provideEventBusManager supplies from
        // EventBusManager.getInstance().
        return new ForceUpdateController(eventBusManager);
    }

    @ApplicationScope
    protected PreferencesUserProfileRepository profileUseCase(Context ctx)
    {
        // Builds the profile repository over PreferenceUtils.getProfilePreferences(ctx).
        // userProfileRepository and profileObservable both take this type and return it unchanged,
        // so when they receive the same instance, profile access and observer registration go
        // through one object.
        return new PreferencesUserProfileRepository(PreferenceUtils.getProfilePreferences(ctx));
    }

    @ApplicationScope
    protected IUserProfileRepository userProfileRepository(PreferencesUserProfileRepository repository){
        return repository;
    }

    @ApplicationScope
    protected Observable<UserProfileObserver> profileObservable(PreferencesUserProfileRepository repository){
        // Returns the repository as an android.database.Observable, so observers register on the
        // same object that serves as IUserProfileRepository.
        return repository;
    }

    @ApplicationScope
    @NonNull
    protected LocalisationManager localisationManager(){
        return LocalisationManager.getInstance();
    }

    @ApplicationScope
    protected IFeaturesRepository featuresRepository(FeaturesRepository repository) {
        return repository;
    }

    @ApplicationScope
    protected IFontsUseCase fontsUseCase(FontsUseCase useCase) {
        return useCase;
    }

}
