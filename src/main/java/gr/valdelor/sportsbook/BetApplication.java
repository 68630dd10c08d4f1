/*
 * Prepares the sportsbook process at startup. It first reports device-integrity findings (root,
 * emulator, missing lock screen, USB debugging) through LoggingManager, then builds the Dagger
 * graph and injects its fields. The injected objects are then pushed into process-wide singletons
 * such as BetsHelper, SbCasinoUserHelper, BetSlip, UserPreferences and the currency and odds
 * formatters, and the bundled SDKs are initialized. The setup steps depend on their order, since
 * later ones read singletons that earlier ones configured. The getters and setAppComponent let
 * other code reach the graph and selected injected services.
 */
package gr.valdelor.sportsbook;

import ag.obraria.virtualstadium.uisdk.VirtualStadiumUISDK;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.serializers.CasinoLobbyItemSerializer;

import com.fullstory.FS;
import com.google.gson.Gson;
import com.selrinix.logging.LoggingManager;
import com.selrinix.logging.targets.LoggerType;
import com.scottyab.rootbeer.RootBeer;

import common.BetCommonApplication;
import common.activities.SettingsActivity;
import common.di.AppComponent;
import common.di.DaggerAppComponent;
import common.encryption.EncryptionHelper;
import common.encryption.KeyStoreHelper;
import common.fragments.MaintenanceSorryAppFragment;
import common.helpers.AnalyticsEngine;
import common.helpers.AnalyticsHelper;
import common.helpers.AppProperties;
import common.helpers.BackgroundManager;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.ConfigurableOddFormatter;
import common.helpers.DateFormatHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FirebaseAnalytics;
import common.helpers.FullStoryHelper;
import common.helpers.VelveTecHelper;
import common.helpers.H;
import common.helpers.LiveInfoManagerFactory;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManagerFactory;
import common.helpers.RemoteConfigHelper;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.TopNotificationHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.helpers.pushcashout.PushCashOutHelper;
import common.helpers.serializers.SerializerHelper;
import common.interfaces.SelfDestructingSharedPrefsIf;
import common.interfaces.pushcustomer.PushCustomerIf;
import common.logging.TimberLogger;
import common.logging.TimberTree;
import common.network.BetslipRequestQueue;
import common.network.CustomRequestQueue;
import common.services.responsible_gaming.ResponsibleGamingNotification;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;
import common.unifiedchat.UnifiedChatHelperIf;

import gr.valdelor.sportsbook.constants.C;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper;
import gr.valdelor.sportsbook.helpers.DeepCopyHelper;
import gr.valdelor.sportsbook.helpers.EmulatorDetector;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShareBetMapper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.UserPreferences;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.helpers.serializers.BasketballEvrSerializer;
import gr.valdelor.sportsbook.helpers.serializers.BetAdSerializer;
import gr.valdelor.sportsbook.helpers.serializers.BetOfDaySerializer;
import gr.valdelor.sportsbook.helpers.serializers.BetsHelperData;
import gr.valdelor.sportsbook.helpers.serializers.DanaeEventSerializer;
import gr.valdelor.sportsbook.helpers.serializers.DanaeMessageSerializer;
import gr.valdelor.sportsbook.helpers.serializers.DanaeResultSerializer;
import gr.valdelor.sportsbook.helpers.serializers.LiveEventSerializer;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.signalR.SignalRController;

import io.melsator.auth.ui.MelsaTorAuthActivity;
import io.melsator.sdk.SLRTheme;
import io.melsator.sdk.MelsaTor;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Named;

public class BetApplication extends BetCommonApplication {

