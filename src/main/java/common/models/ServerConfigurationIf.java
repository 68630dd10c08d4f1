/*
 * Read-only contract for the server-delivered app configuration, extending
 * VirtualConfigurationInterface. It exposes polling intervals, URLs, feature flags and nested
 * configuration objects for areas such as betslip, casino, streaming, missions and responsible
 * gaming. Getters marked @Nullable may return null, so callers must check them first.
 * replaceValues is the only method that takes an argument; every other member returns a value.
 */
package common.models;

import androidx.annotation.Nullable;

import common.interfaces.VirtualConfigurationInterface;
import common.models.casino.CasinoConfigurationDto;
import common.models.casino.CasinoTabDto;
import common.models.sportsbook.MatchComboDto;
import common.models.sportsbook.MultibetConfigDto;
import common.models.sportsbook.PushCashoutConfigurationDto;
import common.models.sportsbook.JalriDexConfigDto;
import common.models.sportsbook.SportsbookPersonalisationConfigDto;

import gr.valdelor.sportsbook.models.JSConfiguration;
import gr.valdelor.sportsbook.models.ShareBetConfigurationDto;
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterConfigDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ServerConfigurationIf extends VirtualConfigurationInterface {

    long getBannerTime();
    String getSportsbookUrl();
    String getCasinoUrl();
    String getSportCallerDefault();
    boolean isSportsCallerEnabled();
    String getChatUrl();
    String getFacebookAppId();
    String getFantasyUrl();
    int getBetslipPollingInterval();
    int getBonusTokenPollingInterval();
    int getOpenBetsPollingInterval();
    int getOpenBetsSlowPollingInterval();
    int getCashOutPollingInterval();
    int getMissionPollingInterval();
    @Deprecated
    int getBetslipStakeMode();
    String getCasinoBannerTop();
    boolean showCasinoBonus();
    String getTimezone();
    ChatConfigurationDto getChatConfig();

    @Nullable
    LiveEventsInfoConfig getLiveEventsInfoConfig();
    LiveExpandedMarketsConfigDto getLiveExpandedMarketsConfig();

    int getLocationRollingWindowSeconds();
    
    /**
     * The return type is the concrete ArrayList, so implementations must return an ArrayList or a
     * subclass of it, not just any List.
     */
    ArrayList<JalriDexConfigDto> getJalriDexConfig();

    @Nullable
    AccaBonusConfiguration getAccaBonusConfig();
    @Nullable
    BetsConfigurationDto getBetsConfiguration();
    BetslipConfigurationDto getBetslipConfiguration();
    @Nullable
    UnifiedHeaderConfig getUnifiedHeaderConfig();
    
    @Nullable
    TaxationConfigDto getTaxationConfig();

    boolean isCasinoOffersHidden();
    boolean isCurrentLoginCountEnabled();

    @Nullable
    RememberMeConfigurationDto getRememberMeConfiguration();
    @Nullable
    SbMissionsConfig getSbMissionsConfig();

    String getKnowYourIpV4();

    String getAppUrl();

    PanicButtonConfigDto getPanicButtonConfiguration();

    @Nullable
    LottoConfigurationDto getLottoConfiguration();


    boolean isCasinoInBrowser();

    /**
     * The explicit public modifier changes nothing, since interface methods are implicitly public.
     * The same holds for isCasinoSessionSummaryEnabled and isDynamicYieldEnabled.
     */
    public OddsConfigurationDto getOddsFormatConfig();

    @Nullable
    FullStoryConfigurationDto getFullStoryConfiguration();

    BuildInfoDto getBuildInfo();

    TimeLossLimitsDto getResponsibleGamingConfiguration();

    ResponsibleGamingTextDto getResponsibleGamingText();

    PackageConfigDto getPackageConfig();

    @Nullable
    BetBuilderConfigurationDto getBetBuilderConfiguration();

    SdkDto getSdk();

    @Nullable
    SeriConfigurationDto getSeriConfiguration();

    SportsbookPersonalisationConfigDto getSportsbookPersonalisationConfig();

    @Nullable
    JSConfiguration getJsConfig();

    boolean isVoiceRecognitionAvailable();
    String getDictationLocaleIdentifier();
    boolean isMissionsEnabled();

    boolean isMissionsAnonymousNavigationEnabled();

    PushNotificationProviderDto getPushNotificationProvider();

    boolean isStreamsDisabled();

    ArrayList<StreamHandlerConfigurationDto> getStreamsConfigs();
    long getLiveCasinoPolling();
    /**
     * A flag of this name, read through LocalConfiguration's server configuration, decides whether
     * PathPerProductDto.getCasino falls back to "/casino/" when no casino path is set.
     */
    boolean isCasinoAvailable();

    boolean isLiveCasinoAvailable();

    boolean isSearchEnabled();

    PushCashoutConfigurationDto getPushCashoutConfiguration();
    boolean isChatAvailable();

    String getThreadMetrixOrganizationId();

    @Nullable
    StreamConfigurationDto getStreamConfiguration();
    @Nullable
    LeagueSeoBlogConfigurationDto getSeoBlogConfiguration();
    String getNativeAutoLoginSwitch();

    @Nullable
    RebetConfigurationDto getRebetConfig();

    CasinoInGameWidgetConfigurationDto getCasinoInGameWidgetConfig();

    HashMap<String, String> getBetslipPartNote();

    boolean isPortugal();

    ArrayList<CasinoTabDto> getTabs();

    TwoFactorAuthConfigDto getMultiFactorAuthConfig();

    ArrayList<ConfigStatsDto> getConfigStats();

    CalendarConfigurationDto getCalendarConfiguration();

    @Nullable
    ShareBetConfigurationDto getShareBetConfig();

    StoriesConfigurationDto getStoriesConfig();

    MatchComboDto getMatchComboConfiguration();

    VirtualStadiumConfigurationDto getVirtualStadiumConfig();

    MultibetConfigDto getMultibetConfiguration();

    /**
     * The threshold is a float, so any comparison against it is subject to float rounding.
     */
    float getThresholdOdd();

    ArrayList<String> getExcludedLeaguesForLeaguePicker();

    HashMap<String, String> getSportCallerSportsList();

    @Nullable
    List<BetBuilderBoosterConfigDto> getBetBuilderBoosterConfigs();

    CurrencyConfigurationDto getCurrencyFormattingConfiguration();
    @Nullable
    ShareBookingCodeConfigurationDto getShareBookingCodeConfig();

    @Nullable
    CasinoConfigurationDto getCasinoConfiguration();

    /**
     * getSeamlessBonusBalance returns a boolean despite its get prefix, so it is a flag, not an
     * amount.
     */
    boolean isSeamlessWallet();
    boolean isDoubleBalanceCasinoSportsbook();
    boolean getSeamlessBonusBalance();
    boolean hasMitIdEnabled();
    PlayerBetsConfigDto getPlayerBetsConfig();

    boolean isTeamPlayerDetailedInfoOnboardingEnabled();

    boolean isGreekCouponEnabled();
    boolean isFitToPlayEnabled();
    boolean isUnifiedOffersEnabled();
    boolean isCashoutAllowed();

    boolean isMyCouponEnabled();
    boolean isVirtualsUpperSection();
    boolean isLiveOverviewVirtualsEnabled();
    boolean isJsValidationEnabled();
    boolean isSkipFeesChargeEnabled();
    public boolean isCasinoSessionSummaryEnabled();
    int getDelightedDefaultTimestamp();
    public boolean isDynamicYieldEnabled();
    /**
     * The only member that takes input. What it takes from otherConfig is decided by each
     * implementation.
     */
    void replaceValues(CommonSbCasinoConfiguration otherConfig);
}
