/*
 * Describes one live-feed subscription by its kind, a SubscriptionEnum value, plus an optional
 * event id, key, version and platform. From these it derives the strings used on the connection.
 * getName gives the channel name, getType the subscription type and getPushEvent the name of the
 * push message. Each of the three switches on the same kind and falls back to an empty or "Empty"
 * value for unknown kinds. Equality and hashing use getName alone, so hashed collections
 * deduplicate subscriptions by channel name.
 */
package gr.valdelor.sportsbook.constants;

import common.helpers.H;

import gr.valdelor.sportsbook.constants.SignalREnums.SubscriptionEnum;

import java.util.Locale;

public class LiveSubscription {

    /**
     * Holds one of the SubscriptionEnum ints. It is set only in the constructor and drives every
     * switch below.
     */
    private int mSelf;
    /**
     * Appears only in the name of VIRTUAL_SPORTS subscriptions. Changing it while the object is in
     * a hashed collection therefore changes that object's hash code.
     */
    private String mKey;
    private int mVersion;
    private String mEventId;
    private String mPlatform;

    public String getKey() {
        return H.hasString(mKey) ? mKey : "";
    }

    public void setKey(String key) {
        mKey = key;
    }

    public LiveSubscription(int self, int version, String eventId, String platform) {
        mSelf = self;
        mVersion = version;
        mEventId = eventId;
        mPlatform = platform;
    }

    /**
     * Defaults the version to 2 and leaves the event id and platform null.
     */
    public LiveSubscription(int self) {
        this(self, 2, null, null);
    }

    /**
     * Chains through the three-argument form, so the event id and platform stay null.
     */
    public LiveSubscription(int self, int version) {
        this(self, version, null);
    }

    public LiveSubscription(int self, int version, String eventId) {
        this(self, version, eventId, null);
    }

    public String getEventId() {
        return mEventId;
    }

    /**
     * The event id is part of the name for LIVE_EVENT and VIRTUAL_LIVE_EVENT. Setting it while the
     * object sits in a hashed collection changes its hash.
     */
    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    /**
     * Kinds tied to one event append the event id; for example, LIVE_EVENT with id "8812" gives
     * "LiveEvent8812". VIRTUAL_SPORTS appends the key instead, and every other kind uses a fixed
     * name. LIVE_EVENTS maps to the LIVE_EVENTS_FULL value "LiveOverview".
     */
    public String getName() {
        switch (mSelf) {
            case SubscriptionEnum.LIVE_EVENT:
                return String.format(
                        Locale.getDefault(),
                        "%s%s",
                        SignalREnums.Name.LIVE_EVENT,
                        mEventId);

            case SubscriptionEnum.LIVE_EVENTS:
                return SignalREnums.Name.LIVE_EVENTS_FULL;

            case SubscriptionEnum.LIVE_BET_ADS:
                return SignalREnums.Name.LIVE_BET_ADS;

            case SubscriptionEnum.MOBILE_STREAMS:
                return SignalREnums.Name.MOBILE_STREAMS;

            case SubscriptionEnum.OVERVIEW_STATS:
                return SignalREnums.Name.OVERVIEW_STATS;

            case SubscriptionEnum.LIVE_EVENTS_LITE:
                return SignalREnums.Name.LIVE_EVENTS_LITE;

            case SubscriptionEnum.VIRTUAL_SPORTS:
                return String.format(
                        "%s%s",
                        SignalREnums.Name.VIRTUAL_SPORTS,
                        mKey);

            case SubscriptionEnum.LIVE_EVENTS_INFO:
                return SignalREnums.Name.LIVE_EVENTS_INFO;

            case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
                return SignalREnums.Name.LIVE_VISUALIZATIONS_INFO;

            case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                return String.format(
                        Locale.getDefault(),
                        "%s%s",
                        SignalREnums.Name.VIRTUAL_LIVE_EVENT,
                        mEventId);

            case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                return SignalREnums.Name.LIVE_SPECIAL_LEAGUEBET_ADS;
        }

        return SignalREnums.Name.EMPTY;
    }

