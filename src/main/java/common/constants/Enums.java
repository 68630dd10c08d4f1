/*
 * Holds app-wide constants, grouped by topic into nested holder classes and two real enums. Apart
 * from ParticipantSide's value field and CustomerPush's instance field, every member is a static
 * final primitive or String set from a literal. Those are compile-time constants that javac copies
 * into the code that uses them, so after changing a value, rebuild every module that reads it. The
 * holders have no behaviour: other code compares incoming codes, keys or names against these
 * values, mostly with case-sensitive equality. Nothing here is shared mutable state except
 * instances of CustomerPush.
 */
package common.constants;

/**
 * This class keeps various internal enumerations
 */
public final class Enums {

    /**
     * Participant Side
     */
    public enum ParticipantSide {
        /**
         * name() returns "Home" while value holds "home", so valueOf("home") throws
         * IllegalArgumentException. To map a lowercase side string back to a constant, loop over
         * values() and compare each value.
         */
        Home("home"),
        Away("away");
        /**
         * Final and set once in the constructor, so each constant's lowercase string is fixed once
         * the enum is initialised.
         */
        public final String value;
        ParticipantSide(final String value){
            this.value = value;
        }
    }

    /**
     * Participant Types
     */
    public enum ParticipantType {
        /**
         * No explicit strings, so name() gives exactly "PLAYER" or "TEAM". The ordinals are 0 and
         * 1 in declaration order, so reordering changes any stored ordinal.
         */
        PLAYER, TEAM;
    }

    /**
     * Standings Enums Information Types
     */
    public class StandingsInformationTypes {
        /**
         * StandingsInformationTypes is a non-static inner class. Its constants can still be read
         * as Enums.StandingsInformationTypes.NAME with no instance, because compile-time constants
         * are allowed in inner classes. The keys are camelCase and match case-sensitively.
         */
        public static final String NAME = "name";
        public static final String RANK = "rank";
        public static final String MP = "matchesPlayed";
        public static final String WINS = "wins";
        public static final String DRAWS = "draws";
        public static final String LOSSES = "losses";
        public static final String GOALS = "goals";
        /**
         * GD holds the plural "goalDifferences", so a key spelled "goalDifference" will not match
         * it.
         */
        public static final String GD = "goalDifferences";
        public static final String LAST_RESULTS = "lastResults";
        public static final String POINTS = "points";
    }

    /**
     * Market tab codes
     */
    public static class MarketTabCode {
        /**
         * Codes are lowercase, and "enhancedodds" is a single word. String.equals is
         * case-sensitive, so "EnhancedOdds" would match none of them.
         */
        public static final String All = "all";
        public static final String Main = "main";
        public static final String EnhancedOdds = "enhancedodds";
        public static final String Hot = "hot";
        public static final String Insights = "insights";
        public static final String Players = "players";
        public static final String Standings = "standings";
        public static final String League = "league";
    }

    /**
     * Describes layout configurations
     * constants for Bet of day event
     */
    public static class BetOfDayLayoutConfiguration {
        public static final String DEFAULT = "default";
        public static final String LEADERBOARD = "leaderboard";
    }

    public static class BetOfDayDisplayFormat {
        /**
         * Each value spells its own constant's name, so "DATE_ONLY" matches DATE_ONLY and nothing
         * else.
         */
        public static final String DATETIME = "DATETIME";
        public static final String DATE_ONLY = "DATE_ONLY";
        public static final String TIME_ONLY = "TIME_ONLY";
    }

    /**
     * Footbal Period Enums
     */
    public static class FootballPeriod {
        /**
         * PERIOD_REGULAR is 0, so an int field that was never assigned reads as the regular
         * period.
         */
        public static final int PERIOD_REGULAR = 0;
        public static final int PERIOD_EXTRA_TIME = 1;
        public static final int PERIOD_PENALTIES = 2;
    }

    /**
     * Baseball Action Types Enums.
     */
    public static class BaseballActionTypes {
        public static final String PITCHING = "pitching";
        public static final String BATTING = "batting";

    }

    /**
     * Stories Section Enums
     */
    public static class StoriesSections {
        /**
         * The values run 0 to 6 with no gaps. NONE is 0, so an unassigned int field means no
         * section.
         */
        public static final int NONE = 0;
        public static final int HOME = 1;
        public static final int SPECIAL_COMPETITION = 2;
        public static final int CASINO = 3;
        public static final int LIVE_CASINO = 4;
        public static final int CRASH_GAMES = 5;
        public static final int TABLE_GAMES = 6;
    }

    /**
     * Casino Lobby Shortcuts Headers Enums.
     */
    public static class CasinoLobbyShortcuts {
        /**
         * The values start at 1, so an unassigned int field (0) matches none of these shortcuts.
         */
        public static final int TOURNAMENT = 1;
        public static final int FAVORITES = 2;
        public static final int LOYALTY = 3;
        public static final int ALL_CATEGORIES = 4;
        public static final int FOR_YOU = 5;
    }

    /**
     * Event Types Enums.
     */
    public static class EventTypes {
        /**
         * REGULAR_EVENT is 0 and SIX_PACK is 4; no constant here uses 1 to 3. UKNOWN_TYPE_EVENT,
         * spelled as it stands, is -1, outside every other value.
         */
        public static final int REGULAR_EVENT = 0;
        public static final int SIX_PACK = 4;
        public static final int UKNOWN_TYPE_EVENT = -1;
    }

