/*
 * Collects relative REST path fragments as string constants in three nested groups: bonus, casino
 * and sportsbook. None of this code joins them. Values ending in "/" read as prefixes for an id or
 * a further segment, values starting with "/" as endings placed after an id, and bare words such
 * as "optin" or "past" as final segments.
 */
package common.services;

import common.constants.Services;

public class SbCasinoServices extends Services {

	/**
	 * A non-static inner class may still declare these fields because each is a compile-time
	 * String constant, and callers read them through the class name with no SbCasinoServices
	 * instance. The full paths here begin with bonus/api/, except STORIES and
	 * OPT_IN_UNIFIED_TOURNAMENT; the other values are fragments.
	 */
	public final class BonusSuffix {
		public static final String STORIES = "api/stories";

		/**
		 * This path and LOYALTY differ by the widget segment and by the letter case of loyalty,
		 * which each value keeps as written.
		 */
		public static final String LOYALTY_WIDGET = "bonus/api/widget/loyalty/";
		public static final String LOYALTY = "bonus/api/Loyalty/";
		public static final String PANDORA_TOURNAMENTS_GENERIC_PATH = "bonus/api/pandoratournaments/campaigns/";
		/**
		 * OPTIN, LOYALTY_PROGRESS and LOYALTY_POPUP_MARK_SEEN have no slashes and fit after a
		 * prefix ending in "/"; for example, LOYALTY + OPTIN reads "bonus/api/Loyalty/optin".
		 */
		public static final String OPTIN = "optin";
		public static final String LOYALTY_PROGRESS = "progress";
		/**
		 * Slashes on both sides place this value between two ids, so LOYALTY_WIDGET + "12" +
		 * LOYALTY_WIDGET_GAME_PATH + "34" reads "bonus/api/widget/loyalty/12/game/34".
		 */
		public static final String LOYALTY_WIDGET_GAME_PATH = "/game/";
		public static final String LOYALTY_POPUP_MARK_SEEN = "popup/seen";


		// Sportsbook Missions
		public static final String SB_MISSION_PATH_PREFIX = "bonus/api/sportsbook-missions/";
		/**
		 * Prefix, id, then this ending gives "bonus/api/sportsbook-missions/42/optin".
		 * SB_MISSION_ACTIVE_SUFFIX has no leading slash and sits directly after the prefix, giving
		 * "bonus/api/sportsbook-missions/active".
		 */
		public static final String SB_MISSION_OPT_IN_SUFFIX = "/optin";
		public static final String SB_MISSION_PROGRESS_SUFFIX = "/progress-details";
		public static final String SB_MISSION_ACTIVE_SUFFIX = "active";

		//In Game widget Missions
		public static final String CASINO_MISSION = "bonus/api/widget/missions/";
		/**
		 * These endings follow CASINO_MISSION plus an id, as in
		 * "bonus/api/widget/missions/5/details" or ".../5/progress".
		 */
		public static final String CASINO_MISSION_DETAILS_END = "/details";
		public static final String CASINO_MISSION_PROGRESS_END = "/progress";
		// SERI
		public static final String SERI_GENERIC_PATH = "bonus/api/seri/campaigns/";
		/**
		 * These endings follow SERI_GENERIC_PATH plus a campaign id; with id 7 the dismissal path
		 * reads "bonus/api/seri/campaigns/7/predictions/dismissal".
		 */
		public static final String SERI_PREDICTION_END = "/predictions";
		public static final String SERI_PREDICTION_DISMISS = "/predictions/dismissal";
		/**
		 * SET_NOTIFICATION_PREF, ADD_PREDICTION, DISMISS_PREDICTION and REMOVE_PREDICTION all hold
		 * the same value as SERI_GENERIC_PATH. Each is its own literal, so editing one leaves the
		 * others unchanged.
		 */
		public static final String SET_NOTIFICATION_PREF = "bonus/api/seri/campaigns/";
		public static final String ADD_PREDICTION = "bonus/api/seri/campaigns/";
		public static final String DISMISS_PREDICTION= "bonus/api/seri/campaigns/";
		public static final String REMOVE_PREDICTION= "bonus/api/seri/campaigns/";
		public static final String SERI_NOTIFICATIONS = "bonus/api/seri/pushnotifications";
		/**
		 * Same text as PANDORA_TOURNAMENTS_GENERIC_PATH without the trailing slash.
		 */
		public static final String PANDORA_TOURNAMENTS_CAMPAIGNS = "bonus/api/pandoratournaments/campaigns";