    private static final String WATCH_PARTY_LOGGING_KEY = "MelsaTor";
    /**
     * Preferences key for the install time, read with a default of -1 and written only after
     * analytics accepts the value.
     */
    private static final String INSTALLATION_TIMESTAMP_KEY = "installation_timestamp";
    /**
     * Null until onCreate or setAppComponent assigns it.
     */
    private AppComponent appComponent;
    Context mContext;
    @Inject
    NetworkServiceControllerIf networkServiceController;
    @Inject
    SignalRController signalRController;
    @Inject
    NetworkServiceControllerIf networkServiceControllerIf;
    @Inject
    FavouriteLeaguesHelper favouriteLeaguesHelper;
    @Inject
    PopUpHelper popUpHelper;
    @Inject
    LocalConfiguration localConfiguration;
    @Inject
    ActionHelper actionHelper;
    @Inject
    BetslipNetworkServiceControllerIf betslipNetworkServiceController;
    @Inject
    RealTimeConfigurationHelper realTimeConfigurationHelper;
    @Inject
    PollingManagerFactory pollingManagerFactory;
    @Inject
    Handler handler;
    /**
     * Handed to BetsHelper together with pollingManagerFactory for live event info.
     */
    @Inject
    Handler liveEventHandler;
    @Inject
    AnalyticsEngine analyticsEngine;
    @Inject
    AccaBonusHelper accaBonusHelper;
    @Inject
    BetBuilderBoosterHelper betBuilderBoosterHelper;
    @Inject
    BetBuilderBoosterFormatter betBuilderBoosterFormatter;
    @Inject
    VelveTecHelper mVelveTecHelper;
    @Inject
    BetsOfferHelper betsOfferHelper;
    @Inject
    FullStoryHelper fullStoryHelper;
    @Inject
    ResponsibleGamingSessionTimerService responsibleGamingSessionTimerService;
    @Inject
    ResponsibleGamingSelfExclusionService responsibleGamingSelfExclusionService;
    @Inject
    UnifiedChatHelperIf mUnifiedChat;
    @Inject
    TimeWrapper timeWrapper;
    @Inject
    RemoteConfigHelper remoteConfigHelper;
    @Inject
    KeyStoreHelper keyStoreHelper;
    @Inject
    EncryptionHelper encryptionHelper;
    @Inject
    ShareBetMapper shareBetMapper;
    @Inject
    PushNotificationHelper pushNotificationHelper;
    @Inject
    DateFormatHelper dateFormatHelper;
    @Inject
    ResponsibleGamingHelper responsibleGamingHelper;
    @Inject
    CasinoFavouritesHelper casinoFavouritesHelper;
    @Inject
    CasinoRecentlyPlayedGamesHelper casinoRecentlyPlayedGamesHelper;
    @Inject
    ResponsibleGamingNotification responsibleGamingNotification;
    @Inject
    AntiDebuggingDetectionMechanism antiDebuggingDetectionMechanism;
    @Inject
    SelfDestructingSharedPrefsIf selfDestructingSharedPrefs;
    /**
     * Wrapped in Lazy, so the factory is built only when setupSignalRController calls get().
     */
    @Inject
    Lazy<LiveOverviewFactory> liveOverviewFactory;
    @Inject
    PushCashOutHelper pushCashOutHelper;
    @Inject
    ActiveSessionService activeSessionService;
    /**
     * The qualifier picks which ThirdPartyProviderIf binding is injected; initOptimove initializes
     * it.
     */
    @Inject
    @Named("Optimove")
    ThirdPartyProviderIf optimoveProvider;
    @Inject
    PushCustomerIf pushCustomerIf;
    @Inject
    MelsaTor melsaTor;
    @Inject
    TopNotificationHelper topNotificationHelper;