    /**
     * Server Error code Enums.
     */
    public static class ServerError {
        /**
         * CAPTCHA_CODE is 0, so an unassigned int reads as the captcha case rather than UNKNOWN.
         * UNKNOWN is -1, outside the 0 to 5 range of the named errors.
         */
        public static final int CAPTCHA_CODE = 0;
        public static final int COUNTRY_BAN_CODE = 1;
        public static final int MAINTENANCE_CODE = 2;
        public static final int UPDATE_REQUIRED_CODE = 3;
        public static final int KAIZEN_COOKIE_ERROR_CODE = 4;
        public static final int TRUSTED_DEVICE_COOKIE_ERROR_CODE = 5;
        public static final int UNKNOWN = -1;
    }

    public static class PerformanceTracing {
        /**
         * Only the first letter is capital ("Loadtime"), so a trace name compared case-sensitively
         * must use this exact spelling.
         */
        public static final String LOAD_TIME = "Loadtime";
    }

    public static class DanaeConfValues {
        public static final boolean SKIP_NEGOTIATION = true;
        public static final String LIVE_OVERVIEW_HUB_PATH = "contenthub";
        /**
         * Holds the same string as LiveOverViewConfValues.LIVE_OVERVIEW_LAYOUT_LIVE_API_PATH. The
         * two are separate constants, so editing one leaves the other as it was.
         */
        public static final String DANAE_LAYOUT_CONFIGURATION_PATH = "danae-webapi/api/layout/live";
        /**
         * The keep-alive of 30000 ms is half the 60000 ms server timeout, so two keep-alive
         * periods fit inside one timeout.
         */
        public static final long DANAE_STATE_HUB_KEEP_ALIVE_INTERVAL_MS = 30000;
        public static final long DANAE_STATE_HUB_SERVER_TIMEOUT_MS = 60000;
        public static final boolean DANAE_ENABLED_DEFAULT_VALUE = false;
    }

    public static class LiveEventConfValues {

        /**
         * Like the other API paths here it has no leading slash, unlike
         * LIVE_EVENT_LATEST_API_PATH, which starts with one.
         */
        public static final String LIVE_EVENT_SYNC_API_PATH = "danae-webapi/api/live/event/sync";
        /**
         * Starts with "/" and carries the whole query string. Appended after an id it forms a
         * sub-path: "danae-webapi/api/live/events/" + "123" + this gives
         * ".../events/123/latest?includeEvent=true&...".
         */
        public static final String LIVE_EVENT_LATEST_API_PATH = "/latest?includeEvent=true&includeIncidents=true&includeMarkets=true";
        /**
         * Ends with a slash, so appending an event id directly gives a path segment: adding "123"
         * yields "danae-webapi/api/live/events/123".
         */
        public static final String LIVE_EVENT_INITIAL_DATA_API_PATH = "danae-webapi/api/live/events/";

        public static final long LIVE_EVENT_RESYNC_INTERVAL_IN_MS = 1000;
        /**
         * With 5 retries spaced 500 ms apart, the waits add up to 2500 ms.
         */
        public static final long LIVE_EVENT_LATEST_INITIAL_DATA_API_INTERVAL_IN_MS = 500;
        public static final int LIVE_EVENT_LATEST_INITIAL_DATA_API_MAX_RETRIES = 5;
        /**
         * Hub method names are matched by exact string, so the case must stay as written.
         */
        public static final String LIVE_EVENT_LEAVE_INVOKE_METHOD = "leaveLiveEventGroup";
        public static final String LIVE_EVENT_RESET_INVOKE_METHOD = "resetLiveOverviewGroup";
        public static final String LIVE_EVENT_JOIN_INVOKE_METHOD = "joinLiveEventGroup";
        public static final boolean LIVE_EVENT_PUSH_STATE_DEFAULT_VALUE = false;
        public static final boolean FALLBACK_INTERVAL_DEFAULT_VALUE = false;
        /**
         * 6000 ms is 6 seconds. FALLBACK_INTERVAL_DEFAULT_VALUE is false, so the fallback is off
         * unless something else turns it on.
         */
        public static final long FALLBACK_INTERVAL_MILLIS = 6000;
        /**
         * String.replace treats "{eventId}" literally. String.replaceAll would read the braces as
         * a regex quantifier and throw PatternSyntaxException unless the pattern is quoted with
         * Pattern.quote.
         */
        public static final String LIVE_EVENT_API_PATH_ID_PLACEHOLDER = "{eventId}";
    }

    /**
     * Danae Web Api Live Overview model
     */
    public static class LiveOverViewConfValues {
        public static final String LIVE_OVERVIEW_INITIAL_DATA_API_PATH = "danae-webapi/api/live/overview";
        public static final String LIVE_OVERVIEW_LAYOUT_LIVE_API_PATH = "danae-webapi/api/layout/live";
        /**
         * Ends with "sportIds=", so the id list is appended as is: adding "1" gives
         * "danae-webapi/api/live/overview/latest?sportIds=1".
         */
        public static final String LIVE_OVERVIEW_PER_SPORT_API_PATH = "danae-webapi/api/live/overview/latest?sportIds=";
        public static final String LIVE_OVERVIEW_LATEST_API_PATH = "danae-webapi/api/live/overview/latest";
        public static final String LIVE_OVERVIEW_EVENT_SYNC_API_PATH = "danae-webapi/api/live/overview/sync";
        /**
         * The "WithOptions" variants are separate hub method names, not suffixes added at run
         * time, so each join or leave form is invoked by its own constant.
         */
        public static final String LIVE_OVERVIEW_HUB_JOIN_INVOKE_METHOD = "joinLiveOverviewGroup";
        public static final String LIVE_OVERVIEW_HUB_JOIN_INVOKE_METHOD_WITH_OPTIONS = "joinLiveOverviewGroupWithOptions";
        public static final String LIVE_OVERVIEW_HUB_LEAVE_INVOKE_METHOD = "leaveLiveOverviewGroup";
        public static final String LIVE_OVERVIEW_HUB_LEAVE_INVOKE_METHOD_WITH_OPTIONS = "leaveLiveOverviewGroupWithOptions";
        public static final String LIVE_OVERVIEW_HUB_RESET_INVOKE_METHOD = "resetLiveOverviewGroup";
        public static final int LIVE_OVERVIEW_HUB_RETRY_ATTEMPTS_FOR_LOGGING = 20;