		// Tournaments
		public static final String IN_GAME_WIDGET_TOURNAMENT_OFFER_DETAILS = "bonus/api/widget/tournaments/";
		/**
		 * Has no bonus/ root and shares the api/UnifiedCasinoTournaments family with the
		 * tournament paths in CasinoSuffix.
		 */
		public static final String OPT_IN_UNIFIED_TOURNAMENT = "api/UnifiedCasinoTournaments/OptIn";

		//In Game widget Casino Missions
		public static final String IN_GAME_WIDGET_CASINO_MISSION_OPTIN = "bonus/api/casino-missions/";
		/**
		 * Prefix, id, then this ending gives "bonus/api/casino-missions/3/optin".
		 */
		public static final String IN_GAME_WIDGET_CASINO_MISSION_OPTIN_END = "/optin";

		//Master Integration END POINTs
		public static final String MASTER_GENERIC_PATH = "bonus/api/master/campaigns/";
		/**
		 * These endings follow MASTER_GENERIC_PATH plus a campaign id; MASTER_WINNERS_USERS_PATH
		 * is MASTER_WINNERS_PAGE_PATH with one more segment.
		 */
		public static final String MASTER_ADD_PREDICTIONS = "/predictions";
		public static final String MASTER_WINNERS_PAGE_PATH = "/winners";
		public static final String MASTER_WINNERS_USERS_PATH = "/winners/users";

		//UNIFIED_OFFERS
		public static final String UNIFIED_OFFERS_AVAILABILITY_FOR_GAME = "bonus/api/widget/activeOffers";


		/// Calendar Event
		public static final String CALENDAR_EVENT = "bonus/api/calendar/";
		/**
		 * These endings follow CALENDAR_EVENT plus an id. CALENDAR_STAGE and PUSH_NOTIFICATIONS
		 * have slashes on both sides, so another id follows them, as in
		 * "bonus/api/calendar/9/stage/2".
		 */
		public static final String CALENDAR_STAGE_UPDATE_EXPANSION_STATE = "/seen";
		public static final String CALENDAR_STAGE = "/stage/";
		public static final String LEADERBOARD_END = "/leaderboard/users";
		public static final String PUSH_NOTIFICATIONS = "/push-notifications/";
		public static final String CHALLENGES_END = "/leaderboard/challenges";
		/**
		 * LEADERBOARD_END, CHALLENGES_END and this value share the "/leaderboard" root, and this
		 * one is that root alone.
		 */
		public static final String PROGRESS_PRIZES_STATS_END = "/leaderboard";
		/**
		 * Has no leading slash, so it reads directly after CALENDAR_EVENT as
		 * "bonus/api/calendar/past".
		 */
		public static final String PAST_CAMPAIGNS_END = "past";

	}

