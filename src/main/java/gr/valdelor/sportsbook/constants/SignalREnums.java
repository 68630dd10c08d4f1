/*
 * Groups the ints and strings used by the live-feed connection code: connection states, connection
 * types, transports and protocol version strings, diff markers, subscription kinds and commands,
 * notification names and refresh reasons. SubscriptionEnum values select the cases in
 * LiveSubscription, which turns them into channel names through the package-private Name strings.
 */
package gr.valdelor.sportsbook.constants;

public final class SignalREnums {

  /**
   * Declared as inner, non-static classes. Their static final fields are compile-time constants,
   * so code reads them as SignalREnums.State.CONNECTED without any instance.
   */
  public class State {
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;
  }

  public class ConnectionType {
    public static final int HUB = 0;
    public static final int PERISTENT = 1;
  }

  public class SignalRVersion {
    public static final String v_2_1_2 = "2.1.2";
    public static final String v_2_2_0 = "2.2.0";
    public static final String v_2_2_1 = "2.2.1";
  }

  public class Transport {
    public static final String WEBSOCKETS = "webSockets";
    public static final String LONGPOLLING = "longPolling";
    public static final String FOREVERFRAME = "foreverFrame";
    public static final String SERVERSENTEVENTS = "serverSentEvents";
    public static final String AUTO = "auto";
  }

  /**
   * DELETED is a string marker, while the other diff kinds are ints, so the two cannot be held or
   * compared as the same type.
   */
  public static class JsonDiff {
    public static final String DELETED = "~D";
    public static final int MODIFIED = 1;
    public static final int REPLACED = 2;
    public static final int MOVED = 3;
    public static final int INSERTED = 4;
  }

  /**
   * Package-private, so only classes in this package, such as LiveSubscription, can read these
   * names directly.
   */
  static class Name {
    static final String LIVE_EVENT = "LiveEvent";
    static final String LIVE_EVENTS = "LiveEvents";
    static final String LIVE_EVENTS_FULL = "LiveOverview";
    static final String LIVE_EVENTS_LITE = "LiveEventsLight";
    static final String LIVE_EVENTS_INFO = "LiveEventsInfo";
    static final String LIVE_VISUALIZATIONS_INFO = "LiveVisualizationsInfo";
    static final String OVERVIEW_STATS = "OverviewStats";
    static final String LIVE_BET_ADS = "LiveBetAds";
    static final String LIVE_SPECIAL_LEAGUEBET_ADS = "JalriDexBetOfDay";
    static final String VIRTUAL_SPORTS = "Virtuals";
    static final String VIRTUAL_LIVE_EVENT = "VirtualsLive";
    static final String MOBILE_STREAMS = "MobileStreams";
    static final String EMPTY = "";

  }

  public static class LiveControllerNotification {
    public static final String LIVE_EVENT_UPDATED = "LiveEventUpdated";
    public static final String LIVE_EVENTS_REFRESHED = "LiveEventsRefreshed";
    public static final String LIVE_OVERVIEW_STATS_UPDATED = "LiveOverviewStatsUpdated";
    public static final String LIVE_MOBILE_STREAMS_UPDATED = "LiveMobileStreamsUpdated";
    public static final String SUBSCRIPTION_ENDED = "SubscriptionEnded";
    public static final String CONNECTION_ESTABLISHED = "ConnectionEstablished";
    public static final String CONNECTION_INTERRUPTED = "ConnectionInterrupted";
    public static final String LIVEBETADS_UPDATED = "LiveBetAdsUpdated";

    /**
     * These two are keys, not notification names. Any code that reads a value under one must use
     * the same constant, spelling included.
     */
    public static final String UPDATED_OBJECT_KEY = "UpdatedObjectKey";
    public static final String SUBSCSRIPTION_KEY = "SubscsriptionKey";

  }

  /**
   * Every switch in LiveSubscription matches the values 0 to 10. A new kind needs a case in
   * getName, getType and getPushEvent, or it falls to their empty defaults and becomes equal to
   * every other unmatched subscription.
   */
  public static class SubscriptionEnum {
    public static final int LIVE_EVENT = 0;
    public static final int LIVE_EVENTS = 1;
    public static final int LIVE_BET_ADS = 2;
    public static final int MOBILE_STREAMS = 3;
    public static final int OVERVIEW_STATS = 4;
    public static final int LIVE_EVENTS_LITE = 5;
    public static final int VIRTUAL_SPORTS = 6;
    public static final int VIRTUAL_LIVE_EVENT = 7;
    public static final int SPECIAL_LEAGUE_BET_OF_DAY = 8;
    public static final int LIVE_EVENTS_INFO = 9;
    public static final int LIVE_VISUALIZATIONS_INFO = 10;
  }

  public static class SubsciptionCommand {
    public static final String REFRESH = "refresh";
    public static final String SUBSCRIBE = "subscribe";
    public static final String UNSUBSCRIBE = "unsubscribe";
  }

  // reason of the last refresh
  public static class RefreshReason {
    public static final String NONE = "";
    public static final String UNKNOWN = "unknown";
    public static final String SUBSCRIBE = "subscribing";
    public static final String TIMEOUT = "timeout";
    public static final String RECONNECT = "reconnecting";
    public static final String PATCH_FAILED = "patch application failed";
    public static final String PATCH_SEQUENCE = "wrong patch sequence";
    public static final String REFRESH_FAILED = "request fresh failed";
    public static final String DOES_NOT_EXIST = "DoesNotExist";
    public static final String PARSE_FAILED = "parsing failed";
  }

}
