/*
 * Keeps the app's configuration in one process-wide instance. That covers a bundled JSON asset,
 * the server configuration, the chosen territory and the URLs built from it, and update-prompt
 * state, each cached in memory and mirrored through LocalConfigurationSharedPrefsHelper. init must
 * run before getInstance is used, and setNetworkServiceController must be called before a
 * territory fetch. A territory comes from the saved one, the single resolved one, or a choice
 * dialog; setNewTerritory then builds the base and account URLs and calls refresh. refresh
 * requests the server configuration, diffs the answer against the current one, merges it in place
 * under a write lock, persists it and notifies the listener lists of each feature that changed.
 */
package common.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import common.activities.BaseCommonActivity;
import common.helpers.cookies.PersistentCookieStore;
import common.models.BuildInfoDto;
import common.models.CommonSbCasinoConfiguration;
import common.models.CopilotConfigurationDto;
import common.models.FileConfigurationDto;
import common.models.FullStoryConfigurationDto;
import common.models.SeriConfigurationDto;
import common.models.TerritoryDto;
import common.models.casino.CasinoConfigurationDto;
import common.viewmodels.EntryPointLeagueViewModel;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Handle the configuration used from the application.
 * <p>
 * It should load/save the necessary files to assets and memory and provide all the configuration parts to the corresponding apis
 */

public class LocalConfiguration {
    /**
     * Asset name that refresh() reads and parses into mFileConfiguration, only while that field is
     * still null.
     */
    private static final String CONFIGURATION_FILE = "JsonFile.json";
    /**
     * Threshold used by onSuccessfulFetchOfTerritories. Exactly this many resolved territories
     * means the one territory is applied without asking. More means the dialog lists only the
     * resolved ones. Zero means every fetched territory is listed.
     */
    private static final Integer MINIMUM_RESOLVED_TERRITORIES = 1;
    private static final String PORTUGAL_LOCALE = "pt";
    private static final String GERMANY_LOCALE = "de";
    private static final String CANADA_LOCALE = "ca";
    private static final String ROMANIA_LOCALE = "ro";
    /**
     * Substring of the base URL that, together with H.isDebuggable(), makes getMyAccountBaseUrl
     * derive the account URL from the base URL instead of from the territory.
     */
    private static final String STAGING = "staging";
    /**
     * Zone id returned by getTimeZone when the server configuration reports isPortugal; otherwise
     * the device's default zone is used.
     */
    private static final String TIMEZONE = "Europe/Lisbon";
    /**
     * Appended as-is to the base URL by getArticleUrl, so it carries no leading slash and relies
     * on the base URL ending in one.
     */
    private static final String ARTICLE_URL_PART = "api/article/index/";
    /**
     * Last path segment of the account URL; getMyAccountBaseUrl also uses "/" plus this value as
     * the anchor when inserting the casino path.
     */
    private static final String MY_ACCOUNT = "myaccount";
    /**
     * Assigned only by init, so getInstance returns null until then. A second init replaces the
     * instance and with it every registered listener and cached value.
     */
    private static LocalConfiguration ourInstance;

    /**
     * Only when the running package name equals this value does
     * filterOutUnsupportedLocalesForPlayStore drop territories whose isAvailableOnPlayStore is
     * false.
     */
    private static final String PLAYSTORE_PACKAGE_NAME = "com.example.app";

    /**
     * Parsed from the asset the first time refresh() has a context; later refreshes keep it.
     * refreshTerritory reads its base URL list without a null check, so refresh() or
     * setFileConfiguration must have filled it before a network territory fetch.
     */
    private FileConfigurationDto mFileConfiguration;

    /**
     * Set to false at the start of each server request and to true only in setUpdateFlags after an
     * answer is merged. It stays false after a failed request, so callers can tell stored values
     * from a fresh answer.
     */
    private boolean isRealServerConfig;
    /**
     * Cached base URL. When the value fails H.hasString, getBaseURL reloads it from preferences or
     * rebuilds it from the saved territory.
     */
    private String mBaseUrl;
    private String mMyAccountUrl;
    /**
     * Territory applied in this run by setNewTerritory; getMyAccountBaseUrl fills it from the
     * saved territory when it is still null.
     */
    private TerritoryDto mTerritoryDto;

    /**
     * True while a server configuration request is outstanding, so a second refresh() does not
     * start another one; each of the two request callbacks resets it.
     */
    private boolean isWaitingForAnswer = false;
    /**
     * Set by setUpdateFlags from the server build info compared with the installed version code;
     * public setters can override it.
     */
    private boolean hasUpdate;
    private boolean hasMandatoryUpdate;
    /**
     * Null means the value has not been read yet, and the getters then fall back to preferences.
     * Both fields are overwritten by setLatestBuildInfo from each server build info.
     */
    private Integer latestMandatoryVersion = null;
    private Integer latestOptionalVersion = null;
    /**
     * Loaded from preferences in the constructor; setHasSeenOptionalUpdate rewrites it together
     * with preferences.
     */
    private Boolean hasSeenOptionalUpdate;
    /**
     * Remaining skips of the update prompt. incrementNumberOfSkips lowers it by one, and
     * setLatestBuildInfo resets it to the server value whenever the mandatory version changes.
     */
    private Integer numberOfUpdateSkips;

    private String lastCountryCode;

    /**
     * In-memory copy of the saved territory. getLastSavedTerritory falls back to preferences while
     * it is null, but filterTerritoriesWithSameCountryCode reads this field directly.
     */
    private TerritoryDto lastSavedTerritory;
    /**
     * Used by setWaitingForAnswer, makeCallForTerritories and refreshTerritoryBackground; only
     * setWaitingForAnswer checks it for null.
     */
    private NetworkServiceControllerIf networkServiceController;
    private LocalConfigurationSharedPrefsHelper mLocalConfigurationSharedPrefsHelper;

    /**
     * Guarded by rwLock. The constructor makes it non-null, and afterwards it only changes through
     * setServerConfiguration. New answers are passed to replaceValues on this same object rather
     * than assigned, so the reference itself stays the same.
     */
    private CommonSbCasinoConfiguration mServerConfiguration;

    /**
     * Rebuilt from the server's entry point league data after each successful answer. Readers
     * iterate without locking thanks to copy-on-write, but between clear() and addAll() a reader
     * can see an empty list.
     */
    @NonNull
    private final CopyOnWriteArrayList<EntryPointLeagueViewModel> entryPointLeagueViewModelsList = new CopyOnWriteArrayList<>();

    /**
     * Covers only reading and writing the mServerConfiguration reference and the replaceValues
     * merge. Getters called on the returned object run outside the lock.
     */
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock serverConfigReadLock = rwLock.readLock();
    private final Lock serverConfigWriteLock = rwLock.writeLock();

    /**
     * Warms the in-memory caches from preferences. Each getter here falls back to preferences
     * while its field is still null, so these calls copy the stored territory, country code, seen
     * flag and skip count into their fields.
     */
    private LocalConfiguration(LocalConfigurationSharedPrefsHelper localConfigurationSharedPrefsHelper) {
        mLocalConfigurationSharedPrefsHelper = localConfigurationSharedPrefsHelper;
        lastSavedTerritory = getLastSavedTerritory();
        lastCountryCode = getLastCountryCode();
        hasSeenOptionalUpdate = hasSeenOptionalUpdate();
        numberOfUpdateSkips = getNumberOfSkips();
        mServerConfiguration = mLocalConfigurationSharedPrefsHelper.getLastServerConfiguration();
        // Falling back to a fresh configuration keyed by the stored analytics id keeps
        // mServerConfiguration non-null. checkForDifferencesAndReplaceOldValues depends on that
        // when it reads the current Seri, Copilot and casino settings.
        if (mServerConfiguration == null) {
            mServerConfiguration = new CommonSbCasinoConfiguration(getLastAnalyticsId());
        }
    }