	/**
	 * Most casino paths start at api/. SEARCH adds a casino/ root and QUICK_DEPOSIT_ELIGIBILITY_V2
	 * a myaccount/ root, while CATEGORIES and PROVIDERS are bare segments.
	 */
	public final class CasinoSuffix {
		public static final String CASINOINBROWSER = "api/games/webcasinolink";
		/**
		 * SportsbookSuffix.HUB holds this path with a trailing slash; the two are separate
		 * constants.
		 */
		public static final String HUB = "api/hub";
		public static final String TABS = "api/games/tabs";
		/**
		 * The only CasinoSuffix value that begins with "/".
		 */
		public static final String MINI_LOBBIES = "/api/miniLobbies";
		public static final String CATEGORIES = "categories";
		public static final String GAMES = "api/games";
		public static final String RECENTLY_PLAYED = "api/games/recentlyplayed";
		public static final String PLAY_SOMETHING = "api/games/playSomething";
		public static final String PERSONALIZED_RECOMMENDATION_ENGINE = "api/games/recommendationEngine";
		public static final String PROVIDERS = "providers";
		public static final String SEARCH = "casino/api/games/search";
		public static final String FAVOURITE_GAMES = "api/games/favorites";
		public static final String RECENTLY_SEARCHED = "api/games/recentlysearched";
		public static final String RECENTLY_SEARCHED_DELETE = "api/games/recentlysearched/delete";
		/**
		 * ADD_FAVOURITE_GAME and REMOVE_FAVOURITE_GAME extend FAVOURITE_GAMES by one segment,
		 * while FAVOURITES_CATEGORY sits under api/games/categories instead.
		 */
		public static final String ADD_FAVOURITE_GAME = "api/games/favorites/add";
		public static final String REMOVE_FAVOURITE_GAME = "api/games/favorites/remove";
		public static final String GET_CASINO_GAME = "api/games/GetGame";
		public static final String HOT_N_COLD = "api/games/hotcold";
		/**
		 * Among the RC_ paths, presence sits under api/presence and the other four sit under
		 * api/realitycheck.
		 */
		public static final String RC_PRESENCE = "api/presence";
		public static final String RC_STATUS = "api/realitycheck/customer/status";
		public static final String RC_SETTINGS = "api/realitycheck/customer/settings";
		public static final String RC_POPUP_CONTENT = "api/realitycheck/popupcontent";
		public static final String RC_POPUP_ACTION = "api/realitycheck/popupaction";
		public static final String GAMEINIT = "api/games/init";
		public static final String TOP_WINNERS = "api/games/topwinners";
		public static final String SLIDING_OFFERS = "api/unifiedoffers/sliders";
		/**
		 * Holds the same value as SportsbookSuffix.UPDATESELFEXCLUSIONSTATE, but each is a
		 * separate literal.
		 */
		public static final String UPDATESELFEXCLUSIONSTATE = "api/panicbutton/activate";

		// CROSSSELL
		public static final String CROSSSELL = "api/crosssell";
		
		
		public static final String FAVOURITES_CATEGORY = "api/games/categories/favorites";

		public static final String SUMMARY = "api/games/SessionSummary";

		/**
		 * V1 and V2 use different roots: V2 is under myaccount/api/ma/customer, and V1 is under
		 * api/quickdeposit.
		 */
		public static final String QUICK_DEPOSIT_ELIGIBILITY_V2 = "myaccount/api/ma/customer/quickdeposit/paymentmethods";

		public static final String QUICK_DEPOSIT_ELIGIBILITY_V1 = "api/quickdeposit/eligibility";
		// Tournaments
		public static final String UNIFIED_TOURNAMENTS_HOMEPAGE = "api/UnifiedCasinoTournaments/timeline";
		/**
		 * These paths share the api/UnifiedCasinoTournaments root with
		 * BonusSuffix.OPT_IN_UNIFIED_TOURNAMENT, and each final segment keeps its mixed case.
		 */
		public static final String UNIFIED_TOURNAMENTS_FOR_CASINO_LOBBY = "api/UnifiedCasinoTournaments/lobbyTimeline";
		public static final String UNIFIED_TOURNAMENT_AVAILABILITY_FOR_GAME = "api/UnifiedCasinoTournaments/Availability";
		public static final String UNIFIED_TOURNAMENT_DETAILS = "api/UnifiedCasinoTournaments/Details";
        public static final String UNIFIED_TOURNAMENTS_ACTIVE_EVENTS_UPDATE = "api/UnifiedCasinoTournaments/TimelineUpdate";
        public static final String UPDATE_TOURNAMENT_DETAILS = "api/UnifiedCasinoTournaments/LeagueUpdate";
	}