        public static final long LIVE_OVERVIEW_HUB_RECONNECT_INTERVAL_IN_MS = 6000;
        public static final long LIVE_OVERVIEW_HUB_IDLE_BEFORE_FIRST_TRY_IN_MS = 5000;
        /**
         * As with the other hubs, the 30000 ms keep-alive below is half of this 60000 ms timeout.
         */
        public static final long LIVE_OVERVIEW_SERVER_TIMEOUT_IN_MS = 60000;
        public static final long LIVE_OVERVIEW_KEEP_ALIVE_INTERVAL_IN_MS = 30000;
        public static final long LIVE_OVERVIEW_LATEST_INITIAL_DATA_API_INTERVAL_IN_MS = 500;
        /**
         * Declared long although it is a count. An int compared against it is widened to long, so
         * the comparison still works.
         */
        public static final long LIVE_OVERVIEW_MAX_ALLOW_OUT_OF_SYNC_EVENTS_COUNT = 10;
        public static final int LIVE_OVERVIEW_LATEST_INITIAL_DATA_API_MAX_RETRIES = 5;

        /**
         * 100 messages per 1000 ms averages one message every 10 ms.
         */
        public static final long LIVE_OVERVIEW_THROTTLE_MAX_NO_OF_MESSAGES = 100;
        public static final long LIVE_OVERVIEW_THROTTLE_MAX_MS = 1000;
        public static final long LIVE_OVERVIEW_RESYNC_INTERVAL_IN_MS = 1000;
        /**
         * These defaults are all false: push state, subscription, virtuals and the fallback
         * interval stay off until configured otherwise.
         */
        public static final boolean LIVE_OVERVIEW_PUSH_STATE_DEFAULT_VALUE = false;
        public static final boolean LIVE_OVERVIEW_SUBSCRIPTION_ENABLED_DEFAULT_VALUE = false;
        public static final boolean LIVE_OVERVIEW_INCLUDE_VIRTUALS_DEFAULT_VALUE = false;
        public static final boolean FALLBACK_INTERVAL_DEFAULT_VALUE = false;
        public static final long FALLBACK_INTERVAL_MILLIS = 6000;
    }

    public static class CustomerPushConfValues {
        /**
         * "customerhubpublic" and PushCashoutConfValues' "customerhub" are distinct hub names;
         * neither is a prefix match for the other in an equality check.
         */
        public static final String UNAUTHORIZED_HUB_URL_DEFAULT_VALUE = "customerhubpublic";
        public static final boolean ENABLE_UNAUTHORIZED_CONNECTIONS_DEFAULT_VALUE = false;
    }

    public static class PushCashoutConfValues {
        public static final String PUSHCASHOUT_URL_DEFAULT_VALUE = "customerhub";
        public static final boolean PUSHCASHOUT_PUSH_STATE_DEFAULT_VALUE = true;
        public static final String PUSHCASHOUT_HUB_SUBSCRIPTION_DEFAULT_VALUE = "subscribe";
        public static final long PUSHCASHOUT_RECOONECT_INTERVAL_DEFAULT_VALUE = 6000;
        public static final boolean PUSHCASHOUT_POLLING_STATE_DEFAULT_VALUE = true;
        /**
         * The polling fallback of 8000 ms is longer than the 6000 ms reconnect interval above.
         */
        public static final long PUSHCASHOUT_POLLING_FALLBACK_INTERVAL_DEFAULT_VALUE = 8000;
        public static final long PUSHCASHOUT_RETRY_ATTEMPTS_DEFAULT_VALUE = 20;
        /**
         * The minimum of 1000 sits below the maximum of 5000 in the next constant, giving a
         * 4000-wide range.
         */
        public static final long PUSHCASHOUT_RETRY_MIN_SEC_AFTER_CLOSE = 1000L;
        public static final long PUSHCASHOUT_RETRY_MAX_SEC_AFTER_CLOSE = 5000L;
        /**
         * The 30000 ms keep-alive is half of this 60000 ms timeout.
         */
        public static final long PUSHCASHOUT_SERVER_TIMEOUT_MS = 60000L;
        public static final long PUSHCASHOUT_KEEP_ALIVE_INTERVAL_MS = 30000L;
        public static final boolean PUSHCASHOUT_POLLING_SKIP_NEGOTIATION = true;
        public static final boolean PUSHCASHOUT_POLLING_LIVE_EVENT_INFO = false;
        public static final long PUSHCASHOUT_POLLING_LIVE_EVENT_INFO_INTERVAL = 1000;
        public static final int PUSHCASHOUT_POLLING_SCALE_FACTOR = -1;
        public static final boolean PUSHCASHOUT_POLLING_SCALE_ENABLED = false;
    }

