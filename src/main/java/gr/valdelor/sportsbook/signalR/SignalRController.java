/*
 * Keeps one SignalR hub connection open for the sportsbook and manages reference-counted live-data
 * subscriptions over it. Callers register subscriptions with the add methods and then call
 * subscribe(), which connects if needed; on connect, each active subscription is replayed by
 * invoking the hub method named "subscribe" plus its type, and a push handler is bound to its push
 * event. Invocation results and pushes are posted to one background HandlerThread, unzipped when
 * needed, checked against a per-subscription revision number and passed to
 * LiveDataHelper.createFinalObject. unsubscribe() lowers the count and, at zero, invokes
 * "unsubscribe" and clears cached data. Timeouts either retry or drop the connection, and the
 * closed callback reconnects after 400 ms.
 */
package gr.valdelor.sportsbook.signalR;

import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.constants.Services;
import common.helpers.BackgroundManager;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocalEventManager;
import common.helpers.ServiceExtraHeaders;
import common.helpers.serializers.SerializerHelper;

import gr.valdelor.sportsbook.constants.LiveSubscription;
import gr.valdelor.sportsbook.constants.SignalREnums.SubscriptionEnum;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;

import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;
import microsoft.aspnet.signalr.client.transport.AutomaticTransport;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

public class SignalRController {
    /**
     * Created when the class loads, so the constructor's handler thread and device-id header exist
     * before any caller asks for the instance.
     */
    private static final SignalRController ourInstance = new SignalRController();
    /**
     * One push handler per subscription name, bound on the current mHubProxy; disconnect clears it
     * so handlers are bound again on the next proxy.
     */
    private final HashMap<String, SubscriptionHandler1<String>> mSubscriptionHandlerMap;
    /**
     * Subscriptions that at least one caller still wants, keyed by name; subscribeOnConnection
     * replays exactly these after each connect.
     */
    private ConcurrentHashMap<String, LiveSubscription> mActiveSubscriptions;
    /**
     * Per-name count of timed-out invocations, read by handleSubscriptionError to choose between a
     * retry and a disconnect.
     */
    private HashMap<String, Integer> mTimeoutHits = new HashMap<>();
    private HubConnection mHubConnection;
    private HubProxy mHubProxy;
    /**
     * Seconds an invocation may block its pool thread; initTimers resets it and disconnect raises
     * it.
     */
    private int mTimeOutSeconds;
    /**
     * Looper of a single background thread; all result and push handling is posted here, so it
     * runs one task at a time and in order.
     */
    private Handler mHandler = null;

    private static final String SERVER_HUB_CHAT = "sportsbookhub";
    private OnSignalRConnectionListener mOnConnectionStateChangedListener;
    private LiveSubscription mLiveEvents;
    private LiveSubscription mLiveEventsLite;
    private HashMap<String, LiveSubscription> mEventSubscriptions;
    private LiveSubscription mStats;
    private LiveSubscription mBetAds;
    private LiveSubscription mSpecialLeagueBetAds;
    private LiveSubscription mStreams;
    private LiveSubscription mVirtuals;
    private LiveSubscription mLiveEventsInfo;
    @Nullable private LiveSubscription mLiveVisualizationInfo;
    private LiveSubscription mVirtualEvent;
    private final HashMap<String,String> mHeaders;
    private static final int VERSION_2 = 2;
    private static final int VERSION_3 = 3;
    /**
     * Names whose subscribe result has arrived, so invokeMethod skips subscribing them again;
     * values are only ever true.
     */
    private final ConcurrentHashMap<String, Boolean>mOpenSubscriptions;
    /**
     * Last accepted revision ("s" field) per subscription name; a push is in order only when its
     * revision is exactly this plus one.
     */
    private final HashMap<String, Integer> mRevisionPerSubscription;
    /**
     * Guards subscribeOnConnection against running its replay loop twice at once.
     */
    private boolean mIsSubscribing;
    /**
     * Reference count per subscription name: each add raises it by one, each unsubscribe lowers
     * it, floored at zero.
     */
    private final HashMap<String, Integer> mSubscribersPerSubscription;
    @Nullable private LiveOverviewFactory liveOverviewFactory;

    /**
     * Receives pushes for one subscription and, on mHandler, unzips them, checks revision order
     * and forwards them to a custom action or to handleSubscriptionEvent.
     */
    private class SubscriptionHandler1Impl implements SubscriptionHandler1<String> {
        private final BiConsumer<LiveSubscription, String> action;
        private final LiveSubscription subscription;
        private final String subscriptionName;
        private final boolean isLiveEvent;

        SubscriptionHandler1Impl(LiveSubscription subscription, String subscriptionName) {
            this(subscription, subscriptionName, null);
        }