	/**
	 * Unlike the other two groups, this is a static nested class. Its values mix unversioned api/,
	 * versioned v3/ and v4/, and gwapi/ roots, and the root is part of each value.
	 */
	public static class SportsbookSuffix {
		public static final String SPORT_CALLER_GAMES = "api/sportcaller/games/";
		/**
		 * SPORTSV3 and SPORTS differ only by the v3/ root, and both end in "/" for a further
		 * segment.
		 */
		public static final String SPORTSV3 = "v3/api/sports/";
		public static final String SPORTS = "api/sports/";
		public static final String HUB = "api/hub/";
		public static final String SCORECAST = "api/betslip/getscorecastodds";
		public static final String BETSLIP_PLACE = "api/betslip/place";
		public static final String BETSLIP_POLL_STATUS = "api/betslip/pollstatus";
		/**
		 * Uses v3/api/betslipcombo, while BETSLIP_POLL_STATUS above uses api/betslip.
		 */
		public static final String BETSLIP_POLL_BET_STATUS = "v3/api/betslipcombo/pollstatus";
		public static final String CASHOUTGUIDELINE = "api/cashout/guideline";
		public static final String BETSLIP_SHARING_URLS = "api/betslip/betsharingurls";
		public static final String VIRTUALS = "v4/api/virtuals";
		/**
		 * This is VIRTUALS with a resultsdata segment added; INSTANTGAMES, further down, is a
		 * separate v3 virtuals path.
		 */
		public static final String VIRTUALRESULTS = "v4/api/virtuals/resultsdata";
		public static final String EVENT = "v3/api/event/";
		public static final String BET_FRIENDS_SHARE = "api/betfriends/share";
		public static final String LEAGUE_COMPETITION_WINNERS = "api/league/competitionwinners/";
		public static final String FREEBETS_UPDATE = "api/betslip/availablebonustokens";
		public static final String ACTIVESUBSCRIPTIONS = "api/pushnotifications/activesubscriptions";
		public static final String COUNTRYFLAG = "api/configuration/regionflag/";
		/**
		 * COUNTRYFLAG and this value both end in "/" and differ in their last segment, regionflag
		 * or flag.
		 */
		public static final String COUNTRYFLAGBYNAME = "api/configuration/flag/";
		public static final String SUBSCRIBEDBETS = "api/pushnotifications/subscribedbets/";
		/**
		 * The push-notification paths end in "/" so a value can follow. The letter case differs
		 * between SubscribeEvent and unsubscribeEvent, as written.
		 */
		public static final String SUBSCRIBE = "api/pushnotifications/subscribe/";
		public static final String UNSUBSCRIBE = "api/pushnotifications/unsubscribe/";
		public static final String REGISTER = "api/pushnotifications/register/";
		public static final String UNREGISTER = "api/pushnotifications/unregister/";
		public static final String UNSUBSCRIBE_EVENT_MULTIPLE = "api/pushnotifications/unsubscribeEvent/";
		public static final String SUBSCRIBE_EVENT_MULTIPLE = "api/pushnotifications/SubscribeEvent/";
		public static final String SPECIALLEAGUE = "api/jalridex/";
		public static final String SPECIALLEAGUE_TEAMEVENTS = "api/jalridex/eventsbyteam/";
		public static final String SPECIALLEAGUE_PLAYEREVENTS = "api/jalridex/eventsbyplayer/";
		public static final String SPECIALLEAGUE_ENHANCEDODDS = "api/jalridex/enhancedodds/";
		/**
		 * The SPECIALLEAGUE paths share api/jalridex/. The bare fragments here (brackets/,
		 * sections, activeteams/, teams, players, stats) have no root and read after such a path,
		 * so SPECIALLEAGUE + SPECIALLEAGUE_SECTIONS gives "api/jalridex/sections".
		 */
		public static final String SPECIALLEAGUE_BRACKETS = "brackets/";
		public static final String SPECIALLEAGUE_SECTIONS = "sections";
		public static final String SPECIALLEAGUE_ACTIVE_TEAMS = "activeteams/";
		public static final String SPECIALLEAGUE_TEAMS = "teams";
		public static String TEAM_ROSTER = "gwapi/roster";
		/**
		 * TEAM_STATISTICS and PLAYER_STATISTICS share the gwapi/statistics root and differ only in
		 * the last segment.
		 */
		public static final String TEAM_STATISTICS = "gwapi/statistics/team";
		public static final String PLAYER_STATISTICS = "gwapi/statistics/player";
		public static final String SPECIALLEAGUE_PLAYERS = "players";
		public static final String SPECIALLEAGUEBETOFDAY = "v3/api/live/jalridex/betofday";
		public static final String SPECIALLEAGUE_STATS = "stats";
		public static final String NOTIFICATIONSFOREVENT = "api/pushnotifications/notificationsforevent/";