    /**
     * Push cashout error codes
     * */
    public static class PushCashoutErrorCodes {
        /**
         * The codes are not in numeric order and have gaps (3, 4, 9, 12 to 16, 21, 22, 24), so
         * refer to them by name and not by position or range.
         */
        public static final int PARKED = 15;
        public static final int ALREADY_SETTLED = 12;
        public static final int CASHOUT_JUST_DONE = 13;
        public static final int CASHOUT_IN_PROGRESS = 14;
        public static final int CASHOUT_AT_LEAST_ONE_SELECTION_SETTLED = 21;
        public static final int CASHOUT_NO_SINGLE_BET = 22;
        public static final int NO_CASHOUT_COVERAGE = 24;
        public static final int CASHOUT_VALUE_CHANGED = 16;
        public static final int SELECTIONS_SUSPENDED = 9;
        public static final int ZERO_RAKE_MARKET = 3;
        public static final int AMOUNT_TOO_LOW = 4;
    }

    public static class LocalConfigStatics {
        public static final String POSSIBLE_API_BROADCAST = "possible_api_error";
    }

    public static class CustomerPush {
        /**
         * Message names match exactly, including the lowercase "b" in "PlacebetUpdate".
         */
        public static final String OPEN_BET_UPDATE = "OpenedBetUpdate";
        public static final String CLOSE_BET_UPDATE = "ClosedBetUpdate";
        public static final String CASHOUT_UPDATE = "CashoutUpdate";
        public static final String DISCONNECT = "Disconnect";
        public static final String PUSH_BONUS = "PushBonus";
        public static final String PLACE_BET_UPDATE = "PlacebetUpdate";
        public static final String CASINO_PUSH_BALANCE = "CasinoPushBalance";
        public static final String CASINO_UPDATE_TOP_WINNERS = "UpdateTopWinners";
        /**
         * Not final, and set only by the constructor in the code shown.
         */
        private String type;

        /**
         * Private, so only code inside Enums can call it: Java opens private members to the whole
         * top-level class, its other nested classes included.
         */
        private CustomerPush (String type) {
            this.type = type;
        }

        /**
         * Returns the string the constructor received, or null if null was passed in.
         */
        public String getValue() {
            return type;
        }
    }

    public static class CasinoTabType {
        /**
         * WEBVIEW is 2 and INDEX is 1; the declaration order is the reverse of the numeric order.
         */
        public static final int WEBVIEW = 2;
        public static final int INDEX = 1;
    }

    /**
     * The Channels of the view model
     */
    public static class ChatViewModelChannels {
        /**
         * Channels run 0 to 5 with no gaps, and FAQ is the 0 value.
         */
        public static final int FAQ = 0;
        public static final int WHATS_APP = 1;
        public static final int VIBER = 2;
        public static final int CHAT = 3;
        public static final int MESSENGER = 4;
        public static final int CONTACT = 5;
    }

    public static class WidgetUrlPlaceholder {
        /**
         * The token has two underscores on each side and matches case-sensitively, so only this
         * exact text is found when it is substituted.
         */
        public static final String CONFIG_WIDGET_URL = "__widgeturl__";
    }

    /**
     * Describes layout state for widget instances
     */
    public static class WidgetViewState {
        /**
         * UNDEFINED is 0, so an unassigned int field reads as undefined rather than as DETAILS or
         * HOME.
         */
        public static final int UNDEFINED = 0;
        public static final int DETAILS = 1;
        public static final int HOME = 2;
    }

    public static class TopBannersRedirectionUrl {
        /**
         * Each path has a leading slash and no trailing slash.
         */
        public static final String VIRTUALS = "/virtuals";
        public static final String CASINO = "/casino";
        public static final String FANTASY = "/fantasy";
        public static final String MASTER = "/master";
        public static final String UNIFIED_OFFERS = "/unifiedOffers";
    }

    public static class Operation {
        /**
         * Operator names are PascalCase and compared as exact strings; "LessOrEqualThan" must keep
         * this wording.
         */
        public static final String EQUALS = "Equals";
        public static final String NOT_EQUALS = "NotEquals";
        public static final String LESS_THAN = "LessThan";
        public static final String LESS_OR_EQUAL_THAN = "LessOrEqualThan";
        public static final String GREATER_THAN = "GreaterThan";
        public static final String GREATER_OR_EQUAL_THAN = "GreaterOrEqualThan";
    }

    public static class Operand {
        /**
         * Lowercase connectors ("none", "and", "or") are mixed with PascalCase field names and an
         * uppercase "UNKNOWN", so casing varies by kind of operand.
         */
        public static final String NONE = "none";
        public static final String AND = "and";
        public static final String OR = "or";
        public static final String SELECTIONS_MARKET_TYPE = "SelectionsMarketType";
        public static final String SELECTIONS_ZONE = "SelectionsZone";
        public static final String SELECTIONS_LEAGUE = "SelectionsLeague";
        public static final String BET_TYPE = "BetType";
        public static final String KYC_VERIFIED = "KYCVerificationRequired";
        public static final String BET_SELECTION_ODDS = "BetSelectionOdds";
        public static final String BETODDS = "BetOdds";
        public static final String SELECTIONS_SPORT = "SelectionsSport";
        public static final String EVENT_ID = "EventId";
        /**
         * The constant name says "multiple", but the string it holds is "EventIdAny".
         */
        public static final String MULTIPLE_EVENT_IDS = "EventIdAny";
        public static final String EVENT_STATUS = "EventStatus";
        public static final String UNKNOWN = "UNKNOWN";
    }