    /**
     * Unlike getName, this never includes the event id or key, so all LIVE_EVENT subscriptions
     * share the type "LiveEvent". Three kinds use string literals here instead of Name constants.
     */
    public String getType() {
        switch (mSelf) {
            case SubscriptionEnum.LIVE_EVENT:
                return SignalREnums.Name.LIVE_EVENT;

            case SubscriptionEnum.LIVE_EVENTS:
                return SignalREnums.Name.LIVE_EVENTS_FULL;

            case SubscriptionEnum.LIVE_BET_ADS:
                return "BetOfDay";

            case SubscriptionEnum.MOBILE_STREAMS:
                return SignalREnums.Name.MOBILE_STREAMS;

            case SubscriptionEnum.OVERVIEW_STATS:
                return SignalREnums.Name.OVERVIEW_STATS;

            case SubscriptionEnum.LIVE_EVENTS_LITE:
                return SignalREnums.Name.LIVE_EVENTS_LITE;

            case SubscriptionEnum.VIRTUAL_SPORTS:
                return "VirtualsV4";

            case SubscriptionEnum.LIVE_EVENTS_INFO:
                return SignalREnums.Name.LIVE_EVENTS_INFO;

            case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
                return SignalREnums.Name.LIVE_VISUALIZATIONS_INFO;

            case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                return "VirtualsLiveV4";

            case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                return SignalREnums.Name.LIVE_SPECIAL_LEAGUEBET_ADS;
        }

        return "Empty";
    }

    public int getSelf() {
        return mSelf;
    }

    /**
     * Uses the event id passed in, not the stored one. %S upper-cases it in the default locale, so
     * "ab12" gives "pushLiveEventAB12" for LIVE_EVENT and "pushVirtualsLiveV4AB12" for
     * VIRTUAL_LIVE_EVENT. A null id adds nothing.
     */
    public String getPushEvent(String eventId) {

        switch (mSelf) {

            case SubscriptionEnum.LIVE_EVENT:
                return String.format(
                        Locale.getDefault(),
                        "push%s%S",
                        SignalREnums.Name.LIVE_EVENT,
                        eventId == null ? "" : eventId);

            case SubscriptionEnum.LIVE_EVENTS:
                return "push" + SignalREnums.Name.LIVE_EVENTS_FULL;

            case SubscriptionEnum.LIVE_BET_ADS:
                return "pushBetOfDay";

            case SubscriptionEnum.MOBILE_STREAMS:
                return "push" + SignalREnums.Name.MOBILE_STREAMS;

            case SubscriptionEnum.OVERVIEW_STATS:
                return "push" + SignalREnums.Name.OVERVIEW_STATS;

            case SubscriptionEnum.LIVE_EVENTS_LITE:
                return "push" + SignalREnums.Name.LIVE_EVENTS_LITE;

            case SubscriptionEnum.VIRTUAL_SPORTS:
                return "pushVirtualsV4";

            case SubscriptionEnum.LIVE_EVENTS_INFO:
                return "push" + SignalREnums.Name.LIVE_EVENTS_INFO;

            case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
                return "push" + SignalREnums.Name.LIVE_VISUALIZATIONS_INFO;

            case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                return String.format(
                        Locale.getDefault(),
                        "push%sV4%S",
                        SignalREnums.Name.VIRTUAL_LIVE_EVENT,
                        eventId == null ? "" : eventId);

            case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                return "push" + SignalREnums.Name.LIVE_SPECIAL_LEAGUEBET_ADS;

        }

        return "Empty";
    }

    /**
     * Two subscriptions are equal when their names match, whatever their version or platform. As a
     * result, any two LIVE_EVENTS objects are equal, and so are any two of an unknown kind.
     */
    @Override
    public boolean equals(Object o) {

        return o instanceof  LiveSubscription && getName().equals(((LiveSubscription) o).getName());
    }

    /**
     * Hashes the same name that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    public int getVersion() {
        return mVersion;
    }

    public String getPlatform() {
        return mPlatform;
    }
}