        SubscriptionHandler1Impl(LiveSubscription subscription, String subscriptionName,
                                 BiConsumer<LiveSubscription, String> action) {
            this.subscription = subscription;
            this.subscriptionName = subscriptionName;
            this.action = action;
            // Only single-event subscriptions (live or virtual) drop out-of-order pushes; other
            // types are delivered even after a revision gap.
            this.isLiveEvent = subscription.getSelf() == SubscriptionEnum.VIRTUAL_LIVE_EVENT || subscription.getSelf() == SubscriptionEnum.LIVE_EVENT;
        }

        @Override
        public void run(String string) {
            // The hub client calls run on its own thread; posting keeps revision bookkeeping and
            // data updates on the single handler thread.
            mHandler.post(() -> {
                try {
                    String payload = unzipIfNecessary(subscriptionName, string);
                    // handleSubscriptionRevision runs first for every push, so revisions are
                    // tracked and a gap triggers a resubscribe for all types. A live-event push is
                    // delivered only if it is in order or its text contains "unavail"; e.g. with
                    // stored revision 41, s=42 is delivered and s=44 is dropped.
                    if (handleSubscriptionRevision(payload, subscription) || !isLiveEvent || payload.contains("unavail")) {
                        if (action != null) {
                            action.accept(subscription, payload);
                        } else {
                            handleSubscriptionEvent(subscription, payload);
                        }
                    }
                } catch (Exception e) {
                    H.handleEx(e);
                }
            });
        }

        /**
         * Returns false only when the payload has an "s" field that is not the stored revision
         * plus one; that case also resubscribes. A JSON null payload resubscribes but still
         * returns true, and a payload without "s" passes without touching the stored value.
         */
        private boolean handleSubscriptionRevision(String payload, LiveSubscription subscription) {
            JsonElement jElement = SerializerHelper.getInstance().parseJsonElement(payload);
            if (jElement.isJsonNull()) {
                reSubscribe(subscription, false);
            } else {
                JsonObject jObj = jElement.getAsJsonObject();
                if (jObj.has("s")) {
                    int newRevision = jObj.get("s").getAsInt();
                    if (!isInRightRevision(subscription.getName(), newRevision)) {
                        reSubscribe(subscription, false);
                        return false;
                    }
                    mRevisionPerSubscription.put(subscription.getName(), newRevision);
                }
            }
            return true;
        }

        /**
         * True only when a revision is stored for the key and newRevision is exactly one above it;
         * with nothing stored (e.g. right after unsubscribe removed it) every push fails the
         * check.
         */
        private boolean isInRightRevision(String key, int newRevision) {
            boolean result = false;
            Integer integer = mRevisionPerSubscription.get(key);
            if (integer != null && newRevision - 1 == integer) {
                result = true;
            }
            return result;
        }
    }

    public HubConnection getConnection() {
        return mHubConnection;
    }

    /**
     * The stored factory has its data cleared when the live-events overview is unsubscribed.
     */
    public void setLiveOverviewFactory(@NonNull LiveOverviewFactory liveOverviewFactory) {
        this.liveOverviewFactory = liveOverviewFactory;
    }

    private SignalRController() {
        mActiveSubscriptions = new ConcurrentHashMap<>();
        mEventSubscriptions = new HashMap<>();
        mSubscriptionHandlerMap = new HashMap<>();
        mHeaders = new HashMap<>();

        mOpenSubscriptions = new ConcurrentHashMap<>();
        mRevisionPerSubscription = new HashMap<>();
        mSubscribersPerSubscription = new HashMap<>();

        // The thread has to exist before anything can be posted to mHandler, including the delayed
        // work started by connect and subscribe.
        startHandlerThread();

        // Sent as a header both on the hub connection and by its transport, since connect passes
        // mHeaders to both.
        mHeaders.put("x-device-id", H.getDeviceId());
        // Sets the base invocation timeout before any subscription is invoked.
        initTimers();
    }

    public static SignalRController getInstance() {
        return ourInstance;
    }

    /**
     * The listener gets no arguments; the status text passed to notifyThatConnectionStatusChanged
     * is only logged.
     */
    public void setOnConnectionStateChangedListener(OnSignalRConnectionListener onConnectionStateChangedListener) {
        mOnConnectionStateChangedListener = onConnectionStateChangedListener;
    }

    public LiveDataHelper getLiveDataHelper() {
        return LiveDataHelper.getInstance();
    }

    public boolean isConnected() {
        return (mHubConnection != null && mHubConnection.getState() == ConnectionState.Connected);
    }

    /**
     * Binds at most one handler per name. If mHubProxy is null nothing is stored, so the next
     * subscribe for this name tries again.
     */
    private void setupHandlerForSubscription(LiveSubscription subscription) {
        if (mSubscriptionHandlerMap.get(subscription.getName()) != null) {
            return;
        }
        String subscriptionName = getSubscriptionName(subscription);
        SubscriptionHandler1<String> subscriptionHandler;
        if (subscriptionName != null) {
            subscriptionHandler = new SubscriptionHandler1Impl(subscription, subscriptionName);
        } else {
            // Types with no display name get a handler that only runs unzipIfNecessary and
            // discards the result.
            subscriptionHandler = string -> unzipIfNecessary("Unknown", string);
        }
        if (mHubProxy != null) {
            try {
                // The push event name comes from the subscription and its event id, so each live
                // event gets its own hub event.
                mHubProxy.on(subscription.getPushEvent(subscription.getEventId()), subscriptionHandler, String.class);
                mSubscriptionHandlerMap.put(subscription.getName(), subscriptionHandler);
            } catch (Exception ex) {
                H.handleEx(ex);
            }
        }
    }

