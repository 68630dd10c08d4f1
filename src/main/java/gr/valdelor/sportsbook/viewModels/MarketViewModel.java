/*
 * Wraps a market and its parent event for display and keeps per-market UI state: highlight,
 * match-combo, scorecast, favourite and expanded flags. Subclasses build on the two
 * package-private constructors. One takes an event and also records its id; the other takes the
 * market alone. Expanding a market can be recorded in the UserFavourites singleton under the event
 * id and a key built from market type plus index. setIndex should therefore run before any
 * expansion is recorded, or the stored key will use the old index.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.H;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface;
import gr.valdelor.sportsbook.models.MarketDto;

public abstract class MarketViewModel extends BaseViewModel {

    MarketDto mMarketDto;
    LiveEventDataInterface mEventDto;
    String mEventId;
    boolean isHighlighted, mIsMatchCombo;
    private int mIndex;
    String mIndexedType;
    boolean isScorecast;
    boolean expanded;
    boolean mIsFavourite = false;

    MarketViewModel(LiveEventDataInterface event, MarketDto market) {
        mMarketDto = market;
        mEventDto = event;
        // A null event leaves mEventId as an empty string rather than null.
        mEventId = event != null ? event.getEventId() : "";
    }

    MarketViewModel(MarketDto market) {
        mMarketDto = market;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
        // Highlighting also expands the market under this view model's event id, while clearing
        // the highlight leaves the expanded state as it is.
        if (highlighted) setExpanded(mEventId, true);
    }

    public boolean isMatchCombo() {
        return mIsMatchCombo;
    }

    public void setMatchCombo(boolean matchCombo) {
        mIsMatchCombo = matchCombo;
    }

    public boolean isMatchComboExcluded() {
        if (mMarketDto == null)
            return false;
        // When the market has a table layout, the layout's exclusion flag decides and the market's
        // own flag is ignored.
        if (isTableLayoutType()) {
            return mMarketDto.getTableLayout().isMatchComboExcluded();
        }

        return mMarketDto.isMatchComboExcluded();
    }

    public String getId() {
        if (mMarketDto == null) return "";
        return mMarketDto.getId();
    }

    public String getIndexedType() {
        if (mMarketDto == null) return "";
        // This is the key for expanded-market records; for example, a market of type T at index 2
        // gives "T::2".
        return mMarketDto.getType() + "::" + mIndex;
    }

    public void setIndexedType(String indexedType) {
        mIndexedType = indexedType;
    }

    public boolean isScorecast() {
        return isScorecast;
    }

    public void setScorecast(boolean scorecast) {
        isScorecast = scorecast;
    }

    public boolean isFavourite() {
        return mIsFavourite;
    }

    public void setFavourite(boolean favourite) {
        mIsFavourite = favourite;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(null, expanded);
    }

    public void setExpanded(String eventId, boolean expanded) {
        this.expanded = expanded;

        // The local flag above always changes, but the UserFavourites add or remove runs only when
        // H.hasString accepts eventId, and it uses the current getIndexedType key.
        if (H.hasString(eventId)) {
            if (expanded) {
                UserFavourites.getInstance().addExpandedMarket(eventId, getIndexedType());
            } else {
                UserFavourites.getInstance().removeExpandedMarket(eventId, getIndexedType());
            }
        }
    }

    @Override
    public MarketDto getModel() {
        return mMarketDto;
    }

    @Override
    public void setModel(BaseModelDto item) {
        mMarketDto = (MarketDto) item;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public LiveEventDataInterface getParentEvent() {
        return mEventDto;
    }

    public boolean isNoteVisible() {
        return mMarketDto != null && H.hasString(mMarketDto.getNotes());
    }

    public boolean isTableLayoutType() {
        return mMarketDto != null && mMarketDto.getTableLayout() != null;
    }
}