		public static final String OPCOUPON = "api/opcoupon";
		/**
		 * This path and LIVE_OVERVIEW, further down, are distinct paths under different roots,
		 * danae-webapi/ and v3/.
		 */
		public static final String LIVEOVERVIEW = "danae-webapi/api/live/overview/";
		public static final String INCOME_ACCESS_BTAG = "api/incomeaccess/btag";
		/**
		 * The register and install paths both sit under api/incomeaccess and end in "/".
		 */
		public static final String NOTIFY_REGISTER_EVENT = "api/incomeaccess/register/";
		public static final String NOTIFY_INSTALLATION_EVENT = "api/incomeaccess/install/";
		public static final String DEPLAYERSTATUSINFO=	"api/deplayerstatus/info"	;
		public static final String DEPLAYERSTATUSDEACTIVATE		="api/deplayerstatus/deactivate";
		/**
		 * A v3 virtuals path ending in "/", distinct from the v4 VIRTUALS root above.
		 */
		public static final String INSTANTGAMES=	"v3/api/virtuals/games/"	;
		public static final String CUSTOMER_PUSH_CASHOUT_CONFIGURATION = "api/customerpush/configuration";
		public static final String VALIDATELOG = "api/customerfeedback/validate/";
		
		// search
		public static final String SEARCH = "api/search";
		// leagues
		public static final String LEAGUE = "v3/api/league/";
		/**
		 * LEAGUE_ACTIVE_TEAMS and UPCOMING_EVENTS sit under LEAGUE's v3/api/league root, and of
		 * the two only UPCOMING_EVENTS ends in "/". LEAGUE_SPECIALS and LEAGUE_COMPETITION_WINNERS
		 * use the unversioned api/league instead.
		 */
		public static final String LEAGUE_ACTIVE_TEAMS = "v3/api/league/teams";
		public static final String UPCOMING_EVENTS = "v3/api/league/upcoming/";
		// livecalendar
		public static final String LIVECALENDAR = "api/livecalendar"; 
		public static final String LIVELEAGUES = "api/liveleagues/";
		public static final String LIVE_BETOFDAY = "v3/api/live/betofday";
		public static final String VIRTUAL_STADIUM_CHAT_TOKEN = "gwapi/virtualstadium/authentication/authToken";
		public static final String TOPNOTIFICATIONS = "api/content/topnotifications";
		public static final String UNIFIED_OFFERS = "api/unifiedoffers";
		public static final String OFFERS = "api/offers";
		/**
		 * Differs from CasinoSuffix.CROSSSELL, which has no footer segment.
		 */
		public static final String CROSSSELL = "api/footer/crosssell";
		public static final String LIVE_EVENT = "v3/api/live/event/";
		public static final String LIVE_EVENT_REPLAY_URL = "v3/api/highlights/highlightLaunchers";
		public static final String LIVE_EVENT_REPLAYS = "v3/api/highlights/streamHighlights";
		public static final String HOME = "api/sports/home";
		/**
		 * HOME is unversioned under api/sports, while HOME_LITE is under v3/api/home.
		 */
		public static final String HOME_LITE = "v3/api/home/lite";
		public static final String LIVE_OVERVIEW = "v3/api/live/all";
		public static final String LIVE_OPTAPERFORM_STATS = "api/statistics/getperformstatisticsplayer";
		/**
		 * LIVE_OPTAPERFORM_STATS is unversioned under api/statistics, while this value is under
		 * v3/api/live.
		 */
		public static final String LIVE_OPTAPERFORM_FIELD = "v3/api/live/getperformstatplayer";
		
		// personalization
		public static final String PERSONALIZATION_UPCOMING = "api/personalization/preevent";
		/**
		 * The personalization paths share the api/personalization root, and their final segments
		 * keep their mixed case.
		 */
		public static final String PERSONALIZATION_UPCOMING_POPULAR = "api/personalization/popularpreevent";
		public static final String PERSONALIZATION_TOP_MARKETS = "api/personalization/EventTopMarkets";
		public static final String LIVE_PERSONALISATION = "api/personalization/live";
		public static final String LIVE_PERSONALISATION_POPULAR = "api/personalization/popularLive";
		
		public static final String ROADTOGLORY = "api/rtg/info";
		