    public static class MarketTabType {
        /**
         * These PascalCase values are separate from the lowercase MarketTabCode values and do not
         * match them.
         */
        public static final String START_TIME = "StartTime";
        public static final String LEAGUES = "Leagues";
    }

    public static class JalriDexType {
        /**
         * DEFAULT is 0, so an unassigned int field selects the default type.
         */
        public static final int DEFAULT = 0;
        public static final int EURO = 1;
        public static final int WC_QATAR = 2;
    }

    /**
     * A non-static inner class, yet its compile-time constants are still read without an Enums
     * instance.
     */
    public class OfferType {
        public static final int DEFAULT = 0;
        public static final int UNIFIED_CASINO_TOURNAMENT_EVENT = 1;
        public static final int UNIFIED_CASINO_TOURNAMENT_TIMELINE = 2;
    }

    public static class Platform {
        /**
         * The values are strings, not ints, so compare with equals: the int 1 never equals
         * DESKTOP, and "1" must be passed as a String.
         */
        public static final String DESKTOP = "1";
        public static final String MOBILE = "2";
        public static final String IOS = "3";
        public static final String ANDROID = "4";
    }

    /**
     * Live Event Interface Types
     */
    public static class LiveEventInterface {
        public static final String FOOTBALLINTERFACE = "FootballInterfaceEvr";
        public static final String ADVANCEDSCOREBOARDS = "AdvancedScoreBoard";
    }

    /**
     * Live Event Types
     */
    public static class LiveEventType {
        /**
         * Every value ends in "Dto" and is compared as the exact type string.
         */
        public static final String LIVESOCCEREVENT = "LiveSoccerDto";
        public static final String LIVETABLETENNIS = "LiveTableTennisDto";
        public static final String LIVETENNISEVENT = "LiveTennisDto";
    }

    /**
     * Full Bet Suggestion validation
     */
    public class FullBetValidationError{
        /**
         * The values 1 to 9 are unique but declared out of numeric order.
         */
        public static final int DATEEXPIRED = 1;
        public static final int INVALIDMARKETS = 7;
        /**
         * Kyc
         */
        public static final int KYC = 2;
        public static final int MINIMUMODDS = 4;
        public static final int EVENTSRESTRICTION = 8;
        public static final int GENERICERROR = 9;
        public static final int SINGLEORACCUMULATOR = 3;
        public static final int LIVEONLY = 5;
        public static final int PREEVENTONLY = 6;
    }

    public static class FreeSpinType {
        /**
         * UNDEFINED is -1, so an unassigned int field (0) reads as FREE_SPINS, not as undefined.
         */
        public static final int UNDEFINED = -1;
        public static final int FREE_SPINS = 0;
        public static final int GOLDEN_CHIPS = 1;
        public static final int FREE_SPINS_AND_GOLDEN_CHIPS = 2;
        public static final int FREE_GAMES = 3;
        public static final int GOLDEN_CHIPS_AND_FREE_GAMES = 4;
        public static final int FREE_SPINS_AND_FREE_GAMES = 5;
        public static final int REWARDS = 6;
    }

    public class MainTabType {
        /**
         * Inner class holding compile-time constants. LIVE is 0, so an unassigned int field
         * selects the live tab.
         */
        public static final int LIVE = 0;
        public static final int SPORTS = 1;
        public static final int COUPON_BETS = 2;
        public static final int HUB = 3;
        public static final int MORE = 4;
    }

    public static class ActivityRequests {
        /**
         * GAMEINFO and WEBVIEW share the value 1, so both cannot appear as labels in one switch:
         * duplicate case labels do not compile.
         */
        public static final int GAMEINFO = 1;
        public static final int WEBVIEW = 1;
        public static final int CUSTOMTABS = 2;
    }

    public class ActivityResults {
        /**
         * The results run 1 to 3, clear of Android's RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        public static final int OPEN_GAME = 1;
        public static final int SUCCESS = 2;
        public static final int FAIL = 3;
    }

    public static class Providers {
        /**
         * The ids run 2 to 10; no provider here uses 1.
         */
        public static final int PT = 2;
        public static final int ISOFTBET = 3;
        public static final int NOVOMATIC = 4;
        public static final int EGT = 5;
        public static final int PRAGMATIC = 6;
        public static final int REDRAKE = 7;
        public static final int QUICKSPIN = 8;
        public static final int EVOLUTION = 9;
        public static final int PLAYNGO = 10;
    }

    public static class ScoreUpdate {
        /**
         * Sides are ints here (1 and 2), while ParticipantSide uses "home" and "away" strings; the
         * two are not interchangeable.
         */
        public final static int HOME = 1;
        public final static int AWAY = 2;
        public final static long UPDATE_INTERVAL = 5000;
    }

    public static class Sorting {
        /**
         * The values run 0 to 4; SORT_NOFILTER takes the last value.
         */
        public static final int SORT_A_Z = 0;
        public static final int SORT_Z_A = 1;
        public static final int SORT_ENDS_FIRST = 2;
        public static final int SORT_STARTS_FIRST = 3;
        public static final int SORT_NOFILTER = 4;
    }

