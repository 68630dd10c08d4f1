/*
 * Binds and drives one sport header row in the live overview list. On bind it takes the shared
 * lists and maps from the data sources, then sets the icon, the title with its event count, the
 * arrow and the leagues toggle for the current tab. A header click collapses or expands the whole
 * sport by removing rows from or inserting rows into visibleList, reporting each change through
 * mainContract. The state is saved in UserFavourites and the collapse map, and an analytics event
 * is sent. The leagues toggle collapses or expands every league of the sport through
 * leagueContract. bind must run before either click handler, because both read sportHeader and the
 * lists that bind stores.
 */
package gr.valdelor.sportsbook.live.adapter.sports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import arch.adapters.AdapterContract;
import arch.adapters.BaseViewHolder;

import com.fullstory.FS;

import common.helpers.AnalyticsEngine;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.live.LiveOverviewAdapterOptions;
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter;
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData;
import gr.valdelor.sportsbook.live.adapter.contracts.LeagueContract;
import gr.valdelor.sportsbook.live.adapter.helpers.HighlightsHelper;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.events.HighlightSportWithEventsDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SportsHeaderHolder extends BaseViewHolder<ViewHoldersData> {

    TextView header;
    ImageView sportImage;
    ImageView sportToggle;
    ConstraintLayout headerContainer;
    ImageView leaguesToggle;
    /**
     * Set once in the constructor from the tab active at that moment; bind does not recompute it.
     */
    boolean showEventCounter;

    /**
     * These references are replaced on every bind, so the click handlers work on whatever the
     * latest bind supplied; visibleList is changed here in place, and each change is reported to
     * mainContract at the same index so the adapter's notifications match the list.
     */
    private Map<String, List<ListItem>> sportListMapWithStream;
    private Map<String, List<ListItem>> sportListMap;
    private Map<String, Boolean> allLeaguesOfSportAreCollapsedMap;
    private List<ListItem> fullSportList;
    private Map<String, List<ListItem>> leaguesMap;
    private Map<String, List<ListItem>> myLiveSportListMap;
    private Map<String, List<ListItem>> highlightLeaguesMap;
    private Map<String, ListItem> favouriteList;
    private Map<String, ListItem> marketFiltersMap;
    private List<ListItem> visibleList;
    /**
     * Compared with 4 to decide whether the collapse-all-leagues toggle may be shown.
     */
    private int sortingPreference;

    private List<HighlightSportWithEventsDto> highlightSportsWithEventsList;
    private final gr.valdelor.sportsbook.live.adapter.contracts.LeagueContract leagueContract;
    private final AnalyticsEngine analyticsEngine;
    private final AdapterContract mainContract;

    private final LocalConfiguration localConfiguration;
    private final SbCasinoUserHelper casinoHelper;
    private final LiveOverviewAdapterOptions liveOverviewAdapterOptions;

    @NonNull
    private final LiveOverviewAdapter.ILiveOverviewTabsCheck tabsCheck;

    public SportsHeaderHolder(View itemView,
                              AnalyticsEngine analyticsEngine,
                              AdapterContract mainContract,
                              gr.valdelor.sportsbook.live.adapter.contracts.LeagueContract leagueContract,
                              SbCasinoUserHelper casinoHelper,
                              LocalConfiguration localConfiguration,
                              @NonNull LiveOverviewAdapter.ILiveOverviewTabsCheck tabsCheck,
                              LiveOverviewAdapterOptions liveOverviewAdapterOptions) {
        super(itemView);

        header = itemView.findViewById(R.id.tv_header);
        sportImage = itemView.findViewById(R.id.iv_sport_icon);
        sportToggle = itemView.findViewById(R.id.iv_sport_toggle);
        headerContainer = itemView.findViewById(R.id.c_live_events_sport_header);
        leaguesToggle = itemView.findViewById(R.id.iv_leagues_toggle);

        // The selected state is flipped before the list changes so the header shows its new state
        // at once; on the sports tab the click does nothing.
        headerContainer.setOnClickListener(view -> {
            if(shouldShowSportCollapseExpandForCurrentTab()) {

                headerContainer.setSelected(!headerContainer.isSelected());
                toggleSport(sportHeader);
            }
        });

        // There is no tab check here; toggleLeagues returns by itself when the stored header is
        // not in visibleList.
        leaguesToggle.setOnClickListener(v -> toggleLeagues(sportHeader));

        this.analyticsEngine = analyticsEngine;
        this.mainContract = mainContract;
        this.leagueContract = leagueContract;
        this.casinoHelper = casinoHelper ;
        this.localConfiguration = localConfiguration;
        this.tabsCheck = tabsCheck;
        this.liveOverviewAdapterOptions = liveOverviewAdapterOptions;

        // The tab is read only here, so a holder later bound on another tab keeps the counter
        // choice it was built with.
        showCounterOnSpecificTab(tabsCheck);
    }

    /**
     * Every field set here is read later by the click handlers, so they act on the data from the
     * most recent bind.
     */
    private void extractDataSources(@NonNull SportsHeaderDataSources dataSources) {
        sportListMapWithStream = dataSources.getSportListMapWithStream();
        sportListMap = dataSources.getSportListMap();
        visibleList = dataSources.getVisibleList();
        highlightSportsWithEventsList = dataSources.getHighlightSportsWithEventsList();
        allLeaguesOfSportAreCollapsedMap = dataSources.getAllLeaguesOfSportAreCollapsedMap();
        fullSportList = dataSources.getFullSportList();
        leaguesMap = dataSources.getLeaguesMap();
        myLiveSportListMap = dataSources.getMyLiveSportListMap();
        highlightLeaguesMap = dataSources.getHighlightLeaguesMap();
        favouriteList = dataSources.getFavouriteList();
        marketFiltersMap = dataSources.getMarketsFiltersMap();
        sortingPreference = dataSources.getSortingPreference();
    }

    @Override
    public void bind(ViewHoldersData data) {
        // An early return leaves the views as the previous binding left them.
        if (data == null || data.getVisibleListItem() == null || data.getDataSources() == null) {
            return;
        }

        extractDataSources(data.getDataSources());

        final SportDto sportDto = data.getVisibleListItem().getSport();
        if (sportDto == null) {
            return;
        }

        // Stores the row at this adapter position for the click handlers, which find it again in
        // visibleList by identity.
        setSportHeader(visibleList.get(getBindingAdapterPosition()));

        /**
         * Show collapse/expand sport icon if needed
         */
        sportToggle.setVisibility(shouldShowSportCollapseExpandForCurrentTab() ? View.VISIBLE : View.GONE);
        headerContainer.setClickable(shouldShowSportCollapseExpandForCurrentTab());
        // Selected means expanded; the "_highlights" key is used only when the highlights tab is
        // both enabled and current, matching the key that toggleSport writes.
        headerContainer.setSelected(!UserFavourites.getInstance()
                .isCollapsedSport((sportDto.getSportId() + (HighlightsHelper.shouldShowHighlightsTab(localConfiguration, casinoHelper, highlightSportsWithEventsList) && tabsCheck.isOnHighlightsTab() ? "_highlights" : ""))));

        formatTitle(sportDto, showEventCounter);
        // Highlights and other tabs keep separate collapsed flags on the same row, so the flag
        // that is read follows the current tab.
        boolean isSportHeaderCollapsed = tabsCheck.isOnHighlightsTab() ?
                visibleList.get(getBindingAdapterPosition()).isCollapsedForHighlights()
                : visibleList.get(getBindingAdapterPosition()).isCollapsed();
        showHideLeaguesToggle(isSportHeaderCollapsed);

        // detectLeagueStatus is true when any league row under this sport is still expanded, so
        // the map stores the inverse as all-collapsed and the toggle is selected only when none is
        // expanded; e.g. league A collapsed and league B expanded gives true, map false, toggle
        // unselected.
        boolean shouldLeaguesBeCollapsed = detectLeagueStatus(getBindingAdapterPosition(), tabsCheck.isOnHighlightsTab());
        allLeaguesOfSportAreCollapsedMap.put(sportDto.getSportId(), !shouldLeaguesBeCollapsed);
        leaguesToggle.setSelected(!shouldLeaguesBeCollapsed);
    }

    private void showCounterOnSpecificTab(LiveOverviewAdapter.ILiveOverviewTabsCheck tabsCheck) {
        // The counter is hidden only on the highlights or My Live tab, and only when that option
        // is off. It is shown everywhere else.
        showEventCounter = !(tabsCheck.isOnHighlightsTab() || tabsCheck.isOnMyLiveTab()) || liveOverviewAdapterOptions.getShowCounterOnMyLiveAndHighlights();
    }

    private void formatTitle(SportDto sport, Boolean showEventCounter) {
        // The helper receives both the sport's own count and the count from the tab's row list,
        // plus the counter flag, and returns the icon resource and the title text as a pair.
        Pair<Integer, String> sportImageIdAndHeaderTextPair = SportsHelper.Companion.getInstance().getSportImageIdAndHeaderTextPair(sport, getNumOfEventsForHeader(sport), calculateNumOfEvents(sport), showEventCounter);

        FS.Resources_setImageResource(sportImage, sportImageIdAndHeaderTextPair.first);
        sportImage.setSelected(false);
        this.header.setText(sportImageIdAndHeaderTextPair.second);
    }

    /**
     * The count comes from the tab's own map, keyed by sport id: the stream map on the streams
     * tab, only starred rows on the My Live tab, and otherwise the full sport map.
     */
    private int calculateNumOfEvents(SportDto sport) {
        if (tabsCheck.isOnStreamsTab()) {
            return getNumOfEventsForHeader(sportListMapWithStream.get(sport.getSportId()));
        } else {
            if (tabsCheck.isOnMyLiveTab()) {
                return getNumOfStarredEventsForHeader(myLiveSportListMap.get(sport.getSportId()));
            } else {
                return getNumOfEventsForHeader(sportListMap.get(sport.getSportId()));
            }
        }
    }

    /**
     * On the all, highlights and streams tabs the toggle is also hidden while the sport is
     * collapsed; on the other tabs only the sorting preference decides.
     */
    private void showHideLeaguesToggle(boolean isSportHeaderCollapsed) {

        boolean toggleAllowed = shouldShowSportSportCollapseAllExpandForCurrentTab();

        if (tabsCheck.isOnAllTab() || tabsCheck.isOnHighlightsTab() || tabsCheck.isOnStreamsTab()) {
            leaguesToggle.setVisibility((toggleAllowed && !isSportHeaderCollapsed)
                    ? View.VISIBLE : View.GONE);
        } else {
            leaguesToggle.setVisibility(toggleAllowed ? View.VISIBLE : View.GONE);
        }
    }

    private int getNumOfEventsForHeader(SportDto sport) {
        // On the highlights tab the count is the number of highlighted event ids for this sport; a
        // sport without a highlight entry falls through to the count below.
        if (tabsCheck.isOnHighlightsTab() && HighlightsHelper.shouldShowHighlightsTab(localConfiguration, casinoHelper, highlightSportsWithEventsList)) {
            for (HighlightSportWithEventsDto highlightSport : highlightSportsWithEventsList) {
                if (highlightSport.getSport().equals(sport.getSportId())) {
                    return highlightSport.getEventIds().size();
                }
            }
        }

        // The size of the loaded events list wins when present; otherwise the count the sport
        // reports is used.
        return sport.getEvents() != null ? sport.getEvents().size() : sport.getNumOfEvents();
    }

    private int getNumOfEventsForHeader(List<ListItem> list) {
        if (H.hasObjects(list)) {
            int counter = 0;
            for (ListItem listItem : list) {
                // League header and filter picker rows are skipped and every other row type
                // counts; e.g. [league, event, event, filter, event] gives 3.
                if (listItem.getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode() ||
                        listItem.getType() == ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode())
                    continue;
                counter++;
            }
            return counter;
        } else {
            return 0;
        }
    }

    private int getNumOfStarredEventsForHeader(List<ListItem> list) {
        if (!H.hasObjects(list))
            return 0;

        int counter = 0;

        for (ListItem listItem : list) {
            // Counts rows whose isStarred is true, with league headers ignored.
            if (listItem.getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode())
                continue;
            if (listItem.isStarred()) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Written by bind and read by both click listeners; it is null until the first bind.
     */
    ListItem sportHeader;

    void setSportHeader(ListItem sportHeader) {
        this.sportHeader = sportHeader;
    }

    private void toggleLeagues(ListItem leagueHeader) {
        String sportId = leagueHeader.getSport().getSportId() == null ? "" : leagueHeader.getSportId();

        if (!visibleList.contains(leagueHeader)) {
            return;
        }

        // While the whole sport is collapsed, pressing the leagues toggle expands the sport
        // instead of changing any league, and reports an expand-all event.
        if (leagueHeader.isCollapsed() && shouldShowSportCollapseExpandForCurrentTab()) {
            allLeaguesOfSportAreCollapsedMap.put(sportId, false);
            toggleSport(leagueHeader);
            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getLeaguesExpandAllEvent(sportId));
            return;
        }

        // Highlights flags are used only when the highlights tab is enabled as well as current.
        boolean showAllTabOfHighLights = HighlightsHelper.shouldShowHighlightsTab(localConfiguration, casinoHelper, highlightSportsWithEventsList) && tabsCheck.isOnHighlightsTab();
        int leagueHeaderPosition = visibleList.indexOf(leagueHeader);
        // True means at least one league is expanded, so the press collapses them all; false means
        // none is expanded, so it expands them all.
        boolean shouldCollapseAllLeagues = detectLeagueStatus(leagueHeaderPosition, showAllTabOfHighLights);

        if (!shouldCollapseAllLeagues) {
            leaguesToggle.setSelected(false);
            allLeaguesOfSportAreCollapsedMap.put(sportId, false);
            expandAllLeagues(leagueHeader, showAllTabOfHighLights);
            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getLeaguesExpandAllEvent(sportId)); //expand
        } else {
            leaguesToggle.setSelected(true);
            allLeaguesOfSportAreCollapsedMap.put(sportId, true);
            collapseAllLeagues(leagueHeaderPosition, showAllTabOfHighLights);
            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getLeaguesCollapseAllEvent(sportId));
        }
        // Reports this header as changed so the adapter can redraw the toggle from the updated
        // map.
        mainContract.onItemChanged(getBindingAdapterPosition());
    }

    /**
     * Walks fullSportList from the header up to the next sport header and finds each league header
     * in visibleList, skipping leagues that are not shown. The position is looked up again for
     * every league, so it stays current even if earlier leagueContract calls changed visibleList.
     * Only leagues whose flag for the current tab is collapsed are passed to leagueContract.
     */
    private void expandAllLeagues(ListItem leagueHeader, boolean showAllTabOfhighlights) {
        int fullListHeaderItemPosition = fullSportList.indexOf(leagueHeader);
        int visibleListItemPosition;
        ListItem itemToCheck;

        for (int i = fullListHeaderItemPosition + 1; i < fullSportList.size(); i++) {
            if (fullSportList.get(i).getType() == ListItemType.TYPE_LIVE_SPORT_HEADER.getCode()) {
                break;
            }

            if (fullSportList.get(i).getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                visibleListItemPosition = visibleList.indexOf(fullSportList.get(i));
                if (visibleListItemPosition != -1) {
                    itemToCheck = visibleList.get(visibleListItemPosition);

                    if ((showAllTabOfhighlights ? itemToCheck.isCollapsedForHighlights() : itemToCheck.isCollapsed())) {
                        leagueContract.onLeagueInteract(visibleListItemPosition, true);
                    }
                }
            }
        }
    }

    /**
     * Walks visibleList after the header and passes each expanded league to leagueContract. The
     * walk stops at the next sport header, or at any row that is neither a league header nor a
     * filter picker.
     */
    private void collapseAllLeagues(int leagueHeaderIndex, boolean showAllTabOfHighLights) {
        for (int i = leagueHeaderIndex + 1; i < visibleList.size() && i <= visibleList.size() - 1; i++) {
            if (visibleList.get(i).getType() == ListItemType.TYPE_LIVE_SPORT_HEADER.getCode()) {
                break;
            }

            if (visibleList.get(i).getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                ListItem itemToCheck = visibleList.get(i);
                if ((showAllTabOfHighLights ? !itemToCheck.isCollapsedForHighlights() : !itemToCheck.isCollapsed())) {
                    leagueContract.onLeagueInteract(i, true);
                }
            } else if (visibleList.get(i).getType() != ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode()) {
                return;
            }
        }
    }

    /**
     * Scans forward from the header and returns true at the first league header that is expanded
     * for the given tab. It returns false when it reaches the next sport header or the end of the
     * list first; other row types are passed over.
     */
    private boolean detectLeagueStatus(int leagueHeaderIndex, boolean showAllTabOfHighlights) {
        for (int i = leagueHeaderIndex + 1; i < visibleList.size() && i <= visibleList.size() - 1; i++) {
            if (visibleList.get(i).getType() == ListItemType.TYPE_LIVE_SPORT_HEADER.getCode()) {
                return false;
            }

            if (visibleList.get(i).getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                ListItem itemToCheck = visibleList.get(i);
                if ((showAllTabOfHighlights ? !itemToCheck.isCollapsedForHighlights() : !itemToCheck.isCollapsed()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Chooses expand or collapse from the current tab's flag on the row. The leagues toggle is
     * updated before the rows change, the map records all-collapsed only on collapse, and the
     * header is then reported as changed.
     */
    private void toggleSport(ListItem listItem) {
        if (!visibleList.contains(listItem)) {
            return;
        }

        final int itemIndex = visibleList.indexOf(listItem);

        boolean isHighlightTab = (HighlightsHelper.shouldShowHighlightsTab(localConfiguration, casinoHelper, highlightSportsWithEventsList)) && tabsCheck.isOnHighlightsTab();

        String sportId = listItem.getSport().getSportId();
        if (isHighlightTab ? listItem.isCollapsedForHighlights() : listItem.isCollapsed()) {
            showHideLeaguesToggle(true);
            allLeaguesOfSportAreCollapsedMap.put(sportId, false);
            expandSport(listItem, isHighlightTab, itemIndex);
            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getSportExpandAllEvent(sportId));
        } else {
            showHideLeaguesToggle(false);
            allLeaguesOfSportAreCollapsedMap.put(sportId, true);
            collapseSport(listItem, isHighlightTab, itemIndex);
            analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getSportCollapseAllEvent(sportId));
        }
        mainContract.onItemChanged(getBindingAdapterPosition());
    }

    /**
     * The collapsed flag and the stored preference are cleared first. The rows to show are then
     * rebuilt from data kept outside visibleList, because collapseSport removed them from it, and
     * are inserted right after the header.
     */
    private void expandSport(ListItem listItem, boolean isHighlightTab, final int itemIndex) {
        setCollapsedCurrentItem(isHighlightTab, listItem, false);

        removeCollapsedEventsOnUserFavourites(isHighlightTab, listItem);

        // The rows that follow this header in fullSportList, up to the next sport header, belong
        // to this sport.
        int endIndex = fullSportList.indexOf(listItem) + 1;

        final List<ListItem> sectionList = new ArrayList<>();
        // On the all tab every league header and filter picker row is kept, and an event row is
        // kept only if it has a view model and the first row that leaguesMap holds for its league
        // is not collapsed; e.g. an event whose league header is collapsed is left out.
        if (tabsCheck.isOnAllTab()) {
            while (endIndex < fullSportList.size() && (fullSportList.get(endIndex).getType() != ListItemType.TYPE_LIVE_SPORT_HEADER.getCode())) {
                boolean shouldRemoveMoreSelectionsBtn = fullSportList.get(endIndex).getType() != ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode()
                        && fullSportList.get(endIndex).getEvent() != null && leaguesMap.get(fullSportList.get(endIndex).getEvent().getLeagueId()) != null
                        && leaguesMap.get(fullSportList.get(endIndex).getEvent().getLeagueId()).get(0).isCollapsed();

                if ((fullSportList.get(endIndex).getEventViewModel()!=null && !shouldRemoveMoreSelectionsBtn) || fullSportList.get(endIndex).getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode() || fullSportList.get(endIndex).getType() == ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode())
                    sectionList.add(fullSportList.get(endIndex));

                endIndex++;
            }
        } else {
            // Holds the league id of the last event added, so a league header is emitted only when
            // the league changes; starting empty makes the first event always add its header.
            String favId = "";

            // The highlights helper inserts its rows straight into visibleList at itemIndex + 1
            // and returns how many it added. sectionList stays empty, so the insertion loop below
            // is skipped.
            if (isHighlightTab) {
                for (HighlightSportWithEventsDto o : highlightSportsWithEventsList) {
                    if (o.getSport().equals(listItem.getSport().getSportId())) {
                        HighlightsHelper.HighlightSportWithEventsData data = new HighlightsHelper.HighlightSportWithEventsData(o, false, "", true);
                        HighlightsHelper.DataSources dataSources = new HighlightsHelper.DataSources(fullSportList, leaguesMap, highlightLeaguesMap, visibleList, favouriteList, marketFiltersMap);
                        int spreadNum = HighlightsHelper.findAndAddEventToListForHighlights(data, dataSources, liveOverviewAdapterOptions, itemIndex + 1);
                        mainContract.onItemRangeInserted(itemIndex + 1, spreadNum);
                        break;
                    }
                }
            } else if (tabsCheck.isOnMyLiveTab()) {
                // A league header is added only if leagueContract finds starred events under it,
                // and its starred events follow only while that league is expanded; leagues with
                // no starred events are left out entirely.
                while (endIndex < fullSportList.size()) {
                    ListItem listItem1;
                    LeagueContract.StarredEventsChanges starredEventsChanges = null;

                    listItem1 = fullSportList.get(endIndex);
                    if (listItem1.getType() == ListItemType.TYPE_LIVE_SPORT_HEADER.getCode()) {
                        break;
                    }

                    // check for a league header and if it has starred content
                    if (listItem1.getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode()) {
                        starredEventsChanges = leagueContract.retrieveStarredEventsFromLeague(endIndex, fullSportList, -1);
                    }

                    if (starredEventsChanges != null && starredEventsChanges.getStarredEvents().size() > 0) {
                        sectionList.add(listItem1);
                        if (!listItem1.isCollapsed()) {
                            sectionList.addAll(starredEventsChanges.getStarredEvents());
                        }
                    }
                    endIndex++;
                }
            } else {
                // Other tabs rebuild from the sport's saved stream list: first the filter picker
                // row just after the header, if present, then a league header whenever the league
                // id changes, then each event only while its league is expanded. For example,
                // events in leagues L1, L1, L2 give L1 header, event, event, L2 header, event.
                SportDto sport = listItem.getSport();
                if (sport == null) return;
                if (!sportListMapWithStream.containsKey(sport.getSportId())) return;

                List<ListItem> savedList = sportListMapWithStream.get(sport.getSportId());
                ListItem listItem1 = fullSportList.get(endIndex);
                if (listItem1 != null && listItem1.getType() == ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode())
                    sectionList.add(listItem1);

                if (savedList != null) {
                    for (ListItem event : savedList) {
                        if (!event.getEvent().getLeagueId().equals(favId)) {
                            favId = event.getEvent().getLeagueId();
                            sectionList.add(leaguesMap.get(favId).get(0));
                        }

                        if (!leaguesMap.get(favId).get(0).isCollapsed())
                            sectionList.add(event);
                    }
                }
            }
        }

        if (sectionList.isEmpty()) return;

        // Inserting every row at the same index in reverse order leaves them in sectionList order,
        // and each insertion is reported at once so the adapter stays in step with the list.
        for (int i = sectionList.size() - 1; i >= 0; i--) {
            visibleList.add(itemIndex + 1, sectionList.get(i));
            mainContract.onItemInserted(itemIndex + 1);
        }
    }

    /**
     * Highlights and other tabs keep separate collapsed flags on the same row.
     */
    private void setCollapsedCurrentItem(boolean isHighlightTab, ListItem listItem, boolean collapsed) {
        if (isHighlightTab)
            listItem.setCollapsedForHighlights(collapsed);
        else
            listItem.setCollapsed(collapsed);
    }

    /**
     * The removed key matches the one bind and the list item constructors read: the sport id, or
     * the sport id plus "_highlights". Nothing is removed when the sport has no id.
     */
    private void removeCollapsedEventsOnUserFavourites(boolean isHighlightTab, ListItem listItem) {
        if (listItem.getSport() == null || !H.hasString(listItem.getSport().getSportId())) return;
        if (isHighlightTab)
            UserFavourites.getInstance().removeCollapsedSport(listItem.getSport().getSportId() + "_highlights");
        else
            UserFavourites.getInstance().removeCollapsedSport(listItem.getSport().getSportId());
    }

    /**
     * Stores the collapsed state first, then removes the sport's rows from visibleList.
     */
    private void collapseSport(ListItem listItem, boolean isHighlightTab, final int itemIndex) {
        setCollapsedCurrentItem(isHighlightTab, listItem, true);

        addCollapsedEventsOnUserFavourites(isHighlightTab, listItem);

        // endIndex never advances, because each removal moves the next row into this index.
        // Removal stops at the next sport header or at any row type not listed.
        int endIndex = itemIndex + 1;
        while (endIndex < visibleList.size() && endIndex <= visibleList.size() - 1) {
            if (visibleList.get(endIndex).getType() == ListItemType.TYPE_LIVE_SPORT_HEADER.getCode()) {
                return;
            }

            if ((visibleList.get(endIndex).getType() == ListItemType.TYPE_LIVE_EVENT.getCode())
                    || (visibleList.get(endIndex).getType() == ListItemType.TYPE_SIXPACK_EVENT.getCode())
                    || (visibleList.get(endIndex).getType() == ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.getCode())
                    || (visibleList.get(endIndex).getType() == ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode())
                    || (visibleList.get(endIndex).getType() == ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS.getCode())
                    ) {
                visibleList.remove(endIndex);
                mainContract.onItemRemoved(endIndex);
            } else {
                return;
            }
        }
    }

    /**
     * Stores the same key that removeCollapsedEventsOnUserFavourites clears, so list items built
     * later start collapsed, since their constructors read it.
     */
    private void addCollapsedEventsOnUserFavourites(boolean isHighlightTab, ListItem listItem) {
        if (listItem.getSport() == null || !H.hasString(listItem.getSport().getSportId())) return;
        if (isHighlightTab)
            UserFavourites.getInstance().addCollapsedSport(listItem.getSport().getSportId() + "_highlights");
        else
            UserFavourites.getInstance().addCollapsedSport(listItem.getSport().getSportId());
    }

    /**
     * Check if we can show the arrow to collapse/expand the sport for the current tab.
     * */
    private boolean shouldShowSportCollapseExpandForCurrentTab() {
        // Also decides whether header clicks are accepted, both in the click listener and in
        // bind's setClickable.
        return !tabsCheck.isOnSportsTab();
    }

    /**
     * Check if we can show the arrow to collapse/expand all leagues of this sport for the current tab.
     * */
    private boolean shouldShowSportSportCollapseAllExpandForCurrentTab() {
        // Unlike the sport arrow, this depends only on the sorting preference, not on the current
        // tab.
        return sortingPreference == 4;
    }
}