    @Nullable
    private String getSubscriptionName(LiveSubscription subscription) {
        String subscriptionName = null;
        switch (subscription.getSelf()) {
            case SubscriptionEnum.LIVE_EVENT:
                subscriptionName = String.format("Event %s", subscription.getEventId());
                break;
            case SubscriptionEnum.LIVE_EVENTS:
                subscriptionName = "LiveOverview";
                break;

            case SubscriptionEnum.LIVE_BET_ADS:
                subscriptionName = "Bet Of Day";
                break;

            case SubscriptionEnum.MOBILE_STREAMS:
                subscriptionName = "MobileStreams";
                break;

            case SubscriptionEnum.OVERVIEW_STATS:
                subscriptionName = "Overview";
                break;

            case SubscriptionEnum.LIVE_EVENTS_LITE:
                subscriptionName = "Events Lite";
                break;

            case SubscriptionEnum.LIVE_EVENTS_INFO:
            case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
            case SubscriptionEnum.VIRTUAL_SPORTS:
                subscriptionName = subscription.getName();
                break;

            case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                subscriptionName = String.format("Virtual Event %s", subscription.getEventId());
                break;

            case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                subscriptionName = "Special League Bet Of Day";
                break;
        }
        return subscriptionName;
    }

    public SignalRController addLiveEventsSubscription() {
        if (mLiveEvents == null)
            mLiveEvents = new LiveSubscription(SubscriptionEnum.LIVE_EVENTS, VERSION_3);

        addSubscription(mLiveEvents);
        return this;
    }

    public SignalRController addLiveEventsLiteSubscription() {
        if (mLiveEventsLite == null)
            mLiveEventsLite = new LiveSubscription(SubscriptionEnum.LIVE_EVENTS_LITE, VERSION_3);

        addSubscription(mLiveEventsLite);
        return this;
    }

    /**
     * Builds a new object on each call and replaces the entry for this id, so getLiveSubscription
     * later finds the latest one when unsubscribing.
     */
    public SignalRController addLiveEventSubscription(String id) {
        LiveSubscription eventSubscription = new LiveSubscription(SubscriptionEnum.LIVE_EVENT, VERSION_3, id);

        if (mEventSubscriptions == null)
            mEventSubscriptions = new HashMap<>();

        mEventSubscriptions.put(id, eventSubscription);

        addSubscription(eventSubscription);
        return this;
    }

    public SignalRController addVirtualLiveEventSubscription(String id) {
        // Only one virtual event is tracked: a different id overwrites the event id on the same
        // object, which an earlier add has already put in mActiveSubscriptions.
        if (mVirtualEvent == null) {
            mVirtualEvent = new LiveSubscription(SubscriptionEnum.VIRTUAL_LIVE_EVENT, VERSION_3, id);
        } else {
            if (!mVirtualEvent.getEventId().equals(id)) {
                mVirtualEvent.setEventId(id);
            }
        }

        addSubscription(mVirtualEvent);
        return this;
    }

    public SignalRController addOverviewStatsSubscription() {
        if (mStats == null)
            mStats = new LiveSubscription(SubscriptionEnum.OVERVIEW_STATS, VERSION_2, null, "4");

        addSubscription(mStats);
        return this;
    }

    public SignalRController addBetOfDaySubscription() {
        if (mBetAds == null)
            mBetAds = new LiveSubscription(SubscriptionEnum.LIVE_BET_ADS, VERSION_3, null, "4");

        addSubscription(mBetAds);
        return this;
    }

    public SignalRController addSpecialLeagueBetOfDaySubscription() {
        if (mSpecialLeagueBetAds == null)
            mSpecialLeagueBetAds = new LiveSubscription(SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY, VERSION_3, null, "4");

        addSubscription(mSpecialLeagueBetAds);
        return this;
    }

    public SignalRController addLiveStreamsSubscription() {

        // When the server configuration disables streams, nothing is added, so no reference is
        // counted for this call.
        if(LocalConfiguration.getInstance().getServerConfiguration().isStreamsDisabled()) {
            return this;
        }

        if (mStreams == null) {
            mStreams = new LiveSubscription(SubscriptionEnum.MOBILE_STREAMS, VERSION_2, null, "4");
        }

        addSubscription(mStreams);
        return this;
    }

