/*
 * Wraps an EventDto for display in lists. It copies the participants and flags, and turns each
 * eligible market into a SimpleMarketViewModel. refreshEventMarkets keys market view models by id,
 * so a market seen in the previous pass keeps its view model and only gets its data, index,
 * favourite flag and selections updated. A show-on-top market is held apart, and promotional
 * markets become PromotionMarketViewModel entries. getTypeOfEvent picks the adapter row type from
 * subscription, layout type and the regular flag.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.constants.Enums;
import common.helpers.H;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.enums.AdapterViewType;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.EventIf;
import gr.valdelor.sportsbook.models.EventBasketPerPlayerData;
import gr.valdelor.sportsbook.models.EventIdOffersDto;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.PromotionMarketDto;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;
import java.util.HashMap;

public class EventViewModel extends BaseViewModel implements EventIf {
    /**
     * Package-private so code in this package can read it; setModel replaces it without rebuilding
     * markets or participants.
     */
    EventDto mEventDto;
    private boolean isCollapsable = true;

    private boolean regular;
    private boolean expanded;
    private boolean shouldShowHeader = false;

    private boolean isReversed;
    private boolean hasZeroRake;
    /**
     * Names of zero-rake markets, rebuilt only on refreshes where the event has a market list;
     * otherwise the previous list, or null, stays.
     */
    private ArrayList<String> zeroRakeMarketNames;

    private boolean mIsSubscribed = false;
    private int type = 0;
    private ArrayList<ParticipantDto> mParticipants;

    private EventBasketPerPlayerData eventBasketPerPlayerData = new EventBasketPerPlayerData();

    @Nullable
    private EventIdOffersDto eventIdOffersDto;
    @Nullable
    private SixpackViewModel sixpackViewModel;
    ///////////////// MARKET INFO //////////////////

    protected HashMap<String, SimpleMarketViewModel> clearedMarketMap;
    /**
     * Lookup of the previous pass's view models; it is cleared before each refill, so a market
     * missing from one pass is dropped and built anew if it returns later.
     */
    private HashMap<String, SimpleMarketViewModel> totalMarketMap;
    private ArrayList<SimpleMarketViewModel> mMarketViewModels;
    private SimpleMarketViewModel marketShownOnTop;
    /**
     * Cleared only when the event has promo markets, so an event with none keeps the previous
     * entries.
     */
    private ArrayList<PromotionMarketViewModel> promotionMarketViewModels = new ArrayList<>();

    /**
     * Compared with Enums.EventTypes.SIX_PACK in getTypeOfEvent; the constructor sets it to 0.
     */
    private int layoutType;

    public EventViewModel(EventDto eventDto) {
        // Builds with no offers data, which new market view models then receive as null.
        this(eventDto, null);
    }

    public EventViewModel(EventDto eventDto, @Nullable EventIdOffersDto eventIdOffersDto) {
        this.mEventDto = eventDto;
        this.mIsSubscribed = mEventDto.isSubscribed();
        this.mParticipants = new ArrayList<>();

        if (H.hasObjects(mEventDto.getParticipants())) {
            mParticipants.addAll(mEventDto.getParticipants());
        }

        // Set before the refresh because every market view model created there is given these
        // offers.
        this.eventIdOffersDto = eventIdOffersDto;
        this.refreshEventMarkets();

        this.hasZeroRake = mEventDto.isZeroRake();
        this.isReversed = mEventDto.isReversed();

        this.layoutType = 0;
    }

    /**
     * Rebuilds mMarketViewModels from the event's current markets, reusing earlier view models by
     * market id. Package-private, so callers in this package run it again after the event data
     * changes.
     */
    void refreshEventMarkets() {
        // refresh market
        if (mMarketViewModels == null)
            mMarketViewModels = new ArrayList<SimpleMarketViewModel>();
        else
            mMarketViewModels.clear();

        if (totalMarketMap == null)
            totalMarketMap = new HashMap<>();
        else
            totalMarketMap.clear();

        if (clearedMarketMap == null)
            clearedMarketMap = new HashMap<>();

        // Example: the first pass over markets A and B leaves cleared = {A, B}. The next pass over
        // B and C starts with total = {A, B} and cleared empty, reuses B and creates C, and ends
        // with cleared = {B, C}, so A is gone.
        totalMarketMap.putAll(clearedMarketMap);
        clearedMarketMap.clear();

        if (mEventDto.getMarkets() != null) {
            try {

                // keep track of consecutive market types
                String previousType = null;
                // Counts each market's position within a run of consecutive markets of the same
                // type; types X, X, Y, X give indexes 0, 1, 0, 0.
                int currentTypeIndex = 0;
                zeroRakeMarketNames = new ArrayList<String>();
                //Go through each market
                for (MarketDto market : mEventDto.getMarkets()) {
                    SimpleMarketViewModel simpleMarketViewModel;

                    // Only markets rendered as "normal" or "rows" are kept; null markets and other
                    // renders are skipped and do not break a run of types.
                    if (market != null && (market.getRender().equals("normal") || market.getRender().equals("rows"))) {
                        // Show-on-top markets stay out of the list and both maps. Only the first
                        // one creates marketShownOnTop, which is not reset here, so later ones
                        // only give it their market and refresh its selections.
                        if (market.isShowOnTop()) {
                            if (marketShownOnTop == null) {
                                marketShownOnTop = new SimpleMarketViewModel(this.getModel(), market);
                            } else {
                                marketShownOnTop.setModel(market);
                                marketShownOnTop.makeSelections();
                            }
                            continue;
                        }
                        // Skipped markets never reach this check, so show-on-top and other-render
                        // markets do not change the index.
                        if (market.getType().equals(previousType)) {
                            currentTypeIndex++;
                        } else {
                            previousType = market.getType();
                            currentTypeIndex = 0;
                        }

                        // A reused view model keeps its expanded state and its own offers;
                        // eventIdOffersDto is passed only to view models created in the else
                        // branch.
                        if (totalMarketMap.containsKey(market.getId())) {
                            simpleMarketViewModel = totalMarketMap.get(market.getId());
                            simpleMarketViewModel.setIndex(currentTypeIndex);
                            simpleMarketViewModel.setExpanded(simpleMarketViewModel.isExpanded());
                            // The favourite flag is looked up by getIndexedType after the new
                            // index is set, so it follows the market's position in its run.
                            simpleMarketViewModel.setFavourite(UserFavourites.getInstance().isFavouriteMarket(simpleMarketViewModel.getIndexedType()));
                            simpleMarketViewModel.setModel(market);
                            simpleMarketViewModel.setOffers(simpleMarketViewModel.getOffers());
                            simpleMarketViewModel.makeSelections();
                        } else {
                            simpleMarketViewModel = new SimpleMarketViewModel(this.getModel(), market, currentTypeIndex, eventIdOffersDto);
                        }
                        // A failure while reading the zero-rake flag or name drops only that name,
                        // and the market is still added.
                        try {
                            if (simpleMarketViewModel.hasZeroRake())
                                zeroRakeMarketNames.add(simpleMarketViewModel.getModel().getName());
                        } catch (Exception e) {
                            H.handleEx(e);
                        }
                        mMarketViewModels.add(simpleMarketViewModel);
                        // Storing by id lets the next refresh find and reuse this view model.
                        clearedMarketMap.put(market.getId(), simpleMarketViewModel);
                    }
                }
            } catch (Exception ex) {
                // The error is reported and the markets built so far are kept.
                H.handleEx(ex);
            }
        }

        if (H.hasObjects(mEventDto.getPromoMarkets())) {
            promotionMarketViewModels.clear();
            // Each promo market gets a view model with its other arguments null.
            for (PromotionMarketDto promoMarket : mEventDto.getPromoMarkets()) {
                promotionMarketViewModels.add(new PromotionMarketViewModel(null, promoMarket, null, null, null));
            }
        }
    }

    public boolean hasZeroRake() {
        return hasZeroRake;
    }

    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    public void setSubscribed(boolean isSubscribed) {
        this.mIsSubscribed = isSubscribed;
    }

    public boolean isRegular() {
        return regular;
    }

    public void setRegular(boolean regular) {
        this.regular = regular;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<SimpleMarketViewModel> getMarketViewModels() {
        return mMarketViewModels;
    }

    /**
     * Returns the first market of the given type at that run position, or null. The show-on-top
     * market is not in the list, so it is never found here.
     */
    public SimpleMarketViewModel getMarketViewModelByTypeAndIndex(
            String marketType,
            int index) {
        for (SimpleMarketViewModel model : mMarketViewModels) {
            if (model.getType().equals(marketType) && model.getIndex() == index)
                return model;
        }
        return null;
    }

    @Override
    public EventDto getModel() {
        return mEventDto;
    }

    @Override
    public void setModel(BaseModelDto model) {
        // Accepts only an EventDto, because the cast throws for any other model. Participants,
        // flags and markets stay as they were until they are rebuilt.
        this.mEventDto = (EventDto) model;
    }

    public EventBasketPerPlayerData getEventBasketPerPlayerData() {
        return eventBasketPerPlayerData;
    }

    public SimpleMarketViewModel getMarketShownOnTop() {
        return marketShownOnTop;
    }


    @NonNull
    @Override
    public String getEventName() {
        return mEventDto != null ? mEventDto.getEventName() : "";
    }

    @NonNull
    @Override
    public String getEventId() {
        return mEventDto != null ? mEventDto.getEventId() : "";
    }


    @NonNull
    @Override
    public String getLeagueName() {
        // Example: region "Region" with description "Cup" gives "Region - Cup"; with a null
        // description it gives just "Region".
        return String.format("%s%s",
                mEventDto.getRegionName(),
                (mEventDto.getLeagueDescription() != null) ? String.format("%s%s", " - ", mEventDto.getLeagueDescription()) : "");
    }

    @NonNull
    @Override
    public String getLeagueDescription() {
        return mEventDto != null ? mEventDto.getLeagueDescription() : "";
    }

    @NonNull
    @Override
    public String getRegionName() {
        return mEventDto != null ? mEventDto.getRegionName() : "";
    }

    @NonNull
    @Override
    public String getLeagueId() {
        return mEventDto != null ? mEventDto.getLeagueId() : "";
    }

    @NonNull
    @Override
    public String getSportId() {
        return mEventDto != null ? mEventDto.getSportId() : "";
    }

    @NonNull
    private String getRegionId() {
        return mEventDto != null ? mEventDto.getRegionId() : "";
    }

    @NonNull
    @Override
    public ArrayList<ParticipantDto> getParticipants() {
        return mParticipants;
    }

    public String getSubscriptionId() {
        // Joins the three ids with underscores; sport 1, region 2 and league 3 give "1_2_3".
        return getSportId() + "_" + getRegionId() + "_" + getLeagueId();
    }

    public ArrayList<PromotionMarketViewModel> getPromotionMarketViewModels() {
        return promotionMarketViewModels;
    }

    @Nullable
    public SixpackViewModel getSixpackViewModel() {
        return sixpackViewModel;
    }

    public void setSixpackViewModel(SixpackViewModel sixpackViewModel) {
        this.sixpackViewModel = sixpackViewModel;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public boolean isShouldShowHeader() {
        return shouldShowHeader;
    }

    public void setShouldShowHeader(boolean shouldShowHeader) {
        this.shouldShowHeader = shouldShowHeader;
    }

    public boolean isReversed() {
        return isReversed;
    }

    /**
     * Only the first block is checked; it needs a non-empty header and columns.
     */
    public boolean hasSixPackBlock() {
        // The method returns false when the block list is null or empty, or when the first block
        // is null.
        return mEventDto.getSixPackBlocks() != null
                && !mEventDto.getSixPackBlocks().isEmpty()
                && mEventDto.getSixPackBlocks().get(0) != null
                && H.hasObjects(mEventDto.getSixPackBlocks().get(0).getHeader())
                && H.hasObjects(mEventDto.getSixPackBlocks().get(0).getColumns());
    }

    /**
     * The checks run in order, so a subscribed event is always enhanced, whatever its layout or
     * regular flag.
     */
    public AdapterViewType getTypeOfEvent(boolean isEventSubscribedSomewhere) {
        if (isEventSubscribedSomewhere)
            return AdapterViewType.TYPE_ENHANCED_EVENT;
        else if (layoutType == Enums.EventTypes.SIX_PACK)
            return AdapterViewType.TYPE_SIXPACK_EVENT;
        else if (isRegular())
            return AdapterViewType.TYPE_REGULAR_EVENT;
        else
            return AdapterViewType.TYPE_OUTRIGHT_EVENT;
    }

    @NonNull
    @Override
    public String getTradersNote() {
        // Example: notes "N" with venue "V" gives "N - V"; with only one of them present, that one
        // is returned alone; with neither, the result is "".
        StringBuilder eventNoteBuilder = new StringBuilder();
        boolean hasEventNotes = H.hasString(mEventDto.getEventNotes());
        boolean hasVenue = H.hasString(mEventDto.getVenue());

        if (hasEventNotes) {
            eventNoteBuilder.append(mEventDto.getEventNotes());
        }

        if (hasEventNotes && hasVenue) {
            eventNoteBuilder.append(" - ");
        }

        if (hasVenue) {
            eventNoteBuilder.append(mEventDto.getVenue());
        }
        return eventNoteBuilder.toString();
    }

    /**
     * True exactly when getTradersNote would return a non-empty string, since both use the same
     * two checks.
     */
    public Boolean hasTradersNote() {
        return H.hasString(mEventDto.getEventNotes()) || H.hasString(mEventDto.getVenue());

    }

    public boolean isCollapsable() {
        return isCollapsable;
    }

    public void setCollapsable(boolean collapsable) {
        this.isCollapsable = collapsable;
    }
}