		/**
		 * Session timer and reality check each have an info path and a plain path under api/user.
		 */
		public static final String SESSIONTIMERINFO="api/user/sessionTimerInfo"	;
		public static final String SESSIONTIMER="api/user/sessiontimer"	;
		public static final String REALITYCHECKINFO="api/user/realityCheckInfo"	;
		public static final String REALITYCHECK="api/user/realityCheck"	;
		public static final String LIVECHAT = "api/user/livechat";
		
		/**
		 * BETSLIP ends in "/" for a further segment. The entries below split between api/betslip
		 * and v3/api/betslipcombo, and one uses gwapi/.
		 */
		public static final String BETSLIP = "api/betslip/";
		public static final String BETSLIP_LOGGED_IN_DATA = "api/betslip/loggedindata";
		public static final String BETSLIP_BETS = "api/betslip/bets";
		public static final String BETSLIP_REMOVELEG = "v3/api/betslipcombo/removeleg";
		/**
		 * BETSLIP_REFRESH and BETSLIP_ADDPLAINLEG hold the same path, v3/api/betslipcombo, as
		 * independent literals.
		 */
		public static final String BETSLIP_REFRESH = "v3/api/betslipcombo";
		public static final String BETSLIP_ADDPLAINLEG = "v3/api/betslipcombo";
		public static final String BETSLIP_MAX_BET = "v3/api/betslipcombo/limits";
		public static final String BETSLIP_CHANGE_QUICKSTAKES = "v3/api/betslipcombo/submitquickstakes";
		public static final String BETSLIP_BANKER = "v3/api/betslipcombo/updateleg";
		public static final String BETSLIP_UPDATE_STAKE = "v3/api/betslipcombo/updatebets";
		public static final String BETSLIP_ACCEPT_ODDS = "v3/api/betslipcombo/submitacceptodds";
		public static final String BETSLIP_GET_VALID_BETSLIP = "v3/api/betslipcombo/getvalidbetslip";
		public static final String BETSLIP_CHANGE_GROUP = "v3/api/betslipcombo/superkombi/changegroup";
		public static final String BETSLIP_UPDATE_FREEBET= "api/betslip/updatebonus";
		public static final String BETSLIP_PUT_SELECTION_IDS = "api/betslip/byselectionsids";
		public static final String BETSLIP_RETAIN = "api/betslip/retain";
		public static final String BETSLIP_GET_BY_BETSLIPID = "v3/api/betslipcombo/getBetslipById";
		public static final String BETSLIP_PLACE_SPEEDBET = "v3/api/betslipcombo/speedbet";
		public static final String BETSLIP_PART = "api/betslip/part";
		public static final String BETSLIP_PLACE_BET = "v3/api/betslipcombo/placebet";
		/**
		 * The three match-combo leg paths share v3/api/betslipcombo and differ only in the action
		 * segment.
		 */
		public static final String BETSLIP_ADD_MC_LEG = "v3/api/betslipcombo/addmatchcomboleg";
		public static final String BETSLIP_ADD_MC_SELECTION_TO_LEG = "v3/api/betslipcombo/addmatchcomboselection";
		public static final String BETSLIP_REMOVE_MC_SELECTION = "v3/api/betslipcombo/removematchcomboselection";
		public static final String AMITY_TOKEN = "api/amity/token/";
		/**
		 * LOAD_BOOK_CODE, below, is this path without /history.
		 */
		public static final String GENERATE_BOOK_CODE = "gwapi/betsharecode/history";
		public static final String LOAD_BOOK_CODE = "gwapi/betsharecode";
		public static final String AMITY_USER_BAN_STATUS = "api/amity/getUserBanStatus";
		public static final String LIVE_EVENT_TABS = "api/liveevent/tabs/";
		public static final String SPORTSWITHNOTIFICATIONS = "api/pushnotifications/sports/";
		public static final String ISREGISTERED = "api/pushnotifications/isregistered/";
		public static final String CASHOUT = "api/bets/cashout";
		/**
		 * This is CASHOUT with a /status segment added.
		 */
		public static final String CASHOUT_STATUS = "api/bets/cashout/status";
		public static final String SETTLED_BETS = "api/bets/settled";
		public static final String FRONTRUNNERS = "api/frontrunners/";
		public static final String UNSETTLED_BETS = "api/bets/open";
		public static final String MATCH_COMBO = "api/matchcombo/";