    public SignalRController addVirtualsSubscription(String key) {
        if (mVirtuals == null) {
            mVirtuals = new LiveSubscription(SubscriptionEnum.VIRTUAL_SPORTS, VERSION_3);
        }
        // The key is set on each call because generateArgsMapFromSubscription sends it as
        // subscriptionKey for this type.
        mVirtuals.setKey(key);
        addSubscription(mVirtuals);
        return this;
    }

    public SignalRController addLiveEventInfoSubscription()  {
        if (mLiveEventsInfo == null) {
            mLiveEventsInfo = new LiveSubscription(SubscriptionEnum.LIVE_EVENTS_INFO, VERSION_2, null, "4");
        }

        addSubscription(mLiveEventsInfo);

        return this;
    }

    public SignalRController addLiveVisualizationsInfoSubscription()  {
        if (mLiveVisualizationInfo == null) {
            // Version 0 means neither the VERSION_3 flag nor any version argument is added for
            // this type.
            mLiveVisualizationInfo = new LiveSubscription(SubscriptionEnum.LIVE_VISUALIZATIONS_INFO, 0, null, "4");
        }

        addSubscription(mLiveVisualizationInfo);

        return this;
    }

    private void startHandlerThread() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Builds the invocation arguments. For example, a VERSION_3 LIVE_EVENT gets
     * isV3Connection=true, eventId and version "6"; a VERSION_3 VIRTUAL_SPORTS gets
     * subscriptionKey and version "3.0.7"; bet-of-day types get the ResourceVersion 4.0.0 value.
     * The debug text is sent as "reason".
     */
    private Map<String, String> generateArgsMapFromSubscription(LiveSubscription subscription, String debug) {

        Map<String, String> args = new HashMap<>();
        args.put("reason", debug);
        args.put("browser", "Native - android");
        args.put("lang", "el");

        if (H.hasString(subscription.getPlatform())) {
            args.put("platformId", subscription.getPlatform());
        }

        if (subscription.getVersion() == VERSION_3) {
            args.put("isV3Connection", "true");
            if (subscription.getSelf() == SubscriptionEnum.VIRTUAL_SPORTS) {
                args.put("subscriptionKey", subscription.getKey());
                args.put("version", "3.0.7");
            }
        }

        if (subscription.getSelf() == SubscriptionEnum.LIVE_BET_ADS || subscription.getSelf() == SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY) {
            args.put("version", ServiceExtraHeaders.ResourceVersion.getVersion4_0_0().getValue());
        }

        if (subscription.getSelf() == SubscriptionEnum.LIVE_EVENT) {
            args.put("eventId", subscription.getEventId());
            args.put("version", "6");
        }

        if (subscription.getSelf() == SubscriptionEnum.VIRTUAL_LIVE_EVENT) {
            args.put("EventId", subscription.getEventId());
        }

        return args;
    }

    /**
     * Delivers a first subscribe result. Every type listed goes to handleSubscriptionEvent, and
     * only unlisted types are just logged. This result is not checked for revision order; the
     * caller has already stored its revision.
     */
    private void handleHubProxyInvocationResult(LiveSubscription subscription, String result) {

        H.Log("SignalR", String.format("%s %s %s", "subscribe", subscription.getName(), result));

        switch (subscription.getSelf()) {
            case SubscriptionEnum.LIVE_EVENT:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.LIVE_EVENTS_LITE:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.LIVE_EVENTS:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.LIVE_BET_ADS:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.MOBILE_STREAMS:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.OVERVIEW_STATS:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.VIRTUAL_SPORTS:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.LIVE_EVENTS_INFO:
                handleSubscriptionEvent(subscription, result);
                break;

            case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
                handleSubscriptionEvent(subscription, result);
                break;

            default:
                H.Log("SignalR", "Unhandled subscription type when parsing JSON result: " + subscription.getSelf());
                break;
        }

    }

    /**
     * Runs before the hub invocation. For subscribe it binds the push handler; for unsubscribe it
     * unbinds it and drops the stored revision.
     */
    private void handleSubscriptionBasedOnMethod(@NonNull LiveSubscription subscription, @NonNull String method) {
        switch (method) {
            case "subscribe":
                H.Log("SignalR", "Subscription start: " + subscription.getName() + "  handlers:" + String.valueOf(mSubscribersPerSubscription.get(subscription.getName())));
                setupHandlerForSubscription(subscription);
                break;
            case "unsubscribe":
                H.Log("SignalR","Unsubscribe start: " + subscription.getName());
                if (mHubProxy != null) {
                    mHubProxy.removeSubscription(subscription.getPushEvent(subscription.getEventId()));
                }
                // The revision map is also read and written on mHandler, so the removal is posted
                // there to keep it in order with pending pushes.
                mHandler.post(() -> mRevisionPerSubscription.remove(subscription.getName()));
                break;
            default:
                H.Log("SignalR", "Unhandled subscription method called: " + method);
                break;
        }
    }