    /**
     * Each feature has its own list. synchronizedList makes single add, remove and contains calls
     * thread-safe, while the notification loops lock the list object itself during iteration, as
     * iteration over such a list requires.
     */
    private final List<OnLocalConfigurationListener> mOnLocalConfigurationListeners = Collections.synchronizedList(new ArrayList<>());
    private final List<OnFavouritesAvailabilityChangedListener> mOnFavouritesAvailabilityChangedListeners= Collections.synchronizedList(new ArrayList<>());
    private final List<OnSeriAvailabilityChangedListener> mOnSeriAvailabilityChangedListeners = Collections.synchronizedList(new ArrayList<>());
    private final List<OnRecentlyPlayedGamesAvailabilityChangedListener> mOnRecentlyPlayedGamesAvailabilityChangedListeners= Collections.synchronizedList(new ArrayList<>());
    private final List<OnSeriTemporaryDownChangedListener> mOnSeriTemporaryDownChangedListeners= Collections.synchronizedList(new ArrayList<>());
    private final List<OnFullStoryStatusChangedListener> mOnFullStoryStatusChangedListeners= Collections.synchronizedList(new ArrayList<>());
    private final List<OnCasinoTopWinnersAvailabilityChangedListener> mOnCasinoTopWinnersAvailabilityChangedListeners= Collections.synchronizedList(new ArrayList<>());
    private final List<OnCasinoHotColdAvailabilityChangedListener> mOnCasinoHotColdAvailabilityChangedListeners = Collections.synchronizedList(new ArrayList<>());
    private final List<OnRecentlySearchedGamesAvailabilityChangedListener> mOnRecentlySearchedGamesAvailabilityChangedListeners= Collections.synchronizedList(new ArrayList<>());
    private final List<OnCasinoPersonalizedRecommendationAvailabilityChangedListener> mOnCasinoPersonalizedRecommendationAvailabilityChangedListeners = Collections.synchronizedList(new ArrayList<>());
    private final List<OnCopilotAvailabilityChangedListener> mOnCopilotAvailabilityChangedListeners = Collections.synchronizedList(new ArrayList<>());

    /*
     * initialize the LocalConfiguration singleton
     */
    public static void init(LocalConfigurationSharedPrefsHelper localConfigurationSharedPrefsHelper) {
        // Must run before any getInstance call. The constructor reads preferences through the
        // given helper at once, so the helper must be usable at this point.
        ourInstance = new LocalConfiguration(localConfigurationSharedPrefsHelper);
    }

    public static LocalConfiguration getInstance() {
        return ourInstance;
    }

    /**
     * If the app got a new server config or is getting the one from shared prefs/assets
     *
     * @return boolean
     */
    public boolean isRealServerConfig() {
        return isRealServerConfig;
    }

    private void setRealServerConfig(boolean realServerConfig) {
        isRealServerConfig = realServerConfig;
    }

    public TerritoryDto getTerritoryDto() {
        return mTerritoryDto;
    }

    public List<TerritoryDto> getSavedTerritories() {
        return mLocalConfigurationSharedPrefsHelper.getSavedTerritories();
    }

    @NonNull
    public String getBaseURL() {
        // Lazy load: with no usable cached URL, preferences are read first. If nothing is stored
        // there, the URL is built from the saved territory, which also persists it through
        // setBaseURL.
        if (!H.hasString(mBaseUrl)) {
            mBaseUrl = getLastBaseUrl();
        }
        // Callers get an empty string, never null, when no territory has been saved yet.
        return mBaseUrl == null ? "" : mBaseUrl;
    }

    private void setBaseURL(String URL) {
        // Stored in preferences before caching, so getLastBaseUrl can return it after a restart
        // without rebuilding from the territory.
        mLocalConfigurationSharedPrefsHelper.setLastBaseURL(URL);
        CrashlyticsHelper.setBaseUrlValue(URL);
        H.Log("Debug", "baseUrl: " + URL);
        mBaseUrl = URL;
    }

    /**
     * Get base url and also updates the sharedPrefs value with the latest created
     *
     * @return string url
     */
    private String fetchBaseUrlWithLastTerritory() {
        // Returns null without side effects when no territory is saved; getBaseURL then returns
        // "".
        TerritoryDto territoryDto = getLastSavedTerritory();
        if (territoryDto == null) {
            return null;
        }
        String locale = LocaleHelper.getManualLanguage(H.getContext());
        String localeSubdomain = null;
        if (H.hasString(locale)) {
            localeSubdomain = territoryDto.getSubdomainPerLocale().get(locale);
        }
        if (!H.hasString(localeSubdomain)) {
            localeSubdomain = territoryDto.getSubdomainPerLocale().get(territoryDto.getLocale());
        }
        // When neither key maps to a subdomain that passes H.hasString, the top activity is asked
        // to finish with the code shown.
        if (!H.hasString(localeSubdomain)) {
            AppProperties.getInstance().getTopActivity().finishApp("CODE_12");
        }

        String sportsbookPath = territoryDto.getPathPerProduct().getSportsbook();
        // The sportsbook path follows the host with no separator in the format, so any slash
        // between them must come from the stored path.
        setBaseURL(String.format("https://%s.%s%s", localeSubdomain, territoryDto.getHost(), sportsbookPath));
        return mBaseUrl;
    }

    private void setMyAccountURL(String URL) {
        // Persisted alongside the cache; getMyAccountBaseUrl rebuilds from the territory only when
        // both the field and the stored value fail H.hasString.
        mLocalConfigurationSharedPrefsHelper.setLastMyAccountUrlURL(URL);
        mMyAccountUrl = URL;
    }

    public String getMyAccountBaseUrl() {
        if (H.isDebuggable() && getBaseURL().contains(STAGING)) {
            mMyAccountUrl = String.format("%s%s/", getBaseURL(), MY_ACCOUNT);
        } else {
            // Outside staging the lookup order is memory cache, then preferences, then a rebuild
            // from the territory, loading the saved territory into mTerritoryDto when this run has
            // none.
            if (!H.hasString(mMyAccountUrl)) {
                mMyAccountUrl = getLastMyAccountUrl();
            }
            if (!H.hasString(mMyAccountUrl)) {
                if (mTerritoryDto == null) {
                    mTerritoryDto = getLastSavedTerritory();
                }
                if (mTerritoryDto == null) {
                    // With no territory at all, the cached value is returned as it stands, even if
                    // empty, and the casino adjustment below is skipped.
                    return mMyAccountUrl;
                }
                String locale = LocaleHelper.getManualLanguage(H.getContext());
                String localeSubdomain = null;
                if (H.hasString(locale)) {
                    localeSubdomain = mTerritoryDto.getSubdomainPerLocale().get(locale);
                }
                if (!H.hasString(localeSubdomain)) {
                    localeSubdomain = mTerritoryDto.getSubdomainPerLocale().get(mTerritoryDto.getLocale());
                }
                setMyAccountURL(String.format("https://%s.%s/%s/", localeSubdomain, mTerritoryDto.getHost(), MY_ACCOUNT));

            }
        }

        // Keep the url in line with the current product:
        // drop the casino path for sportsbook,
        // add the casino path before "myaccount" for casino
        if(H.hasString(getLastSavedTerritory().getPathPerProduct().getCasino())) {
            if (H.getProduct().equals("sportsbook")) {
                if (mMyAccountUrl.contains(getLastSavedTerritory().getPathPerProduct().getCasino())) {
                    mMyAccountUrl = mMyAccountUrl.replace(getLastSavedTerritory().getPathPerProduct().getCasino(), "/");
                }
            } else {
                if (!mMyAccountUrl.contains(getLastSavedTerritory().getPathPerProduct().getCasino())) {
                    mMyAccountUrl = mMyAccountUrl.replace("/" + MY_ACCOUNT, getLastSavedTerritory().getPathPerProduct().getCasino() + MY_ACCOUNT);
                }
            }
        }

        return mMyAccountUrl;
    }

    @Nullable
    public String getArticleUrl() {
        if (!H.hasString(getBaseURL())) {
            return null;
        }
        return getBaseURL().concat(ARTICLE_URL_PART);
    }

    public void addOnLocalConfigurationListener(OnLocalConfigurationListener configurationListener) {
        // Registering the same listener twice has no effect, so each listener gets one callback
        // per change. Listeners stay referenced by this long-lived instance until they are
        // removed.
        if (!mOnLocalConfigurationListeners.contains(configurationListener)) {
            mOnLocalConfigurationListeners.add(configurationListener);
        }
    }

    public void removeOnLocalConfigurationListener(OnLocalConfigurationListener configurationListener) {
        mOnLocalConfigurationListeners.remove(configurationListener);
    }

