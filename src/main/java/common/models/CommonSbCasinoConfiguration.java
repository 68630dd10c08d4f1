/*
 * Holds the client's copy of sportsbook and casino settings as plain fields behind getters and
 * setters. Both constructors seed the location window and the polling intervals with defaults.
 * replaceValues then overwrites the fields it names from another instance, reading through that
 * instance's getters. Any defaults or clean-up those getters apply therefore become the stored
 * values. Two values do not come from the source: the timezone is a fixed string, and the Portugal
 * flag is worked out from the locally saved territory at call time.
 */
package common.models;

import androidx.annotation.Nullable;

import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.models.casino.CasinoConfigurationDto;
import common.models.casino.CasinoTabDto;
import common.models.sportsbook.LeagueGroupingFeatureDto;
import common.models.sportsbook.MatchComboDto;
import common.models.sportsbook.MultibetConfigDto;
import common.models.sportsbook.PushCashoutConfigurationDto;
import common.models.sportsbook.JalriDexConfigDto;
import common.models.sportsbook.SportsbookPersonalisationConfigDto;

import gr.valdelor.sportsbook.models.JSConfiguration;
import gr.valdelor.sportsbook.models.LiveOverviewConfigDto;
import gr.valdelor.sportsbook.models.ShareBetConfigurationDto;
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterConfigDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonSbCasinoConfiguration implements ServerConfigurationIf {
	/**
	 * Seeds the same defaults as the no-argument constructor and also stores the analytics id.
	 * replaceValues later replaces that id with the source's value, even when the source's value
	 * is null.
	 */
	public CommonSbCasinoConfiguration(String googleAnalytics) {
		setGoogleAnalytics(googleAnalytics);
		setLocationRollingWindowSeconds(21600);
		setCashOutPollingInterval(5000);
		setBetslipPollingInterval(5000);
		setOpenBetsPollingInterval(3000);
		setOpenBetsSlowPollingInterval(60000);
	}

	/**
	 * Leaves the analytics id null until replaceValues or the other constructor supplies one.
	 * Every other field not set here keeps its Java default (false, 0 or null) until a setter or
	 * replaceValues runs.
	 */
	public CommonSbCasinoConfiguration() {
		setLocationRollingWindowSeconds(21600);
		setCashOutPollingInterval(5000);
		setBetslipPollingInterval(5000);
		setOpenBetsPollingInterval(3000);
		setOpenBetsSlowPollingInterval(60000);
	}

	/**
	 * Each field is assigned from the matching getter on serverConfig. Lists, maps and DTOs are
	 * stored as the same object references the source holds, so a change made to one of them
	 * through either instance is seen by both. Fields this method never names keep their current
	 * values; the dictation locale identifier is one of them. Because reads go through getters,
	 * getter fallbacks are baked into this instance. For example, an unset cashout flag arrives as
	 * true.
	 */
	@Override
	public void replaceValues(CommonSbCasinoConfiguration serverConfig) {
		// The two push flags have private accessors. Reading them from serverConfig compiles only
		// because both objects are instances of this same class.
		setPushNotificationsEnabled(serverConfig.isPushNotificationsEnabled());
		setPushProviderUp(serverConfig.isPushProviderUp());
		setAppUrl(serverConfig.getAppUrl());
		setBuildInfo(serverConfig.getBuildInfo());
		setChatAvailable(serverConfig.isChatAvailable());
		setChatUrl(serverConfig.getChatUrl());

		setShowCasinoBonus(serverConfig.showCasinoBonus());
		setSeamlessWallet(serverConfig.isSeamlessWallet());
		setGoogleAnalytics(serverConfig.getGoogleAnalytics());
		setCasinoUrl(serverConfig.getCasinoUrl());
		setLiveCasinoAvailable(serverConfig.isLiveCasinoAvailable());
		setFacebookAppId(serverConfig.getFacebookAppId());
		setSeamlessBonusBalance(serverConfig.getSeamlessBonusBalance());
		setThreadMetrixOrganizationId(serverConfig.getThreadMetrixOrganizationId());
		// Nothing is read from serverConfig for the timezone. Every call stores "UTC+00:00", so
		// getTimezone returns that string after any replace.
		setTimezone("UTC+00:00");
		setSportsbookUrl(serverConfig.getSportsbookUrl());
		// A non-positive source window falls back to 21600. A source value of 0 or -30 stores
		// 21600, while 900 stores 900.
		setLocationRollingWindowSeconds(serverConfig.getLocationRollingWindowSeconds() <= 0 ? 21600 : serverConfig.getLocationRollingWindowSeconds());
		// These three intervals are copied with no fallback. A 0 from the source therefore
		// replaces the constructor defaults of 5000, 5000 and 3000.
		setBetslipPollingInterval(serverConfig.getBetslipPollingInterval());
		setCashOutPollingInterval(serverConfig.getCashOutPollingInterval());
		setOpenBetsPollingInterval(serverConfig.getOpenBetsPollingInterval());
		// Only the slow open-bets interval is guarded this way. A value above zero, such as
		// 120000, is kept, while 0 or -1 becomes 60000.
		setOpenBetsSlowPollingInterval(serverConfig.getOpenBetsSlowPollingInterval() > 0 ? serverConfig.getOpenBetsSlowPollingInterval() : 60000);
		setGreekCouponEnabled(serverConfig.isGreekCouponEnabled());
		setBetslipStakeMode(serverConfig.getBetslipStakeMode());
		// isCashoutAllowed returns a primitive, so the boxed field here is not null after a
		// replace. A source whose own field was never set passes true.
		setCashoutAllowed(serverConfig.isCashoutAllowed());
		setBetslipPartNote(serverConfig.getBetslipPartNote());
		// The map reference is shared with the source, not rebuilt, so entries added to it later
		// appear in both instances.
		setSportCallerSportsList(serverConfig.getSportCallerSportsList());
		setMissionPollingInterval(serverConfig.getMissionPollingInterval());
		setSearchEnabled(serverConfig.isSearchEnabled());
		setVirtualsEnabled(serverConfig.isVirtualsEnabled());
		setMissionsEnabled(serverConfig.isMissionsEnabled());
		setMissionsAnonymousNavigationEnabled(serverConfig.isMissionsAnonymousNavigationEnabled());
		// getFantasyUrl on the source has already removed the slashes, so the value stored here is
		// either null or a string without any "/".
		setFantasyUrl(serverConfig.getFantasyUrl());
		setPushCashoutConfiguration(serverConfig.getPushCashoutConfiguration());
		setMatchComboConfiguration(serverConfig.getMatchComboConfiguration());
		setKnowYourIpV4(serverConfig.getKnowYourIpV4());
		setStreamsDisabled(serverConfig.isStreamsDisabled());
		setBannerTime(serverConfig.getBannerTime());
		setCasinoBannerTop(serverConfig.getCasinoBannerTop());
		// The source's casino availability is read with isCasinoAvailable and written with
		// setIsCasinoAvailable. The two names differ, so both need updating together when one is
		// renamed.
		setIsCasinoAvailable(serverConfig.isCasinoAvailable());
		setMultibetConfiguration(serverConfig.getMultibetConfiguration());
		// The Portugal flag ignores serverConfig. The && chain stops at the first false test, so
		// getCountry().toLowerCase() runs only when a territory is saved and its country passes
		// H.hasString. A country of "PT" or "pt" gives true; a null territory or "gr" gives false.
		boolean isLastTerritoryPortugal = LocalConfiguration.getInstance().getLastSavedTerritory() != null &&
				H.hasString(LocalConfiguration.getInstance().getLastSavedTerritory().getCountry()) &&
				LocalConfiguration.getInstance().getLastSavedTerritory().getCountry().toLowerCase().equals("pt");
		setPortugal(isLastTerritoryPortugal);
		setLiveCasinoPolling(serverConfig.getLiveCasinoPolling());
		setCasinoOffersHidden(serverConfig.isCasinoOffersHidden());
		setTabs(serverConfig.getTabs());
		// The no-argument setHasCasinoTournaments overload returns the source's flag. The
		// one-argument overload stores it here.
		setHasCasinoTournaments(serverConfig.setHasCasinoTournaments());
		setVoiceRecognitionAvailable(serverConfig.isVoiceRecognitionAvailable());
		setCasinoSessionSummaryEnabled(serverConfig.isCasinoSessionSummaryEnabled());
		setThresholdOdd(serverConfig.getThresholdOdd());
		setBetslipConfiguration(serverConfig.getBetslipConfiguration());
		setBetsConfiguration(serverConfig.getBetsConfiguration());
		setLiveEventsInfoConfig(serverConfig.getLiveEventsInfoConfig());
		setDoubleBalanceCasinoSportsbook(serverConfig.isDoubleBalanceCasinoSportsbook());
		setDelightedDefaultTimestamp(serverConfig.getDelightedDefaultTimestamp());
		setInstantGamesEnabled(serverConfig.isInstantGamesEnabled());
		setResponsibleGamingConfiguration(serverConfig.getResponsibleGamingConfiguration());
		setSportsbookPersonalisationConfig(serverConfig.getSportsbookPersonalisationConfig());
		setConfigStats(serverConfig.getConfigStats());
		// This goes through the null check in setPanicButtonConfiguration. A source with no panic
		// config therefore leaves a default object here rather than null.
		setPanicButtonConfiguration(serverConfig.getPanicButtonConfiguration());
		setDePlayerStatusConfig(serverConfig.getDePlayerStatusConfig());
		setRegulatoryLogo(serverConfig.getRegulatoryLogo());
		setCasinoInBrowser(serverConfig.isCasinoInBrowser());
		setJalriDexConfig(serverConfig.getJalriDexConfig());
		setStreamsConfigs(serverConfig.getStreamsConfigs());
		setDynamicYieldEnabled(serverConfig.isDynamicYieldEnabled());
		setCasinoConfiguration(serverConfig.getCasinoConfiguration());
		setLottoConfiguration(serverConfig.getLottoConfiguration());
		setFullStoryConfiguration(serverConfig.getFullStoryConfiguration());
		setRememberMeConfiguration(serverConfig.getRememberMeConfiguration());
		setSeriConfiguration(serverConfig.getSeriConfiguration());
		setPackageConfig(serverConfig.getPackageConfig());
		setCurrencyFormattingConfiguration(serverConfig.getCurrencyFormattingConfiguration());
		setSportCallerEnabled(serverConfig.isSportsCallerEnabled());
		setSportCallerDefault(serverConfig.getSportCallerDefault());
		setVirtualsUpperSection(serverConfig.isVirtualsUpperSection());
		setPlayerBetsConfig(serverConfig.getPlayerBetsConfig());
		setUnifiedOffersEnabled(serverConfig.isUnifiedOffersEnabled());
		setCurrentLoginCountEnabled(serverConfig.isCurrentLoginCountEnabled());
		setChatConfig(serverConfig.getChatConfig());
		// The source's virtual stadium config is written with setTelroTecConfig and read back
		// through getVirtualStadiumConfig. Both methods use the same field.
		setTelroTecConfig(serverConfig.getVirtualStadiumConfig());
		setBonusTokenPollingInterval(serverConfig.getBonusTokenPollingInterval());
		setSdk(serverConfig.getSdk());
		setJsValidationEnabled(serverConfig.isJsValidationEnabled());
		setExcludedLeaguesForLeaguePicker(serverConfig.getExcludedLeaguesForLeaguePicker());
		setGeolocationBehaviorConfig(serverConfig.getGeolocationBehaviorConfig());
		setVelvetecLicense(serverConfig.getVelvetecLicense());
		setDateTimeFormatConfig(serverConfig.getDateTimeFormatConfig());
		setOddsFormatConfig(serverConfig.getOddsFormatConfig());
		setFitToPlay(serverConfig.isFitToPlayEnabled());
		setNativeAutoLoginSwitch(serverConfig.getNativeAutoLoginSwitch());
		setStoriesConfig(serverConfig.getStoriesConfig());
		setOptInAndGetConfig(serverConfig.getOptInAndGetConfig());
		setMultiFactorAuthConfig(serverConfig.getMultiFactorAuthConfig());
		setHeadlessCaptcha(serverConfig.isHeadlessCaptcha());
		setLiveOverviewVirtualsEnabled(serverConfig.isLiveOverviewVirtualsEnabled());
		setResponsibleGamingText(serverConfig.getResponsibleGamingText());
		setCalendarConfiguration(serverConfig.getCalendarConfiguration());
		setRealTimeClock(serverConfig.getRealTimeClock());
		setLoggingConfiguration(serverConfig.getLoggingConfiguration());
		setBetBuilderConfiguration(serverConfig.getBetBuilderConfiguration());
		setLayoutConfiguration(serverConfig.getLayoutConfiguration());
		setCasinoInGameWidgetConfig(serverConfig.getCasinoInGameWidgetConfig());
		setAccaBonusConfig(serverConfig.getAccaBonusConfig());
		setOptaPerformConfig(serverConfig.getOptaPerformConfig());
		setSybeMexConfig(serverConfig.getSybeMexConfig());
		setInHouseVisualizationsConfig(serverConfig.getInHouseVisualizationsConfig());
		setHomeNativeConfig(serverConfig.getHomeNativeConfig());
		setJsConfig(serverConfig.getJsConfig());
		setUnifiedHeaderConfig(serverConfig.getUnifiedHeaderConfig());
		setLiveExpandedMarketsConfig(serverConfig.getLiveExpandedMarketsConfig());
		setLiveOverviewJerseysSports(serverConfig.getLiveOverviewJerseysSports());
		setRebetConfig(serverConfig.getRebetConfig());
		setShareBetConfig(serverConfig.getShareBetConfig());
		setShareBookingCodeConfig(serverConfig.getShareBookingCodeConfig());
		setLeagueGroupingFeature(serverConfig.getLeagueGroupingFeature());
		// The provider is read with getPushNotificationProvider and stored with
		// setPushNotificationProviderDto, which writes the field behind that same getter.
		setPushNotificationProviderDto(serverConfig.getPushNotificationProvider());
		setSbMissionsConfig(serverConfig.getSbMissionsConfig());
		setSkipFeesChargeEnabled(serverConfig.isSkipFeesChargeEnabled());
		setBypassSessionExpirationEnabled(serverConfig.isBypassSessionExpirationEnabled());
		setEntryPointLeaguesData(serverConfig.getEntryPointLeaguesData());
		setStaticContentApi(serverConfig.getStaticContentApi());
		// This copies the disable flag, not the design choice. A true value here makes
		// useNewEventCardDesign return false on this instance.
		setSbRedesign(serverConfig.getSbRedesignFlag());
		setMitIdEnabled(serverConfig.hasMitIdEnabled());
		setSeoBlogConfiguration(serverConfig.getSeoBlogConfiguration());
		setTeamPlayerDetailedInfoOnboardingEnabled(serverConfig.isTeamPlayerDetailedInfoOnboardingEnabled());
		// The source getter does not return null. After a replace this field therefore holds a
		// config, possibly a fresh default built with true.
		setLiveOverviewConfigurationDto(serverConfig.getLiveOverviewConfigurationDto());
		setCopilotSettings(serverConfig.getCopilotSettings());
		// The list is read with getBetBuilderBoosterConfigs and stored with setBetBuilderBoost.
		// The list object itself is shared with the source.
		setBetBuilderBoost(serverConfig.getBetBuilderBoosterConfigs());
		setStreamConfiguration(serverConfig.getStreamConfiguration());
		setAgeVerificationModalConfig(serverConfig.getAgeVerificationModalConfig());
		setTaxationConfig(serverConfig.getTaxationConfig());
	}

	/**
	 * Written only by setTimezone. Within this class, replaceValues is the only caller, and it
	 * always passes the fixed UTC string.
	 */
	private String t;

	@Override
	public String getTimezone() {
		return t;
	}

	public void setTimezone(String timezone) {
		this.t = timezone;
	}

	/**
	 * These two flags are set by replaceValues but have only private accessors, so code outside
	 * this class cannot read or change them.
	 */
	private boolean pn;
	private boolean pp;

	private boolean isPushNotificationsEnabled() {
		return pn;
	}

	private void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
		this.pn = pushNotificationsEnabled;
	}

	private boolean isPushProviderUp() {
		return pp;
	}

	private void setPushProviderUp(boolean pushProviderUp) {
		this.pp = pushProviderUp;
	}

	/**
	 * Replaced as a whole object on each replace. It is never merged field by field.
	 */
	private BuildInfoDto bi;

	@Override
	public BuildInfoDto getBuildInfo() {
		return bi;
	}

	private void setBuildInfo(BuildInfoDto buildInfo) {
		this.bi = buildInfo;
	}

	private String url;

	@Override
	public String getAppUrl() {
		return url;
	}

	private void setAppUrl(String appUrl) {
		this.url = appUrl;
	}

	private boolean ca;

	@Override
	public boolean isChatAvailable() {
		return ca;
	}

	private void setChatAvailable(boolean chatAvailable) {
		this.ca = chatAvailable;
	}

	/**
	 * The public setter lets other code change this flag directly. The next replaceValues call
	 * overwrites that change with the source's value.
	 */
	private boolean lca;

	@Override
	public boolean isLiveCasinoAvailable() {
		return lca;
	}

	public void setLiveCasinoAvailable(boolean liveCasinoAvailable) {
		this.lca = liveCasinoAvailable;
	}

	private boolean sm;

	@Override
	public boolean isSeamlessWallet() {
		return sm;
	}

	private void setSeamlessWallet(boolean seamlessWallet) {
		this.sm = seamlessWallet;
	}

	private boolean scb;

	@Override
	public boolean showCasinoBonus() {
		return scb;
	}

	private void setShowCasinoBonus(boolean showCasinoBonus) {
		this.scb = showCasinoBonus;
	}

	/**
	 * replaceValues does not copy this value. It keeps whatever setDictationLocaleIdentifier last
	 * stored, or null on a new instance.
	 */
	private String dli;

	@Override
	public String getDictationLocaleIdentifier() {
		return dli;
	}

	public void setDictationLocaleIdentifier(String identifier) {
		this.dli = identifier;
	}

	private String csu;

	@Override
	public String getCasinoUrl() {
		return csu;
	}

	public void setCasinoUrl(String casinoUrl) {
		this.csu = casinoUrl;
	}

	private String sbu;

	@Override
	public String getSportsbookUrl() {
		return sbu;
	}

	public void setSportsbookUrl(String sportsbookUrl) {
		this.sbu = sportsbookUrl;
	}

	private String ga;

	public String getGoogleAnalytics() {
		return ga;
	}

	private void setGoogleAnalytics(String googleAnalytics) {
		this.ga = googleAnalytics;
	}

	private String cu;

	@Override
	public String getChatUrl() {
		return cu;
	}

	public void setChatUrl(String chatUrl) {
		this.cu = chatUrl;
	}

	private String fbi;

	@Override
	public String getFacebookAppId() {
		return fbi;
	}

	public void setFacebookAppId(String facebookAppId) {
		this.fbi = facebookAppId;
	}

	private boolean love;

	@Override
	public boolean isLiveOverviewVirtualsEnabled() {
		return love;
	}

	public void setLiveOverviewVirtualsEnabled(boolean liveOverviewVirtualsEnabled) {
		this.love = liveOverviewVirtualsEnabled;
	}

	private String toi;

	@Override
	public String getThreadMetrixOrganizationId() {
		return toi;
	}

	public void setThreadMetrixOrganizationId(String threadMetrixOrganizationId) {
		this.toi = threadMetrixOrganizationId;
	}

	/**
	 * Starts at 21600 in both constructors, and replaceValues keeps it positive. The public
	 * setter, however, stores any int it is given, including 0.
	 */
	private int lsrw;

	@Override
	public int getLocationRollingWindowSeconds() {
		return lsrw;
	}

	public void setLocationRollingWindowSeconds(int locationRollingWindowSeconds) {
		this.lsrw = locationRollingWindowSeconds;
	}

	private boolean sbb;

	@Override
	public boolean getSeamlessBonusBalance() {
		return sbb;
	}

	public void setSeamlessBonusBalance(boolean seamlessBonusBalance) {
		this.sbb = seamlessBonusBalance;
	}

	private int dlgt;

	@Override
	public int getDelightedDefaultTimestamp() {
		return dlgt;
	}

	public void setDelightedDefaultTimestamp(int delightedDefaultTimestamp) {
		this.dlgt = delightedDefaultTimestamp;
	}

	private boolean dbcs;

	@Override
	public boolean isDoubleBalanceCasinoSportsbook() {
		return dbcs;
	}

	public void setDoubleBalanceCasinoSportsbook(boolean doubleBalanceCasinoSportsbook) {
		this.dbcs = doubleBalanceCasinoSportsbook;
	}

	/**
	 * Set only from the local territory inside replaceValues, or directly through setPortugal. The
	 * server configuration never decides it.
	 */
	private boolean isPortugal;

	@Override
	public boolean isPortugal() {
		return isPortugal;
	}

	public void setPortugal(boolean portugal) {
		isPortugal = portugal;
	}

	@Override
	public MultibetConfigDto getMultibetConfiguration() {
		return mb;
	}

	public void setMultibetConfiguration(MultibetConfigDto config) {
		this.mb = config;
	}

	private MultibetConfigDto mb;

	// Not read by this class.
	@Deprecated
	private String pk;

	private boolean ica;

	@Override
	public boolean isCasinoAvailable() {
		return ica;
	}

	public void setIsCasinoAvailable(boolean casinoAvailable) {
		this.ica = casinoAvailable;
	}

	private String ctb;

	@Override
	public String getCasinoBannerTop() {
		return ctb;
	}

	private void setCasinoBannerTop(String casinoBannerTop) {
		this.ctb = casinoBannerTop;
	}

	private boolean mca;

	@Override
	public boolean isMyCouponEnabled() {
		return mca;
	}

	private void setMyCouponEnabled(boolean myCouponEnabled) {
		this.mca = myCouponEnabled;
	}

	/**
	 * Starts at 5000 in both constructors. After a replace it holds exactly the source's value.
	 */
	private int bsi;

	@Override
	public int getBetslipPollingInterval() {
		return bsi;
	}

	private void setBetslipPollingInterval(int betslipPollingInterval) {
		this.bsi = betslipPollingInterval;
	}

	private int cai;

	@Override
	public int getCashOutPollingInterval() {
		return cai;
	}

	private void setCashOutPollingInterval(int cashOutPollingInterval) {
		this.cai = cashOutPollingInterval;
	}

	/**
	 * Starts at 3000 in both constructors, and replaceValues copies the source's value without a
	 * lower bound.
	 */
	private int obi;

	@Override
	public int getOpenBetsPollingInterval() {
		return obi;
	}

	private void setOpenBetsPollingInterval(int openBetsPollingInterval) {
		this.obi = openBetsPollingInterval;
	}

	/**
	 * Starts at 60000 in both constructors. replaceValues stores the source's value only when it
	 * is above zero.
	 */
	private int obil;

	@Override
	public int getOpenBetsSlowPollingInterval() {
		return obil;
	}

	private void setOpenBetsSlowPollingInterval(int openBetsSlowPollingInterval) {
		this.obil = openBetsSlowPollingInterval;
	}

	private boolean gc;

	@Override
	public boolean isGreekCouponEnabled() {
		return gc;
	}

	private void setGreekCouponEnabled(boolean greekCouponEnabled) {
		this.gc = greekCouponEnabled;
	}

	private int bsm;

	@Override
	public int getBetslipStakeMode() {
		return bsm;
	}

	private void setBetslipStakeMode(int betslipStakeMode) {
		this.bsm = betslipStakeMode;
	}

	/**
	 * Boxed, so a new instance holds null until a value is set. isCashoutAllowed reads that null
	 * as true; for example, a freshly built configuration reports cashout as allowed.
	 */
	private Boolean ac;

	@Override
	public boolean isCashoutAllowed() {
		if (ac != null) return ac;

		return true;
	}

	private void setCashoutAllowed(Boolean cashoutAllowed) {
		this.ac = cashoutAllowed;
	}

	private HashMap<String, String> bpn;

	@Override
	public HashMap<String, String> getBetslipPartNote() {
		return bpn;
	}

	private void setBetslipPartNote(HashMap<String, String> betslipPartNotes) {
		this.bpn = betslipPartNotes;
	}


	/**
	 * Holds the source map itself after a replace. Code that mutates it affects every instance
	 * that shares the reference.
	 */
	private HashMap<String, String> scsm;

	@Override
	public HashMap<String, String> getSportCallerSportsList() {
		return scsm;
	}

	private void setSportCallerSportsList(HashMap<String, String> sportCallerSportsList) {
		this.scsm = sportCallerSportsList;
	}

	/**
	 * Copied with no fallback, unlike the slow open-bets interval. A source value of 0 is stored
	 * as 0.
	 */
	private int msi;

	@Override
	public int getMissionPollingInterval() {
		return msi;
	}

	public void setMissionPollingInterval(int missionPollingInterval) {
		this.msi = missionPollingInterval;
	}

	private boolean se;

	@Override
	public boolean isSearchEnabled() {
		return se;
	}

	public void setSearchEnabled(boolean searchEnabled) {
		this.se = searchEnabled;
	}

	/**
	 * The list object is shared with the source after a replace. Adding entries through either
	 * instance changes both.
	 */
	private ArrayList<ConfigStatsDto> stats;

	@Override
	public ArrayList<ConfigStatsDto> getConfigStats() {
		return stats;
	}

	public void setConfigStats(ArrayList<ConfigStatsDto> stats) {
		this.stats = stats;
	}

	private boolean ve;

	@Override
	public boolean isVirtualsEnabled() {
		return ve;
	}

	public void setVirtualsEnabled(boolean virtualsEnabled) {
		this.ve = virtualsEnabled;
	}

	private boolean mse;

	@Override public boolean isMissionsEnabled() {
		return mse;
	}

	/**
	 * Stored independently of the missions flag above. Each flag is copied on its own, so this one
	 * can be true while missions are disabled.
	 */
	private boolean msan;

	@Override
	public boolean isMissionsAnonymousNavigationEnabled() {
		return msan;
	}

	public void setMissionsEnabled(boolean missionsEnabled) {
		this.mse = missionsEnabled;
	}

	public void setMissionsAnonymousNavigationEnabled(boolean enabled) {
		this.msan = enabled;
	}

	private String fu;

	/**
	 * Removes every slash, not only leading or trailing ones: "/fantasy/" becomes "fantasy" and
	 * "a/b" becomes "ab". A value that fails H.hasString returns null. replaceValues copies
	 * through this getter, so the stored value is already stripped and stripping it again changes
	 * nothing.
	 */
	@Override
	public String getFantasyUrl() {
		return H.hasString(fu) ? fu.replace("/", "") : null;
	}

	public void setFantasyUrl(String fantasyUrl) {
		this.fu = fantasyUrl;
	}

	private PushCashoutConfigurationDto pushc;

	@Override
	public PushCashoutConfigurationDto getPushCashoutConfiguration() {
		return pushc;
	}

	public void setPushCashoutConfiguration(PushCashoutConfigurationDto pushCashoutConfiguration) {
		this.pushc = pushCashoutConfiguration;
	}

	private PanicButtonConfigDto panicButtonConfig;

	/**
	 * A null argument is logged and replaced by a default built from false, -1, -1L and three more
	 * falses. After this setter has run at least once, the getter returns non-null. On a new
	 * instance the field is still null until this setter is called, for example by replaceValues.
	 */
	public void setPanicButtonConfiguration(@Nullable PanicButtonConfigDto panicConfig) {
		if (panicConfig == null) {
			H.Log("Api Eror", "Panic Button Configuration is null");
			panicButtonConfig = new PanicButtonConfigDto(false, -1, -1L, false, false, false);
		} else {
			panicButtonConfig = panicConfig;
		}
	}

	@Override
	public PanicButtonConfigDto getPanicButtonConfiguration() {
		return panicButtonConfig;
	}

	/**
	 * Unlike the panic button config, a null here is stored as is. Readers must handle the null.
	 */
	@Nullable
	private DePlayerStatusInfoConfig dePlayerStatusInfoConfig;

	@Nullable
	public DePlayerStatusInfoConfig getDePlayerStatusConfig() {
		return dePlayerStatusInfoConfig;
	}

	public void setDePlayerStatusConfig(@Nullable DePlayerStatusInfoConfig dePlayerStatusInfoConfig) {
		this.dePlayerStatusInfoConfig = dePlayerStatusInfoConfig;
	}

	private RegulatoryLogoDto sl;

	public RegulatoryLogoDto getRegulatoryLogo() {
		return sl;
	}

	public void setRegulatoryLogo(RegulatoryLogoDto serverRegulatoryLogo) {
		this.sl = serverRegulatoryLogo;
	}

	private String kv4;

	@Override
	public String getKnowYourIpV4() {
		return kv4;
	}

	public void setKnowYourIpV4(String knowYourIpV4) {
		this.kv4 = knowYourIpV4;
	}

	private boolean sa;

	@Override
	public boolean isStreamsDisabled() {
		return sa;
	}

	public void setStreamsDisabled(boolean streamsDisabled) {
		this.sa = streamsDisabled;
	}

	private MatchComboDto mc;

	@Override
	public MatchComboDto getMatchComboConfiguration() {
		return mc;
	}

	public void setMatchComboConfiguration(MatchComboDto matchComboConfig) {
		this.mc = matchComboConfig;
	}

	/**
	 * Stored as a long and copied as is, with no default from the constructors. A new instance
	 * reports 0.
	 */
	private long bt;

	@Override
	public long getBannerTime() {
		return bt;
	}

	public void setBannerTime(long bannerTime) {
		this.bt = bannerTime;
	}

	private boolean cte;

	/**
	 * This overload takes no argument and returns the stored flag. replaceValues uses it as the
	 * reader for the casino tournaments setting.
	 */
	public boolean setHasCasinoTournaments() {
		return cte;
	}

	public void setHasCasinoTournaments(boolean hasCasinoTournaments) {
		this.cte = hasCasinoTournaments;
	}

	private boolean vra;

	@Override
	public boolean isVoiceRecognitionAvailable() {
		return vra;
	}

	public void setVoiceRecognitionAvailable(boolean voiceRecognitionAvailable) {
		this.vra = voiceRecognitionAvailable;
	}

	/**
	 * Copied without a fallback, so a source value of 0 stays 0 here.
	 */
	private long lci;

	@Override
	public long getLiveCasinoPolling() {
		return lci;
	}

	public void setLiveCasinoPolling(long liveCasinoPolling) {
		this.lci = liveCasinoPolling;
	}

	private boolean coh;

	@Override
	public boolean isCasinoOffersHidden() {
		return coh;
	}

	public void setCasinoOffersHidden(boolean casinoOffersHidden) {
		this.coh = casinoOffersHidden;
	}

	private ArrayList<CasinoTabDto> tbs;

	@Override
	public ArrayList<CasinoTabDto> getTabs() {
		return tbs;
	}

	public void setTabs(ArrayList<CasinoTabDto> tabs) {
		this.tbs = tabs;
	}

	private boolean cssa;

	@Override
	public boolean isCasinoSessionSummaryEnabled() {
		return cssa;
	}

	public void setCasinoSessionSummaryEnabled(boolean casinoSessionSummaryEnabled) {
		this.cssa = casinoSessionSummaryEnabled;
	}

	private float mofs;

	@Override
	public float getThresholdOdd() {
		return mofs;
	}

	public void setThresholdOdd(float thresholdOdd) {
		this.mofs = thresholdOdd;
	}

	private BetslipConfigurationDto bc;

	@Override
	public BetslipConfigurationDto getBetslipConfiguration() {
		return bc;
	}

	public void setBetslipConfiguration(BetslipConfigurationDto betslipConfig) {
		this.bc = betslipConfig;
	}

	private BetsConfigurationDto myBetsConfig;

	@Override
	@Nullable
	public BetsConfigurationDto getBetsConfiguration() {
		return myBetsConfig;
	}

	public void setBetsConfiguration(final BetsConfigurationDto myBetsConfig) {
		this.myBetsConfig = myBetsConfig;
	}

	private AccaBonusConfiguration accaBonus;

	@Override
	@Nullable
	public AccaBonusConfiguration getAccaBonusConfig() {
		return accaBonus;
	}

	public void setAccaBonusConfig(AccaBonusConfiguration accaBonus) {
		this.accaBonus = accaBonus;
	}

	private JSConfiguration jsConfig;

	@Override
	@Nullable
	public JSConfiguration getJsConfig() {
		return jsConfig;
	}

	public void setJsConfig(JSConfiguration jsConfig) {
		this.jsConfig = jsConfig;
	}

	@Nullable private UnifiedHeaderConfig unifiedHeaderConfig;

	public void setUnifiedHeaderConfig(UnifiedHeaderConfig unifiedHeaderConfig) {
		this.unifiedHeaderConfig = unifiedHeaderConfig;
	}

	@Override
	@Nullable
	public UnifiedHeaderConfig getUnifiedHeaderConfig() {
		return unifiedHeaderConfig;
	}

	@Nullable private CopilotConfigurationDto copilot;

	@Nullable
	public CopilotConfigurationDto getCopilotSettings() {
		return copilot;
	}

	public void setCopilotSettings(@Nullable CopilotConfigurationDto copilotSettings) {
		this.copilot = copilotSettings;
	}

	private LiveExpandedMarketsConfigDto liveExpandedMarketsConfig;

	public void setLiveExpandedMarketsConfig(LiveExpandedMarketsConfigDto liveExpandedMarketsConfig) {
		this.liveExpandedMarketsConfig = liveExpandedMarketsConfig;
	}

	private LiveEventsInfoConfig liveEventsInfoConfig;

	@Nullable
	@Override
	public LiveEventsInfoConfig getLiveEventsInfoConfig() {
		return liveEventsInfoConfig;
	}

	public void setLiveEventsInfoConfig(LiveEventsInfoConfig liveEventsInfoConfig) {
		this.liveEventsInfoConfig = liveEventsInfoConfig;
	}

	private SportsbookPersonalisationConfigDto sbp;

	@Override
	public SportsbookPersonalisationConfigDto getSportsbookPersonalisationConfig() {
		return sbp;
	}

	public void setSportsbookPersonalisationConfig(SportsbookPersonalisationConfigDto sportsbookPersonalisationConfig) {
		this.sbp = sportsbookPersonalisationConfig;
	}

	private ArrayList<String> eol;

	public void setExcludedLeaguesForLeaguePicker(ArrayList<String> excludedLeagues) {
		this.eol = excludedLeagues;
	}

	@Override
	public ArrayList<String> getExcludedLeaguesForLeaguePicker() {
		return eol;
	}

	private boolean dye;

	@Override
	public boolean isDynamicYieldEnabled() {
		return dye;
	}

	public void setDynamicYieldEnabled(boolean dynamicYieldEnabled) {
		this.dye = dynamicYieldEnabled;
	}

	private boolean ige;

	@Override
	public boolean isInstantGamesEnabled() {
		return ige;
	}

	public void setInstantGamesEnabled(boolean instantGamesEnabled) {
		this.ige = instantGamesEnabled;
	}

	private TimeLossLimitsDto clt;

	@Override
	public TimeLossLimitsDto getResponsibleGamingConfiguration() {
		return clt;
	}

	public void setResponsibleGamingConfiguration(TimeLossLimitsDto responsibleGamingConfig) {
		this.clt = responsibleGamingConfig;
	}

	private boolean cib;

	@Override
	public boolean isCasinoInBrowser() {
		return cib;
	}

	public void setCasinoInBrowser(boolean casinoInBrowser) {
		this.cib = casinoInBrowser;
	}

	private ArrayList<JalriDexConfigDto> scc;

	@Override
	public ArrayList<JalriDexConfigDto> getJalriDexConfig() {
		return scc;
	}

	public void setJalriDexConfig(ArrayList<JalriDexConfigDto> jalriDexConfig) {
		this.scc = jalriDexConfig;
	}

	private ArrayList<StreamHandlerConfigurationDto> streamsConfigs;

	@Override
	public ArrayList<StreamHandlerConfigurationDto> getStreamsConfigs() {
		return streamsConfigs;
	}

	public void setStreamsConfigs(ArrayList<StreamHandlerConfigurationDto> streamsConfigs) {
		this.streamsConfigs = streamsConfigs;
	}

	private CasinoConfigurationDto casinoConfig;

	@Override
	@Nullable
	public CasinoConfigurationDto getCasinoConfiguration() {
		return casinoConfig;
	}

	public void setCasinoConfiguration(CasinoConfigurationDto casinoConfig) {
		this.casinoConfig = casinoConfig;
	}

	private LottoConfigurationDto lottoConfig;

	@Override
	@Nullable
	public LottoConfigurationDto getLottoConfiguration() {
		return lottoConfig;
	}

	public void setLottoConfiguration(LottoConfigurationDto lottoConfig) {
		this.lottoConfig = lottoConfig;
	}

	private FullStoryConfigurationDto fullStoryConfig;

	@Override
	@Nullable
	public FullStoryConfigurationDto getFullStoryConfiguration() {
		return fullStoryConfig;
	}

	public void setFullStoryConfiguration(FullStoryConfigurationDto fullStoryConfig) {
		this.fullStoryConfig = fullStoryConfig;
	}

	private RememberMeConfigurationDto rememberMeConfig;

	@Override
	@Nullable public RememberMeConfigurationDto getRememberMeConfiguration() {
		return rememberMeConfig;
	}

	public void setRememberMeConfiguration(RememberMeConfigurationDto rememberMeConfig) {
		this.rememberMeConfig = rememberMeConfig;
	}

	private SeriConfigurationDto seriConfiguration;

	@Override
	@Nullable public SeriConfigurationDto getSeriConfiguration() {
		return seriConfiguration;
	}

	public void setSeriConfiguration(SeriConfigurationDto seriConfiguration) {
		this.seriConfiguration = seriConfiguration;
	}

	private PushNotificationProviderDto pnp;

	@Override
	@Nullable public PushNotificationProviderDto getPushNotificationProvider() {
		return pnp;
	}

	public void setPushNotificationProviderDto(PushNotificationProviderDto pushNotificationProvider) {
		this.pnp = pushNotificationProvider;
	}

	private PackageConfigDto sbtb;

	@Override
	public PackageConfigDto getPackageConfig() {
		return sbtb;
	}

	public void setPackageConfig(PackageConfigDto packageConfig) {
		this.sbtb = packageConfig;
	}

	private boolean sclr;

	@Override
	public boolean isSportsCallerEnabled() {
		return sclr;
	}

	public void setSportCallerEnabled(boolean sportCallerEnabled) {
		this.sclr = sportCallerEnabled;
	}

	/**
	 * Replaced as a whole object on each replace, with the reference shared with the source.
	 */
	private CurrencyConfigurationDto cfc;

	@Override
	public CurrencyConfigurationDto getCurrencyFormattingConfiguration() {
		return cfc;
	}

	public void setCurrencyFormattingConfiguration(CurrencyConfigurationDto config) {
		this.cfc = config;
	}

	private String sclrdef;

	@Override
	public String getSportCallerDefault() {
		return sclrdef;
	}

	public void setSportCallerDefault(String sportCallerDefault) {
		this.sclrdef = sportCallerDefault;
	}

	private boolean vus;

	@Override
	public boolean isVirtualsUpperSection() {
		return vus;
	}

	public void setVirtualsUpperSection(boolean virtualsUpperSection) {
		this.vus = virtualsUpperSection;
	}

	private PlayerBetsConfigDto plbt;

	@Override
	public PlayerBetsConfigDto getPlayerBetsConfig() {
		return plbt;
	}

	public void setPlayerBetsConfig(PlayerBetsConfigDto playerBetsConfig) {
		this.plbt = playerBetsConfig;
	}

	/**
	 * Copied with no lower bound, unlike the slow open-bets interval. A source value of 0 is kept.
	 */
	private int pirtm;

	@Override
	public int getBonusTokenPollingInterval() {
		return pirtm;
	}

	public void setBonusTokenPollingInterval(int bonusTokenPollingInterval) {
		this.pirtm = bonusTokenPollingInterval;
	}

	private boolean uoe;

	@Override
	public boolean isUnifiedOffersEnabled() {
		return uoe;
	}

	public void setUnifiedOffersEnabled(boolean unifiedOffersEnabled) {
		this.uoe = unifiedOffersEnabled;
	}

	/**
	 * Boxed, so a new instance holds null and the getter reports false. The setter takes a
	 * primitive, so once any value has been set the field is never null again.
	 */
	private Boolean lcle;

	@Override
	public boolean isCurrentLoginCountEnabled() {
		return lcle != null ? lcle : false;
	}

	public void setCurrentLoginCountEnabled(boolean currentLoginCountEnabled) {
		this.lcle = currentLoginCountEnabled;
	}

	private ChatConfigurationDto chatConfig;

	/**
	 * Filled through setTelroTecConfig and returned by getVirtualStadiumConfig.
	 */
	private VirtualStadiumConfigurationDto virtualStadiumConfig;

	@Nullable @Override
	public ChatConfigurationDto getChatConfig() {
		return chatConfig;
	}

	@Nullable @Override
	public VirtualStadiumConfigurationDto getVirtualStadiumConfig() {
		return this.virtualStadiumConfig;
	}

	public void setChatConfig(ChatConfigurationDto chatConfig) {
		this.chatConfig = chatConfig;
	}

	public void setTelroTecConfig(VirtualStadiumConfigurationDto config) {
		this.virtualStadiumConfig = config;
	}

	private SdkDto sdk;

	@Override
	public SdkDto getSdk() {
		return sdk;
	}

	public void setSdk(SdkDto sdk) {
		this.sdk = sdk;
	}

	private boolean jsve;

	@Override
	public boolean isJsValidationEnabled() {
		return jsve;
	}

	public void setJsValidationEnabled(boolean jsValidationEnabled) {
		this.jsve = jsValidationEnabled;
	}

	private GeolocationBehaviorConfigDto geobc;

	public GeolocationBehaviorConfigDto getGeolocationBehaviorConfig() {
		return geobc;
	}

	public void setGeolocationBehaviorConfig(GeolocationBehaviorConfigDto geolocationBehaviorConfig) {
		this.geobc = geolocationBehaviorConfig;
	}

	private VelvetecLicenceDto geolc;

	public VelvetecLicenceDto getVelvetecLicense() {
		return geolc;
	}

	public void setVelvetecLicense(VelvetecLicenceDto velvetecLicense) {
		this.geolc = velvetecLicense;
	}

	private DateTimeFormatConfigDto dtfc;

	public DateTimeFormatConfigDto getDateTimeFormatConfig() {
		return this.dtfc;
	}

	public void setDateTimeFormatConfig(DateTimeFormatConfigDto dateTimeFormatConfig) {
		this.dtfc = dateTimeFormatConfig;
	}

	private OddsConfigurationDto ofc;

	@Override
	public OddsConfigurationDto getOddsFormatConfig() {
		return this.ofc;
	}

	public void setOddsFormatConfig(OddsConfigurationDto oddsFormatConfig) {
		this.ofc = oddsFormatConfig;
	}

	private boolean fitToPlay;

	@Override
	public boolean isFitToPlayEnabled() {
		return fitToPlay;
	}

	public void setFitToPlay(boolean fitToPlay) {
		this.fitToPlay = fitToPlay;
	}

	private StoriesConfigurationDto sc;

	@Override
	public StoriesConfigurationDto getStoriesConfig() {
		return this.sc;
	}

	public void setStoriesConfig(StoriesConfigurationDto storiesConfig) {
		this.sc = storiesConfig;
	}

	private OptInAndGetConfigurationDto oagc;

	public OptInAndGetConfigurationDto getOptInAndGetConfig() {
		return this.oagc;
	}

	public void setOptInAndGetConfig(OptInAndGetConfigurationDto optInAndGetConfig) {
		this.oagc = optInAndGetConfig;
	}

	private String nals;

	@Override
	public String getNativeAutoLoginSwitch() {
		return this.nals;
	}

	public void setNativeAutoLoginSwitch(String nativeAutoLoginSwitch) {
		this.nals = nativeAutoLoginSwitch;
	}

	private TwoFactorAuthConfigDto mfa;

	@Override
	public TwoFactorAuthConfigDto getMultiFactorAuthConfig() {
		return this.mfa;
	}

	public void setMultiFactorAuthConfig(TwoFactorAuthConfigDto multiFactorAuthConfig) {
		this.mfa = multiFactorAuthConfig;
	}

	private boolean ihc;

	public boolean isHeadlessCaptcha() {
		return this.ihc;
	}

	public void setHeadlessCaptcha(boolean headlessCaptcha) {
		this.ihc = headlessCaptcha;
	}

	private ResponsibleGamingTextDto rgf;

	@Override
	public ResponsibleGamingTextDto getResponsibleGamingText() {
		return this.rgf;
	}

	public void setResponsibleGamingText(ResponsibleGamingTextDto response) {
		this.rgf = response;
	}

	private CalendarConfigurationDto calendarConfig;

	@Override
	public CalendarConfigurationDto getCalendarConfiguration() {
		return this.calendarConfig;
	}

	public void setCalendarConfiguration(CalendarConfigurationDto config) {
		this.calendarConfig = config;
	}

	private RealTimeClockDto rtc;

	public RealTimeClockDto getRealTimeClock() {
		return this.rtc;
	}

	public void setRealTimeClock(RealTimeClockDto realTimeClock) {
		this.rtc = realTimeClock;
	}

	private LoggingConfigurationDto lc;

	public LoggingConfigurationDto getLoggingConfiguration() {
		return this.lc;
	}

	public void setLoggingConfiguration(LoggingConfigurationDto config) {
		this.lc = config;
	}

	/**
	 * Holds the source's list reference after a replace. The list is not copied element by
	 * element.
	 */
	private ArrayList<LayoutConfigurationDto> bodls;

	// Not read by this class.
	private String bodvs;

	public ArrayList<LayoutConfigurationDto> getLayoutConfiguration() {
		return bodls;
	}

	public void setLayoutConfiguration(ArrayList<LayoutConfigurationDto> layoutConfiguration) {
		this.bodls = layoutConfiguration;
	}

	@Nullable @Override public BetBuilderConfigurationDto getBetBuilderConfiguration() { return bbc; }

	public void setBetBuilderConfiguration(BetBuilderConfigurationDto betBuilderConfiguration) {
		this.bbc = betBuilderConfiguration;
	}

	private BetBuilderConfigurationDto bbc;

	/**
	 * This getter and the one below return fields whose setters appear elsewhere in the class. The
	 * live expanded markets field is written by the setter near its declaration.
	 */
	@Override
	public CasinoInGameWidgetConfigurationDto getCasinoInGameWidgetConfig() { return casinoInGameWidgetConfig; }

	@Override public LiveExpandedMarketsConfigDto getLiveExpandedMarketsConfig() {
		return liveExpandedMarketsConfig;
	}

	public void setCasinoInGameWidgetConfig(CasinoInGameWidgetConfigurationDto config) {
		this.casinoInGameWidgetConfig = config;
	}

	private CasinoInGameWidgetConfigurationDto casinoInGameWidgetConfig;

	private OptaPerformConfigurationDto optaPerformConfig;

	@Nullable
	public OptaPerformConfigurationDto getOptaPerformConfig() {
		return optaPerformConfig;
	}

	public void setOptaPerformConfig(OptaPerformConfigurationDto optaPerformConfig) {
		this.optaPerformConfig = optaPerformConfig;
	}

	private SybeMexConfigurationDto sybeMexConfig;

	public SybeMexConfigurationDto getSybeMexConfig() {
		return this.sybeMexConfig;
	}

	public void setSybeMexConfig(SybeMexConfigurationDto sybeMexConfig) {
		this.sybeMexConfig = sybeMexConfig;
	}

	/**
	 * Backs both getInHouseVisualizationsConfig and setInHouseVisualizationsConfig despite the
	 * differing field name. A null is stored and returned as is.
	 */
	@Nullable private InHouseVisualizationsConfigurationDto prettyTechnicalConfig;

	@Nullable public InHouseVisualizationsConfigurationDto getInHouseVisualizationsConfig() {
		return this.prettyTechnicalConfig;
	}

	public void setInHouseVisualizationsConfig(@Nullable InHouseVisualizationsConfigurationDto config) {
		this.prettyTechnicalConfig = config;
	}

	@Nullable private HomeNativeConfig homeNativeConfig;

	/**
	 * Returns false when no home config is stored; otherwise it returns that config's own
	 * isEnabled result. Callers can use it without a null check.
	 */
	public boolean getHomeNativeConfigEnabled() {
		return homeNativeConfig != null && homeNativeConfig.isEnabled();
	}

	@Nullable public HomeNativeConfig getHomeNativeConfig() {
		return homeNativeConfig;
	}

	public void setHomeNativeConfig(@Nullable HomeNativeConfig config) {
		this.homeNativeConfig = config;
	}

	private ArrayList<String> liveOverviewJerseysSports;

	public ArrayList<String> getLiveOverviewJerseysSports() {
		return liveOverviewJerseysSports;
	}

	public void setLiveOverviewJerseysSports(ArrayList<String> liveOverviewJerseysSports) {
		this.liveOverviewJerseysSports = liveOverviewJerseysSports;
	}

	@Nullable private RebetConfigurationDto rebet;

	@Nullable
	@Override
	public RebetConfigurationDto getRebetConfig() {
		return rebet;
	}

	public void setRebetConfig(@Nullable RebetConfigurationDto rebetConfig) {
		this.rebet = rebetConfig;
	}

	@Nullable private ShareBetConfigurationDto share;

	@Override
	@Nullable
	public ShareBetConfigurationDto getShareBetConfig() {
		return share;
	}

	public void setShareBetConfig(@Nullable ShareBetConfigurationDto shareBetConfig) {
		this.share = shareBetConfig;
	}

	@Nullable private ShareBookingCodeConfigurationDto shareBookingCode;

	@Override
	@Nullable
	public ShareBookingCodeConfigurationDto getShareBookingCodeConfig() {
		return shareBookingCode;
	}

	private SbMissionsConfig missionsConfig;

	@Override
	@Nullable
	public SbMissionsConfig getSbMissionsConfig() {
		return missionsConfig;
	}

	public void setSbMissionsConfig(SbMissionsConfig missionsConfig) {
		this.missionsConfig = missionsConfig;
	}

	/**
	 * Writes the share booking code field declared above the missions field. The getter returns
	 * whatever this stored, including null.
	 */
	public void setShareBookingCodeConfig(@Nullable ShareBookingCodeConfigurationDto shareBookingCodeConfig) {
		this.shareBookingCode = shareBookingCodeConfig;
	}

	@Nullable private LeagueGroupingFeatureDto LeagueGroupingFeature;

	@Nullable
	public LeagueGroupingFeatureDto getLeagueGroupingFeature() {
		return LeagueGroupingFeature;
	}

	public void setLeagueGroupingFeature(@Nullable LeagueGroupingFeatureDto LeagueGroupingFeature) {
		this.LeagueGroupingFeature = LeagueGroupingFeature;
	}

	/**
	 * Its setter is private, so within this class only replaceValues changes it. A new instance
	 * reports false.
	 */
	private boolean skipFeesCharge;

	@Override public boolean isSkipFeesChargeEnabled() {
		return skipFeesCharge;
	}

	private void setSkipFeesChargeEnabled(boolean skipFeesCharge) {
		this.skipFeesCharge = skipFeesCharge;
	}

	private boolean isBypassSessionExpirationEnabled;

	public boolean isBypassSessionExpirationEnabled() {
		return this.isBypassSessionExpirationEnabled;
	}

	public void setBypassSessionExpirationEnabled(boolean isBypassSessionExpirationEnabled) {
		this.isBypassSessionExpirationEnabled = isBypassSessionExpirationEnabled;
	}

	@Nullable private EntryPointLeagueDataConfigDto entryPointLeaguesData;

	@Nullable public EntryPointLeagueDataConfigDto getEntryPointLeaguesData() {
		return entryPointLeaguesData;
	}

	public void setEntryPointLeaguesData(@Nullable EntryPointLeagueDataConfigDto entryPointLeaguesData) {
		this.entryPointLeaguesData = entryPointLeaguesData;
	}

	/**
	 * Declared without private, so classes in the same package can read or write it directly
	 * without going through the setter.
	 */
	@Nullable StaticContentApiDto staticContentApi;

	@Nullable public StaticContentApiDto getStaticContentApi() { return staticContentApi; }

	public void setStaticContentApi(@Nullable StaticContentApiDto staticContentApi) { this.staticContentApi = staticContentApi; }

	/**
	 * Holds the disable flag, so true here makes useNewEventCardDesign return false. A new
	 * instance holds false and therefore reports the new card design.
	 */
	private boolean disableSbRedesign;

	public boolean useNewEventCardDesign() {
		return !disableSbRedesign;
	}

	/**
	 * Returns the raw disable flag boxed, not the design choice. Callers that want to know whether
	 * the new design is shown should use useNewEventCardDesign.
	 */
	public Boolean getSbRedesignFlag() {
		return this.disableSbRedesign;
	}

	/**
	 * Takes a boxed Boolean but stores a primitive, so passing null throws NullPointerException on
	 * unboxing. replaceValues never passes null here, because getSbRedesignFlag boxes a primitive.
	 */
	public void setSbRedesign(Boolean disableSbRedesign) {
		this.disableSbRedesign = disableSbRedesign;
	}

	private boolean mie;

	@Override
	public boolean hasMitIdEnabled() {
		return mie;
	}

	public void setMitIdEnabled(boolean mitIdEnabled) {
		this.mie = mitIdEnabled;
	}

	@Nullable private LeagueSeoBlogConfigurationDto leagueSeoBlogConfig;

	@Nullable @Override public LeagueSeoBlogConfigurationDto getSeoBlogConfiguration() {
		return this.leagueSeoBlogConfig;
	}

	public void setSeoBlogConfiguration(@Nullable LeagueSeoBlogConfigurationDto config) {
		this.leagueSeoBlogConfig = config;
	}

	/**
	 * Backs isTeamPlayerDetailedInfoOnboardingEnabled. Its setter is private, so within this class
	 * only replaceValues changes it.
	 */
	private boolean individualPageOnboardingEnabled;

	@Override
	public boolean isTeamPlayerDetailedInfoOnboardingEnabled() {
		return this.individualPageOnboardingEnabled;
	}

	@Nullable private List<BetBuilderBoosterConfigDto> betBuilderBoost;
	@Override @Nullable public List<BetBuilderBoosterConfigDto> getBetBuilderBoosterConfigs() {
		return this.betBuilderBoost;
	}

	public void setBetBuilderBoost(@Nullable List<BetBuilderBoosterConfigDto> config) {
		this.betBuilderBoost = config;
	}

	private void setTeamPlayerDetailedInfoOnboardingEnabled(boolean enabled) {
		this.individualPageOnboardingEnabled = enabled;
	}

	private LiveOverviewConfigDto liveOverviewConfig;

	/**
	 * Never returns null. When nothing is stored, each call builds a new
	 * LiveOverviewConfigDto(true), so changes made to that returned default are lost on the next
	 * call.
	 */
	public LiveOverviewConfigDto getLiveOverviewConfigurationDto() { return liveOverviewConfig == null ? new LiveOverviewConfigDto(true) : liveOverviewConfig; }

	public void setLiveOverviewConfigurationDto(@Nullable LiveOverviewConfigDto config) {
		this.liveOverviewConfig = config;
	}

	/**
	 * Separate from the streamsConfigs list. This single object is filled by
	 * setStreamConfiguration, while the list is filled by setStreamsConfigs.
	 */
	@Nullable private StreamConfigurationDto streamsClientConfig;

	@Override @Nullable public StreamConfigurationDto getStreamConfiguration() {
		return this.streamsClientConfig;
	}

	public void setStreamConfiguration(StreamConfigurationDto config) {
		this.streamsClientConfig = config;
	}

	@Nullable private AgeVerificationModalConfig ageVerificationModalConfig;

	@Nullable
	public AgeVerificationModalConfig getAgeVerificationModalConfig() {
		return ageVerificationModalConfig;
	}

	public void setAgeVerificationModalConfig(@Nullable AgeVerificationModalConfig ageVerificationModalConfig) {
		this.ageVerificationModalConfig = ageVerificationModalConfig;
	}

	/**
	 * The last value replaceValues copies. A null from the source is stored here unchanged.
	 */
	@Nullable private TaxationConfigDto taxationConfig;

	@Nullable
	@Override
	public TaxationConfigDto getTaxationConfig() {
		return taxationConfig;
	}

	public void setTaxationConfig(@Nullable TaxationConfigDto taxationConfig) {
		this.taxationConfig = taxationConfig;
	}
}
