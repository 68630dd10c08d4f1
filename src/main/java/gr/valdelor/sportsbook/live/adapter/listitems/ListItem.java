/*
 * Models one row of the live list: sport headers, market filters, league headers and live events
 * all share this class. The integer type and subType codes from ListItemType tell them apart. The
 * static factories choose the concrete subclass, and for live events they also wrap the event in a
 * LiveEventViewModel whose score callback goes to the given ScoreListener. Subclass constructors
 * fill the protected fields; rows from createFromType carry only a type.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import android.os.Handler;

import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

import java.util.Map;

public class ListItem {
    /**
     * Top-level code from ListItemType, such as TYPE_LIVE_EVENT.
     */
    protected int type;
    /**
     * Finer code for live-event rows, such as SUB_TYPE_LIVE_EVENT_SIMPLE. It stays 0 in subclasses
     * that do not set it.
     */
    protected int subType;
    protected SportDto mSport;
    protected SportViewModel mSportViewModel;
    protected LiveEventDto mEvent;
    protected LiveEventViewModel mEventViewModel;
    /**
     * Copied from the event view model when a live-event item is built. setStarred later changes
     * only this field, not the view model.
     */
    boolean isStarred;
    protected boolean isVirtual;
    protected Region region;
    protected League league;
    protected String sportId;
    protected boolean isCollapsed;
    protected boolean isCollapsedForHighlights;

    protected ListItem(int type) {
        this.type = type;
    }

    /**
     * The row class is picked in a fixed order and the first match wins: view-more or outright
     * events, then six-pack sports, then virtual sports, then sports with sets or the sport ids
     * "SNOO" and "DART", and otherwise the simple row. So a virtual six-pack sport becomes a
     * six-pack row. The event's methods are called with no null check, so event must be non-null.
     */
    public static ListItem createFromLiveEvent(SportViewModel sportViewModel, LiveEventDto event, Handler handler, ScoreListener scoreListener) {
        // The score callback forwards the event object passed in here, not the view model's
        // current model.
        LiveEventViewModel eventViewModel = new LiveEventViewModel(event, handler, new LiveEventViewModel.OnScoreUpdateListener() {
            @Override
            public void onScoreUpdate() {
                if (event != null) {
                    scoreListener.onScoreUpdate(event);
                }
            }
        });

        if (event.isAViewMoreSelection() || event.isOutrightEvent()) {
            return new LiveEventMoreSelectionsListItem(sportViewModel, event, eventViewModel);
        } else if (sportViewModel.isSixPackSport()) {
            return new LiveEventSixPackListItem(sportViewModel, event, eventViewModel);
        }
        else if (sportViewModel.getModel().isVirtual()) {
            return new LiveEventVirtualsListItem(sportViewModel, event, eventViewModel);
        }
        else if (SportsHelper.Companion.getInstance().hasSets(event.getSportId()) || event.getSportId().equals("SNOO") || event.getSportId().equals("DART")) {
            return new LiveEventAdvancedListItem(sportViewModel, event, eventViewModel);
        }

        return new LiveEventSimpleListItem(sportViewModel, event, eventViewModel);
    }

    public static ListItem createFromSport(SportDto sportDto) {
        return new SportListItem(sportDto);
    }

    public static ListItem createMarketFiltersFromSport(SportDto sportDto, SportViewModel sportVm) {
        return new MarketsFilterListItem(sportDto, sportVm);
    }

    public static ListItem createFromLeague(Region region, League league, String sportId, Map<String, Boolean> collapsedStates, int isSixPackSport, boolean isFiltered) {
        return new LiveLeagueHeaderListItem(region, league, sportId, collapsedStates, isSixPackSport, isFiltered);
    }

    public static final class Region {
        String id;
        String name;

        public Region(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class League {
        String id;
        String description;

        public League(String id, String description) {
            this.id = id;
            this.description = description;
        }
    }

    public static ListItem createFromType(int type) {
        return new ListItem(type);
    }

    public int getType() {
        return type;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public int getSubType() {
        return subType;
    }

    public SportDto getSport() {
        return mSport;
    }

    public SportViewModel getSportViewModel() {
        return mSportViewModel;
    }

    /**
     * Returns the view model's model rather than mEvent, so callers see the event the view model
     * currently holds. It is null for rows without an event view model, such as those from
     * createFromType.
     */
    public LiveEventDto getEvent() {
        return mEventViewModel == null ? null : mEventViewModel.getModel();
    }

    public LiveEventViewModel getEventViewModel() {
        return mEventViewModel;
    }

    public String getSportId() {
        return sportId;
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    public boolean isCollapsedForHighlights() {
        return isCollapsedForHighlights;
    }

    public void setCollapsedForHighlights(boolean isCollapsedForHighlights) {
        this.isCollapsedForHighlights = isCollapsedForHighlights;
    }

    /**
     * These four accessors read region and league directly. They throw NullPointerException on
     * rows built without a region and league.
     */
    public String getRegionId() {return region.id;}
    public String getRegionName() {return region.name;}
    public String getLeagueId() {return league.id;}
    public String getLeagueDescription() {return league.description;}

    /**
     * Receives the event whose view model reported a score update.
     */
    public interface ScoreListener {
        void onScoreUpdate(EventDto event);
    }
}