    @Override
    @SuppressLint("LogNotTimber")
    public void onCreate() {
        super.onCreate();

        // These three checks only report through LoggingManager and return nothing, so startup
        // goes on whatever they find; they run before injection because they use no injected
        // field.
        checkForRoot(this);
        checkIfRunningOnEmulator();
        checkForDeviceAccessSecurityPolicy();

        // Logging trees are installed before the graph is built and before any of the setup steps
        // below run.
        setupTimber();

        // inject(this) fills all @Inject fields; every later step that touches one of them depends
        // on this having run first.
        appComponent = initializeComponent();
        appComponent.inject(this);

        mContext = this;

        isDeviceSecured();

        // H gets the context ahead of the steps below, several of which call H (getString,
        // setCookieHandler, handleEx, getUID).
        H.setContext(this);
        antiDebuggingDetectionMechanism.detectDebugging();
        remoteConfigHelper.fetchAndActivate();

        // Expired keys are removed before any later step reads selfDestructingSharedPrefs,
        // including setInstallationUserProperties.
        selfDestructingSharedPrefs.cleanUpExpiredKeys();

        // Serializers are registered before setupLiveDataHelper hands
        // SerializerHelper.getInstance() on, and setupBetsHelper must precede setupUserHelper,
        // which calls BetsHelper.Companion.getInstance() after init has run.
        setupSerializerHelper();
        setupLiveDataHelper();
        setupSignalRController();
        setupBetsHelper();
        setupUserHelper();
        setupLocalConfiguration();
        setupActionHelper();
        setupBetslip();
        setupAnalyticsHelper();
        setupResponsibleGamingService();
        initOptimove();

        // Gives the maintenance screen a factory that builds an Intent to SettingsActivity from
        // whatever context it supplies.
        MaintenanceSorryAppFragment.Companion.setSettingsIntent(context -> new Intent(context, SettingsActivity.class));

        localConfiguration.setContext();
        H.setCookieHandler();
        // UserPreferences is configured before setupOddsFormatter reads the odd format from it,
        // and the currency formatter follows setupUserHelper so it receives the already wired
        // SbCasinoUserHelper.
        setupUserPreferences();
        setupCurrencyFormatter();
        setupOddsFormatter();
        UserSettings.getInstance().setContext(mContext);
        UserFavourites.getInstance().setContext();
        // Runs after setupAnalyticsHelper, because it reports the install date through
        // AnalyticsHelper.
        setInstallationUserProperties();

        fullStoryHelper.initialize();
        setupChat();

        String melsatorKey = H.getString(R.string.sl_sdk_key);
        // A null resource string is replaced by an empty one, so initializeApp never receives
        // null.
        melsaTor.initializeApp(this, melsatorKey == null ? "" : melsatorKey);
        // Sign-in requests from the SDK open MelsaTorAuthActivity, passing true and null as its
        // further arguments.
        melsaTor.setAuthHandler(context -> MelsaTorAuthActivity.Companion.open(context, true, null));
        melsaTor.setPhoneContactsOptions(false, false);
        melsaTor.setSybeMexOptions(false, false, true);
        melsaTor.setLogListener((priority, message) -> {
            // MelsaTor log messages are discarded
        });
        // Logcat output stays enabled even though the listener above drops every message.
        melsaTor.setLogcatLoggingEnabled(true);
        melsaTor.setCustomTheme(new SLRTheme(R.style.SybeMexMainOverlayTheme, null, null, R.style.SybeMexOverlayTheme));

        setupTelroTec();

        // Both steps share one try, so if getPackageInfo throws, createKeys is skipped as well;
        // the exception goes to H.handleEx and startup continues.
        try {
            C.AppVersion = this.getPackageManager().getPackageInfo(this.getPackageName(),
                    0).versionCode;
            keyStoreHelper.createKeys(mContext);
        } catch (Exception e) {
            H.handleEx(e);
        }

        // The same H.getUID() value is used to identify both the device and the user.
        LoggingManager.identifyDevice(H.getUID());
        LoggingManager.identifyUser(H.getUID());
    }


    /**
     * Passes TimberLogger a verbose list holding one TimberTree and an empty default list.
     */
    private void setupTimber() {
        List verboseLogs = new ArrayList<>();
        verboseLogs.add(new TimberTree());

        List defaultLogs = new ArrayList<>();

        TimberLogger.INSTANCE.setup(verboseLogs, defaultLogs);
    }

    /**
     * Initializes VirtualStadiumUISDK with this application.
     */
    private void setupTelroTec() {
        VirtualStadiumUISDK.INSTANCE.init(this);
    }

    /**
     * Starts the session timer, self-exclusion and active-session services in that order; all
     * three are injected, so this must follow inject(this).
     */
    private void setupResponsibleGamingService() {
        responsibleGamingSessionTimerService.initialize();
        responsibleGamingSelfExclusionService.initialize();
        activeSessionService.initialize();
    }

    /**
     * Both supplier arguments return null.
     */
    private void setupChat() {
        mUnifiedChat.init(this, () -> null, () -> null);
    }