    private void invokeMethod(final String method, final LiveSubscription subscription, final String debug) {
        // Runs on the AsyncTask pool because signalRFuture.get blocks.
        AsyncTask.execute(() -> {
            // Skips the call when the name is still active and a subscribe result for it has
            // already been received; an unsubscribe gets through because unsubscribe() removes the
            // name from mActiveSubscriptions first.
            if (mActiveSubscriptions.containsKey(subscription.getName())) {
                if (mOpenSubscriptions.containsKey(subscription.getName())) {
                    if (mOpenSubscriptions.get(subscription.getName()) != null) {
                        return;
                    }
                }
            }
            if (method.equals("subscribe")) {
                // Subscribes are not sent while the app is in the background; they are replayed by
                // subscribeOnConnection on the next connect.
                if (!LocalEventManager.getInstance().isForeground()) {
                    return;
                }
            }

            handleSubscriptionBasedOnMethod(subscription, method);

            if (mHubProxy == null) {
                return;
            }

            try {

                Map<String, String> args = generateArgsMapFromSubscription(subscription, debug);
                // The hub method name is the method followed by subscription.getType() with no
                // separator. The result is posted to mHandler so it is handled in order with
                // pushes.
                SignalRFuture<String> signalRFuture = mHubProxy.invokeWithString(String.format(Locale.getDefault(), "%s%s", method, subscription.getType()), args)
                        .done(result -> mHandler.post(() -> handleHubProxyInvocationResult(result, method, subscription)))
                        .onError(ex -> {
                            H.Log("SignalR", "Invocation error " + subscription.getName() + "  " + ex.getMessage());
                        });

                try {
                    // Blocks this pool thread for up to mTimeOutSeconds. A timeout or failure goes
                    // through handleSubscriptionError here only.
                    signalRFuture.get(mTimeOutSeconds, TimeUnit.SECONDS);
                } catch (Exception ex) {
                    // TimeoutException
                    handleSubscriptionError(method, subscription, ex);
                }

            } catch (Exception ex) {
                H.handleEx(ex);
            }
        });
    }

    /**
     * An unsubscribe result, or a subscribe that returned null, clears the cached data for that
     * type, and the subscription is not marked open. A non-null subscribe result resets the
     * timeout, stores its "s" as the base revision and delivers the data. For example, a result
     * with s=10 stores 10, so a push with s=11 is accepted and a push with s=12 first triggers a
     * resubscribe.
     */
    private void handleHubProxyInvocationResult(String result, String method, LiveSubscription subscription) {
        if (method.equals("unsubscribe") || result == null) {
            H.Log("SignalR", String.format("%s %s %s", "unsubscribe", subscription.getName(), result));
            switch (subscription.getSelf()) {
                case SubscriptionEnum.LIVE_EVENT:
                    String id = subscription.getEventId();
                    if (H.hasString(id)) {
                        // Only the entry for this event id is removed; other live events stay in
                        // the map.
                        if (getLiveDataHelper().getLiveEventsMap() != null) {
                            if (getLiveDataHelper().getLiveEventsMap().containsKey(id)) {
                                getLiveDataHelper().getLiveEventsMap().remove(id);
                            }
                        }
                    }
                    break;

                case SubscriptionEnum.LIVE_EVENTS:
                    getLiveDataHelper().clearLiveOverview();
                    if (liveOverviewFactory != null) liveOverviewFactory.clearAllData();
                    break;

                case SubscriptionEnum.LIVE_BET_ADS:
                    if (getLiveDataHelper().getBetsOfDay() != null) {
                        getLiveDataHelper().getBetsOfDay().clear();
                    }
                    break;

                case SubscriptionEnum.LIVE_EVENTS_INFO:
                    // Both collections are cleared only when both exist, but the listeners are
                    // cleared in either case.
                    if (getLiveDataHelper().getLiveEventsInfo() != null && getLiveDataHelper().getLiveEventsMap() != null) {
                        getLiveDataHelper().getLiveEventsInfo().clear();
                        getLiveDataHelper().getLiveEventsMap().clear();
                    }
                    getLiveDataHelper().clearOnLiveEventsInfoListeners();
                    break;

                case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                    if (getLiveDataHelper().getSpecialLeagueBetsOfDay() != null) {
                        getLiveDataHelper().getSpecialLeagueBetsOfDay().clear();
                    }
                    break;
            }
        } else {
            // A successful subscribe result undoes the timeout growth that disconnect adds.
            initTimers();

            String payload = unzipIfNecessary(subscription.getName(), result);

            JsonElement jElement = SerializerHelper.getInstance().parseJsonElement(payload);
            if (jElement.isJsonNull()) {
                // A JSON null result is retried through reSubscribe and is not marked open, so the
                // next subscribe pass invokes it again.
                reSubscribe(subscription, false);
            } else {
                JsonObject jobj = jElement.getAsJsonObject();
                if (jobj != null) {
                    if (jobj.has("s")) {
                        int revisionNumber = jobj.get("s").getAsInt();
                        mRevisionPerSubscription.put(subscription.getName(), revisionNumber);
                    }
                }
                handleHubProxyInvocationResult(subscription, payload);
                // Marked open only after the data is delivered; from then on invokeMethod skips
                // further subscribe calls for this name until disconnect or clearSubscription
                // removes the mark.
                mOpenSubscriptions.put(subscription.getName(), true);
            }
        }
    }