		/**
		 * This is the api/panicbutton root. The preActivate and activate paths extend it, and the
		 * activate path equals CasinoSuffix.UPDATESELFEXCLUSIONSTATE.
		 */
		public static final String SELFEXCLUSIONSTATE="api/panicbutton";
		public static final String SELFEXCLUSIONPRECONFIRMATIONINFO		="api/panicbutton/preActivate";
        public static final String UPDATESELFEXCLUSIONSTATE = "api/panicbutton/activate";
		/**
		 * The deposit, loss and time-loss limit paths all sit under api/greekcustomerlimits.
		 */
		public static final String DEPOSITLIMITS="api/greekcustomerlimits/depositlimits";
		public static final String LOSSLIMITS="api/greekcustomerlimits/losslimits";
		public static final String TIMELOSSLIMITS="api/greekcustomerlimits/timelosslimits";
		public static final String LEAGUE_SPECIALS="api/league/specials";
		
		// jackpots
		public static final String JACKPOT = "api/jackpot/";
		/**
		 * JACKPOT and JACKPOTSUBMIT end in "/" for a further segment, while the popup and
		 * availability paths are complete as written.
		 */
		public static final String JACKPOTPOPUP = "api/jackpot/popup";
		public static final String JACKPOTAVAILABILITY = "api/jackpot/availability";
		public static final String JACKPOTSUBMIT= "api/jackpot/submit/";

		public static final String REALTIME_CONFIGURATION = "api/configuration/realtime";
		
		/**
		 * Ends in "/"; the changebets and getranges paths below are this root with the segment
		 * already joined.
		 */
		public static final String MULTIBET_BET_FORECAST = "api/betforecast/";
		public static final String MULTIBET_BET_FORECAST_CHANGE_BETS = "api/betforecast/changebets";
		public static final String MULTIBET_GET_RANGES = "api/betforecast/getranges";

		/**
		 * Each of the three match-combo paths equals MATCH_COMBO followed by one segment, for
		 * example "api/matchcombo/" + "build".
		 */
		public static final String MATCH_COMBO_BUILD = "api/matchcombo/build";
		public static final String MATCH_COMBO_PLACE = "api/matchcombo/place";
		public static final String MATCH_COMBO_POLL_STATUS = "api/matchcombo/pollstatus";
		public static final String BETSLIP_VOID_NOT_STARTING_PLAYER = "gwapi/betslipcombo/leg/void-check";

		/**
		 * The live-event paths here end in "/" so a further segment can follow.
		 */
		public static final String LIVE_EVENT_STATS_PLAYER = "api/liveevent/getstatsplayer/";
		public static final String LIVE_EVENT_INFO = "api/liveeventsinfo/";
		public static final String LIVE_EVENT_STREAM = "api/stream/getstream/";
		public static final String LIVE_EVENT_DISCLAIMER = "api/liveevent/disclaimer/";
		public static final String ENHANCEDHEADER = "api/liveevent/enhancedheader/";

		/**
		 * This extends the UNIFIED_OFFERS root, "api/unifiedoffers", with "/details/".
		 */
		public static final String DETAILED_UNIFIED_OFFER = "api/unifiedoffers/details/";

		public static final String WATCH_PARTY_TOKEN = "api/sybemex/token";

		/**
		 * Shares the api/sybemex root with WATCH_PARTY_TOKEN.
		 */
		public static final String WATCH_PARTY_GET_INVITE_LINK = "api/sybemex/invitation-link";

		// Missions 2.0
		public static final String MISSIONS_HOME = "api/Missions/v2/Index";
		/**
		 * MISSIONS_HOME and MISSION_DETAILS keep a capital-M Missions, while the status and optin
		 * paths are lowercase and end in "/".
		 */
		public static final String MISSION_DETAILS = "api/Missions/v2/Get";
		public static final String MISSION_POLLING = "api/missions/v2/status/";
		public static final String MISSION_OPT_IN = "api/missions/v2/optin/";
		/**
		 * The same path as CasinoSuffix.CASINOINBROWSER except for letter case.
		 */
		public static final String CASINO_WEB_LAUNCH = "api/games/WebCasinoLink";
	}

}