    public class MarketType {
        /**
         * OVERUNDER holds "HCTG", so look codes up by constant name and not by what the name
         * suggests.
         */
        public final static String NQAL = "NQAL";
        public final static String OVERUNDER = "HCTG";
        public final static String X086 = "X086";
    }

    public static class UnifiedOfferSectionType {
        public static final int SPORTSBOOK = 1;
        public static final int CASINO = 2;
        public static final int VIRTUALS = 3;
        public static final int FANTASY = 4;
        public static final int OVERVIEW = 5;
    }

    public static class WebViewDeepLinkActionType {
        /**
         * The values run 1 to 7. GAME_WHEEL writes "final static" instead of "static final", which
         * means the same in Java.
         */
        public static final int CASINO_GAME = 1;
        public static final int OFFER = 2;
        public static final int SPORTSBOOK_EVENT = 3;
        public static final int SPECIAL_COMPETITION_HOMEPAGE = 4;
        public static final int CLOSE_WITH_NO_ACTION = 5;
        public final static int GAME_WHEEL = 6;
        public static final int LOTTO = 7;
    }

    public static class UnifiedOfferActionType {
        /**
         * The values run 1 to 26 with no gaps, and each is unique.
         */
        public static final int OFFERS_PAGE = 1;
        public static final int PARTICIPATE = 2;
        public static final int ENTER_GAME = 3;
        public static final int BET_NOW = 4;
        public static final int MY_ACCOUNT = 5;
        public static final int CASINO = 6;
        public static final int UNIFIED_CASINO_TOURNAMENTS = 7;
        public static final int UNIFIED_CASINO_TOURNAMENTS_TIMELINE = 8;
        public static final int FREE_TO_PLAY_GAME_THUNDERBITE = 9;
        public static final int FREE_TO_PLAY_GAME_SPORTS_CALLER_DAILY = 10;
        public static final int FREE_TO_PLAY_GAME_SPORTS_CALLER_WEEKLY = 11;
        public static final int EXTERNAL_URL = 12;
        public static final int CALENDAR = 13;
        public static final int MISSION_HOMEPAGE = 14;
        public static final int MISSION_DETAILS = 15;
        public static final int VIRTUAL_SPORTS = 16;
        public static final int INSTANT_GAMES = 17;
        public static final int CASINO_CATEGORY_PAGE = 18;
        public static final int LOTTO = 19;
        public static final int SERI = 20;
        public static final int CALENDAR_V2 = 21;
        public static final int PROGRESS_BAR = 22;
        public static final int MISSION_WON = 23;
        public static final int MISSION_LOST = 24;
        public static final int PARTICIPATING = 25;
        public static final int LOYALTY = 26;
    }

    public static class BetAdType {
        /**
         * No constant uses 8. UNIFIED_OFFER is 9 but declared last, after 10 to 16.
         */
        public static final int BETOFDAY = 1;
        public static final int DAYOFFER = 2;
        public static final int VIRTUALSLIVEVIDEO = 3;
        public static final int VIRTUALS = 4;
        public static final int VIRTUALSUPCOMING = 5;
        public static final int DONATION = 6;
        public static final int BETOFDAY_LIVE = 7;
        public static final int BETOFDAY_PREEVENT = 10;
        public static final int BETOFDAY_LIVE_OUTRIGHT = 11;
        public static final int BETOFDAY_LIVE_FOOTBALL = 12;
        public static final int BETOFDAY_LIVE_GENERIC_ONE_COLUMN = 13;
        public static final int BETOFDAY_LIVE_SETS = 14;
        public static final int BETOFDAY_LIVE_BASEBALL = 15;
        public static final int BETOFDAY_LIVE_FORMULA1 = 16;
        public static final int UNIFIED_OFFER = 9;
    }

    public static class SearchLevel {
        public static final String NORESULT = "noresult";
        public static final String CLASS = "class";
        public static final String EVENT = "event";
        public static final String SPORT = "sport";
        public static final String MARKET = "market";
        public static final String TYPE = "type";
    }

    public static class PendingStatusParams {
        /**
         * Uppercase keys ending in "_STATUS_PARAMS"; each kind of pending status has its own key.
         */
        public static final String PLACEBET = "PLACEBET_STATUS_PARAMS";
        public static final String CASHOUT = "CASHOUT_STATUS_PARAMS";
    }

    public static class BetTab {
        /**
         * The tabs run 0 to 2, with OPEN as the 0 value.
         */
        public static final int OPEN = 0;
        public static final int CASHOUT = 1;
        public static final int SETTLED = 2;
    }

    public class AppBarVisibility {
        public static final int EXPANDED = 0;
        public static final int COLLAPSED = 1;
        public static final int PARTIAL = 2;
    }

    public class PushNotificationProvider {
        /**
         * The only provider value declared is 1.
         */
        public static final int CARNIVAL = 1;
    }

    public class StakeMode {
        public static final int DECIMALS = 0;
        public static final int COLUMNS = 1;
    }