    public void addOnFavouritesAvailabilityChangedListener(OnFavouritesAvailabilityChangedListener configurationListener) {
        // Favourites listeners are called only when the favourites enabled value changes, with the
        // new value.
        if (!mOnFavouritesAvailabilityChangedListeners.contains(configurationListener)) {
            mOnFavouritesAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnFavouritesAvailabilityChangedListener(OnFavouritesAvailabilityChangedListener configurationListener) {
        mOnFavouritesAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnSeriAvailabilityChangedListener(OnSeriAvailabilityChangedListener configurationListener) {
        // Seri listeners are called only when both the old and the new Seri settings exist and
        // their enabled values differ.
        if (!mOnSeriAvailabilityChangedListeners.contains(configurationListener)) {
            mOnSeriAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnSeriAvailabilityChangedListener(OnSeriAvailabilityChangedListener configurationListener) {
        mOnSeriAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnRecentlyPlayedGamesAvailabilityChangedListener(OnRecentlyPlayedGamesAvailabilityChangedListener configurationListener) {
        // Same registration rules as the other lists; notified only when recently played
        // availability changes.
        if (!mOnRecentlyPlayedGamesAvailabilityChangedListeners.contains(configurationListener)) {
            mOnRecentlyPlayedGamesAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnRecentlyPlayedGamesAvailabilityChangedListener(OnRecentlyPlayedGamesAvailabilityChangedListener configurationListener) {
        mOnRecentlyPlayedGamesAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnTopWinnersAvailabilityChangedListener(OnCasinoTopWinnersAvailabilityChangedListener configurationListener) {
        // Notified with the new top winners enabled value after the merge.
        if (!mOnCasinoTopWinnersAvailabilityChangedListeners.contains(configurationListener)) {
            mOnCasinoTopWinnersAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnTopWinnersAvailabilityChangedListener(OnCasinoTopWinnersAvailabilityChangedListener configurationListener) {
        mOnCasinoTopWinnersAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnHotColdAvailabilityChangedListener(OnCasinoHotColdAvailabilityChangedListener configurationListener) {
        // Notified with the new hot/cold enabled value after the merge.
        if (!mOnCasinoHotColdAvailabilityChangedListeners.contains(configurationListener)) {
            mOnCasinoHotColdAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnHotColdAvailabilityChangedListener(OnCasinoHotColdAvailabilityChangedListener configurationListener) {
        mOnCasinoHotColdAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnFullStoryStatusChangedListener(OnFullStoryStatusChangedListener configurationListener) {
        // Notified when checkIfFullStoryStatusChanged reports a change and the new configuration
        // carries that section.
        if (!mOnFullStoryStatusChangedListeners.contains(configurationListener)) {
            mOnFullStoryStatusChangedListeners.add(configurationListener);
        }
    }

    public void removeOnFullStoryStatusChangedListener(OnFullStoryStatusChangedListener configurationListener) {
        mOnFullStoryStatusChangedListeners.remove(configurationListener);
    }


    /**
     * Drops every Seri availability listener at once, including those registered by other callers.
     */
    public void clearSeriAvailabilityChangedListeners() {
        mOnSeriAvailabilityChangedListeners.clear();
    }

    public void addOnSeriTemporaryDownChangedListener(OnSeriTemporaryDownChangedListener configurationListener) {
        if (!mOnSeriTemporaryDownChangedListeners.contains(configurationListener)) {
            mOnSeriTemporaryDownChangedListeners.add(configurationListener);
        }
    }

    public void removeOnSeriTemporaryDownChangedListener(OnSeriTemporaryDownChangedListener configurationListener) {
        mOnSeriTemporaryDownChangedListeners.remove(configurationListener);
    }

    /**
     * Drops every Seri unavailability listener at once, whoever registered them.
     */
    public void clearOnSeriTemporaryDownChangedListeners() {
        mOnSeriTemporaryDownChangedListeners.clear();
    }

    public void addOnRecentlySearchedGamesAvailabilityChangedListener(OnRecentlySearchedGamesAvailabilityChangedListener configurationListener) {
        // Notified with the new recently searched enabled value after the merge.
        if (!mOnRecentlySearchedGamesAvailabilityChangedListeners.contains(configurationListener)) {
            mOnRecentlySearchedGamesAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnRecentlySearchedGamesAvailabilityChangedListener(OnRecentlySearchedGamesAvailabilityChangedListener configurationListener) {
        mOnRecentlySearchedGamesAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnCasinoPersonalizedRecommendationEngineAvailabilityChangedListener(OnCasinoPersonalizedRecommendationAvailabilityChangedListener configurationListener) {
        // Notified with the new personalized recommendation enabled value after the merge.
        if (!mOnCasinoPersonalizedRecommendationAvailabilityChangedListeners.contains(configurationListener)) {
            mOnCasinoPersonalizedRecommendationAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeCasinoPersonalizedRecommendationEngineAvailabilityChangedListener(OnCasinoPersonalizedRecommendationAvailabilityChangedListener configurationListener) {
        mOnCasinoPersonalizedRecommendationAvailabilityChangedListeners.remove(configurationListener);
    }

    public void addOnCopilotAvailabilityChangedListener(OnCopilotAvailabilityChangedListener configurationListener) {
        if (!mOnCopilotAvailabilityChangedListeners.contains(configurationListener)) {
            mOnCopilotAvailabilityChangedListeners.add(configurationListener);
        }
    }

    public void removeOnCopilotAvailabilityChangedListener(OnCopilotAvailabilityChangedListener configurationListener) {
        mOnCopilotAvailabilityChangedListeners.remove(configurationListener);
    }

    /**
     * Drops every Copilot availability listener at once, whoever registered them.
     */
    public void clearCopilotAvailabilityChangedListeners() {
        mOnCopilotAvailabilityChangedListeners.clear();
    }

    public FileConfigurationDto getFileConfiguration() {
        return mFileConfiguration;
    }

    /**
     * Once this is set, refresh() stops reading the asset, because it parses the asset only while
     * the field is null.
     */
    public void setFileConfiguration(FileConfigurationDto fileConfiguration) {
        mFileConfiguration = fileConfiguration;
    }

    public CommonSbCasinoConfiguration getServerConfiguration() {
        // Falls back to the configuration last persisted in preferences only when the in-memory
        // one is null. After construction, that can happen only through
        // setServerConfiguration(null).
        if (getServerConfigurationSafe() != null) {
            return getServerConfigurationSafe();
        } else {
            return mLocalConfigurationSharedPrefsHelper.getLastServerConfiguration();
        }
    }


    public CommonSbCasinoConfiguration getServerConfigurationSafe() {
        // The read lock lets many readers proceed together while excluding setServerConfiguration
        // and the replaceValues merge; the unlock in finally runs on every path.
        serverConfigReadLock.lock();
        try{
            return mServerConfiguration;
        }finally {
            serverConfigReadLock.unlock();
        }
    }

    public void setServerConfiguration(CommonSbCasinoConfiguration serverConfiguration) {
        serverConfigWriteLock.lock();
        try{
            // Replaces the reference itself. Merges of later answers then apply to this object,
            // and the diff compares against it.
            mServerConfiguration = serverConfiguration;
        }finally {
            serverConfigWriteLock.unlock();
        }
    }

    public TimeZone getTimeZone() {
        // When isPortugal is true, a device set to another zone still gets TIMEZONE; otherwise the
        // zone comes from the device's default Calendar.
        if (getServerConfiguration().isPortugal()) {
            return TimeZone.getTimeZone(TIMEZONE);
        } else {
            return Calendar.getInstance().getTimeZone();
        }
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public boolean hasMandatoryUpdate() {
        return hasMandatoryUpdate;
    }

    public void setHasMandatoryUpdate(boolean hasMandatoryUpdate) {
        this.hasMandatoryUpdate = hasMandatoryUpdate;
    }

    /**
     * Reloads the configuration
     */
    public void setContext() {
        // Takes no argument and only calls refresh().
        refresh();
    }

    /**
     * Load basic configuration files stored on assets and request the server configuration
     */
    public void refresh() {
        try {
            // Without a context neither the asset nor the request can proceed, so the call returns
            // quietly and a later refresh tries again.
            if (H.getContext() == null) {
                return;
            }

            // The asset is parsed only while the field is null. Its text is turned back into bytes
            // and read through a reader for Gson. A null load result leaves the field null, so the
            // next refresh retries.
            if (mFileConfiguration == null) {
                String fileConfiguration = H.loadJSONFromAsset(H.getContext(), CONFIGURATION_FILE);
                if (fileConfiguration != null) {
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(fileConfiguration.getBytes());
                    mFileConfiguration = new Gson().fromJson(new InputStreamReader(inputStream), FileConfigurationDto.class);
                }
            }

            // Prevents overlapping server requests: while one is pending, refresh only loads the
            // asset.
            if (!isWaitingForAnswer) {
                setWaitingForAnswer();
            }
        } catch (Exception e) {
            // Any exception, including a Gson parse failure, is handed to H.handleEx instead of
            // reaching the caller.
            H.handleEx(e);
        }
    }

    private void setWaitingForAnswer() {
        // Marks the configuration as not fresh before asking. With no controller the method
        // returns here and leaves isWaitingForAnswer false, so a later refresh can try again.
        setRealServerConfig(false);
        if (networkServiceController == null) {
            return;
        }
        // The flag takes whatever boolean the controller returns. Each callback clears it first,
        // so a later refresh can ask again.
        isWaitingForAnswer = networkServiceController.serverConfiguration(commonSbCasinoConfigurationDto -> {
            isWaitingForAnswer = false;
            // Covers a configuration nulled through setServerConfiguration, since the diff below
            // reads current values from it.
            if (getServerConfigurationSafe() == null) {
                // temp analyticsId
                setServerConfiguration(new CommonSbCasinoConfiguration(getLastAnalyticsId()));
            }
            // Order matters: diff and merge first, then setUpdateFlags persists the merged object
            // and reads its build info, and only then are the wallet flags and league models
            // derived from the merged values.
            checkForDifferencesAndReplaceOldValues(commonSbCasinoConfigurationDto);

            setUpdateFlags();

            // The casino balance is shown only when the merged configuration is not a seamless
            // wallet.
            UserPreferences.setShowCasinoBalance(!getServerConfigurationSafe().isSeamlessWallet());
            UserPreferences.setShowCasinoBonus(getServerConfigurationSafe().showCasinoBonus());
            updateLeagueEntryPointViewModels();
            return null;
        }, () -> {
            // A failed request keeps the previous configuration and leaves isRealServerConfig
            // false.
            isWaitingForAnswer = false;
            if (H.isDebuggable()) {
                // The failure is broadcast only when H.isDebuggable() is true.
                broadcastPossibleApiError();
            }
            return null;
        });
    }

    /**
     * Computes every change flag against the current configuration, merges the new one under the
     * write lock, then calls each changed feature's listeners with the value taken from
     * newServerConfig.
     */
    private void checkForDifferencesAndReplaceOldValues(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();
        boolean isFavouritesAvailabilityChanged = checkIfCasinoFavouritesAvailabilityChanged(newServerConfig);
        boolean isRecentlyPlayedGamesAvailabilityChanged = checkIfRecentlyPlayedGamesAvailabilityChanged(newServerConfig);
        boolean isFullStoryStatusChanged = checkIfFullStoryStatusChanged(newServerConfig);
        boolean isTopWinnersAvailabilityChanged = checkIfTopWinnersFeatureAvailabilityChanged(newServerConfig);
        boolean isHotColdAvailabilityChanged = checkIfHotColdFeatureAvailabilityChanged(newServerConfig);
        boolean isRecentlySearchedGamesAvailabilityChanged = checkIfRecentlySearchedGamesAvailabilityChanged(newServerConfig);
        boolean isPersonalizedRecommendationEngineAvailabilityChanged = checkIfCasinoPersonalizedRecommendationEngineAvailabilityChanged(newServerConfig);

        // Seri, Seri unavailability and Copilot count as changed only when both the old and the
        // new settings exist. A setting that appears or disappears is therefore not reported,
        // unlike the casino and FullStoryConfigurationDto checks, which report a newly appearing
        // section.
        SeriConfigurationDto currentSeriConfig = getServerConfigurationSafe().getSeriConfiguration();
        SeriConfigurationDto newSeriConfig = newServerConfig.getSeriConfiguration();
        boolean isSeriAvailabilityChanged = (currentSeriConfig != null && newSeriConfig != null) && currentSeriConfig.isEnabled() != newSeriConfig.isEnabled();

        CopilotConfigurationDto currentCopilotConfig = getServerConfigurationSafe().getCopilotSettings();
        CopilotConfigurationDto newCopilotConfig = newServerConfig.getCopilotSettings();
        boolean isCopilotAvailabilityChanged = (currentCopilotConfig != null && newCopilotConfig != null) && (currentCopilotConfig.getEnabled() != newCopilotConfig.getEnabled());

        // Example: old unavailability false and new true give true here, and after the merge the
        // listeners receive true.
        boolean isSeriTemporaryDownChanged = ((currentSeriConfig != null && newSeriConfig != null) && currentSeriConfig.getUnavailability().isUnavailable()
                                != newSeriConfig.getUnavailability().isUnavailable());

        // Readers of getServerConfigurationSafe wait only during the merge. Listeners run after
        // the lock is released, so they never run while it is held.
        serverConfigWriteLock.lock();
        try{
            // must be replaced after checkers and before informing changes
           mServerConfiguration.replaceValues(newServerConfig);
        }
        finally {
            serverConfigWriteLock.unlock();
        }

        // One combined test, so an answer that changes none of the tracked features skips all
        // notification work.
        if(isFavouritesAvailabilityChanged || isSeriAvailabilityChanged || isSeriTemporaryDownChanged
                || isRecentlyPlayedGamesAvailabilityChanged || isFullStoryStatusChanged || isRecentlySearchedGamesAvailabilityChanged
                || isTopWinnersAvailabilityChanged || isHotColdAvailabilityChanged || isPersonalizedRecommendationEngineAvailabilityChanged
                || isCopilotAvailabilityChanged) {

            // Favourites listeners receive the new enabled value only when the new configuration
            // carries a favourites section. A section that disappears is never announced, because
            // the checker returns false in that case.
            if(isFavouritesAvailabilityChanged && (newCasinoConfig != null && newCasinoConfig.getFavouritesConfig() != null)) {
                // The list is locked while it is iterated. A listener that adds or removes
                // listeners of the same list from inside its callback runs on this thread, and the
                // list's iterator would then throw ConcurrentModificationException.
                synchronized (mOnFavouritesAvailabilityChangedListeners) {
                    for (OnFavouritesAvailabilityChangedListener anOnConfigurationListener : mOnFavouritesAvailabilityChangedListeners) {
                        if (anOnConfigurationListener != null) {
                            anOnConfigurationListener.onFavouritesAvailabilityChanged(newCasinoConfig.getFavouritesConfig().isEnabled());
                        }
                    }
                }
            }

            // The checker also returns true when a casino configuration first appears, so the
            // recently played section is read straight from newCasinoConfig and must be non-null.
            if(isRecentlyPlayedGamesAvailabilityChanged && newCasinoConfig != null) {
                synchronized (mOnRecentlyPlayedGamesAvailabilityChangedListeners) {
                    for (OnRecentlyPlayedGamesAvailabilityChangedListener anOnConfigurationListener : mOnRecentlyPlayedGamesAvailabilityChangedListeners) {
                        if (anOnConfigurationListener != null) {
                            anOnConfigurationListener.onRecentlyPlayedGamesAvailabilityChanged(newCasinoConfig.getRecentlyPlayedConfig().isEnabled());
                        }
                    }
                }
            }

            if(isTopWinnersAvailabilityChanged && newCasinoConfig != null) {
                synchronized (mOnCasinoTopWinnersAvailabilityChangedListeners) {
                    for (OnCasinoTopWinnersAvailabilityChangedListener listener : mOnCasinoTopWinnersAvailabilityChangedListeners) {
                        if (listener != null) {
                            listener.onCasinoTopWinnersAvailabilityChanged(newCasinoConfig.getTopWinnersConfig().isEnabled());
                        }
                    }
                }
            }

            if(isHotColdAvailabilityChanged && newCasinoConfig != null) {
                synchronized (mOnCasinoHotColdAvailabilityChangedListeners) {
                    for (OnCasinoHotColdAvailabilityChangedListener listener : mOnCasinoHotColdAvailabilityChangedListeners) {
                        if (listener != null) {
                            listener.onCasinoHotColdAvailabilityChanged(newCasinoConfig.getHotColdConfig().isEnabled());
                        }
                    }
                }
            }


            // Listeners receive the new configuration's enabled flag; for example, an old disabled
            // status and a new enabled one send true.
            if (isFullStoryStatusChanged && newServerConfig.getFullStoryConfiguration() != null) {
                synchronized (mOnFullStoryStatusChangedListeners) {
                    for (OnFullStoryStatusChangedListener listener : mOnFullStoryStatusChangedListeners) {
                        if (listener != null) {
                            listener.onFullStoryStatusChanged(newServerConfig.getFullStoryConfiguration().isEnabled());
                        }
                    }
                }
            }

            if(isSeriAvailabilityChanged) {
                synchronized (mOnSeriAvailabilityChangedListeners) {
                    for (OnSeriAvailabilityChangedListener aOnSeriAvailabilityChangedListener : mOnSeriAvailabilityChangedListeners) {
                        if (aOnSeriAvailabilityChangedListener != null) {
                            // newSeriConfig is non-null here, because the change flag requires
                            // both the old and the new settings.
                            aOnSeriAvailabilityChangedListener.onSeriAvailabilityChanged(newSeriConfig.isEnabled());
                        }
                    }
                }
            }

            if (isCopilotAvailabilityChanged) {
                synchronized (mOnCopilotAvailabilityChangedListeners) {
                    for (OnCopilotAvailabilityChangedListener aOnCopilotAvailabilityChangedListener : mOnCopilotAvailabilityChangedListeners) {
                        if (aOnCopilotAvailabilityChangedListener != null) {
                            // newCopilotConfig is non-null here for the same reason: the flag
                            // needs both the old and the new settings.
                            aOnCopilotAvailabilityChangedListener.onCopilotAvailabilityChanged(newCopilotConfig.getEnabled());
                        }
                    }
                }
            }


            if(isSeriTemporaryDownChanged) {
                synchronized (mOnSeriTemporaryDownChangedListeners) {
                    for (OnSeriTemporaryDownChangedListener aOnSeriTemporaryDownChangedListeners: mOnSeriTemporaryDownChangedListeners) {
                        if (aOnSeriTemporaryDownChangedListeners != null) {
                            // Sends the new unavailability value; the unavailability objects of
                            // both settings were dereferenced without checks when the flag was
                            // computed.
                            aOnSeriTemporaryDownChangedListeners.onSeriTemporaryDownChanged(newSeriConfig.getUnavailability().isUnavailable());
                        }
                    }
                }
            }

            if(isRecentlySearchedGamesAvailabilityChanged && newCasinoConfig != null) {
                synchronized (mOnRecentlySearchedGamesAvailabilityChangedListeners) {
                    for (OnRecentlySearchedGamesAvailabilityChangedListener anOnConfigurationListener : mOnRecentlySearchedGamesAvailabilityChangedListeners) {
                        if (anOnConfigurationListener != null) {
                            // The recently searched section of the new casino configuration is
                            // read without a null check.
                            anOnConfigurationListener.onRecentlySearchedGamesAvailabilityChanged(newCasinoConfig.getRecentlySearchedConfig().isEnabled());
                        }
                    }
                }
            }

            if(isPersonalizedRecommendationEngineAvailabilityChanged && newCasinoConfig != null) {
                synchronized (mOnCasinoPersonalizedRecommendationAvailabilityChangedListeners) {
                    for (OnCasinoPersonalizedRecommendationAvailabilityChangedListener listener : mOnCasinoPersonalizedRecommendationAvailabilityChangedListeners) {
                        if (listener != null) {
                            // The personalized recommendation section of the new casino
                            // configuration is read without a null check.
                            listener.onCasinoPersonalizedRecommendationAvailabilityChanged(newCasinoConfig.getPersonalizedRecommendationConfig().isEnabled());
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing old section with a present new one counts as a change whatever its enabled value.
     * An old section with a missing new one does not. Two present sections compare their enabled
     * values.
     */
    private boolean checkIfCasinoFavouritesAvailabilityChanged(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto currentCasinoConfig = getServerConfigurationSafe().getCasinoConfiguration();
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();

        if(currentCasinoConfig == null || currentCasinoConfig.getFavouritesConfig() == null) {
            if(newCasinoConfig != null && newCasinoConfig.getFavouritesConfig() != null) {
                return true;
            }
        } else  {
            if(newCasinoConfig != null && newCasinoConfig.getFavouritesConfig() != null) {
                return currentCasinoConfig.getFavouritesConfig().isEnabled() != newCasinoConfig.getFavouritesConfig().isEnabled();
            }
        }

        return false;
    }

    /**
     * A newly appearing casino configuration counts as a change. When both exist, their recently
     * played sections are compared directly and must be non-null. A vanished casino configuration
     * returns false.
     */
    private boolean checkIfRecentlyPlayedGamesAvailabilityChanged(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto currentCasinoConfig = getServerConfigurationSafe().getCasinoConfiguration();
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();

        if(currentCasinoConfig == null && newCasinoConfig != null) {
            return true;
        } else if (currentCasinoConfig != null && newCasinoConfig != null) {
            return currentCasinoConfig.getRecentlyPlayedConfig().isEnabled() != newCasinoConfig.getRecentlyPlayedConfig().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Same three cases as recently played, applied to the recently searched sections, which must
     * be non-null when both casino configurations exist.
     */
    private boolean checkIfRecentlySearchedGamesAvailabilityChanged(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto currentCasinoConfig = getServerConfigurationSafe().getCasinoConfiguration();
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();

        if(currentCasinoConfig == null && newCasinoConfig != null) {
            return true;
        } else if (currentCasinoConfig != null && newCasinoConfig != null) {
            return currentCasinoConfig.getRecentlySearchedConfig().isEnabled() != newCasinoConfig.getRecentlySearchedConfig().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Same three cases, applied to the personalized recommendation sections, which must be
     * non-null when both casino configurations exist.
     */
    private boolean checkIfCasinoPersonalizedRecommendationEngineAvailabilityChanged(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto currentCasinoConfig = getServerConfigurationSafe().getCasinoConfiguration();
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();

        if(currentCasinoConfig == null && newCasinoConfig != null) {
            return true;
        } else if (currentCasinoConfig != null && newCasinoConfig != null) {
            return currentCasinoConfig.getPersonalizedRecommendationConfig().isEnabled() != newCasinoConfig.getPersonalizedRecommendationConfig().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Same three cases, applied to the top winners sections.
     */
    private boolean checkIfTopWinnersFeatureAvailabilityChanged(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto currentCasinoConfig = getServerConfigurationSafe().getCasinoConfiguration();
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();

        if(currentCasinoConfig == null && newCasinoConfig != null) {
            return true;
        } else if (currentCasinoConfig != null && newCasinoConfig != null) {
            return currentCasinoConfig.getTopWinnersConfig().isEnabled() != newCasinoConfig.getTopWinnersConfig().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Same three cases, applied to the hot/cold sections.
     */
    private boolean checkIfHotColdFeatureAvailabilityChanged(CommonSbCasinoConfiguration newServerConfig) {
        CasinoConfigurationDto currentCasinoConfig = getServerConfigurationSafe().getCasinoConfiguration();
        CasinoConfigurationDto newCasinoConfig = newServerConfig.getCasinoConfiguration();

        if(currentCasinoConfig == null && newCasinoConfig != null) {
            return true;
        } else if (currentCasinoConfig != null && newCasinoConfig != null) {
            return currentCasinoConfig.getHotColdConfig().isEnabled() != newCasinoConfig.getHotColdConfig().isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Same three cases, applied to the FullStoryConfigurationDto sections themselves, so no inner
     * section needs to exist.
     */
    private boolean checkIfFullStoryStatusChanged(CommonSbCasinoConfiguration newServerConfig) {
        FullStoryConfigurationDto currentFullStoryConfig = getServerConfigurationSafe().getFullStoryConfiguration();
        FullStoryConfigurationDto newFullStoryConfig = newServerConfig.getFullStoryConfiguration();

        if (currentFullStoryConfig == null && newFullStoryConfig != null) {
            return true;
        } else if (currentFullStoryConfig != null && newFullStoryConfig != null) {
            return currentFullStoryConfig.isEnabled() != newFullStoryConfig.isEnabled();
        } else {
            return false;
        }
    }

    private void broadcastPossibleApiError() {
        // A local broadcast with action "possible_api_error"; only receivers registered with
        // LocalBroadcastManager in this process get it.
        Intent intent = new Intent("possible_api_error");
        LocalBroadcastManager.getInstance(H.getContext()).sendBroadcast(intent);
    }

    private void setUpdateFlags() {
        // The configuration is persisted and marked fresh before the build info is checked. A
        // configuration without build info is therefore still saved and counted as real, but
        // configuration-refreshed listeners are not called.
        BuildInfoDto buildInfo = getServerConfigurationSafe().getBuildInfo();
        mLocalConfigurationSharedPrefsHelper.setLastServerConfiguration(getServerConfiguration());
        setRealServerConfig(true);
        if (buildInfo == null) {
            return;
        }

        setLatestBuildInfo(buildInfo);

        PackageManager manager = H.getContext().getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(H.getContext().getPackageName(), 0);
            long buildNumber;
            // API 28 (P) added the long version code; older devices use the int field. Example:
            // server current build 120, minimum mandatory 110 and installed 115 give hasUpdate
            // true and hasMandatoryUpdate false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                buildNumber = info.getLongVersionCode();
            } else {
                buildNumber = info.versionCode;
            }
            hasUpdate = buildInfo.getCurrentBuildNumber() > buildNumber;
            hasMandatoryUpdate = buildInfo.getMinimumMandatory() > buildNumber;

            H.handleFacebookAppLaunchEvent(getServerConfigurationSafe().getFacebookAppId(), true);

            // Refresh listeners run only after both update flags are set, so they can read
            // hasUpdate and hasMandatoryUpdate. A failed package lookup skips both the flags and
            // the listeners.
            synchronized (mOnLocalConfigurationListeners) {
                for (OnLocalConfigurationListener anOnConfigurationListener : mOnLocalConfigurationListeners) {
                    if (anOnConfigurationListener != null) {
                        anOnConfigurationListener.onConfigurationRefreshed();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            H.handleEx(e);
        }
    }

    /**
     * The whole list is replaced on each answer rather than merged with the previous entries.
     */
    private void updateLeagueEntryPointViewModels(){
        entryPointLeagueViewModelsList.clear();
        entryPointLeagueViewModelsList.addAll(EntryPointLeagueViewModel.Companion.toEntryPointLeagueViewModelsList(getServerConfigurationSafe().getEntryPointLeaguesData()));
    }

    /**
     * The button is hidden only when the installed build is below the latest mandatory version and
     * no skips remain. Example: installed 100, mandatory 105 and 0 skips give false; with 2 skips,
     * or with installed 105, the result is true. A failed package lookup shows the button.
     */
    public boolean showSkipButton() {
        try {
            PackageInfo info = H.getContext().getPackageManager().getPackageInfo(H.getContext().getPackageName(), 0);
            long buildNumber;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                buildNumber = info.getLongVersionCode();
            } else {
                buildNumber = info.versionCode;
            }
            return !(buildNumber < getLatestMandatoryVersion() && getNumberOfSkips() <= 0);
        } catch (PackageManager.NameNotFoundException e) {
            H.handleEx(e);
            return true;
        }
    }

    /**
     * Lowers the remaining skip count by one (for example 2 to 1) and records the optional update
     * as seen, in memory and in preferences. The count is not clamped, so it can drop below zero,
     * which showSkipButton still treats as none left.
     */
    public void incrementNumberOfSkips() {
        setNumberOfUpdateSkips(getNumberOfSkips() - 1);
        setHasSeenOptionalUpdate(true);
    }

    private int getNumberOfSkips() {
        // Memory first, preferences only while the field is null. The constructor fills the field,
        // so preferences are normally read here only once.
        return numberOfUpdateSkips != null ? numberOfUpdateSkips : mLocalConfigurationSharedPrefsHelper.getNumberOfSkips();
    }

    private int getLatestMandatoryVersion() {
        // Preferences are consulted until the first server build info sets the field.
        return latestMandatoryVersion != null ? latestMandatoryVersion : mLocalConfigurationSharedPrefsHelper.getLatestMandatoryVersion();
    }

    private void setLatestBuildInfo(BuildInfoDto buildInfo) {
        // Previous values are read before they are overwritten, so changes can be detected.
        // Example: stored mandatory 105 and new 110 reset the skip count to the server's number;
        // an unchanged current build keeps hasSeenOptionalUpdate as it was.
        int previousMandatoryVersion = getLatestMandatoryVersion();
        int previousOptionalVersion = latestOptionalVersion != null ? latestOptionalVersion : mLocalConfigurationSharedPrefsHelper.getLatestOptionalVersion();
        latestMandatoryVersion = buildInfo.getMinimumMandatory();
        latestOptionalVersion = buildInfo.getCurrentBuildNumber();

        // Both versions are persisted on every answer with build info, even when unchanged.
        mLocalConfigurationSharedPrefsHelper.setLatestMandatoryVersion(latestMandatoryVersion);
        mLocalConfigurationSharedPrefsHelper.setLatestOptionalVersion(latestOptionalVersion);

        if (buildInfo.getMinimumMandatory() != previousMandatoryVersion) {
            setNumberOfUpdateSkips(buildInfo.getNumberOfSkips());
        }

        if (buildInfo.getCurrentBuildNumber() != previousOptionalVersion) {
            setHasSeenOptionalUpdate(false);
        }
    }

    private void setHasSeenOptionalUpdate(boolean bool) {
        hasSeenOptionalUpdate = bool;
        mLocalConfigurationSharedPrefsHelper.setHasSeenOptionalUpdate(bool);
    }

    private void setNumberOfUpdateSkips(int numberOfUpdateSkips) {
        this.numberOfUpdateSkips = numberOfUpdateSkips;
        mLocalConfigurationSharedPrefsHelper.setNumberOfSkips(numberOfUpdateSkips);
    }

    public boolean hasSeenOptionalUpdate() {
        // Memory first; the constructor loads the stored value into the field.
        return hasSeenOptionalUpdate != null ? hasSeenOptionalUpdate : mLocalConfigurationSharedPrefsHelper.hasSeenOptionalUpdate();
    }

    public String getLastCountryCode() {
        // Memory first, then preferences. onSuccessfulFetchOfTerritories writes it when exactly
        // one territory is resolved.
        return lastCountryCode != null ? lastCountryCode : mLocalConfigurationSharedPrefsHelper.getLastCountryCode();
    }

    public void setLastCountryCode(String lastCountryCode) {
        this.lastCountryCode = lastCountryCode;
        mLocalConfigurationSharedPrefsHelper.setLastCountryCode(lastCountryCode);
    }

    private String getLastBaseUrl() {
        String lastBaseUrl = mLocalConfigurationSharedPrefsHelper.getLastBaseUrl();
        // Stored URL first; with none stored, the URL is rebuilt from the saved territory, which
        // also stores it.
        return lastBaseUrl != null ? lastBaseUrl : fetchBaseUrlWithLastTerritory();
    }

    private String getLastMyAccountUrl() {
        return mLocalConfigurationSharedPrefsHelper.getLastMyAccountUrl();
    }

    public String getLastAnalyticsId() {
        // Kept only in preferences, with no memory cache. The constructor uses it to seed a fresh
        // server configuration.
        return mLocalConfigurationSharedPrefsHelper.getLastAnalyticsId();
    }

    public void setLastAnalyticsId(String analyticsId) {
        mLocalConfigurationSharedPrefsHelper.setLastAnalyticsId(analyticsId);
    }

    public void setLastSavedTerritory(TerritoryDto lastSavedTerritory) {
        this.lastSavedTerritory = lastSavedTerritory;
        // Updates memory and preferences together, so getLastSavedTerritory returns the new value
        // from now on.
        mLocalConfigurationSharedPrefsHelper.setLastSavedTerritory(lastSavedTerritory);
    }

    public TerritoryDto getLastSavedTerritory() {
        // Memory first, then the value stored in preferences, which may also be null.
        return lastSavedTerritory != null ? lastSavedTerritory : mLocalConfigurationSharedPrefsHelper.getLastSavedTerritory();
    }

    public boolean hasCasino() {
        // True only when a territory is saved, it has a path-per-product object, and its casino
        // path passes H.hasString.
        TerritoryDto lastTerritory = getLastSavedTerritory();

        return lastTerritory != null
                && lastTerritory.getPathPerProduct() != null
                && H.hasString(lastTerritory.getPathPerProduct().getCasino());
    }

    void refreshTerritory(AppCompatActivity activity, int urlIndex, String packageName, boolean savedTerritory, String countryOfResidence, Runnable defaultCallback, Runnable callback) {
        // With savedTerritory true and a saved territory, that territory is reapplied without any
        // network call, and only defaultCallback runs, through setNewTerritory.
        TerritoryDto lastTerritory = getLastSavedTerritory();

        if (lastTerritory != null && savedTerritory) { // reuse the saved territory instead of fetching the territories
            setNewTerritory(activity, lastTerritory, defaultCallback);
            return;
        }
        ArrayList<String> urlsList = getInstance().getFileConfiguration().getBaseUrlList();
        // An index past the end ends the chain silently. With three URLs that all fail, indexes 0,
        // 1 and 2 are tried, and index 3 returns here without calling either callback.
        if (urlsList == null || urlIndex > getFileConfiguration().getBaseUrlList().size() - 1) {
            return;
        }
        makeCallForTerritories(activity, getFileConfiguration().getBaseUrlList(), urlIndex, packageName, savedTerritory, countryOfResidence, defaultCallback, callback);
    }

    private void makeCallForTerritories(AppCompatActivity activity, ArrayList<String> urlsList, int urlIndex, String packageName, boolean savedTerritory, String countryOfResidence, Runnable defaultCallback, Runnable callback) {
        // On success the list is stored and then handled. On failure the next base URL is tried
        // through refreshTerritory, which rechecks the saved-territory shortcut and the index
        // bound.
        networkServiceController.fetchTerritories(urlsList.get(urlIndex), packageName, territories -> {
            // The full list is stored before the store filter, so getSavedTerritories can return
            // territories that the dialog hides.
            mLocalConfigurationSharedPrefsHelper.setSavedTerritories(territories);
            onSuccessfulFetchOfTerritories(territories, activity, defaultCallback, callback);
            return null;
        }, () -> {
            // try the next base url
            refreshTerritory(activity, urlIndex + 1, packageName, savedTerritory, countryOfResidence, defaultCallback, callback);
            return null;
        });
    }

    private void onSuccessfulFetchOfTerritories(ArrayList<TerritoryDto> filteredTerritories, AppCompatActivity activity, Runnable defaultCallback, Runnable callback) {
        // An empty or null answer ends the flow with no dialog and no callback.
        if (filteredTerritories == null || filteredTerritories.isEmpty()) {
            return;
        }

        ArrayList<TerritoryDto> resultTerritories = new ArrayList<>();
        List<TerritoryDto> resolvedTerritories = new ArrayList<>();
        // Every territory that passes the store filter goes into resultTerritories; resolved ones
        // are also collected separately.
        for (TerritoryDto territory : filterOutUnsupportedLocalesForPlayStore(filteredTerritories)) {
            resultTerritories.add(territory);
            if (territory.isResolved()) {
                resolvedTerritories.add(territory);
            }
        }

        // Example with three territories: two resolved show a dialog of those two; exactly one
        // resolved stores its country as the last country code and applies it without a dialog;
        // none resolved lists all three.
        if (resolvedTerritories.size() > MINIMUM_RESOLVED_TERRITORIES) {
            resultTerritories.clear();
            resultTerritories.addAll(resolvedTerritories);
        } else if (resolvedTerritories.size() == MINIMUM_RESOLVED_TERRITORIES) {
            // The server located the device in the resolved territory: its country is the last
            // country code that the country checks read.
            setLastCountryCode(resolvedTerritories.get(0).getCountry());
            setNewTerritory(activity, resolvedTerritories.get(0), defaultCallback);
            return;
        }

        // A null or finishing activity means no dialog and no callback.
        if (activity != null && !activity.isFinishing()) {
            ArrayList<String> countriesForDisplay = new ArrayList<>();
            if (!resultTerritories.isEmpty()) {
                for (TerritoryDto aTerritory : resultTerritories) {
                    // The display name is the company name when present, otherwise the country's
                    // display name from a Locale with an empty language. Names are added in the
                    // same order as resultTerritories, so a dialog index selects the matching
                    // territory.
                    Locale countryLocale = new Locale("", aTerritory.getCountry());
                    // In a debuggable build the "UK" entry is labelled "Demo Territory" instead.
                    if (H.isDebuggable() && aTerritory.getCountry().equals("UK")) {
                        countriesForDisplay.add("Demo Territory");
                    } else {
                        String country = H.hasString(aTerritory.getCompanyName()) ? aTerritory.getCompanyName() : countryLocale.getDisplayCountry();
                        countriesForDisplay.add(country);
                    }
                }
            }

            showTerritoryChoiceDialog(activity, resultTerritories, countriesForDisplay, defaultCallback, callback);
        }
    }

    private void showTerritoryChoiceDialog(AppCompatActivity activity, List<TerritoryDto> territories, ArrayList<String> countries, Runnable defaultCallback, Runnable callback) {
        // The chosen index selects from territories, and an index beyond the list is ignored.
        // defaultCallback reaches setNewTerritory only after a selection; the second lambda given
        // to H.showChoiceDialog runs callback when it is non-null.
        H.showChoiceDialog(activity, H.getString(R.string.splash___country_of_residence), countries, new RunnableWithObject<Integer>() {
            @Override
            public void run(Integer integer) {
                if (!territories.isEmpty() && integer < territories.size()) {
                    setNewTerritory(activity, territories.get(integer), defaultCallback);
                }
            }
        }, () -> {
            if (callback != null) {
                callback.run();
            }
        });
    }

    /*
     * The Play Store's version should not allow the user to select a territory in which the application cannot be downloaded.
     */
    private ArrayList<TerritoryDto> filterOutUnsupportedLocalesForPlayStore(@NonNull ArrayList<TerritoryDto> initialTerritories) {
        // Packages other than PLAYSTORE_PACKAGE_NAME get the input list back unchanged, not a
        // copy.
        if (!H.getContext().getPackageName().equals(PLAYSTORE_PACKAGE_NAME)) {
            return initialTerritories;
        }

        ArrayList<TerritoryDto> filteredTerritories = new ArrayList<>();
        // For that package only territories with isAvailableOnPlayStore true are kept, in their
        // original order.
        for (TerritoryDto aTerritory: initialTerritories) {
            if (aTerritory.isAvailableOnPlayStore()) {
                filteredTerritories.add(aTerritory);
            }
        }
        return filteredTerritories;
    }

    /**
     * Uses the same naming rules as the fetch flow but without the demo label. The list is copied
     * for the dialog, and no second callback is passed, so only a selection has an effect.
     */
    public void getAvailableToChangeTerritories(AppCompatActivity activity, List<TerritoryDto> availableCountries, Runnable defaultCallback) {

        ArrayList<String> countriesForDisplay = new ArrayList<>();
        if (!availableCountries.isEmpty()) {
            for (TerritoryDto aTerritory : availableCountries) {
                Locale countryLocale = new Locale("", aTerritory.getCountry());
                String country = H.hasString(aTerritory.getCompanyName()) ? aTerritory.getCompanyName() : countryLocale.getDisplayCountry();
                countriesForDisplay.add(country);
            }
        }

        showTerritoryChoiceDialog(activity, new ArrayList<>(availableCountries), countriesForDisplay, defaultCallback, null);
    }

    /**
     * Reads the field, not preferences, so it returns an empty list until a territory is held in
     * memory. Each territory's country is compared with equals and must be non-null.
     */
    public ArrayList<TerritoryDto> filterTerritoriesWithSameCountryCode(@NonNull List<TerritoryDto> territoriesToFilter) {
        ArrayList<TerritoryDto> resultList = new ArrayList<>();
        if (lastSavedTerritory != null) {
            for (TerritoryDto territory : territoriesToFilter) {
                if (territory.getCountry().equals(lastSavedTerritory.getCountry())) {
                    resultList.add(territory);
                }
            }
        }
        return resultList;
    }

    /**
     * The public entry always fetches from the network, because it passes false and never reuses
     * the saved territory.
     */
    public void refreshTerritory(BaseCommonActivity activity, int urlIndex, String packageName, String countryOfResidence, Runnable defaultCallback, Runnable callback) {
        refreshTerritory(activity, urlIndex, packageName, false, countryOfResidence, defaultCallback, callback);
    }

    // Background call for smoothly refreshing the territory data
    public void refreshTerritoryBackground() {
        // Skipped entirely when the saved territory is isKzn.
        if (getLastSavedTerritory() != null && getLastSavedTerritory().isKzn()) {
            return;
        }

        // Fetches from the current base URL with an empty package name; failures are ignored.
        networkServiceController.fetchTerritories(getBaseURL(), "", territories -> {
            TerritoryDto lastTerritory = getLastSavedTerritory();

            // Without a list, a saved territory, or a country on it that passes H.hasString,
            // nothing is stored.
            if (territories == null || territories.isEmpty() || lastTerritory == null || !H.hasString(lastTerritory.getCountry())) {
                return null;
            }
            mLocalConfigurationSharedPrefsHelper.setSavedTerritories(territories);
            TerritoryDto newTerritoryData;
            // The first territory with the same country and company code replaces the saved one
            // and is marked resolved. mTerritoryDto and the URLs are not rebuilt here.
            for (TerritoryDto territory : territories) {
                if (territory.getCountry().equals(lastTerritory.getCountry()) && territory.getCompanyCode().equals(lastTerritory.getCompanyCode())) {
                    newTerritoryData = territory;
                    newTerritoryData.setResolved(true);
                    setLastSavedTerritory(newTerritoryData);
                    break;
                }
            }
            return null;
        }, () -> null);
    }

    /**
     * Applies a territory in a fixed order: URLs and locale, the Kaizen flag and cookies, the
     * analytics territory, then the callback. The callback runs even when the locale setup does
     * nothing.
     */
    public void setNewTerritory(Context context, TerritoryDto territoryDto, Runnable callback) {
        mTerritoryDto = territoryDto;
        // The manually chosen language wins; otherwise the territory's own locale is used.
        String locale = LocaleHelper.getManualLanguage(context);
        if (!H.hasString(locale)) {
            locale = mTerritoryDto.getLocale();
        }
        setNewTerritoryLocale(context, locale);

        // Written for every territory, so switching to a territory without isKzn clears the flag.
        UserPreferences.setIsKaizen(territoryDto.isKzn());

        if (territoryDto.isKzn()) {
            handleKaizenCookies(territoryDto);
        }

        AnalyticsHelper.INSTANCE.setFirebaseTerritory(territoryDto.getCountry());

        if (callback != null) {
            callback.run();
        }
    }

    private void setNewTerritoryLocale(Context context, String locale) {
        // Does nothing when there is no territory or the locale fails H.hasString.
        if (mTerritoryDto != null && H.hasString(locale)) {
            String sportsbookPath = mTerritoryDto.getPathPerProduct().getSportsbook();
            // Same subdomain order as the base URL: the given locale, then the territory's locale.
            // If both lack one, the top activity is asked to finish with the code shown.
            String localeSubdomain = mTerritoryDto.getSubdomainPerLocale().get(locale);

            if (!H.hasString(localeSubdomain)) {
                localeSubdomain = mTerritoryDto.getSubdomainPerLocale().get(mTerritoryDto.getLocale());
            }
            if (!H.hasString(localeSubdomain)) {
                AppProperties.getInstance().getTopActivity().finishApp("CODE_13");
            }
            setBaseURL(String.format("https://%s.%s%s", localeSubdomain, mTerritoryDto.getHost(), sportsbookPath));
            setMyAccountURL(String.format("https://%s.%s/%s/", localeSubdomain, mTerritoryDto.getHost(), MY_ACCOUNT));

            // refresh() runs after both URLs are stored and before the territory itself is saved.
            refresh();

            setLastSavedTerritory(mTerritoryDto);

            // The time zone comes from the server configuration, or "" when it is null.
            // LocaleHelper gets the company code when present, otherwise the country.
            LocaleHelper.setLocale(context, locale, getServerConfigurationSafe() != null ? getServerConfigurationSafe().getTimezone() : "", H.hasString(mTerritoryDto.getCompanyCode()) ? mTerritoryDto.getCompanyCode() : mTerritoryDto.getCountry());
        }
    }

    /**
     * Must be called before refreshTerritory or refreshTerritoryBackground, which use the
     * controller without a null check; refresh() just skips the request while it is missing.
     */
    public void setNetworkServiceController(NetworkServiceControllerIf networkServiceController) {
        this.networkServiceController = networkServiceController;
    }

    // Adds the cookie to every subdomain of the territory's host
    private void handleKaizenCookies(TerritoryDto territory) {

        // The cast requires the cookie handler's store to be a PersistentCookieStore; any other
        // store type throws ClassCastException.
        PersistentCookieStore persistentCookieStore = (PersistentCookieStore) MyCookieHandler.getInstance().getCookieManager().getCookieStore();

        for (Map.Entry<String, String> entry : territory.getSubdomainPerLocale().entrySet()) {
            String url = String.format("https://%s.%s%s/", entry.getValue(), territory.getHost(), "");
            persistentCookieStore.addKaizenCookieInExisting(url);
        }

    }

    public boolean isHomeEnabled() {
        CommonSbCasinoConfiguration commonSbCasinoConfigurationDto = getServerConfiguration();
        // Returns false when no configuration is available, either in memory or in preferences.
        return commonSbCasinoConfigurationDto != null ? commonSbCasinoConfigurationDto.getHomeNativeConfigEnabled() : false;
    }

    @NonNull
    public List<EntryPointLeagueViewModel> getEntryPointLeagueViewModelsList() {
        // Returns the live list, not a copy, so callers see each rebuild and must not modify it.
        return entryPointLeagueViewModelsList;
    }

    /**
     * Called from setUpdateFlags only when the answer carries build info and the package lookup
     * succeeds.
     */
    public interface OnLocalConfigurationListener {
        void onConfigurationRefreshed();
    }

    /**
     * Receives the new Copilot enabled value after the merge.
     */
    public interface OnCopilotAvailabilityChangedListener {
        void onCopilotAvailabilityChanged(boolean isCopilotEnabled);
    }
    public interface OnSeriAvailabilityChangedListener {
        void onSeriAvailabilityChanged(boolean isSeriEnabled);
    }

    /**
     * Receives the new unavailability value, true when the new Seri settings report unavailable.
     */
    public interface OnSeriTemporaryDownChangedListener {
        void onSeriTemporaryDownChanged(boolean isSeriTemporaryDown);
    }

    /**
     * Receives the new favourites enabled value when a favourites section appears or its value
     * changes.
     */
    public interface OnFavouritesAvailabilityChangedListener {
        void onFavouritesAvailabilityChanged(boolean isFavouritesEnabled);
    }

    public interface OnRecentlyPlayedGamesAvailabilityChangedListener {
        void onRecentlyPlayedGamesAvailabilityChanged(boolean isRecentlyPlayedEnabled);
    }

    public interface OnFullStoryStatusChangedListener {
        void onFullStoryStatusChanged(boolean isFullStoryEnabled);
    }

    public interface OnCasinoTopWinnersAvailabilityChangedListener {
        void onCasinoTopWinnersAvailabilityChanged(boolean isTopWinnersEnabled);
    }

    public interface OnCasinoHotColdAvailabilityChangedListener {
        void onCasinoHotColdAvailabilityChanged(boolean isHotColdEnabled);
    }

    public interface OnRecentlySearchedGamesAvailabilityChangedListener {
        void onRecentlySearchedGamesAvailabilityChanged(boolean isRecentlySearchedEnabled);
    }

    public interface OnCasinoPersonalizedRecommendationAvailabilityChangedListener {
        void onCasinoPersonalizedRecommendationAvailabilityChanged(boolean isPersonalizedRecommendationEnabled);
    }
}