    private void initOptimove() {
        optimoveProvider.initProvider();
    }

    /**
     * Gives the UserPreferences singleton its context, key store, encryption helper and
     * self-destructing prefs; later reads such as getOddFormat in setupOddsFormatter rely on this
     * having run.
     */
    private void setupUserPreferences() {
        UserPreferences.getInstance().setContext(mContext);
        UserPreferences.getInstance().setKeyStoreHelper(keyStoreHelper);
        UserPreferences.getInstance().setEncryptionHelper(encryptionHelper);
        UserPreferences.getInstance().setSelfDestructingSharedPrefs(selfDestructingSharedPrefs);
    }

    /**
     * Protected so a subclass can supply a different graph; the default builds DaggerAppComponent
     * from the application context.
     */
    protected AppComponent initializeComponent() {
        return DaggerAppComponent.factory().create(getApplicationContext());
    }

    /**
     * LiveDataHelper gets a fresh main-looper Handler, and DeepCopyHelper shares the same
     * SerializerHelper instance that setupSerializerHelper has just configured.
     */
    private void setupLiveDataHelper() {
        LiveDataHelper.init(
                SerializerHelper.getInstance(),
                new Handler(Looper.getMainLooper()),
                new DeepCopyHelper(SerializerHelper.getInstance())
        );
    }

    /**
     * Installs a new FirebaseAnalytics wrapper, which setInstallationUserProperties uses later
     * through AnalyticsHelper.
     */
    private void setupAnalyticsHelper() {
        AnalyticsHelper.INSTANCE.setFirebaseAnalytics(new FirebaseAnalytics());
    }

    /**
     * Seven serializers go into the default list and one into the custom list;
     * registerTypeAdapters takes the custom list as its first argument.
     */
    private void setupSerializerHelper() {
        List defaultList = new ArrayList<>();
        defaultList.add(new LiveEventSerializer());
        defaultList.add(new BetOfDaySerializer());
        defaultList.add(new BetAdSerializer());
        defaultList.add(new DanaeMessageSerializer());
        defaultList.add(new DanaeResultSerializer());
        defaultList.add(new DanaeEventSerializer());
        defaultList.add(new CasinoLobbyItemSerializer());

        List customList = new ArrayList<>();
        customList.add(new BasketballEvrSerializer());

        SerializerHelper.getInstance().registerTypeAdapters(customList, defaultList);
    }

