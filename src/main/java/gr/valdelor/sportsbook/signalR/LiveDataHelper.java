/*
 * Keeps the in-memory state of several live feeds (sports with their live events, one subscribed
 * event, bets of the day, streams, overview stats, lite events, virtual sports and virtual events,
 * event info and visualizations) and turns each incoming JSON message into updated state plus
 * listener callbacks. createFinalObject is the entry point: a message carrying "r" holds either a
 * full snapshot, which replaces the stored list or model, or a diff. A diff goes through
 * checkIfObjectOrArray to handleObject for model fields, or to handleArray and applyPatch for
 * index-keyed list changes, recursing into nested models. After each update the working data is
 * copied into thread-safe collections or deep copies, lookup maps are rebuilt, and listeners are
 * notified, mostly by posting to the Handler; a message with "x" signals an error and listeners
 * get null or an empty list. getInstance returns the shared instance only after init has run.
 */
package gr.valdelor.sportsbook.signalR;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import common.helpers.CommonUtils;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.constants.SignalREnums.JsonDiff;
import gr.valdelor.sportsbook.constants.SignalREnums.SubscriptionEnum;
import gr.valdelor.sportsbook.helpers.DeepCopyHelper;
import gr.valdelor.sportsbook.helpers.serializers.ListParameterizedType;
import gr.valdelor.sportsbook.models.BetAdDto;
import gr.valdelor.sportsbook.models.LiveEventInfoDto;
import gr.valdelor.sportsbook.models.OverviewStatDto;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.StreamDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto;
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto;
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualMenuDto;
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveDataHelper {
    /**
     * Event id to info lookup, rebuilt from mLiveEventInfoList by liveEventInfoChanged on every
     * LIVE_EVENTS_INFO message, including error messages; listeners receive this same map instance
     * rather than a copy.
     */
    private Map<String, LiveEventInfoDto> mLiveEventInfoMap = new HashMap<>();

    /**
     * Working sports list that snapshots replace and diffs patch in place; it is never handed to
     * listeners, which get mThreadSafeSports instead, so the patching and the reading sides do not
     * share one list.
     */
    private ArrayList<SportDto> mSports;
    /**
     * Copy of mSports refreshed by updateThreadSafeSportList after every snapshot or diff;
     * getSports and the live events listener read this list, and CopyOnWriteArrayList lets readers
     * iterate while the next refresh clears and refills it.
     */
    private final CopyOnWriteArrayList<SportDto> mThreadSafeSports;

    /**
     * Working visualizations list that diffs patch; like the sports pair, its contents are copied
     * into mThreadSafeLiveEventVisualizations before listeners are called.
     */
    @NonNull
    private final List<LiveEventVisualizationsDto> mLiveEventVisualizations;
    /**
     * Listener-facing copy of the visualizations, returned by getLiveEventVisualizations and
     * passed to listeners when there is no error.
     */
    @NonNull
    private final List<LiveEventVisualizationsDto> mThreadSafeLiveEventVisualizations;

    /**
     * Lite sports list that LIVE_EVENTS_LITE snapshots replace and diffs patch; setLites flattens
     * its events into mLiteEventsMap.
     */
    private ArrayList<SportDto> mLiteSports;
    private ArrayList<StreamDto> mMobileStreams;
    private ArrayList<OverviewStatDto> mOverviewStats;
    private ArrayList<BetAdDto> mBetsOfDay;
    private ArrayList<BetAdDto> mSpecialLeagueBetsOfDay;

    /**
     * Current virtual events list; null means no snapshot is held yet, so the next
     * VIRTUAL_LIVE_EVENT message must be a full snapshot, and removeVirtualEvent resets it to that
     * state.
     */
    private List<VirtualEventDto> mVirtualEventDto;
    private List<LiveEventInfoDto> mLiveEventInfoList;
    private HashMap<String, LiveEventDto> mLiveEventsMap;
    /**
     * Working copy of each subscribed event, keyed by event id; diffs are applied to these
     * instances, and a missing key makes the next LIVE_EVENT message count as a first
     * subscription.
     */
    private HashMap<String, LiveEventDto> mSubscribedEvents;
    /**
     * Deep copies of mSubscribedEvents entries, replaced after every change; listeners and
     * getSubscribedLiveEventsMap read these, so they never hold the instance that the next diff
     * mutates.
     */
    private final ConcurrentHashMap<String, LiveEventDto> mThreadSafeSubscribedEvents;
    /**
     * Event id to lite event lookup built from mLiteSports; it is cleared and refilled on each
     * LIVE_EVENTS_LITE message.
     */
    private final ConcurrentHashMap<String, LiveEventDto> mLiteEventsMap;

    /**
     * Lazily created on the first MOBILE_STREAMS message; until then getStreamsMap returns null.
     * Keys come from each stream's sportsbook id.
     */
    private HashMap<String, StreamDto> mMobileStreamsMap;
    private HashMap<String, OverviewStatDto> mOverviewStatsMap;
    /**
     * Listeners per event id; each set is kept even after its last listener is removed, and
     * liveEventChanged looks the set up when the posted runnable runs.
     */
    private HashMap<String, HashSet<OnLiveEventListener>> mLiveEventListeners;
    @NonNull
    private final Set<OnLiveEventVisualizationsListener> mLiveEventVisualizationsListeners;
    private Set<OnLiveEventsInfoListener> mLiveEventsInfoListeners;

    private OnLiveEventsListener mLiveEventsListener;
    private OnStatsOverviewListener mStatsOverviewListener;
    private OnBetsOfDayListener mBetsOfDayListener;
    private OnBetsOfDayListener mSpecialLeagueBetsOfDayListener;
    private HashSet<OnLiteEventsListener> mLiteEventListeners;

    private HashSet<OnVirtualEventsListener> mVirtualsListeners;
    private HashSet<OnVirtualEventListener> mVirtualEventListeners;
    private VirtualsDto mVirtualsDto;

    /**
     * Callbacks are posted here; when it is null, the posted notifications are skipped, although
     * state is still updated.
     */
    private Handler mHandler;
    private DeepCopyHelper mDeepCopyHelper;
    private SerializerHelper mSerializerHelper;

    /**
     * Set only by init, so getInstance returns null before init and a new, empty instance after
     * each later init call.
     */
    private static LiveDataHelper ourInstance;

    public static LiveDataHelper getInstance() {
        return ourInstance;
    }

    /**
     * Every collection starts empty except mLiveEventsMap, mMobileStreamsMap, mOverviewStatsMap,
     * mVirtualsDto and mVirtualEventDto, which stay null until the first matching message or
     * setter call.
     */
    public LiveDataHelper(SerializerHelper serializerHelper, Handler handler, DeepCopyHelper deepCopyHelper) {
        mSerializerHelper = serializerHelper;
        mLiveEventInfoMap = new HashMap<>();
        mLiveEventVisualizations = new ArrayList<>();
        mThreadSafeLiveEventVisualizations = new CopyOnWriteArrayList<>();
        mLiveEventListeners = new HashMap<>();
        mLiveEventVisualizationsListeners = new HashSet<>();
        mLiveEventsInfoListeners = new HashSet<>();
        mLiteEventListeners = new HashSet<>();
        mVirtualsListeners = new HashSet<>();
        mVirtualEventListeners = new HashSet<>();
        mHandler = handler;
        mDeepCopyHelper = deepCopyHelper;
        mSports = new ArrayList<>();
        mThreadSafeSports = new CopyOnWriteArrayList<>();
        mLiteSports = new ArrayList<>();
        mMobileStreams = new ArrayList<>();
        mOverviewStats = new ArrayList<>();
        mBetsOfDay = new ArrayList<>();
        mSpecialLeagueBetsOfDay = new ArrayList<>();
        mLiveEventInfoList = new ArrayList<>();
        mSubscribedEvents = new HashMap<>();
        mThreadSafeSubscribedEvents = new ConcurrentHashMap<>();
        mLiteEventsMap = new ConcurrentHashMap<>();
    }

    /**
     * Replaces any previous instance, dropping its state and registered listeners.
     */
    public static void init(SerializerHelper serializerHelper, Handler handler, DeepCopyHelper deepCopyHelper) {
        ourInstance = new LiveDataHelper(serializerHelper, handler, deepCopyHelper);
    }

    public ArrayList<SportDto> getLiteSports() {
        return mLiteSports;
    }

    /**
     * The given list becomes the one that later lite diffs patch in place, so the caller's list
     * object is mutated by those diffs.
     */
    public void setLiteSports(ArrayList<SportDto> liteSports) {
        mLiteSports = liteSports;
    }

    public ArrayList<BetAdDto> getBetsOfDay() {
        return mBetsOfDay;
    }

    public ArrayList<BetAdDto> getSpecialLeagueBetsOfDay() {
        return mSpecialLeagueBetsOfDay;
    }

    public void setBetsOfDay(ArrayList<BetAdDto> betsOfDay) {
        mBetsOfDay = betsOfDay;
    }


    /**
     * Returns the thread-safe copy, not mSports, so the result reflects the last LIVE_EVENTS
     * message rather than a later setSports call.
     */
    public List<SportDto> getSports() {
        return mThreadSafeSports;
    }

    /**
     * Replaces only the working list; getSports keeps returning the old contents until the next
     * LIVE_EVENTS message copies mSports into mThreadSafeSports.
     */
    public void setSports(ArrayList<SportDto> sports) {
        mSports = sports;
    }

    /**
     * Returns the live ConcurrentHashMap itself, which setLites clears and refills on every lite
     * message.
     */
    public Map<String, LiveEventDto> getLiteEventsMap() {
        return mLiteEventsMap;
    }

    /**
     * May return null before the first LIVE_EVENTS message or setLiveEventsMap call;
     * liveEventsChanged clears and refills the map in place.
     */
    public HashMap<String, LiveEventDto> getLiveEventsMap() {
        return mLiveEventsMap;
    }

    /**
     * Values are deep copies, so changes a caller makes to them do not reach the working events
     * that diffs patch.
     */
    public ConcurrentHashMap<String, LiveEventDto> getSubscribedLiveEventsMap() {
        return mThreadSafeSubscribedEvents;
    }

    /**
     * The given map is later cleared and refilled by liveEventsChanged, so the caller's map object
     * is overwritten on the next sports update.
     */
    public void setLiveEventsMap(HashMap<String, LiveEventDto> liveEventsMap) {
        mLiveEventsMap = liveEventsMap;
    }

    /**
     * Shortcut for feeds that have no event id; LIVE_EVENT and VIRTUAL_LIVE_EVENT messages sent
     * through it take their error branches, because eventId is null.
     */
    void createFinalObject(int subscriptionType, JsonElement jsonObj) {
        createFinalObject(subscriptionType, null, jsonObj);
    }

    public void setOnLiveEventsListener(OnLiveEventsListener liveEventListener) {
        mLiveEventsListener = liveEventListener;
    }

    public void setOnStatsOverviewListener(OnStatsOverviewListener oversviewListener) {
        mStatsOverviewListener = oversviewListener;
    }

    public void setOnBetsOfDayListener(OnBetsOfDayListener betsOfDayListener) {
        mBetsOfDayListener = betsOfDayListener;
    }

    public void setSpecialLeagueOnBetsOfDayListener(OnBetsOfDayListener specialLeagueBetsOfDayListener) {
        mSpecialLeagueBetsOfDayListener = specialLeagueBetsOfDayListener;
    }

    /**
     * Adding the same listener twice for one event keeps a single entry, because the per-event set
     * is a HashSet.
     */
    public void registerOnLiveEventListener(String eventId, OnLiveEventListener liveEventListener) {
        HashSet<OnLiveEventListener> list = mLiveEventListeners.get(eventId);
        if (list == null) list = new HashSet<>();
        list.add(liveEventListener);
        mLiveEventListeners.put(eventId, list);
    }

    /**
     * Unknown event ids are ignored; an emptied set stays in the map.
     */
    public void unregisterOnLiveEventListener(String eventId, OnLiveEventListener liveEventListener) {
        HashSet<OnLiveEventListener> list = mLiveEventListeners.get(eventId);
        if (list != null) list.remove(liveEventListener);
    }

    /**
     * Stored in a HashSet, so duplicates collapse and callback order is not defined.
     */
    public void registerOnLiveEventsInfoListener(OnLiveEventsInfoListener eventsInfoListeners) {
        mLiveEventsInfoListeners.add(eventsInfoListeners);
    }

    public void unregisterOnLiveEventsInfoListener(OnLiveEventsInfoListener eventsInfoListeners) {
        mLiveEventsInfoListeners.remove(eventsInfoListeners);
    }

    public void clearOnLiveEventsInfoListeners() {
        if (mLiveEventsInfoListeners != null) mLiveEventsInfoListeners.clear();
    }

    /**
     * Lite listeners are called directly on the thread that handles the message, not through the
     * Handler.
     */
    public void registerOnLiteEventsListener(OnLiteEventsListener liteEventListener) {
        mLiteEventListeners.add(liteEventListener);
    }

    public void unregisterLiteEventsListener(OnLiteEventsListener liteEventListener) {
        mLiteEventListeners.remove(liteEventListener);
    }

    /**
     * Virtuals listeners are also called directly on the message thread, unlike most other feeds.
     */
    public void registerOnVirtualsListener(OnVirtualEventsListener virtualsListeners) {
        mVirtualsListeners.add(virtualsListeners);
    }

    public void unregisterOnVirtualsListener(OnVirtualEventsListener virtualsListeners) {
        mVirtualsListeners.remove(virtualsListeners);
    }

    public void registerOnVirtualEventListener(OnVirtualEventListener virtualEventListener) {
        mVirtualEventListeners.add(virtualEventListener);
    }

    public void unregisterOnVirtualEventListener(OnVirtualEventListener virtualEventListener) {
        mVirtualEventListeners.remove(virtualEventListener);
    }

    /**
     * Visualizations listeners run on the Handler and always receive a non-null list.
     */
    public void registerOnLiveEventVisualizationsListener(
            OnLiveEventVisualizationsListener liveEventVisualizationsListener) {
        mLiveEventVisualizationsListeners.add(liveEventVisualizationsListener);
    }

    public void unregisterOnLiveEventVisualizationsListener(
            OnLiveEventVisualizationsListener liveEventVisualizationsListener) {
        mLiveEventVisualizationsListeners.remove(liveEventVisualizationsListener);
    }

    public void clearOnLiveEventVisualizationsListeners() {
        mLiveEventVisualizationsListeners.clear();
    }

    // subscriptionType selects the feed: 0 subscribed event, 1 sports, 2 bets of day, 3 streams,
    // 4 stats overview, 5 lites, 6 virtuals, 7 virtual event, 8 special league bets of day,
    // 9 live event info, 10 live event visualizations
    void createFinalObject(int subscriptionType, String eventId, JsonElement jsonObj) {
        try {
            // Only JSON objects carrying a result "r" or an error "x" are processed; any other
            // message is ignored without a callback.
            if (jsonObj.isJsonObject() && (((JsonObject) jsonObj).has("r") || ((JsonObject) jsonObj).has("x"))) {
                // When both keys are present, the message is treated as an error.
                boolean hasError = ((JsonObject) jsonObj).has("x");
                switch (subscriptionType) {
                    case SubscriptionEnum.LIVE_EVENT: {
                        // A null eventId is handled as an error, so listeners of that id, if any,
                        // get null on the Handler.
                        if (eventId == null || hasError) {
                            liveEventChanged(eventId, true, false);
                        } else {
                            boolean isFirstSubscription = false;
                            // With no stored working copy, this message must be the full event
                            // snapshot; a diff at this point is dropped.
                            if (mSubscribedEvents.get(eventId) == null) {
                                isFirstSubscription = true;
                                // The snapshot sits at r.e, and its "si" key is what marks it as a
                                // full event; without it nothing is stored and no listener is
                                // told.
                                JsonObject eventObject = ((JsonObject) jsonObj).get("r").getAsJsonObject().getAsJsonObject("e");
                                if (eventObject != null && eventObject.has("si")) {
                                    LiveEventDto subscribedEvent = mSerializerHelper.deserialize(
                                            eventObject,
                                            new TypeToken<LiveEventDto>() {
                                            }.getType());
                                    // Stores the working instance plus a deep copy before
                                    // notifying, so the posted callback finds the event in the
                                    // thread-safe map.
                                    addEventToSubscribedEventsMaps(eventId, subscribedEvent);
                                    liveEventChanged(eventId, false, isFirstSubscription);
                                }
                            } else {
                                // Later messages are diffs against the stored working event; the
                                // thread-safe map gets a fresh deep copy afterwards, or loses the
                                // key if the event was removed meanwhile.
                                checkIfObjectOrArray(0, eventId, ((JsonObject) jsonObj).get("r").getAsJsonObject().getAsJsonObject("e"), null, null);
                                updateEventInThreadSafeSubscribedEventsMap(eventId);
                                liveEventChanged(eventId, false, isFirstSubscription);
                            }
                        }
                        break;
                    }
                    case SubscriptionEnum.LIVE_EVENTS: {
                        if (hasError) {
                            liveEventsChanged(true, false);
                        } else {
                            // An array in "r" is a full sports snapshot, while an object is a diff
                            // applied to mSports.
                            if (((JsonObject) jsonObj).get("r").isJsonArray()) {
                                ArrayList<SportDto> sports = mSerializerHelper.deserializeArray(((JsonObject) jsonObj).get("r").getAsJsonArray(), new TypeToken<ArrayList<SportDto>>() {
                                }.getType());
                                // A snapshot that fails to deserialize still notifies listeners
                                // with the old sports and isInitialized false.
                                if (sports == null) {
                                    liveEventsChanged(false, false);
                                    return;
                                }

                                // replace the whole sports list
                                updateSportList(sports);
                                // The thread-safe copy is refreshed before the notification so
                                // that the posted runnable hands out the new list.
                                updateThreadSafeSportList();
                                // Only full snapshots report isInitialized true; diffs report
                                // false.
                                liveEventsChanged(false, true);
                            } else {
                                // Feed code 1 is LIVE_EVENTS, so the diff targets mSports with
                                // SportDto as element class.
                                checkIfObjectOrArray(1, null, ((JsonObject) jsonObj).get("r"), null, null);
                                updateThreadSafeSportList();
                                liveEventsChanged(false, false);
                            }
                        }
                        break;
                    }
                    case SubscriptionEnum.LIVE_BET_ADS: {
                        if (hasError) {
                            betOfDaysChanged(true);
                        } else {
                            JsonObject rObject = null;
                            // Bets are nested under r.bod; a "bod" array is a snapshot, otherwise
                            // the "bod" element is applied as a diff to mBetsOfDay.
                            if (((JsonObject) jsonObj).get("r").isJsonObject()) {
                                rObject = (JsonObject) ((JsonObject) jsonObj).get("r");
                            }
                            // When "r" is not an object, rObject stays null and the else branch
                            // casts "r" to JsonObject, which throws and ends in the outer handler
                            // without notification.
                            if (rObject != null && rObject.get("bod").isJsonArray()) {
                                ArrayList<BetAdDto> bets = mSerializerHelper.deserializeArray(rObject.get("bod").getAsJsonArray(), new TypeToken<ArrayList<BetAdDto>>() {
                                }.getType());
                                if (bets == null) {
                                    betOfDaysChanged(false);
                                    return;
                                }
                                mBetsOfDay.clear();
                                mBetsOfDay.addAll(bets);
                            } else {
                                checkIfObjectOrArray(2, null, ((JsonObject) ((JsonObject) jsonObj).get("r")).get("bod"), null, null);
                            }
                            betOfDaysChanged(false);
                        }
                        break;
                    }
                    case SubscriptionEnum.MOBILE_STREAMS: {
                        if (hasError) {
                            // Even on error, setStreams rebuilds the stream map from the current
                            // list, so stream lookups keep their last good values.
                            setStreams();
                        } else {
                            if (((JsonObject) jsonObj).get("r").isJsonArray()) {
                                ArrayList<StreamDto> streams = mSerializerHelper.deserializeArray(((JsonObject) jsonObj).get("r").getAsJsonArray(), new TypeToken<ArrayList<StreamDto>>() {
                                }.getType());
                                if (streams == null) {
                                    setStreams();
                                    return;
                                }
                                mMobileStreams.clear();
                                mMobileStreams.addAll(streams);
                            } else {
                                checkIfObjectOrArray(3, null, ((JsonObject) jsonObj).get("r"), null, null);
                            }
                            setStreams();
                        }
                        break;
                    }
                    case SubscriptionEnum.OVERVIEW_STATS: {
                        // Listeners get null on error, yet the stats map is rebuilt from the
                        // unchanged list, so map lookups still work.
                        if (hasError) {
                            overviewStatsChanged(true);
                            setOverviewStats();
                        } else {
                            if (((JsonObject) jsonObj).get("r").isJsonArray()) {
                                ArrayList<OverviewStatDto> statsOverview = mSerializerHelper.deserializeArray(((JsonObject) jsonObj).get("r").getAsJsonArray(), new TypeToken<ArrayList<OverviewStatDto>>() {
                                }.getType());
                                if (statsOverview == null) {
                                    overviewStatsChanged(false);
                                    setOverviewStats();
                                    return;
                                }
                                mOverviewStats.clear();
                                mOverviewStats.addAll(statsOverview);
                            } else {
                                checkIfObjectOrArray(4, null, ((JsonObject) jsonObj).get("r"), null, null);
                            }
                            overviewStatsChanged(false);
                            setOverviewStats();
                        }
                        break;
                    }
                    case SubscriptionEnum.LIVE_EVENTS_LITE: {
                        if (hasError) {
                            setLites();
                        } else {
                            if (((JsonObject) jsonObj).get("r").isJsonArray()) {
                                ArrayList<SportDto> sports = mSerializerHelper.deserializeArray(((JsonObject) jsonObj).get("r").getAsJsonArray(), new TypeToken<ArrayList<SportDto>>() {
                                }.getType());
                                if (sports == null) {
                                    setLites();
                                    return;
                                }
                                mLiteSports.clear();
                                mLiteSports.addAll(sports);
                            } else {
                                checkIfObjectOrArray(5, null, ((JsonObject) jsonObj).get("r"), null, null);
                            }
                            // The lite map is rebuilt first, so lite listeners that read
                            // getLiteEventsMap see the new events.
                            setLites();
                            // Lite listeners take no payload and are only called when there is no
                            // error.
                            if (mLiteEventListeners != null) {
                                for (OnLiteEventsListener listener : mLiteEventListeners) {
                                    listener.onLiteEventsChanged();
                                }
                            }
                        }
                        break;
                    }
                    case SubscriptionEnum.VIRTUAL_SPORTS:
                        if (hasError) {
                            // On error, listeners receive null because isError is true, with
                            // isInitialized true; the deep copy is made but not passed on.
                            virtualsChanged(mDeepCopyHelper.getDeepCopy(mVirtualsDto), true, true);
                        } else {
                            // An "r" that is not an object produces no callback at all.
                            if (((JsonObject) jsonObj).get("r").isJsonObject()) {
                                // A "men" array marks a full virtuals snapshot; any other object
                                // is a diff against mVirtualsDto.
                                if (((JsonObject) jsonObj).get("r").getAsJsonObject().has("men") && ((JsonObject) jsonObj).get("r").getAsJsonObject().get("men").isJsonArray()) {
                                    VirtualsDto virtualsDto = mSerializerHelper.deserialize(
                                            ((JsonObject) jsonObj).get("r").getAsJsonObject(),
                                            new TypeToken<VirtualsDto>() {
                                            }.getType());
                                    if (virtualsDto == null) {
                                        virtualsChanged(null, false, false);
                                        return;
                                    }
                                    mVirtualsDto = virtualsDto;
                                } else {
                                    checkIfObjectOrArray(6, null, ((JsonObject) jsonObj).get("r").getAsJsonObject(), null, null);
                                }
                                // Listeners get a deep copy, so they cannot mutate mVirtualsDto,
                                // which later diffs patch.
                                virtualsChanged(mDeepCopyHelper.getDeepCopy(mVirtualsDto), false, false);
                            }
                        }
                        break;
                    case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                        if (eventId == null || hasError) {
                            virtualEventChanged(mDeepCopyHelper.getDeepCopy(mVirtualEventDto), true);
                        } else {
                            // Without a stored list, the message must be a snapshot: a non-empty
                            // r.e array whose first element has "si"; anything else is dropped
                            // without a callback.
                            if (mVirtualEventDto == null) {
                                JsonArray eventsObject = ((JsonObject) jsonObj).get("r").getAsJsonObject().getAsJsonArray("e");
                                if (eventsObject != null && !eventsObject.isEmpty() && eventsObject.get(0).getAsJsonObject().has("si")) {
                                    mVirtualEventDto = mSerializerHelper.deserializeArray(eventsObject, new TypeToken<List<VirtualEventDto>>() {
                                    }.getType());
                                    virtualEventChanged(mDeepCopyHelper.getDeepCopy(mVirtualEventDto), false);
                                }
                            } else {
                                // Feed code 7 patches mVirtualEventDto, a List, so an index-keyed
                                // diff takes the array path with VirtualEventDto elements.
                                checkIfObjectOrArray(7, null, ((JsonObject) jsonObj).get("r").getAsJsonObject().get("e"), null, null);
                                virtualEventChanged(mDeepCopyHelper.getDeepCopy(mVirtualEventDto), false);
                            }
                        }
                        break;
                    case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY: {
                        if (hasError) {
                            // Same flow as the ordinary bets of the day, but on
                            // mSpecialLeagueBetsOfDay and its own listener.
                            specialLeagueBetOfDaysChanged(true);
                        } else {
                            JsonObject rObject = null;
                            if (((JsonObject) jsonObj).get("r").isJsonObject()) {
                                rObject = (JsonObject) ((JsonObject) jsonObj).get("r");
                            }
                            if (rObject != null && rObject.get("bod").isJsonArray()) {
                                ArrayList<BetAdDto> bets = mSerializerHelper.deserializeArray(rObject.get("bod").getAsJsonArray(), new TypeToken<ArrayList<BetAdDto>>() {
                                }.getType());
                                if (bets == null) {
                                    specialLeagueBetOfDaysChanged(false);
                                    return;
                                }
                                mSpecialLeagueBetsOfDay.clear();
                                mSpecialLeagueBetsOfDay.addAll(bets);
                            } else {
                                checkIfObjectOrArray(8, null, ((JsonObject) ((JsonObject) jsonObj).get("r")).get("bod"), null, null);
                            }
                            specialLeagueBetOfDaysChanged(false);
                        }
                        break;
                    }
                    case SubscriptionEnum.LIVE_EVENTS_INFO: {
                        if (hasError) {
                            liveEventInfoChanged(true);
                        } else {
                            // An array snapshot replaces mLiveEventInfoList, and an object diff
                            // patches it; either way liveEventInfoChanged rebuilds the id map from
                            // the list.
                            if (((JsonObject) jsonObj).get("r").isJsonArray()) {
                                ArrayList<LiveEventInfoDto> eventsInfo = mSerializerHelper.deserializeArray(((JsonObject) jsonObj).get("r").getAsJsonArray(), new TypeToken<ArrayList<LiveEventInfoDto>>() {
                                }.getType());
                                if (eventsInfo == null) {
                                    liveEventInfoChanged(false);
                                    return;
                                }
                                mLiveEventInfoList.clear();
                                mLiveEventInfoList.addAll(eventsInfo);
                            } else {
                                checkIfObjectOrArray(9, null, ((JsonObject) jsonObj).get("r"), null, null);
                            }
                            liveEventInfoChanged(false);
                        }
                        break;
                    }
                    case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO: {
                        // The early return skips refreshing the thread-safe copy, so the last good
                        // visualizations stay readable through the getter.
                        if (hasError) {
                            liveEventVisualizationsChanged(true);
                            return;
                        } else if (((JsonObject) jsonObj).get("r").isJsonArray()) {
                            JsonArray array = ((JsonObject) jsonObj).get("r").getAsJsonArray();
                            List<LiveEventVisualizationsDto> visualizationsDtos =
                                    mSerializerHelper.deserializeArray(
                                            array,
                                            new TypeToken<List<LiveEventVisualizationsDto>>() {
                                            }.getType());
                            if (visualizationsDtos == null) {
                                liveEventVisualizationsChanged(false);
                                return;
                            }

                            // The snapshot goes to the working list first, and the shared refresh
                            // below then copies it to the thread-safe list for both snapshots and
                            // diffs.
                            updateLiveVisualizations(visualizationsDtos);
                        } else {
                            checkIfObjectOrArray(10, null, ((JsonObject) jsonObj).get("r"), null, null);
                        }
                        updateThreadSafeLiveVisualizations();
                        liveEventVisualizationsChanged(false);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure in parsing or patching is handed to CommonUtils.handleEx, and callbacks
            // not yet reached for this message are skipped.
            CommonUtils.handleEx(ex);
        }
    }

    /**
     * Runs listeners synchronously on the caller's thread; with isError true each listener gets
     * null regardless of the virtualsDto argument.
     */
    private void virtualsChanged(VirtualsDto virtualsDto, boolean isError, boolean isInitialized) {
        if (mVirtualsListeners != null)
            for (OnVirtualEventsListener listener : mVirtualsListeners) {
                listener.onVirtualEventsChanged(isError ? null : virtualsDto, isInitialized);
            }
    }

    /**
     * Creates the stream map on first use, otherwise empties it, then refills it from
     * mMobileStreams so that removed streams disappear from lookups.
     */
    private void setStreams() {
        if (mMobileStreamsMap == null) {
            mMobileStreamsMap = new HashMap<>();
        } else {
            mMobileStreamsMap.clear();
        }
        liveStreamsChanged();
    }

    /**
     * Same clear-then-refill pattern as setStreams for the overview stats map.
     */
    private void setOverviewStats() {
        if (mOverviewStatsMap == null) {
            mOverviewStatsMap = new HashMap<>();
        } else {
            mOverviewStatsMap.clear();
        }
        overviewStatsChanged();
    }

    /**
     * The lite map is emptied before refilling, so events dropped from mLiteSports vanish from it.
     */
    private void setLites() {
        mLiteEventsMap.clear();
        liteEventsChanged();
    }

    /**
     * Rebuilds the id to event lookup on the calling thread from the working mSports, then posts
     * the callback that hands listeners the thread-safe copy.
     */
    private void liveEventsChanged(final boolean isError, boolean isInitialized) {
        if (mLiveEventsMap == null) {
            mLiveEventsMap = new HashMap<>();
        } else {
            mLiveEventsMap.clear();
        }

        // Null sports are skipped, and events with a null or empty id are left out of the map.
        for (SportDto sportDto : mSports) {
            if (sportDto == null) {
                continue;
            }
            for (LiveEventDto eventDto : sportDto.getEvents()) {
                if (eventDto != null && CommonUtils.hasString(eventDto.getEventId()))
                    mLiveEventsMap.put(eventDto.getEventId(), eventDto);
            }
        }

        if (mHandler != null) {
            // The listener field is read when the runnable runs, so a listener set after posting
            // still gets this update.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLiveEventsListener != null) {
                        mLiveEventsListener.onLiveEventsChanged(isError ? null : mThreadSafeSports, isInitialized);
                    }
                }
            });
        }
    }

    /**
     * Sports whose event list is empty are skipped; a later event with the same id overwrites an
     * earlier one.
     */
    private void liteEventsChanged() {
        if (mLiteSports != null) {
            for (SportDto liteSport : mLiteSports) {
                if (CommonUtils.hasObjects(liteSport.getEvents())) {
                    for (LiveEventDto liteEvent : liteSport.getEvents()) {
                        mLiteEventsMap.put(liteEvent.getEventId(), liteEvent);
                    }
                }
            }
        }
    }

    /**
     * Only notifies; the stats map is rebuilt separately by setOverviewStats, which
     * createFinalObject calls right after this.
     */
    private void overviewStatsChanged(final boolean isError) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mStatsOverviewListener != null) {
                        mStatsOverviewListener.onStatsOverviewChanged(isError ? null : mOverviewStats);
                    }
                }
            });
        }
    }

    /**
     * The map is rebuilt even on error, but the posted callback only reaches listeners when
     * isError is false.
     */
    private void liveEventInfoChanged(boolean isError) {
        if (mLiveEventInfoMap == null) {
            mLiveEventInfoMap = new HashMap<>();
        } else {
            mLiveEventInfoMap.clear();
        }

        // Entries with the same event id overwrite each other, so the last one in the list wins.
        for (LiveEventInfoDto liveEventInfoDto : mLiveEventInfoList) {
            mLiveEventInfoMap.put(liveEventInfoDto.getEventId(), liveEventInfoDto);
        }

        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isError && mLiveEventsInfoListeners != null) {
                        for (OnLiveEventsInfoListener listener : mLiveEventsInfoListeners) {
                            listener.onLiveEventsInfoChanged(mLiveEventInfoMap);
                        }
                    }
                }
            });
        }
    }

    /**
     * Assumes setStreams has created mMobileStreamsMap first, which it always does before calling
     * here.
     */
    private void liveStreamsChanged() {
        if (mMobileStreams != null) {
            for (StreamDto streams : mMobileStreams) {
                mMobileStreamsMap.put(streams.getSportsBookId(), streams);
            }
        }
    }

    /**
     * Assumes setOverviewStats has created mOverviewStatsMap first; entries sharing an event id
     * keep the last one.
     */
    private void overviewStatsChanged() {
        if (mOverviewStats != null) {
            for (OverviewStatDto overWatchStat : mOverviewStats) {
                mOverviewStatsMap.put(overWatchStat.getSportsbookEventid(), overWatchStat);
            }
        }
    }

    private void liveEventVisualizationsChanged(final boolean isError) {
        if (mHandler != null) {
            mHandler.post(() -> {
                for (OnLiveEventVisualizationsListener listener : mLiveEventVisualizationsListeners) {
                    listener.onLiveEventVisualizationsChanged(isError ?
                            Collections.<LiveEventVisualizationsDto>emptyList() : mThreadSafeLiveEventVisualizations);
                }
            });
        }
    }

    /**
     * Both the listener set and the event are read inside the runnable, so listeners get whatever
     * deep copy is current when it runs, not necessarily the one from the triggering message.
     */
    public void liveEventChanged(final String eventId, final boolean isError, final boolean isInitialized) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    final HashSet<OnLiveEventListener> list = mLiveEventListeners.get(eventId);
                    if (list != null) {
                        for (OnLiveEventListener l : list) {
                            // With isError false but no entry for the id, for example after
                            // removeEvent, listeners still get null.
                            l.onLiveEventChanged(isError ? null : mThreadSafeSubscribedEvents.get(eventId), isInitialized);
                        }
                    }
                }
            });
        }
    }

    /**
     * Callers pass deep copies, so each listener call receives a list that later diffs do not
     * touch.
     */
    private void virtualEventChanged(final List<VirtualEventDto> virtualEventDto, final boolean isError) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mVirtualEventListeners != null) {
                        for (OnVirtualEventListener l : mVirtualEventListeners) {
                            l.onVirtualEventChanged(isError ? null : virtualEventDto);
                        }
                    }
                }
            });
        }
    }

    /**
     * The listener receives the live mBetsOfDay list itself, which later messages clear and
     * refill.
     */
    private void betOfDaysChanged(final boolean isError) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mBetsOfDayListener != null) {
                        mBetsOfDayListener.onBetsOfDayChanged(isError ? null : mBetsOfDay);
                    }
                }
            });
        }
    }

    /**
     * Mirrors betOfDaysChanged for the special league list and listener.
     */
    private void specialLeagueBetOfDaysChanged(final boolean isError) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mSpecialLeagueBetsOfDayListener != null) {
                        mSpecialLeagueBetsOfDayListener.onBetsOfDayChanged(isError ? null : mSpecialLeagueBetsOfDay);
                    }
                }
            });
        }
    }

    /**
     * Removes the event from both maps; its listeners stay registered, and the next LIVE_EVENT
     * message for the id is treated as a first subscription and must be a snapshot.
     */
    void removeEvent(String eventId) {
        if (mSubscribedEvents != null && eventId != null && !mSubscribedEvents.isEmpty() && mSubscribedEvents.containsKey(eventId))
            mSubscribedEvents.remove(eventId);
        if (mThreadSafeSubscribedEvents != null && eventId != null && !mThreadSafeSubscribedEvents.isEmpty() && mThreadSafeSubscribedEvents.containsKey(eventId))
            mThreadSafeSubscribedEvents.remove(eventId);
    }

    /**
     * Forces the next VIRTUAL_LIVE_EVENT message to be handled as a full snapshot.
     */
    void removeVirtualEvent() {
        mVirtualEventDto = null;
    }

    /**
     * Routes a diff element to handleArray or handleObject. When object is null the target is the
     * root list or model of the feed selected by subscriptionType. fieldName and fieldClass are
     * set only when recursing into a model field; they let the element class of a nested list be
     * read from that field.
     */
    private void checkIfObjectOrArray(int subscriptionType, String eventId, JsonElement element, Object object, String fieldName, Class fieldClass) {
        // A null element, such as a missing r.e, is ignored.
        if (element == null)
            return;
        try {
            // Only top-level calls pass a null object; recursive calls supply the nested model or
            // list item to patch.
            if (object == null) {
                switch (subscriptionType) {
                    case SubscriptionEnum.LIVE_EVENT:
                        object = mSubscribedEvents.get(eventId);
                        break;
                    case SubscriptionEnum.LIVE_EVENTS:
                        object = mSports;
                        break;
                    case SubscriptionEnum.LIVE_BET_ADS:
                        object = mBetsOfDay;
                        break;
                    case SubscriptionEnum.MOBILE_STREAMS:
                        object = mMobileStreams;
                        break;
                    case SubscriptionEnum.OVERVIEW_STATS:
                        object = mOverviewStats;
                        break;
                    case SubscriptionEnum.LIVE_EVENTS_LITE:
                        object = mLiteSports;
                        break;
                    case SubscriptionEnum.VIRTUAL_SPORTS:
                        object = mVirtualsDto;
                        break;
                    case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                        object = mVirtualEventDto;
                        break;
                    case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                        object = mSpecialLeagueBetsOfDay;
                        break;
                    case SubscriptionEnum.LIVE_EVENTS_INFO:
                        object = mLiveEventInfoList;
                        break;
                    case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
                        object = mLiveEventVisualizations;
                        break;
                }
            }

            // Non-object elements make getAsJsonObject throw, which the catch below logs via
            // handleEx.
            JsonObject jsonObject = element.getAsJsonObject();
            // "_": 0 marks an array diff keyed by element index
            if (jsonObject.has("_") && jsonObject.get("_").getAsInt() == 0 && !(object instanceof LiveEventDto) && !(object instanceof VirtualEventDto) && !(object instanceof VirtualsDto)) {
                Class classOfArray = null;
                // Nested lists get their element class from the owning field's declared type;
                // top-level lists use the fixed class for the feed.
                if (fieldName != null && fieldClass != null) {
                    classOfArray = mSerializerHelper.getClassOfArray(fieldClass, fieldName);
                } else {
                    switch (subscriptionType) {
                        // No element class here, so applyPatch ignores a LIVE_EVENT list diff that
                        // has no field context.
                        case SubscriptionEnum.LIVE_EVENT:
                            break;
                        case SubscriptionEnum.LIVE_EVENTS:
                            classOfArray = SportDto.class;
                            break;
                        case SubscriptionEnum.SPECIAL_LEAGUE_BET_OF_DAY:
                        case SubscriptionEnum.LIVE_BET_ADS:
                            classOfArray = BetAdDto.class;
                            break;
                        case SubscriptionEnum.MOBILE_STREAMS:
                            classOfArray = StreamDto.class;
                            break;
                        case SubscriptionEnum.OVERVIEW_STATS:
                            classOfArray = OverviewStatDto.class;
                            break;
                        case SubscriptionEnum.LIVE_EVENTS_LITE:
                            classOfArray = SportDto.class;
                            break;
                        case SubscriptionEnum.VIRTUAL_SPORTS:
                            classOfArray = VirtualMenuDto.class;
                            break;
                        case SubscriptionEnum.VIRTUAL_LIVE_EVENT:
                            classOfArray = VirtualEventDto.class;
                            break;
                        case SubscriptionEnum.LIVE_EVENTS_INFO:
                            classOfArray = LiveEventInfoDto.class;
                            break;
                        case SubscriptionEnum.LIVE_VISUALIZATIONS_INFO:
                            classOfArray = LiveEventVisualizationsDto.class;
                            break;
                    }
                }
                // For example {"_": 0, "2": [...]} on mBetsOfDay goes to handleArray with
                // BetAdDto, while {"odds": ...} on an event goes to handleObject.
                handleArray(subscriptionType, eventId, jsonObject, object, classOfArray);
            } else {
                handleObject(subscriptionType, eventId, jsonObject, object);
            }
        } catch (Exception ex) {
            CommonUtils.handleEx(ex);
        }
    }

    /**
     * Overload for top-level diffs, whose target checkIfObjectOrArray picks from subscriptionType.
     */
    private void checkIfObjectOrArray(int subscriptionType, String eventId, JsonElement element, String fieldName, Class fieldClass) {
        checkIfObjectOrArray(subscriptionType, eventId, element, null, fieldName, fieldClass);
    }

    /**
     * Patches an existing list item in place; a null item means there is nothing to patch, so the
     * diff is skipped.
     */
    private void handleArrayDiff(int subscriptionType, String eventId, JsonElement element, Object prev) {
        if (prev == null) return;
        checkIfObjectOrArray(subscriptionType, eventId, element, prev, null, null);
    }

    /**
     * Applies one object diff to a BaseModelDto field by field: nested objects recurse, primitives
     * and nulls set the field, and arrays replace the whole list. Reflection finds fields by name
     * among the model's fields, and the model map is updated in step so lookups through it match
     * the field values. Keys missing from the model map are skipped for primitives, arrays and
     * nulls.
     */
    private void handleObject(int subscriptionType, String eventId, JsonObject jsonObject, Object object) {
        try {
            Object tmpObj;
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // Targets that are not BaseModelDto, such as plain lists reached through
                // handleObject, are left untouched.
                if (object instanceof BaseModelDto) {
                    if (entry.getValue() instanceof JsonObject) {
                        // Nested models are found through the model map first, keyed by field
                        // name.
                        tmpObj = ((BaseModelDto) object).getModelMap().get(entry.getKey());
                        if (tmpObj == null) {
                            try {
                                // A numeric key such as "3" is looked up as "_3" in the model map;
                                // if that entry is missing too, the nested diff is skipped.
                                int key = Integer.parseInt(entry.getKey());
                                tmpObj = ((BaseModelDto) object).getModelMap().get("_" + key);
                            } catch (Exception e) {
                                CommonUtils.Log(e.getMessage());
                                try {
                                    // A non-numeric key whose field is still null is filled with a
                                    // new instance of the field type, created through its no-arg
                                    // constructor, and both model maps are initialized, so the
                                    // diff can fill it.
                                    Field field = null;
                                    field = object.getClass().getDeclaredField(entry.getKey());
                                    tmpObj = field.getType().newInstance();
                                    ((BaseModelDto) tmpObj).initModelMap();
                                    field.setAccessible(true);
                                    field.set(object, tmpObj);
                                    ((BaseModelDto) object).initModelMap();
                                } catch (NoSuchFieldException nse) {
                                    try {
                                        // Fields declared on a parent class are searched for among
                                        // all model fields, then directly on the superclass, and
                                        // the new instance is also put into the model map under
                                        // the key.
                                        if (object.getClass().getSuperclass() != null) {
                                            Field field = null;
                                            List<Field> superFields = CommonUtils.getAllModelFields(object.getClass());
                                            for (Field f : superFields) {
                                                if (f.getName().equals(entry.getKey()))
                                                    field = f;
                                            }
                                            if (field == null)
                                                field = object.getClass().getSuperclass().getDeclaredField(entry.getKey());
                                            tmpObj = field.getType().newInstance();
                                            ((BaseModelDto) tmpObj).initModelMap();
                                            field.setAccessible(true);
                                            field.set(object, tmpObj);
                                            ((BaseModelDto) object).getModelMap().put(entry.getKey(), tmpObj);
                                        }
                                    } catch (Exception e2) {
                                        CommonUtils.handleEx(e2);
                                    }
                                }
                            }
                        }
                        // Recursion passes the key and the owning class so that a nested list diff
                        // can resolve its element type.
                        if (tmpObj != null)
                            checkIfObjectOrArray(subscriptionType, eventId, entry.getValue(), tmpObj, entry.getKey(), object.getClass());
                    } else if (entry.getValue().isJsonPrimitive()) {
                        try {
                            // Keys absent from the model map are ignored, so a diff can only
                            // change fields the model already exposes.
                            if (!((BaseModelDto) object).getModelMap().containsKey(entry.getKey())) continue;
                            Field field = null;
                            // The linear search matches the JSON key against the Java field name,
                            // so the two must be spelled the same.
                            List<Field> fieldList = CommonUtils.getAllModelFields(object.getClass());

                            for (int i = 0; i < fieldList.size(); i++) {
                                Field f = fieldList.get(i);
                                f.setAccessible(true);
                                if (entry.getKey().equals(f.getName())) {
                                    field = f;
                                    break;
                                }
                            }

                            if (field == null) continue;
                            // "~D" marks a deleted value
                            if (entry.getValue().getAsString().equals(JsonDiff.DELETED)) {
                                // A deleted value becomes whatever getObjectFromType returns for
                                // the field type with no JSON, while the model map entry is set to
                                // null.
                                field.set(object, mSerializerHelper.getObjectFromType(field.getType(), null));
                                ((BaseModelDto) object).getModelMap().put(entry.getKey(), null);
                                continue;
                            }
                            // getObjectFromType converts the primitive to the field's declared
                            // type before it is assigned.
                            Object o = mSerializerHelper.getObjectFromType(field.getType(), entry.getValue().getAsJsonPrimitive());
                            try {
                                field.set(object, o);
                                ((BaseModelDto) object).getModelMap().put(entry.getKey(), o);
                            } catch (Exception e) {
                                CommonUtils.Log("Error with deserialization:" + e.getMessage());
                            }
                        } catch (IllegalArgumentException e) {
                            CommonUtils.Log("Error:" + e.getMessage());
                        }
                    } else if (entry.getValue().isJsonArray()) {
                        try {
                            // Array values replace the whole list: the field's generic argument,
                            // such as BetAdDto in List<BetAdDto>, decides the element type for
                            // deserialization.
                            if (!((BaseModelDto) object).getModelMap().containsKey(entry.getKey())) continue;
                            Field field = null;
                            List<Field> fields = CommonUtils.getAllModelFields(object.getClass());
                            for (Field f : fields) {
                                f.setAccessible(true);
                                if (entry.getKey().equals(f.getName())) {
                                    field = f;
                                    break;
                                }
                            }
                            if (field == null) {
                                continue;
                            }
                            // The field must be declared with a generic type argument, since its
                            // first type argument is used as the element class.
                            ParameterizedType type = (ParameterizedType) field.getGenericType();
                            Class genericClass = (Class<?>) type.getActualTypeArguments()[0];
                            ListParameterizedType listType = new ListParameterizedType(genericClass);
                            Object o = mSerializerHelper.deserialize(entry.getValue(), listType);
                            try {
                                field.set(object, o);
                                ((BaseModelDto) object).getModelMap().put(entry.getKey(), o);
                            } catch (Exception e) {
                                CommonUtils.Log("Error with deserialization:" + e.getMessage());
                            }
                        } catch (IllegalArgumentException e) {
                            CommonUtils.Log("Error:" + e.getMessage());
                        }
                    } else if (entry.getValue().isJsonNull()) {
                        try {
                            // A JSON null clears both the field and its model map entry, but only
                            // for keys already in the map.
                            if (!((BaseModelDto) object).getModelMap().containsKey(entry.getKey())) continue;
                            Field field = null;
                            List<Field> fields = CommonUtils.getAllModelFields(object.getClass());
                            for (Field f : fields) {
                                f.setAccessible(true);
                                if (entry.getKey().equals(f.getName())) {
                                    field = f;
                                    break;
                                }
                            }
                            if (field == null) continue;


                            try {
                                field.set(object, null);
                                ((BaseModelDto) object).getModelMap().put(entry.getKey(), null);
                            } catch (Exception e) {
                                CommonUtils.Log("Error with deserialization:" + e.getMessage());
                            }
                        } catch (IllegalArgumentException e) {
                            CommonUtils.Log("Error:" + e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures here are only printed; entries after the failing one in this object are not
            // applied.
            e.printStackTrace();
        }
    }

    /**
     * Collects the index-keyed entries of a list diff, applies them in ascending index order, then
     * compacts the list by dropping null slots.
     */
    private void handleArray(int subscriptionType, String eventId, JsonObject jsonObject, Object field, Class genericClass) {
        try {
            // Only entries whose value is a JSON array are patches; the "_" marker and any other
            // values are skipped.
            ArrayList<ArrayIndexDiff> array = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                if (!entry.getKey().equals("_")) {
                    if (entry.getValue().isJsonArray()) {
                        array.add(new ArrayIndexDiff(entry.getKey(), entry.getValue().getAsJsonArray()));
                    }
                }
            }
            // Sorting makes "_2", "5" and "10" apply as 2, 5, 10 rather than in JSON key order.
            Collections.sort(array, new CustomComparator());

            // a diff can grow the list by at most one element per entry
            int maxSize = field instanceof ArrayList ? ((ArrayList) field).size() + array.size() : 0;
            // Holds items that a move overwrote, keyed by the index they were at, so a later move
            // from that index still finds the original item. For example, moving index 0 to 2
            // saves the old item at 2 here, and a move from 2 to 4 then takes that saved item.
            HashMap<Integer, Object> mMovedItems = new HashMap<>();
            for (ArrayIndexDiff arrDiff : array) {
                // Out-of-range diffs are skipped one by one, and the rest are still applied.
                if (arrDiff == null || !isWithinBounds(arrDiff, maxSize))
                    continue;
                applyPatch(subscriptionType, eventId, arrDiff, field, mMovedItems, genericClass);
            }
            // Clear nulls
            for (int i = ((ArrayList) field).size() - 1; i >= 0; i--) {
                // Deletions only null their slot during the pass, keeping later indices stable;
                // walking backwards here removes those nulls and any unfilled padding without
                // shifting indexes yet to be checked.
                if (((ArrayList) field).get(i) == null) {
                    ((ArrayList) field).remove(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one list entry patch at one index: the first JSON element is the operation code or
     * the deleted marker, and the rest are its arguments. The list is padded with nulls as needed
     * so both source and target indexes exist.
     */
    private void applyPatch(int subscriptionType, String eventId, ArrayIndexDiff arrIndexDiff, Object field, HashMap<Integer, Object> mMovedItems, Class genericClass) {
        try {
            // Nothing happens without an element class, so top-level LIVE_EVENT list diffs and
            // non-list targets are ignored.
            if (arrIndexDiff != null && field != null && field instanceof ArrayList && genericClass != null) {
                Object prev = null;
                JsonArray array = arrIndexDiff.getJsonArray();
                int index = arrIndexDiff.getIndex();
                ArrayList fieldArray = ((ArrayList) field);
                // Padding first makes fieldArray.get(index) valid for indexes past the end, where
                // prev is then null.
                extendArrayList(index, fieldArray);
                prev = fieldArray.get(index);
                if (array.get(0).isJsonPrimitive()) {

                    JsonPrimitive operation = array.get(0).getAsJsonPrimitive();
                    if (!operation.isString()) {
                        // operation: 1 nested diff, 2 and 4 replace, 3 move
                        switch (array.get(0).getAsInt()) {
                            // Code 0 is accepted with no change.
                            case 0:
                                break;
                            case JsonDiff.MODIFIED:
                                // The nested diff patches the existing item in place; if the slot
                                // is null it is skipped.
                                handleArrayDiff(subscriptionType, eventId, array.get(1), prev);
                                break;
                            case JsonDiff.REPLACED:
                                if (array.get(1).isJsonObject()) {
                                    // Object values are deserialized as genericClass, while
                                    // primitives are converted using prev as a type hint.
                                    fieldArray.set(index, mSerializerHelper.deserialize(array.get(1).getAsJsonObject(), genericClass));
                                } else if (array.get(1).isJsonPrimitive()) {
                                    fieldArray.set(index, mSerializerHelper.getObjectFromPrimitive(prev, array.get(1).getAsJsonPrimitive()));
                                }
                                break;
                            case JsonDiff.MOVED:
                                // The optional third element of a move is a diff applied to the
                                // moved item.
                                int updatedIndex = array.get(1).getAsInt();
                                JsonElement value = null;
                                if (array.size() == 3) {
                                    value = array.get(2);
                                }
                                // Prefers an item saved by an earlier move over the current slot
                                // content, which that move may already have overwritten.
                                Object src = mMovedItems.get(index);
                                if (src == null) {
                                    src = fieldArray.get(index);
                                }
                                extendArrayList(updatedIndex, fieldArray);
                                // Before being overwritten, the item at the target is saved so a
                                // later move out of that index can still use it.
                                Object dest = fieldArray.get(updatedIndex);
                                if (dest != null) {
                                    mMovedItems.put(updatedIndex, dest);
                                }
                                if (value != null && src != null) {
                                    handleArrayDiff(subscriptionType, eventId, value, src);
                                }
                                // Removing then adding at the same index puts src at updatedIndex
                                // without changing the list length; the source slot keeps its
                                // value.
                                fieldArray.remove(updatedIndex);
                                fieldArray.add(updatedIndex, src);
                                break;
                            // Insert writes into the padded slot instead of shifting the list, the
                            // same as a replace.
                            case JsonDiff.INSERTED:
                                if (array.get(1).isJsonObject()) {
                                    fieldArray.set(index, mSerializerHelper.deserialize(array.get(1).getAsJsonObject(), genericClass));
                                } else if (array.get(1).isJsonPrimitive()) {
                                    fieldArray.set(index, mSerializerHelper.getObjectFromPrimitive(prev, array.get(1).getAsJsonPrimitive()));
                                }
                                break;
                        }
                    } else {
                        // String codes other than the deleted marker are ignored.
                        if (operation.getAsString().equals(JsonDiff.DELETED))
                            fieldArray.set(index, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The limit is the list size plus the number of entries in the diff. For example, with a list
     * of size 3 and two entries the limit is 5: index 4 passes, index 5 or -1 is rejected, and a
     * move also needs its target index in 0..4.
     */
    private boolean isWithinBounds(ArrayIndexDiff arrDiff, int maxSize) {
        int index = arrDiff.getIndex();
        if (index < 0 || index >= maxSize) return false;
        JsonArray diff = arrDiff.getJsonArray();
        // Only moves carry a second index, so only they get the extra target check.
        if (diff.size() > 1 && diff.get(0).isJsonPrimitive() && diff.get(0).getAsJsonPrimitive().isNumber()
                && diff.get(0).getAsInt() == 3 && diff.get(1).isJsonPrimitive()
                && diff.get(1).getAsJsonPrimitive().isNumber()) {
            int target = diff.get(1).getAsInt();
            return target >= 0 && target < maxSize;
        }
        return true;
    }

    /**
     * Appends nulls until extendIndex is a valid index. For example, size 2 and extendIndex 4 run
     * i = 1, 2, 3, adding three nulls for a size of 5; an empty list with extendIndex 0 gets one
     * null.
     */
    private void extendArrayList(int extendIndex, ArrayList arrayList) {
        if (extendIndex > (arrayList.size() - 1)) {
            for (int i = (arrayList.size() - 1); i < extendIndex; i++) {
                arrayList.add(null);
            }
        }
    }

    /**
     * Refills the existing list instead of assigning a new one, so diffs keep applying to the same
     * instance.
     */
    private void updateSportList(ArrayList<SportDto> sports) {
        mSports.clear();
        mSports.addAll(sports);
    }

    /**
     * Called after every snapshot or diff so that readers of getSports see the changes.
     */
    private void updateThreadSafeSportList() {
        mThreadSafeSports.clear();
        mThreadSafeSports.addAll(mSports);
    }

    private void updateLiveVisualizations(List<LiveEventVisualizationsDto> visualizations) {
        mLiveEventVisualizations.clear();
        mLiveEventVisualizations.addAll(visualizations);
    }

    private void updateThreadSafeLiveVisualizations() {
        mThreadSafeLiveEventVisualizations.clear();
        mThreadSafeLiveEventVisualizations.addAll(mLiveEventVisualizations);
    }

    /**
     * The working instance receives later diffs; only the deep copy is exposed to listeners and
     * getters.
     */
    private void addEventToSubscribedEventsMaps(String eventId, LiveEventDto liveEventDto) {
        mSubscribedEvents.put(eventId, liveEventDto);
        mThreadSafeSubscribedEvents.put(eventId, mDeepCopyHelper.getDeepCopy(liveEventDto));
    }

    /**
     * A missing working event means removeEvent ran, so the stale copy is dropped too.
     */
    private void updateEventInThreadSafeSubscribedEventsMap(String eventId) {
        LiveEventDto updatedLiveEventDto = mSubscribedEvents.get(eventId);
        if (updatedLiveEventDto != null) {
            mThreadSafeSubscribedEvents.put(eventId, mDeepCopyHelper.getDeepCopy(updatedLiveEventDto));
        } else {
            mThreadSafeSubscribedEvents.remove(eventId);
        }
    }

    private void clearSportLists() {
        mSports.clear();
        mThreadSafeSports.clear();
    }

    private void clearLiveEventVisualizations() {
        mLiveEventVisualizations.clear();
        mThreadSafeLiveEventVisualizations.clear();
    }

    private void clearSubscribedEventsMaps() {
        if (mSubscribedEvents != null) mSubscribedEvents.clear();
        if (mThreadSafeSubscribedEvents != null) mThreadSafeSubscribedEvents.clear();
    }

    /**
     * Empties the stored lists and subscribed events but keeps all listeners and the lookup maps
     * already built, which are refreshed only by the next message of each feed.
     */
    public void clear() {
        if (mSports != null)
            clearSportLists();
        if (mMobileStreams != null)
            mMobileStreams.clear();
        if (mOverviewStats != null)
            mOverviewStats.clear();
        if (mBetsOfDay != null)
            mBetsOfDay.clear();
        clearSubscribedEventsMaps();
        if (mLiteSports != null)
            mLiteSports.clear();
        if (mLiveEventInfoList != null) {
            mLiveEventInfoList.clear();
        }
        clearLiveEventVisualizations();
    }

    public ArrayList<OverviewStatDto> getOverviewStats() {
        return mOverviewStats;
    }

    private List<LiveEventInfoDto> getLiveEventInfo() {
        return mLiveEventInfoList;
    }

    public ArrayList<StreamDto> getStreams() {
        return mMobileStreams;
    }

    public HashMap<String, StreamDto> getStreamsMap() {
        return mMobileStreamsMap;
    }

    public List<LiveEventInfoDto> getLiveEventsInfo() {
        return mLiveEventInfoList;
    }

    public Map<String, LiveEventInfoDto> getLiveEventsInfoMap() {
        return mLiveEventInfoMap;
    }

    public HashMap<String, OverviewStatDto> getOverviewStatsMap() {
        return mOverviewStatsMap;
    }

    @NonNull
    public List<LiveEventVisualizationsDto> getLiveEventVisualizations() {
        return mThreadSafeLiveEventVisualizations;
    }

    /**
     * Clears the sports lists and their id lookup so the live events state starts empty before the
     * next snapshot.
     */
    void clearLiveOverview() {
        if (mLiveEventsMap != null)
            mLiveEventsMap.clear();
        if (mSports != null)
            clearSportLists();
    }

    /**
     * Receives null on error; isInitialized is true only after a full sports snapshot.
     */
    public interface OnLiveEventsListener {
        void onLiveEventsChanged(List<SportDto> sports, boolean isInitialized);
    }

    public interface OnLiveEventVisualizationsListener {
        void onLiveEventVisualizationsChanged(@NonNull List<LiveEventVisualizationsDto> liveEventVisualizationsDtoList);
    }

    /**
     * Receives null on error, otherwise the live mOverviewStats list.
     */
    public interface OnStatsOverviewListener {
        void onStatsOverviewChanged(ArrayList<OverviewStatDto> stats);
    }

    /**
     * Receives null on error or when no copy exists for the id; isInitialized is true only for the
     * first snapshot.
     */
    public interface OnLiveEventListener {
        void onLiveEventChanged(LiveEventDto event, boolean isInitialized);
    }

    /**
     * Receives null on error; otherwise a deep copy of the virtuals model.
     */
    public interface OnVirtualEventsListener {
        void onVirtualEventsChanged(VirtualsDto virtualsDto, boolean isInitialized);
    }

    public interface OnVirtualEventListener {
        void onVirtualEventChanged(List<VirtualEventDto> eventDto);
    }

    /**
     * Shared by the ordinary and special league feeds; receives null on error, otherwise the
     * stored list itself.
     */
    public interface OnBetsOfDayListener {
        void onBetsOfDayChanged(ArrayList<BetAdDto> bets);
    }

    /**
     * Carries no data; listeners read getLiteEventsMap or getLiteSports after the call.
     */
    public interface OnLiteEventsListener {
        void onLiteEventsChanged();
    }

    /**
     * Receives the shared info map, which the next LIVE_EVENTS_INFO message clears and refills.
     */
    public interface OnLiveEventsInfoListener {
        void onLiveEventsInfoChanged(Map<String, LiveEventInfoDto> liveEventsMap);
    }

    /**
     * One list diff entry: the raw JSON key, which may carry an underscore, and its operation
     * array.
     */
    private class ArrayIndexDiff {

        String index;
        JsonArray jsonArray;

        public ArrayIndexDiff(String index, JsonArray jsonArray) {
            super();
            this.index = index;
            this.jsonArray = jsonArray;
        }

        /**
         * Strips every underscore before parsing, so "_12" and "12" both give 12; a key with other
         * non-digit characters throws NumberFormatException, which ends the whole handleArray
         * call.
         */
        public int getIndex() {
            return Integer.parseInt(index.replaceAll("_", ""));
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public JsonArray getJsonArray() {
            return jsonArray;
        }

        public void setJsonArray(JsonArray jsonArray) {
            this.jsonArray = jsonArray;
        }
    }

    /**
     * Orders diff entries by ascending parsed index; equal indices compare as 0, so the stable
     * sort keeps their JSON order.
     */
    private class CustomComparator implements Comparator<ArrayIndexDiff> {
        @Override
        public int compare(ArrayIndexDiff o1, ArrayIndexDiff o2) {
            if (o1.getIndex() == o2.getIndex()) return 0;
            return o1.getIndex() > o2.getIndex() ? 1 : -1;
        }
    }

}
