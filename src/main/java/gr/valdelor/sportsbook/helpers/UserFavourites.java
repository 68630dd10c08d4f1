/*
 * Keeps a singleton record of per-id UI and favourite flags (favourite events, bets and markets,
 * expanded markets, collapsed sports and leagues, expanded search sections, all-markets collapsed
 * or expanded), stored as one Gson JSON map under a single key in the default SharedPreferences.
 * setContext starts load, which reads the map, drops expired entries and merges in anything added
 * while it ran. Every add or remove goes through the synchronized addSetting or removeSetting and
 * then persist, which rewrites the whole map. Favourite leagues live only in memory, and their
 * setter notifies Observable observers. The upcoming-events flag and the last selected tab are
 * handled apart from the map.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import arch.concurrency.Concurrency;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.helpers.H;
import common.models.SettingItem;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.models.LeagueDescriptionDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class UserFavourites extends Observable {

    /**
     * Keyed by SettingItem.getIndexId(id, type). It starts empty and the background load replaces
     * it, keeping any entries added in the meantime.
     */
    private volatile HashMap<String, SettingItem> settingIndex = new HashMap<>();
    private HashMap<String, HashMap<String, String>> mFavouriteLeaguesPerSport;

    /**
     * Preference key under which the whole settingIndex map is saved as one JSON string.
     */
    private static final String USER_FAVOURITES = "USER_FAVOURITES";

    /**
     * Each code is passed with an id to SettingItem.getIndexId, and the resulting strings are the
     * keys saved in preferences. The same id can therefore be flagged under several types at once.
     */
    private static final int FAVORITE_EVENT = 0;
    private static final int FAVORITE_MARKET = 1;
    private static final int FAVORITE_BET = 2;
    private static final int COLLAPSED_SPORT = 3;
    private static final int EXPANDED_MARKET = 4;
    public static final int LIVE_EVENT_STATS_SELECTION = 5;
    public static final int HIDE_EVENT_STATS = 6;
    private static final int EXPANDED_SEARCH_LEVEL = 7;
    private static final int EXPANDED_SEARCH_MORE = 8;
    private static final int ALL_MARKETS_COLLAPSED = 9;
    private static final int ALL_MARKETS_EXPANDED = 10;
    private static final int COLLAPSED_LEAGUE = 11;
    private static final int UPCOMING_EVENTS = 12;

    private static final String UP_COMING_EVENTS_ID = "UP_COMING_EVENTS";

    /**
     * Held only in memory and never written to preferences, so it is false whenever the singleton
     * is created.
     */
    private Boolean upComingCollapsed = false;
    private static final String LAST_TAB_SELECTED = "LAST_TAB_SELECTED";

    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance is the
     * only way in.
     */
    private static UserFavourites ourInstance = new UserFavourites();
    private List<LeagueDescriptionDto> mFavouriteLeagues;

    private UserFavourites() {

    }

    public static UserFavourites getInstance() {
        return ourInstance;
    }

    /**
     * Takes no context itself: load reads through H.getContext, so that must already return a
     * usable context when this is called.
     */
    public void setContext() {
        load();
    }

    private void load() {
        // The read, parse and prune run in the lambda handed to Concurrency. Until it finishes,
        // lookups see only entries added since startup.
        new Concurrency().execute(() -> {
            String settingsStr = PreferenceManager.getDefaultSharedPreferences(H.getContext()).getString(USER_FAVOURITES,
                    null);

            HashMap<String, SettingItem> loaded = null;
            if (settingsStr != null) {
                try {
                    loaded = new Gson().fromJson(settingsStr, new TypeToken<HashMap<String, SettingItem>>() {
                    }.getType());
                } catch (Exception e) {
                    // A malformed JSON string is reported through H.handleEx and then treated like
                    // a missing one. The next persist overwrites it with the current map.
                    H.handleEx(e);
                }
            }

            if (loaded == null) {
                loaded = new HashMap<>();
            }


            // Delete everything older than one day
            Calendar yesterday = new GregorianCalendar();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);

            // Delete stayLong events older than one year
            Calendar longTime = new GregorianCalendar();
            // Rolling YEAR back one leaves the month and day unchanged, giving the same moment one
            // year earlier.
            longTime.roll(Calendar.YEAR, -1);

            // Keys are gathered first and removed in a second loop, because removing from a
            // HashMap while iterating its entrySet throws ConcurrentModificationException.
            ArrayList<String> deletedSettings = new ArrayList<>();
            for (Map.Entry<String, SettingItem> stringSettingItemEntry : loaded.entrySet()) {
                SettingItem s = stringSettingItemEntry.getValue();
                // && binds tighter than ||. An entry without stayLong goes once it is more than a
                // day old, and a stayLong entry goes once it is more than a year old. For example,
                // an item stamped 30 hours ago is dropped unless it is stayLong. Entries with a
                // null time are never dropped.
                if (s.getTime() != null
                        && (s.getTime().before(yesterday.getTime()) && !s.isStayLong()
                        || s.getTime().before(longTime.getTime()) && s.isStayLong())) {
                    deletedSettings.add(stringSettingItemEntry.getKey());
                }
            }

            for (String deletedSetting : deletedSettings) {
                loaded.remove(deletedSetting);
            }

            // Uses the same monitor as the synchronized persist, addSetting and removeSetting, so
            // no add or remove can run between the merge and the swap.
            synchronized (UserFavourites.this) {
                boolean changedMeanwhile = !settingIndex.isEmpty();
                // Entries added in memory during the load override loaded ones with the same key.
                // They are written back only when something was added, because otherwise the
                // loaded map already matches storage minus the pruned entries.
                loaded.putAll(settingIndex);
                settingIndex = loaded;
                if (changedMeanwhile) {
                    persist();
                }
            }

            return null;
        });
    }

    /**
     * Serialises the entire map on every call. apply updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    private synchronized void persist() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(H.getContext()).edit();
        editor.putString(USER_FAVOURITES, new Gson().toJson(settingIndex));
        editor.apply();
    }

    /**
     * The key comes from the item's id and the given type, so put replaces any entry already under
     * that pair.
     */
    private synchronized void addSetting(SettingItem item, int itemViewType) {
        settingIndex.put(SettingItem.getIndexId(item.getId(), itemViewType), item);
        persist();
    }

    private synchronized void removeSetting(SettingItem item, int itemViewType) {
        settingIndex.remove(SettingItem.getIndexId(item.getId(), itemViewType));
        persist();
    }

    /**
     * Checking the key first means re-adding an existing favourite keeps its original timestamp.
     * The one-day expiry in load is therefore counted from the first add, not the latest.
     */
    public void addFavouriteEvent(String eventId) {
        SettingItem item = new SettingItem(eventId, FAVORITE_EVENT, new Date(), false);
        if (!settingIndex.containsKey(SettingItem.getIndexId(eventId, FAVORITE_EVENT))) {
            addSetting(item, FAVORITE_EVENT);
            persist();
        }
    }

    public void removeFavouriteEvent(String eventId) {
        SettingItem item = new SettingItem(eventId, FAVORITE_EVENT, new Date(), false);
        if (settingIndex.containsKey(SettingItem.getIndexId(eventId, FAVORITE_EVENT))) {
            removeSetting(item, FAVORITE_EVENT);
        }
    }

    public boolean isFavouriteEvent(String eventId) {
        return settingIndex.containsKey(SettingItem.getIndexId(eventId, FAVORITE_EVENT));
    }

    public void addFavouriteBet(String eventId) {
        // stayLong is true only for favourite bets here, so they survive pruning for a year
        // instead of a day.
        SettingItem item = new SettingItem(eventId, FAVORITE_BET, new Date(), true);
        if (!settingIndex.containsKey(SettingItem.getIndexId(eventId, FAVORITE_BET))) {
            addSetting(item, FAVORITE_BET);
            persist();
        }
    }

    public void removeFavouriteBet(String eventId) {
        SettingItem item = new SettingItem(eventId, FAVORITE_BET, new Date(), true);
        if (settingIndex.containsKey(SettingItem.getIndexId(eventId, FAVORITE_BET))) {
            removeSetting(item, FAVORITE_BET);
        }
    }

    public boolean isFavouriteBet(String eventId) {
        return settingIndex.containsKey(SettingItem.getIndexId(eventId, FAVORITE_BET));
    }

    public void addFavouriteMarket(String marketId) {
        // Built without a date, so whether it expires depends on what this SettingItem constructor
        // sets for time and stayLong.
        SettingItem item = new SettingItem(marketId, FAVORITE_MARKET);
        if (!settingIndex.containsKey(SettingItem.getIndexId(marketId, FAVORITE_MARKET))) {
            addSetting(item, FAVORITE_MARKET);
            persist();
        }
    }

    public void removeFavouriteMarket(String marketId) {
        SettingItem item = new SettingItem(marketId, FAVORITE_MARKET);
        if (settingIndex.containsKey(SettingItem.getIndexId(marketId, FAVORITE_MARKET))) {
            removeSetting(item, FAVORITE_MARKET);
        }
    }

    public boolean isFavouriteMarket(String marketId) {
        return settingIndex.containsKey(SettingItem.getIndexId(marketId, FAVORITE_MARKET));
    }

    public void addExpandedMarket(String eventId, String marketId) {
        // A market is expanded per event. For event "123" and market "45" the stored id is
        // "123-45".
        String formattedKey = getFormattedKey(eventId, marketId);
        SettingItem item = new SettingItem(formattedKey, EXPANDED_MARKET, new Date(), false);
        if (!settingIndex.containsKey(SettingItem.getIndexId(formattedKey, EXPANDED_MARKET))) {
            addSetting(item, EXPANDED_MARKET);
            persist();
        }
    }

    public void removeExpandedMarket(String eventId, String marketId) {
        String formattedKey = getFormattedKey(eventId, marketId);
        SettingItem item = new SettingItem(formattedKey, EXPANDED_MARKET, new Date(), false);
        if (settingIndex.containsKey(SettingItem.getIndexId(formattedKey, EXPANDED_MARKET))) {
            removeSetting(item, EXPANDED_MARKET);
        }
    }

    public boolean isExpandedMarket(String eventId, String marketId) {
        String formattedKey = getFormattedKey(eventId, marketId);
        return settingIndex.containsKey(SettingItem.getIndexId(formattedKey, EXPANDED_MARKET));
    }

    public void addExpandedSearchLevel(String searchLevelHandling) {
        SettingItem item = new SettingItem(searchLevelHandling, EXPANDED_SEARCH_LEVEL, new Date(), false);
        if (!settingIndex.containsKey(SettingItem.getIndexId(searchLevelHandling, EXPANDED_SEARCH_LEVEL))) {
            addSetting(item, EXPANDED_SEARCH_LEVEL);
            persist();
        }
    }

    public void removeExpandedSearchLevel(String searchLevelHandling) {
        SettingItem item = new SettingItem(searchLevelHandling, EXPANDED_SEARCH_LEVEL, new Date(), false);
        if (settingIndex.containsKey(SettingItem.getIndexId(searchLevelHandling, EXPANDED_SEARCH_LEVEL))) {
            removeSetting(item, EXPANDED_SEARCH_LEVEL);
        }
    }

    public void addExpandedSearchMore(String searchMoreHandling) {
        SettingItem item = new SettingItem(searchMoreHandling, EXPANDED_SEARCH_MORE, new Date(), false);
        if (!settingIndex.containsKey(SettingItem.getIndexId(searchMoreHandling, EXPANDED_SEARCH_MORE))) {
            addSetting(item, EXPANDED_SEARCH_MORE);
            persist();
        }
    }

    public void removeExpandedSearchMore(String searchMoreHandling) {
        SettingItem item = new SettingItem(searchMoreHandling, EXPANDED_SEARCH_MORE, new Date(), false);
        if (settingIndex.containsKey(SettingItem.getIndexId(searchMoreHandling, EXPANDED_SEARCH_MORE))) {
            removeSetting(item, EXPANDED_SEARCH_MORE);
        }
    }

    public boolean isExpandedSearchLevel(String searchLevelId) {
        return settingIndex.containsKey(SettingItem.getIndexId(searchLevelId, EXPANDED_SEARCH_LEVEL));
    }

    public void setUpComingEventCollapsed(Boolean upComingCollapsed) {
        this.upComingCollapsed = upComingCollapsed;
    }

    public boolean isCollapsedUpComingEvent() {
        return upComingCollapsed;
    }

    /**
     * Collapsed sports and leagues use the generic helpers below, which save with the current time
     * and stayLong false, so they reset after a day.
     */
    public void addCollapsedSport(String sportName) {
        addSettingItem(sportName, COLLAPSED_SPORT);
    }

    public void removeCollapsedSport(String sportName) {
        removeSettingItem(sportName, COLLAPSED_SPORT);
    }

    public boolean isCollapsedSport(String sportName) {
        return isCollapsedSetting(sportName, COLLAPSED_SPORT);
    }

    public void addCollapsedLeague(String league) {
        addSettingItem(league, COLLAPSED_LEAGUE);
    }

    public void removeCollapsedLeague(String league) {
        removeSettingItem(league, COLLAPSED_LEAGUE);
    }

    public boolean isCollapsedLeague(String league) {
        return isCollapsedSetting(league, COLLAPSED_LEAGUE);
    }

    private void addSettingItem(String id, int settingType) {
        SettingItem item = new SettingItem(id, settingType, new Date(), false);
        if (!settingIndex.containsKey(SettingItem.getIndexId(id, settingType))) {
            addSetting(item, settingType);
            persist();
        }
    }

    private void removeSettingItem(String id, int settingType) {
        SettingItem item = new SettingItem(id, settingType, new Date(), false);
        if (settingIndex.containsKey(SettingItem.getIndexId(id, settingType))) {
            removeSetting(item, settingType);
        }
    }

    private boolean isCollapsedSetting(String id, int settingType) {
        return settingIndex.containsKey(SettingItem.getIndexId(id, settingType));
    }

    /**
     * When leagues were never set, the method returns a fresh empty list, so additions to it are
     * not kept. Otherwise it returns the stored list itself, and changes to it alter what the
     * other league methods see.
     */
    public List<LeagueDescriptionDto> getFavouriteLeagues() {
        return mFavouriteLeagues == null ? new ArrayList<LeagueDescriptionDto>() : mFavouriteLeagues;
    }

    public ArrayList<String> getFavouriteLeaguesIds() {
        ArrayList<String> leagueIds = new ArrayList<>();

        if (mFavouriteLeagues == null) {
            return leagueIds;
        }

        for (LeagueDescriptionDto league : mFavouriteLeagues) {
            leagueIds.add(league.getLeagueId());
        }

        return leagueIds;
    }

    public void setFavouriteLeagues(List<LeagueDescriptionDto> favouriteLeagues) {
        mFavouriteLeagues = favouriteLeagues;
        // Observable only notifies when its changed flag is set, so without setChanged observers
        // would not be called.
        setChanged();
        notifyObservers();
    }

    public void setLastTabSelected(String tabSelected) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(H.getContext());
        SharedPreferences.Editor mEditor = sp.edit();
        try {
            mEditor.putString(LAST_TAB_SELECTED, tabSelected);
            mEditor.apply();
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    public String getLastTabSelected() {
        // Falls back to the localised league_picker___all string when no tab has been saved.
        return PreferenceManager.getDefaultSharedPreferences(H.getContext()).getString(LAST_TAB_SELECTED,
                H.getString(R.string.league_picker___all));
    }

    public boolean eventIsInFavouriteLeague(final String eventId) {

        if(mFavouriteLeagues == null) {
            return false;
        }

        for(LeagueDescriptionDto league : mFavouriteLeagues) {
            if(league.getLeagueId().equals(eventId)) {
                return true;
            }
        }
        return false;
    }

    public void setAllEventMarketsCollapsed(String eventId) {
        SettingItem item = new SettingItem(eventId, ALL_MARKETS_COLLAPSED, new Date(), false);
        if (!settingIndex.containsKey(SettingItem.getIndexId(eventId, ALL_MARKETS_COLLAPSED))) {
            addSetting(item, ALL_MARKETS_COLLAPSED);
            persist();
        }
    }

    public void removeAllEventMarketsCollapsedOrExpanded(String eventId) {
        // Remove both the collapsed and the expanded marker
        SettingItem item = new SettingItem(eventId, ALL_MARKETS_COLLAPSED, new Date(), false);
        // The same item, whose id is the event id, serves both removals, because removeSetting
        // builds the key from the item id and the type passed to it. Clearing both markers returns
        // the event to its per-market state.
        if (settingIndex.containsKey(SettingItem.getIndexId(eventId, ALL_MARKETS_COLLAPSED))) {
            removeSetting(item, ALL_MARKETS_COLLAPSED);
        }

        if (settingIndex.containsKey(SettingItem.getIndexId(eventId, ALL_MARKETS_EXPANDED))) {
            removeSetting(item, ALL_MARKETS_EXPANDED);
        }
    }

    public boolean areAllEventMarketsCollapsed(String eventId) {
        return settingIndex.containsKey(SettingItem.getIndexId(eventId, ALL_MARKETS_COLLAPSED));
    }

    /**
     * Setting expanded does not clear an existing collapsed marker, so both can be present until
     * removeAllEventMarketsCollapsedOrExpanded runs.
     */
    public void setAllEventMarketsExpanded(String eventId) {
        SettingItem item = new SettingItem(eventId, ALL_MARKETS_EXPANDED, new Date(), false);

        if (!settingIndex.containsKey(SettingItem.getIndexId(eventId, ALL_MARKETS_EXPANDED))) {
            addSetting(item, ALL_MARKETS_EXPANDED);
            persist();
        }
    }

    public boolean areAllEventMarketsExpanded(String eventId) {
        return settingIndex.containsKey(SettingItem.getIndexId(eventId, ALL_MARKETS_EXPANDED));
    }

    private String getFormattedKey(String eventId, String marketId) {
        return eventId + "-" + marketId;
    }
}