    /**
     * Logger Channels
     */
    public static class Loggers {
        /**
         * Channel names are free text, some containing spaces, and match only when spelled
         * exactly.
         */
        public static final String DEBUG = "Debug";
        public static final String WEBVIEW = "Webview";
        public static final String OUTGOING = "Outgoing";
        public static final String INCOMING = "Incoming";
        public static final String ERROR = "Error";
        public static final String LIFECYCLE = "Life";
        public static final String DANAE = "Danae";
        public static final String GENERIC = "Generic";
        public static final String REMOTE_CONFIG = "RemoteConfig";
        public static final String PUSH = "PushNotification";
        public static final String CUSTOMER_HUB = "CustomerHub";
        public static final String SIGNALR = "SignalR";
        public static final String SIGNALR_V2 = "SignalR_v2";
        public static final String CASINO_PUSH_HELPER = "CasinoPushHelper";
        public static final String STREAMERRORGETSTREAM = "Get Stream Url Error";
        public static final String STREAMERROREMPTYXML = "Empty Xml Error";
        public static final String STREAMERRORPARSEXML = "Parse Xml Error";
        public static final String STREAMERRORPLAYER = "JWPlayer Error";
        public static final String STREAMERRORFETCHMOBILESTREAM = "Fetch Mobile Stream Url Error";
        public static final String STREAMERRORFETCHLIVESTREAM = "Fetch Live Stream Url Error";
        public static final String LOCATION = "LocationHelper";
        /**
         * The value is "Api Eror" exactly, and any lookup must use that spelling.
         */
        public static final String UNEXPECTED_API_ERROR = "Api Eror";
    }

    public static class Countries {
        /**
         * Two-letter ISO 3166-1 alpha-2 codes in uppercase; lowercase input will not match with
         * equals.
         */
        public static final String BRAZIL = "BR";
        public static final String ROMANIA = "RO";
        public static final String GREECE = "GR";
        public static final String PORTUGAL = "PT";
        public static final String BULGARIA = "BG";
        public static final String CZECHIA = "CZ";
        public static final String CYPRUS = "CY";
        public static final String GERMANY = "DE";
    }
    public static class ActionNavigation {
        public static final String LIVE_CALENDAR = "LiveCalendar";
        public static final String SETTLED_BETS = "SettledBets";
    }

    /**
     * Action Types
     */
    public static class ActionType {
        /**
         * The values run 0 to 23, then 26, 100 and 101; 24 and 25 are not used.
         */
        public static final int PRESENTLEAGUES = 0;
        public static final int PRESENTEVENT = 1;
        public static final int PRESENTSPORT = 2;
        public static final int ADDTOSPEEDBET = 3;
        public static final int PLACEBET = 4;
        public static final int NAVIGATE = 5;
        public static final int MULTIPLEACTIONS = 6;
        public static final int ERRORACTION = 7;
        public static final int OPENURL = 8;
        public static final int SETAMOUNT = 9;
        public static final int LIVEEVENT = 10;
        public static final int OPENARTICLE = 11;
        public static final int ADDTOBETSLIP = 12;
        public static final int MARKETINGADDTOBETSLIP = 13;
        public static final int MARKETINGOPENARTICLE = 14;
        public static final int MARKETINGPRESENTEVENT = 15;
        public static final int MARKETINGPRESENTLIVEEVENT = 16;
        public static final int PRESENTLIVECALENDAR = 17;
        public static final int PRESENTMYACCOUNT = 18;
        public static final int ADDMULTIPLETOBETSLIP = 19;
        public static final int LOGGINGTICKETVALIDATION = 20;
        public static final int PRESENTINAPPNOTIFICATION = 21;
        public static final int PRESENTREGION = 22;
        public static final int PRODUCT_NAVIGATION = 23;
        public static final int SERI_CAMPAIGN_NAVIGATION = 26;
        public static final int URLWITHREDIRECTION = 100;
        public static final int GET_BETSLIP_BY_BETSLIPID = 101;
    }

    /**
     * Notification Types ids
     */
    public static class NotificationTypeId {
        /**
         * The values run 1 to 10 with no gaps.
         */
        public static final int GOAL = 1;
        public static final int CORNER = 2;
        public static final int HALFTIME = 3;
        public static final int FINALSCORE = 4;
        public static final int YELLOWCARD = 5;
        public static final int REDCARD = 6;
        public static final int BETSETTLEMENT = 7;
        public static final int PENALTY = 8;
        public static final int EVENTSTARTED = 9;
        public static final int PERIODENDED = 10;
    }

    /**
     * CASHOUT STATUS AVAILABILITY
     */
    public static class CashoutStatusAvailability {
        public static final int AVAILABLE = 1;
        public static final int NOTAVAILABLE = 2;
        public static final int HASERRORS = 3;
    }

    /*
     * CASHOUT STATUS
     */
    public static class CashoutStatus {
        /**
         * Capitalised words, so "accepted" in lowercase does not equal ACCEPTED.
         */
        public static final String ACCEPTED = "Accepted";
        public static final String PENDING = "Pending";
        public static final String CANCELLED = "Cancelled";
    }

    /**
     * BETSLIP VALIDATION RESULT
     */
    public static class BetslipValidationResult {
        /**
         * FAILED is 0, so an unassigned int field reads as a failure. SUCCESS is 10, leaving a gap
         * after the failure codes 0 to 6.
         */
        public static final int FAILED = 0;
        public static final int FAILED_ODDS_CHANGED = 1;
        public static final int FAILED_AMOUNTS_CHANGED = 2;
        public static final int FAILED_AMOUNTS_DONOT_MATCH = 3;
        public static final int FAILED_NOT_ENOUGH_BALANCE = 4;
        public static final int FAILED_USER_NOT_LOGGED_IN = 5;
        public static final int FAILED_NO_BETS = 6;
        public static final int SUCCESS = 10;
    }