    private void initTimers() {
        // Base invocation timeout is 12 s, or 8 s when the connection type is TYPE_WIFI.
        int delaySec = 12;
        if (LocalEventManager.getInstance().getConnectionType() == ConnectivityManager.TYPE_WIFI) {
            delaySec = 8;
        }
        mTimeOutSeconds = delaySec;
    }

    /**
     * Only acts while the app is in the foreground and the hub is connected. The first failure for
     * a name has no count yet, so it stores 0 and disconnects. Later failures retry while the
     * count is 0 or 1, raising it to 1 and then 2, and the next failure resets it to 0 and
     * disconnects again.
     */
    private void handleSubscriptionError(final String method, final LiveSubscription subscription, final Throwable exception) {
        H.Log("SignalR", "Subscription Error "+ subscription.getName()+"  " + exception.getMessage());
        if (!BackgroundManager.get().isForeground()) {
            return;
        }

        if (mHubConnection != null && mHubConnection.getState() == ConnectionState.Connected) {
            if (mTimeoutHits == null) {
                mTimeoutHits = new HashMap<>();
            }

            if (mTimeoutHits.get(subscription.getName()) != null && mTimeoutHits.get(subscription.getName()) < 2) {
                timeOutTimerFired(subscription);
                // The retry runs on a new pool task, while this one is still inside the catch of
                // its own get call.
                invokeMethod(method, subscription, "request fresh failed");

            }    //timeout maximum number exceeded --->reconnect
            else {
                mTimeoutHits.put(subscription.getName(), 0);
                disconnect();
            }

            H.handleEx(exception);
        }
    }

    /**
     * Single-event types are passed with their event id so the helper can file the data under that
     * event; other types are passed without one. Parse and build errors are caught here, so one
     * bad payload does not end the handler thread's task with an exception.
     */
    private void handleSubscriptionEvent(LiveSubscription subscription, String result) {

        boolean isLiveEvent = subscription.getSelf() == SubscriptionEnum.VIRTUAL_LIVE_EVENT || subscription.getSelf() == SubscriptionEnum.LIVE_EVENT;
        if (isLiveEvent) {
            try {
                JsonElement formattedResult = SerializerHelper.getInstance().parseJsonElement(result);
                getLiveDataHelper().createFinalObject(subscription.getSelf(), subscription.getEventId(), formattedResult);
            } catch (Exception e) {
                H.handleEx(e);
            }
        } else {
            try {
                JsonElement formattedResult = SerializerHelper.getInstance().parseJsonElement(result);
                getLiveDataHelper().createFinalObject(subscription.getSelf(), formattedResult);
            } catch (Exception e) {
                H.handleEx(e);
            }
        }

    }


    /**
     * Each call builds a new HubConnection and proxy; it does nothing in the background or when no
     * SignalR URL is configured.
     */
    private void connect() {
        if (!LocalEventManager.getInstance().isForeground()) {
            return;
        }

        String hubServerUrl = String.format("%s", Services.getSignalRUrl());

        if (!H.hasString(hubServerUrl)) {
            return;
        }

        H.Log("SignalR", hubServerUrl);

        mHubConnection = new HubConnection(hubServerUrl, mHeaders);

        try {
            ClientTransport clientTransport;

            clientTransport = new AutomaticTransport(mHeaders, mHubConnection.getLogger());
            H.Log("SignalR", "Start signalR connection async. Client Transport " + clientTransport.getName());

            Platform.loadPlatformComponent(new AndroidPlatformComponent());

            mHubProxy = mHubConnection.createHubProxy(SERVER_HUB_CHAT);

            mHubProxy.on("warmup", () -> {

            });

            mHubConnection.connected(() -> {
                notifyThatConnectionStatusChanged("Connection Opened");
                // Each time the connection opens, all active subscriptions are replayed, since
                // disconnect cleared every handler and open mark.
                subscribeOnConnection();
            });

            mHubConnection.reconnecting(() -> {
                notifyThatConnectionStatusChanged("Connection Reconnecting");
                // Instead of letting the client reconnect, the connection is torn down; the closed
                // callback then starts a new connect.
                disconnect();
            });

            mHubConnection.reconnected(
                    () -> notifyThatConnectionStatusChanged("Connection Reconnected"));

            // reconnect on connection close
            mHubConnection.closed(() -> {
                notifyThatConnectionStatusChanged("Connection Closed");
                // Cached live data is dropped because every subscription will resend a full result
                // after reconnecting.
                getLiveDataHelper().clear();
                int delay = 400;
                connectWithDelay(delay);
            });

            mHubConnection.start(clientTransport)
                    .onError(ex -> {
                        H.handleEx(ex);
                        disconnect();
                        // The delay is in milliseconds and uses the timeout already raised by
                        // disconnect: a 12 s base becomes 18, giving 1800 ms (8 becomes 12 on
                        // TYPE_WIFI, giving 1200 ms). It is posted after disconnect removed
                        // pending callbacks, so it is not dropped.
                        connectWithDelay(mTimeOutSeconds * 100L);
                    });
        } catch (Exception ex) {
            H.handleEx(ex);
            disconnect();
        }
    }

