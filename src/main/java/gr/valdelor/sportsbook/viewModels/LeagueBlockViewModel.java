/*
 * Wraps one league block's data for display. The constructor turns each event of the block into an
 * EventViewModel, refreshes the push-notification subscription flag for logged-in users, and
 * attaches a six-pack view model when the block has headers. It also records whether any event
 * carries markets. Regular (non-outright) blocks pass each event to per-player market logic, while
 * outright blocks set each event's expansion instead. The getters then derive the header row type,
 * the displayed title and the expand properties from this state.
 */
package gr.valdelor.sportsbook.viewModels;

import android.util.Pair;

import common.helpers.H;
import common.helpers.SbCasinoUserHelper;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.enums.AdapterViewType;
import gr.valdelor.sportsbook.enums.SixPackFooterOptions;
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions;
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.models.LeagueBlockDto;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class LeagueBlockViewModel extends BaseViewModel {

    LeagueBlockDto mLeagueBlockDto;
    ArrayList<EventViewModel> mEventViewModels;

    /**
     * Copied from the block dto and pushed down to every EventViewModel in the constructor, so all
     * events in a block share one layout type.
     */
    private int leagueLayoutType;
    /**
     * Holds the market reported by the last event whose getMarketShownOnTop() is non-null. Later
     * events overwrite earlier ones.
     */
    private SimpleMarketViewModel marketShownOnTop;
    boolean isRegular;
    boolean expanded;
    boolean isExpandable;
    boolean isShowExtraMarketsEnabled;
    boolean hasEventsWithMarkets;
    private int titleImageId = -1;
    private String title = "";

    public LeagueBlockViewModel(LeagueBlockDto model, PushNotificationHelper pushNotificationHelper) {
        super();

        // A block is regular exactly when its dto is not an outright. This one flag drives the
        // per-event branch below and getTypeOfHeader.
        isRegular = !model.isOutright();
        mLeagueBlockDto = model;
        mEventViewModels = new ArrayList<>();
        // The initial expansion state is the inverse of the dto's collapsed flag. After that it
        // changes only through setExpanded.
        expanded = !mLeagueBlockDto.isCollapsed();
        isExpandable = true;
        leagueLayoutType = model.getLayoutType();

        // A null events list leaves mEventViewModels empty and hasEventsWithMarkets false. The
        // block is still built.
        if (mLeagueBlockDto.getEvents() != null) {
            for (int i = 0; i < mLeagueBlockDto.getEvents().size(); i++) {
                EventDto eventModel = mLeagueBlockDto.getEvents().get(i);
                // The subscription flag is refreshed only when all three hold: the user is logged
                // in, the sport has notifications, and the event is not an outright. Otherwise the
                // dto keeps whatever flag it already had. This runs before the EventViewModel is
                // built from the same dto.
                if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn() && pushNotificationHelper.hasSportNotifications(eventModel.getSportId()) && !eventModel.isOutrightEvent()) {
                    boolean isSubscribed = pushNotificationHelper.isCustomerSubscribedToEvent(eventModel.getEventId());
                    eventModel.setSubscribed(isSubscribed);
                }

                EventViewModel eventViewModel = new EventViewModel(eventModel);

                // A separate HeaderViewModel and SixpackViewModel is built for each event from the
                // block's shared header list. No six-pack is attached when the headers are null or
                // empty.
                if (mLeagueBlockDto.getHeaders() != null && !mLeagueBlockDto.getHeaders().isEmpty()) {
                    HeaderViewModel headerViewModel = new HeaderViewModel(this.mLeagueBlockDto.getHeaders(), model.getLayoutType());
                    eventViewModel.setSixpackViewModel(new SixpackViewModel(headerViewModel, eventViewModel, SixPackHeaderOptions.LEAGUE, SixPackMiddleOptions.LEAGUE, SixPackFooterOptions.LEAGUE));
                }
                eventViewModel.setLayoutType(leagueLayoutType);
                if (isRegular) {
                    eventViewModel.setRegular(true);
                    eventViewModel.getEventBasketPerPlayerData().handlePerPlayerMarketLogic(eventModel, false);
                } else {
                    eventViewModel.setRegular(false);
                    // For outright events, every event is expanded when the block id has no text.
                    // Otherwise only the first event is. For example, a block with an id and three
                    // events expands index 0 and collapses indexes 1 and 2.
                    eventViewModel.setExpanded(!H.hasString(model.getId()) || i == 0);
                }

                if (eventViewModel.getMarketShownOnTop() != null) {
                    marketShownOnTop = eventViewModel.getMarketShownOnTop();
                }

                mEventViewModels.add(eventViewModel);
                // Becomes true as soon as any one event has at least one market or promotion
                // market. Nothing resets it to false afterwards.
                if (H.hasObjects(eventViewModel.getMarketViewModels()) || H.hasObjects(eventViewModel.getPromotionMarketViewModels()))
                    hasEventsWithMarkets = true;
            }
        }
    }

    public boolean isRegular() {
        return isRegular;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    /**
     * Returns the live list field itself, so callers that modify it change this block's events.
     */
    public ArrayList<EventViewModel> getEvents() {
        return mEventViewModels;
    }

    @Override
    public LeagueBlockDto getModel() {
        return mLeagueBlockDto;
    }

    @Override
    public void setModel(BaseModelDto model) {
        // Any model that is not a LeagueBlockDto throws ClassCastException here. Replacing the dto
        // does not rebuild mEventViewModels or recompute the flags set in the constructor.
        this.mLeagueBlockDto = (LeagueBlockDto) model;
    }

    public boolean isShowExtraMarketsEnabled() {
        return isShowExtraMarketsEnabled;
    }

    public void setShowExtraMarketsEnabled(boolean showExtraMarketsEnabled) {
        isShowExtraMarketsEnabled = showExtraMarketsEnabled;
    }

    public boolean hasEventsWithMarkets() {
        return hasEventsWithMarkets;
    }

    public int getLeagueLayoutType() {
        return leagueLayoutType;
    }

    public int getTitleImageId() {
        return titleImageId;
    }

    public void setTitleImageId(int titleImageId) {
        this.titleImageId = titleImageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A title set through setTitle takes priority. Without one, the block's short name is used
     * when shouldTranslate is true, and the full block name otherwise.
     */
    public String getFinalTitle(boolean shouldTranslate) {
        String finalTitle;
        if (H.hasString(title)) {
            finalTitle = title;
        } else {
            finalTitle = shouldTranslate ? mLeagueBlockDto.getBlockShortName() : mLeagueBlockDto.getBlockName();
        }
        return finalTitle;
    }

    /**
     * The checks run in a fixed order: the league-block-title flag first, then regular blocks,
     * then the enhanced header. The enhanced header applies only to outright blocks whose first
     * event has promotion markets. For example, an outright block with shouldLoadEnhancedHeader
     * true but no events falls through to TYPE_OUTRIGHT_TITLE.
     */
    public AdapterViewType getTypeOfHeader(boolean shouldLoadEnhancedHeader, boolean isLeagueBlockTitle) {
        AdapterViewType type;
        if (isLeagueBlockTitle) {
            type = AdapterViewType.TYPE_LEAGUE_BLOCK_TITLE;
        } else if (isRegular) {
            type = AdapterViewType.TYPE_REGULAR_TITLE;
        } else if (shouldLoadEnhancedHeader && !getEvents().isEmpty() && !getEvents().get(0).getPromotionMarketViewModels().isEmpty()) {
            type = AdapterViewType.TYPE_ENHANCED_EVENT_HEADER;
        } else {
            type = AdapterViewType.TYPE_OUTRIGHT_TITLE;
        }
        return type;
    }

    /**
     * Pairs the expandable flag with an integer chosen from it: (true, 0) when expandable, (false,
     * 8) otherwise.
     */
    public Pair<Boolean, Integer> getExpandProperties() {
        Pair<Boolean, Integer> pair;
        if (isExpandable) {
            pair = new Pair<>(true, 0);
        } else {
            pair = new Pair<>(false, 8);
        }
        return pair;
    }
}