    /**
     * Data object for download types
     */
    public static class DownloadType {
        /**
         * Standard MIME type strings. XLS holds the Office Open XML spreadsheet type, as it
         * stands.
         */
        public static final String PDF = "application/pdf";
        public static final String IMAGE_JPG = "image/jpeg";
        public static final String XLS = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    }

    public static class StatsProvider {
        /**
         * NONE is 0 and the providers run 1 to 7.
         */
        public static final int NONE = 0;
        public static final int PERFORM = 1;
        public static final int BETRADAR = 2;
        public static final int GML = 3;
        public static final int BETRADARV3 = 4;
        public static final int ABIOS = 5;
        public static final int OPTAPERFORM = 6;
        public static final int IN_HOUSE = 7;
    }

    public static class EventStatistics {
        /**
         * The numbering differs from StatsProvider, where BETRADAR is 2 rather than 1, so ids from
         * one class must not be looked up in the other.
         */
        public static final int BETRADAR = 1;
        public static final int ESPORTS = 2;
    }

    public static class StreamProvider {
        /**
         * UNKNOWN_PROVIDER is -1. No constant uses 8 or 12, and the values are declared out of
         * order.
         */
        public static final int UNKNOWN_PROVIDER = -1;
        public static final int UNAS = 1;
        public static final int RIGHTSTER = 3;
        public static final int OUTSOURCE = 4;
        @Deprecated
        public static final int PERFORM = 2;
        public static final int IMG = 5;
        @Deprecated
        public static final int BETRADAR = 6;
        public static final int YOUTUBE = 7;
        public static final int ABIOS = 10;
        public static final int TWITCH = 11;
        public static final int BETRADARV2 = 9;
        public static final int OPTAPERFORM = 13;
        public static final int BETGENIUS = 14;
        public static final int IGM = 15;
        public static final int BETBAZAR = 16;
    }

    public static class PenaltyResult {
        public static final String EMPTY = "";
        /**
         * Results are one-character strings ("0", "1", "-"), compared with equals rather than as
         * numbers.
         */
        public static final String MISS = "0";
        public static final String GOAL = "1";
        public static final String CURRENT = "-";
    }

    /**
     * Incicents Type
     */
    public static class IncidentType {
        public static final String GOAL = "GOAL";
        /**
         * Each cancel code is "C" plus the code it cancels: CRNR becomes CCRNR, YELL becomes
         * CYELL, RED becomes CRED and PENL becomes CPENL.
         */
        public static final String CORNER = "CRNR";
        public static final String YELLOWCARD = "YELL";
        public static final String REDCARD = "RED";
        public static final String OUT = "OUT";
        public static final String PENALTY = "PENL";
        public static final String EVENTBEGIN = "EBEG";
        public static final String EVENTEND = "EEND";
        public static final String PERIODBEGIN = "PBEG";
        public static final String PERIODEND = "PEND";
        public static final String CANCELCORNER = "CCRNR";
        public static final String CANCELYELLOWCARD = "CYELL";
        public static final String CANCELREDCARD = "CRED";
        public static final String CANCELPENALTY = "CPENL";
        public static final String HEAD = "HEAD";
        public static final String OWN = "OWN";
        public static final String FREE = "FREE";
        public static final String OFFSIDE = "OFFS";
        public static final String BOX = "BOX";
        public static final String GAMESTARTED = "GSRT";
        public static final String GAMEWON = "GWIN";
        public static final String SETWON = "SWIN";
        public static final String POINTWON = "PWIN";
        public static final String COMMENT = "CMNT";
        public static final String SUBSTITUTION = "SUBS";
        public static final String SETSTARTED = "SSRT";
        public static final String ONEPOINT = "SCO1";
        public static final String TWOPOINTS = "SCO2";
        public static final String THREEPOINTS = "SCO3";
        public static final String STOPPAGETIMEBEGIN = "SBEG";
        public static final String STOPPAGETIMEEND = "SEND";
    }

    public static class InstallerType {
        /**
         * Reverse-domain package-name strings, matched exactly as written.
         */
        public static final String AMAZON = "com.amazon.venezia";
        public static final String GOOGLE = "com.android.vending";
        public static final String HUAWEI = "com.huawei.appmarket";
    }

    public static class BetslipTabType {
        /**
         * The tabs run 1 to 4; none uses 0.
         */
        public static final int SINGLES = 1;
        public static final int MULTIPLES = 2;
        public static final int SYSTEMS = 3;
        public static final int SUPERKOMBI = 4;
    }

    public static class BetslipLegType {
        /**
         * MATCHCOMBO is 1 here but 2 in BetslipType, so leg and slip type ids are not
         * interchangeable.
         */
        public static final int SIMPLE = 0;
        public static final int MATCHCOMBO = 1;
        public static final int SUPERCOMBI = 2;
    }

    public static class BetslipType {
        public static final int SIMPLE = 0;
        public static final int SPEEDBET = 1;
        public static final int MATCHCOMBO = 2;
    }

    public static class MarketRenderingRowTitle {
        /**
         * STAT holds the plural "stats", while TITLE and MARKET hold their singular names.
         */
        public static final String TITLE  = "title";
        public static final String MARKET = "market";
        public static final String STAT   = "stats";
    }

    public static class MarketRendering {
        public static final String ROWS   = "rows";
        public static final String NORMAL = "normal";
        public static final String COLUMNS   = "columns";
    }

    public static class RenderingLayout {
        /**
         * SINGLE, TWO and THREE are 1, 2 and 3; JAGGED takes the next value, 4.
         */
        public static final int SINGLE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int JAGGED = 4;
    }
}