    private void notifyThatConnectionStatusChanged(String msg) {
        if (mOnConnectionStateChangedListener != null) {
            mOnConnectionStateChangedListener.onStatusChanged();
        }

        if (msg != null) {
            H.Log("SignalR", msg);
        }
    }

    /**
     * Delay is in milliseconds. Foreground and connection state are checked when the task runs, so
     * a connection that has since opened is not replaced.
     */
    public void connectWithDelay(long delay) {
        mHandler.postDelayed(() -> {
            if (LocalEventManager.getInstance().isForeground()) {
                if (mHubConnection == null || mHubConnection.getState() == ConnectionState.Disconnected) {
                    connect();
                }
            }
        }, delay);
    }

    public void disconnect() {
        // Cleared first so pool tasks in invokeMethod that check mHubProxy stop before the
        // connection goes down.
        mHubProxy = null;

        int delayTime = 6;
        if (LocalEventManager.getInstance().getConnectionType() == ConnectivityManager.TYPE_WIFI) {
            delayTime = 4;
        }
        // The invocation timeout grows with every disconnect until a successful subscribe result
        // calls initTimers again. With a 12 s base it goes 12 to 18 to 24 s; on TYPE_WIFI
        // it goes 8 to 12 to 16 s.
        mTimeOutSeconds += delayTime;

        // Clearing both maps makes the next connect bind handlers again and resend each subscribe.
        mSubscriptionHandlerMap.clear();
        mOpenSubscriptions.clear();

        try {
            // Drops every pending task on the handler thread, including queued results, delayed
            // reconnects and the 800 ms subscribe replay.
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            H.handleEx(e);
        }

        if (mHubConnection != null) {
            try {
                mHubConnection.disconnect();
            } catch (Exception e) {
                H.Log("SignalR", e.getMessage());
            }
        }
    }

    /**
     * Registers the subscription once by name and counts each call. For example, two screens
     * adding the live overview give a count of 2, and one unsubscribe leaves it active at 1. It
     * sends nothing; subscribe() has to be called after.
     */
    private void addSubscription(LiveSubscription subscription) {
        if (mActiveSubscriptions == null) {
            mActiveSubscriptions = new ConcurrentHashMap<>();
        }

        if (!mActiveSubscriptions.containsKey(subscription.getName())) {
            mActiveSubscriptions.put(subscription.getName(), subscription);
        }

        if (mSubscribersPerSubscription.containsKey(subscription.getName())) {
            int count = getSubscriptionCount(subscription.getName());
            mSubscribersPerSubscription.put(subscription.getName(), count + 1);
        } else {
            mSubscribersPerSubscription.put(subscription.getName(), 1);
        }
    }

    /**
     * While the connection is connecting or reconnecting nothing is done here; the connected
     * callback set in connect() replays the active subscriptions once it opens.
     */
    public void subscribe() {
        if (mHubConnection == null || mHubConnection.getState() == ConnectionState.Disconnected) {
            connect();
        } else if (mHubConnection.getState() == ConnectionState.Connected) {
            subscribeOnConnection();
        }
    }

    private void subscribeOnConnection() {
        if (mHandler != null) {
            // Runs 800 ms later on mHandler. The loop only starts pool tasks, so mIsSubscribing is
            // set and cleared within one run. Iterating the ConcurrentHashMap does not throw if
            // another thread changes it.
            mHandler.postDelayed(() -> {
                if (mHubConnection != null && !mIsSubscribing) {
                    mIsSubscribing = true;
                    for (Map.Entry<String, LiveSubscription> listEntry : mActiveSubscriptions.entrySet()) {
                        LiveSubscription subscription = listEntry.getValue();

                        H.Log("SignalR", "Start subscribe on connection " + subscription.getName());
                        invokeMethod("subscribe", subscription, "subscribing");
                    }
                    mIsSubscribing = false;
                }
            }, 800);
        }
    }

    /**
     * Finds the object whose name the counters use: the stored object for an event id, or else a
     * new VERSION_3 object. An empty event id counts as absent, and a key is set only when given.
     */
    private LiveSubscription getLiveSubscription(int self, @Nullable String eventId, @Nullable String key) {
        LiveSubscription subscription;
        if (eventId != null && !eventId.equals("")) {
            if (mEventSubscriptions != null && !mEventSubscriptions.isEmpty()) {
                if (mEventSubscriptions.containsKey(eventId)) {
                    subscription = mEventSubscriptions.get(eventId);
                } else {
                    subscription = new LiveSubscription(self, VERSION_3, eventId);
                }
            } else {
                subscription = new LiveSubscription(self, VERSION_3, eventId);
            }
        } else {
            if (H.hasString(key)) {
                subscription = new LiveSubscription(self, VERSION_3, null);
                subscription.setKey(key);
            } else {
                subscription = new LiveSubscription(self, VERSION_3, null);
            }
        }
        return subscription;
    }