    /**
     * Wires the shared SbCasinoUserHelper with injected helpers and other singletons, then
     * publishes it to UserInstanceHelper and BetsHelper, so BetsHelper and SbCasinoUserHelper end
     * up holding each other.
     */
    private void setupUserHelper() {
        SbCasinoUserHelper.Companion.getInstance().setResponsibleGamingHelper(responsibleGamingHelper);
        SbCasinoUserHelper.Companion.getInstance().setFavouriteLeaguesHelper(favouriteLeaguesHelper);
        SbCasinoUserHelper.Companion.getInstance().setNetworkServiceController(networkServiceController);
        SbCasinoUserHelper.Companion.getInstance().setPushNotificationHelper(pushNotificationHelper);
        SbCasinoUserHelper.Companion.getInstance().setCasinoFavouritesHelper(casinoFavouritesHelper);
        SbCasinoUserHelper.Companion.getInstance().setCasinoRecentlyPlayedGamesHelper(casinoRecentlyPlayedGamesHelper);
        SbCasinoUserHelper.Companion.getInstance().setBetslipNetworkServiceController(betslipNetworkServiceController);
        SbCasinoUserHelper.Companion.getInstance().setVelveTecHelper(mVelveTecHelper);
        SbCasinoUserHelper.Companion.getInstance().setFullStoryHelper(fullStoryHelper);
        SbCasinoUserHelper.Companion.getInstance().setConfigurableCurrencyFormatter(ConfigurableCurrencyFormatter.INSTANCE);
        SbCasinoUserHelper.Companion.getInstance().setSharedPreferences(selfDestructingSharedPrefs);
        SbCasinoUserHelper.Companion.getInstance().setLocalConfiguration(localConfiguration);
        SbCasinoUserHelper.Companion.getInstance().setAppProperties(AppProperties.getInstance());
        // This is fully qualified because gr.valdelor.sportsbook.helpers.UserSettings is the one
        // imported here.
        SbCasinoUserHelper.Companion.getInstance().setUserSettings(common.helpers.UserSettings.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setCustomRequestQueue(CustomRequestQueue.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setBetslipRequestQueue(BetslipRequestQueue.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setBetSlip(BetSlip.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setUserFavourites(UserFavourites.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setSerializerHelper(SerializerHelper.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setBetsHelper(BetsHelper.Companion.getInstance());
        SbCasinoUserHelper.Companion.getInstance().setResponsibleGamingNotification(responsibleGamingNotification);
        UserInstanceHelper.setUserHelper(SbCasinoUserHelper.Companion.getInstance());
        BetsHelper.Companion.getInstance().setUserHelper(SbCasinoUserHelper.Companion.getInstance());
    }

    /**
     * Takes the server configuration from LocalConfiguration and the stored odd format, passing an
     * empty string as the default to getOddFormat.
     */
    private void setupOddsFormatter() {
        ConfigurableOddFormatter.INSTANCE.setLocalConfiguration(localConfiguration.getServerConfiguration());
        ConfigurableOddFormatter.INSTANCE.setUserPreference(UserPreferences.getOddFormat(""));
    }

    /**
     * Uses the SbCasinoUserHelper that setupUserHelper has already wired.
     */
    private void setupCurrencyFormatter() {
        ConfigurableCurrencyFormatter.INSTANCE.setLocalConfiguration(localConfiguration);
        ConfigurableCurrencyFormatter.INSTANCE.setSbCasinoUserHelper(SbCasinoUserHelper.Companion.getInstance());
    }

    /**
     * All values passed here are injected fields, so this must follow inject(this).
     */
    private void setupBetslip() {
        BetSlip.getInstance().setBetslipNetworkServiceController(betslipNetworkServiceController);
        BetSlip.getInstance().setAnalyticsEngine(analyticsEngine);
        BetSlip.getInstance().setAccaBonusHelper(accaBonusHelper);
        BetSlip.getInstance().setFullstoryHelper(fullStoryHelper);
        BetSlip.getInstance().setBetBuilderBoosterHelper(betBuilderBoosterHelper);
        BetSlip.getInstance().setBetBuilderBoosterFormatter(betBuilderBoosterFormatter);
    }

    private void setupLocalConfiguration() {
        LocalConfiguration.getInstance().setNetworkServiceController(networkServiceController);
    }

    /**
     * Calling get() here is what makes Dagger build the LiveOverviewFactory.
     */
    private void setupSignalRController() {
        signalRController.setLiveOverviewFactory(liveOverviewFactory.get());
    }

    /**
     * init must run first, since every setter below goes through
     * BetsHelper.Companion.getInstance(); two separate main-looper Handlers are created, and
     * setupLiveDataHelper runs earlier so LiveDataHelper.init has already been called when
     * getInstance is read below.
     */
    private void setupBetsHelper() {
        BetsHelper.Companion.init(
                BackgroundManager.get(),
                new Handler(Looper.getMainLooper()),
                new Handler(Looper.getMainLooper()),
                new BetsHelperData(),
                new Gson(),
                shareBetMapper
        );

        BetsHelper.Companion.getInstance().setLiveInfoManagerFactory(new LiveInfoManagerFactory());
        BetsHelper.Companion.getInstance().setNetworkServiceControllerIf(networkServiceController);
        BetsHelper.Companion.getInstance().setRealTimePollingManager(realTimeConfigurationHelper);
        BetsHelper.Companion.getInstance().setPushCashOutHelper(pushCashOutHelper);
        // The injected liveEventHandler goes with the polling factory for live event info.
        BetsHelper.Companion.getInstance().setLiveEventInfoHelper(pollingManagerFactory, liveEventHandler);
        BetsHelper.Companion.getInstance().setUserFavourites(UserFavourites.getInstance());
        BetsHelper.Companion.getInstance().setLocalConfiguration(LocalConfiguration.getInstance());
        BetsHelper.Companion.getInstance().setSignalRController(SignalRController.getInstance());
        BetsHelper.Companion.getInstance().setLiveDataHelper(LiveDataHelper.getInstance());
        BetsHelper.Companion.getInstance().setAccaBonusHelper(accaBonusHelper);
        BetsHelper.Companion.getInstance().setBetslipOfferHelper(betsOfferHelper);
        BetsHelper.Companion.getInstance().setFullStoryHelper(fullStoryHelper);
        BetsHelper.Companion.getInstance().setTimeWrapper(timeWrapper);
    }

    /**
     * A positive stored timestamp returns at once, while the default -1 (or 0) falls through to
     * read firstInstallTime. The value is saved only when AnalyticsHelper.setInstallationDate
     * returns true, so a false result means the attempt repeats on the next launch. If the package
     * cannot be found, the error is logged and handled and nothing is saved.
     */
    private void setInstallationUserProperties() {
        long installTimestamp = selfDestructingSharedPrefs.getLong(INSTALLATION_TIMESTAMP_KEY, -1L);
        if (installTimestamp > 0L) {
            return;
        }
        try {
            long firstInstallTime = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).firstInstallTime;
            if (AnalyticsHelper.INSTANCE.setInstallationDate(firstInstallTime)) {
                selfDestructingSharedPrefs.setLong(INSTALLATION_TIMESTAMP_KEY, firstInstallTime, 0L);
            }
        } catch (PackageManager.NameNotFoundException e) {
            H.LogError("Failed to set installation user properties");
            H.handleEx(e);
        }
    }

    private void setupActionHelper() {
        actionHelper.setPopUpHelper(popUpHelper);
    }

    /**
     * These getters return injected instances, so they give null until injection has run.
     */
    public ResponsibleGamingSelfExclusionService getResponsibleGamingSelfExclusionService() {
        return responsibleGamingSelfExclusionService;
    }

    public NetworkServiceControllerIf getNetworkServiceController() {
        return networkServiceController;
    }

    public ActiveSessionService getActiveSessionService() {
        return activeSessionService;
    }

    public DateFormatHelper getDateFormatHelper() {
        return dateFormatHelper;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void setAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        appComponent.inject(this);
    }

    /**
     * The busy box check runs only when isRooted already returned true, giving at most two
     * reports.
     */
    private void checkForRoot(Context context) {
        RootBeer rootBeer = new RootBeer(this);
        if (rootBeer.isRooted()) {
            Exception exception = new Exception("Device is rooted!");
            LoggingManager.e(exception, LoggerType.CRASHLYTICS);
            if (rootBeer.isRootedWithBusyBoxCheck()) {
                exception = new Exception("Device is rooted with busy box!");
                LoggingManager.e(exception, LoggerType.CRASHLYTICS);
            }
        }
    }

    /**
     * Logs when EmulatorDetector reports a probable emulator.
     */
    private void checkIfRunningOnEmulator() {
        if (EmulatorDetector.INSTANCE.isProbablyRunningOnEmulator()) {
            Exception exception = new Exception("App is running on an emulator!");
            LoggingManager.e(exception, LoggerType.CRASHLYTICS);
        }
    }

    /**
     * Reports a device without a secure keyguard and, separately, one whose ADB_ENABLED setting
     * reads 1 (0 when absent); both cases only log.
     */
    private void checkForDeviceAccessSecurityPolicy() {
        if (!isDeviceSecured()) {
            Exception exception = new Exception("Device is not secured using a PIN, pattern or password or a SIM card is locked!");
            LoggingManager.e(exception, LoggerType.CRASHLYTICS);
        }

        if (Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            Exception exception = new Exception("User has enabled USB debugging on his device settings!");
            LoggingManager.e(exception, LoggerType.CRASHLYTICS);
        }
    }

    /**
     * Returns the KeyguardManager secure flag, which checkForDeviceAccessSecurityPolicy treats as
     * a finding when false.
     */
    private boolean isDeviceSecured() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * attachBaseContext runs before onCreate, so FS.init is called before anything else in this
     * class, and before super.attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        FS.init(this, newBase);
        super.attachBaseContext(newBase);
    }
}