    /**
     * Removes cached event data first, then, only when connected, unbinds the push handler and
     * invokes unsubscribe. The handler and open entries are removed in any case, so a later add
     * binds and subscribes from scratch.
     */
    private void clearSubscription(LiveSubscription subscription, int self, String eventId) {
        if (mEventSubscriptions != null && !mEventSubscriptions.isEmpty()) {
            if (mEventSubscriptions.containsKey(eventId)) {
                mEventSubscriptions.remove(eventId);
                getLiveDataHelper().removeEvent(eventId);
            }
        }

        if (self == SubscriptionEnum.VIRTUAL_LIVE_EVENT) {
            getLiveDataHelper().removeVirtualEvent();
        }

        if (mHubConnection != null && mHubConnection.getState() == ConnectionState.Connected) {
            try {

                if (mHubProxy != null) {
                    mHubProxy.removeSubscription(subscription.getPushEvent(subscription.getEventId()));
                }
                invokeMethod("unsubscribe", subscription, "");
            } catch (Exception ex) {
                H.handleEx(ex);
            }
        }

        mSubscriptionHandlerMap.remove(subscription.getName());
        mOpenSubscriptions.remove(subscription.getName());

    }

    /**
     * Lowers the count at once but tears down later: after 5000 ms when delay is true, otherwise
     * on the next pass of this thread's looper. If something adds the subscription again in that
     * time, the check sees a count above 0 and keeps it. Needs a Looper on the calling thread,
     * since the Handler is created without one.
     */
    public void unsubscribe(int self, @Nullable String eventId, @Nullable String key, boolean delay) {

        LiveSubscription subscription = getLiveSubscription(self, eventId, key);
        int count = getSubscriptionCount(subscription.getName()) - 1;
        // At zero the name leaves mActiveSubscriptions, so it is not replayed on the next connect
        // even before the teardown runs.
        if (count <= 0) {
            mActiveSubscriptions.remove(subscription.getName());
            count = 0;
        }
        mSubscribersPerSubscription.put(subscription.getName(), count);

        new Handler().postDelayed(() -> {

            if (!mSubscribersPerSubscription.containsKey(subscription.getName())) {
                return;
            }

            if (getSubscriptionCount(subscription.getName()) <= 0) {
                clearSubscription(subscription, self, eventId);
            }
        }, delay ? 5000 : 0);

    }

    public void unsubscribe(int self, boolean delay) {
        unsubscribe(self, null, null, delay);
    }

    /**
     * A name with no count starts at 0, so the first call stores 0 and later calls add one each.
     */
    private void timeOutTimerFired(LiveSubscription subscription) {
        String key = subscription.getName();
        H.Log("SignalR", String.format("Subscription %s time out", key));

        if (mTimeoutHits == null) {
            mTimeoutHits = new HashMap<>();
        }

        int newValue = 0;
        if (mTimeoutHits.containsKey(key) && mTimeoutHits.get(key) != null) {
            newValue = 1 + mTimeoutHits.get(key);
        }
        mTimeoutHits.put(key, newValue);
    }

    /**
     * Input that passes H.checkBase64 is replaced by H.decodeBase64Zipped's output before being
     * logged; on any exception the method returns null.
     */
    private String unzipIfNecessary(String name, String result) {
        try {
            if (H.checkBase64(result))
                result = H.decodeBase64Zipped(result);
            H.Log("SignalR", name + " " + result);

            return result;
        } catch (Exception e) {
            H.handleEx(e);
        }

        return null;
    }

    public interface OnSignalRConnectionListener {
        void onStatusChanged();
    }


    /**
     * Returns 0 for names that were never counted, so a first unsubscribe gives -1 and is floored
     * to 0.
     */
    private int getSubscriptionCount(String name) {
        if (mSubscribersPerSubscription.containsKey(name)) {
            if (name != null) {
                return mSubscribersPerSubscription.get(name);
            }
        }

        return 0;
    }

    /**
     * Refreshes one subscription after a bad or out-of-order payload. With a count of 1,
     * unsubscribe drops it to 0 and posts a check; addSubscription restores 1 before that check
     * runs, so clearSubscription is skipped. Removing the open mark lets subscribe() send a new
     * subscribe call and fetch a full result.
     */
    private void reSubscribe(LiveSubscription
                                     subscription, Boolean fetchFresh) {
        unsubscribe(subscription.getSelf(), subscription.getEventId(), subscription.getKey(), false);
        addSubscription(subscription);
        mOpenSubscriptions.remove(subscription.getName());
        subscribe();
    }

}
