/*
 * Wraps one betting selection, either a SelectionDto or a MatchComboSelectionDto, and optionally
 * its parent MarketViewModel, and turns them into the strings and visibility flags a list row
 * binds to. getPrice chooses between a formatted odd, a dash and an empty string, and records on
 * each call whether the selection counts as suspended. isSuspended later reads that record
 * together with the suspension of the parent market and parent event. Whether the selection is
 * picked is not kept here: isSelected and toggleSelection ask the BetSlip singleton and add or
 * remove this object there. getFormattedName builds a bold-styled promo name once and caches it.
 */
package gr.valdelor.sportsbook.viewModels;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.constants.OpenClassTesting;
import common.helpers.ConfigurableOddFormatter;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.analytics.promoMarkets.PromoMarketsAnalytics;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.MatchComboSelectionDto;
import gr.valdelor.sportsbook.models.PromoMarketDetailsDto;
import gr.valdelor.sportsbook.models.SelectionDto;

import java.util.Arrays;
import java.util.List;

@OpenClassTesting
public class SelectionViewModel extends BaseViewModel {

    /**
     * Can be null when built from a match combo selection; getName, getPrice, getShortDescription
     * and isSelected check for null, while the other getters that read it do not.
     */
    private SelectionDto mSelection;
    private MatchComboSelectionDto mMatchComboSelection;
    private MarketViewModel mParentMarket;
    private boolean mIsChecked;
    private boolean mIsMatchCombo;
    private boolean mIsVirtual;
    private String mEventId;
    /**
     * Written only by getPrice, so isSuspended reflects the price from the most recent getPrice,
     * priceVisibility or hasOdds call and is false until one of them runs.
     */
    private boolean mIsSuspended;
    private boolean isWhite;
    /**
     * Ids split from the comma-separated match combo id; stays null when there is no combo or its
     * id is not accepted by H.hasString.
     */
    private List<String> matchComboSelections;
    private String marketRowTitle;
    private boolean hasSpeedBetOpen;
    /**
     * Filled on the first getFormattedName call that finds promo markets, and never cleared in
     * this class, so later setModel calls do not change the returned name.
     */
    @Nullable
    private SpannableStringBuilder selectionNameFormatted;

    public void setWhite(boolean isWhite) {
        this.isWhite = isWhite;
    }

    public SelectionViewModel(SelectionDto selection, boolean isVirtual) {
        mSelection = selection;
        mIsVirtual = isVirtual;
    }

    public SelectionViewModel(SelectionDto selection) {
        mSelection = selection;
    }

    public SelectionViewModel(SelectionDto selection, String eventId, boolean isMatchCombo) {
        // Delegates to the single-argument constructor so the selection is stored before the combo
        // flag and event id are set.
        this(selection);
        mIsMatchCombo = isMatchCombo;
        mEventId = eventId;
    }

    /**
     * Creates a match combo selection; the event id falls back to the one of the match combo selection
     * when empty, and the comma separated id is split into the list of selections.
     */
    public SelectionViewModel(MatchComboSelectionDto matchComboSelection, String eventId) {
        mMatchComboSelection = matchComboSelection;
        this.mEventId = H.hasString(eventId) ? eventId : matchComboSelection.getEventId();
        mIsMatchCombo = true;
        if (matchComboSelection != null && H.hasString(matchComboSelection.getId())) {
            // For example an id of "12,34" gives the list ["12", "34"].
            matchComboSelections = createMatchComboSelectionsList(matchComboSelection.getId());
        }
    }

    public SelectionViewModel(MarketViewModel parentMarket, SelectionDto selection) {
        mParentMarket = parentMarket;
        mSelection = selection;
        // Takes the event id straight from the parent, so parentMarket must not be null here or in
        // the two constructors below.
        mEventId = parentMarket.mEventId;
    }

    public SelectionViewModel(MarketViewModel parentMarket, SelectionDto selection, boolean matchCombo) {
        mParentMarket = parentMarket;
        mSelection = selection;
        mEventId = parentMarket.mEventId;
        mIsMatchCombo = matchCombo;
    }

    public SelectionViewModel(MarketViewModel parentMarket, SelectionDto selection, boolean matchCombo, String marketRowTitle) {
        mParentMarket = parentMarket;
        mSelection = selection;
        mEventId = parentMarket.mEventId;
        mIsMatchCombo = matchCombo;
        this.marketRowTitle = marketRowTitle;
    }

    public boolean isMatchCombo() {
        return mIsMatchCombo;
    }

    public void setIsMatchCombo(boolean isMatchCombo) {
        mIsMatchCombo = isMatchCombo;
    }

    public int getPosition() {
        // Reads the selection number from the DTO; mSelection must not be null.
        return mSelection.getSelectionNumber();
    }

    @NonNull
    public String getPrice() {
        // The checks run in order: no selection gives "-", a price below 1 gives "", a price under
        // the server threshold odd gives "-", and only then is the odd formatted. Each branch
        // updates mIsSuspended.
        if (mSelection == null) {
            mIsSuspended = true;
            return "-";
        }
        // An empty string here makes priceVisibility return GONE, unlike the dash branches, which
        // keep the price view visible.
        if (mSelection.getPrice() < 1d) {
            mIsSuspended = true;
            return "";
        }
        // For example, with a threshold of 1.05 a price of 1.02 shows "-" and marks the selection
        // suspended, while 1.10 is formatted normally.
        if (mSelection.getPrice() < LocalConfiguration.getInstance().getServerConfiguration().getThresholdOdd()) {
            mIsSuspended = true;
            return "-";
        }
        mIsSuspended = false;
        return ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(mSelection.getPrice());
    }

    public int priceVisibility() {
        // Calls getPrice, so it also refreshes mIsSuspended; only the empty-string case (price
        // below 1) hides the view.
        return H.hasString(getPrice()) ? View.VISIBLE : View.GONE;
    }

    public boolean hasOdds() {
        String price = getPrice();
        // False both for the empty string and for the dash, so only a formatted odd counts as
        // having odds.
        return H.hasString(price) && !price.equals("-");
    }

    /**
     * If the original odd is <= 1, it is not shown in the UI
     *
     * @return Empty string in that case
     */
    public String getOriginalPrice() {
        if (mSelection.getOriginalOdd() <= 1) {
            return "";
        }

        return ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(mSelection.getOriginalOdd());
    }

    public int originalOddsVisibility() {
        return H.hasString(getOriginalPrice()) ? View.VISIBLE : View.GONE;
    }


    @NonNull
    public String getName() {
        // The combo name wins only when the match combo flag is set and a combo selection was
        // given; otherwise the plain selection name is used, and a missing name becomes "".
        if (mIsMatchCombo && mMatchComboSelection != null)
            return mMatchComboSelection.getName() != null ? mMatchComboSelection.getName() : "";

        return mSelection != null && mSelection.getName() != null ? mSelection.getName() : "";
    }

    public String getFullName() {
        return mSelection.getFullName();
    }

    public String getMarketRowTitle() {
        return H.hasString(marketRowTitle) ? marketRowTitle : "";
    }

    @Override
    public SelectionDto getModel() {
        return mSelection;
    }

    @Override
    public void setModel(BaseModelDto selection) {
        mSelection = (SelectionDto) selection;
    }

    public MatchComboSelectionDto getMatchComboSelection() {
        return mMatchComboSelection;
    }

    public boolean isSelected() {
        // Whether the row is highlighted is decided by BetSlip; with neither model set it is never
        // selected.
        if (mMatchComboSelection != null || mSelection != null) {
            return BetSlip.getInstance().shouldHighlightSelection(this);
        }
        return false;
    }

    public MarketViewModel getParentMarket() {
        return mParentMarket;
    }

    public void setHasSpeedBetOpen(boolean hasSpeedBetOpen) {
        this.hasSpeedBetOpen = hasSpeedBetOpen;
    }

    public void setChecked(boolean isChecked) {
        mIsChecked = isChecked;
    }

    public boolean isVirtual() {
        return mIsVirtual;
    }

    public void setVirtual(boolean virtual) {
        mIsVirtual = virtual;
    }

    public String getEventId() {
        return mEventId;
    }

    public boolean isSuspended() {
        // A suspended parent market model or parent event overrides everything else and returns
        // true without touching the selection.
        if ((mParentMarket != null) &&
                ((mParentMarket.getModel() != null && mParentMarket.getModel().isSuspended()) ||
                        (mParentMarket.getParentEvent() != null && mParentMarket.getParentEvent().isSuspended()))) {
            return true;
        }

        // Otherwise combines the flag left by the last getPrice call with the DTO's own suspended
        // flag; mSelection must not be null when this line is reached.
        return mIsSuspended || mSelection.isSuspended();
    }

    private List<String> createMatchComboSelectionsList(String ids) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove ids; parts are
        // not trimmed, so "1, 2" keeps the leading space in " 2".
        return Arrays.asList(ids.split(","));
    }

    public List<String> getMatchComboSelections() {
        return matchComboSelections;
    }

    public PromoMarketsAnalytics.Type getAnalyticsAction() {
        // Chooses the analytics event from the match combo flag: match combo adds are reported
        // apart from enhanced-odds adds.
        return isMatchCombo() ? PromoMarketsAnalytics.Type.ADDTOBETSLIP_MATCHCOMBO : PromoMarketsAnalytics.Type.ADDTOBETSLIP_ENHANCEDODDS;
    }

    @NonNull
    public String getMarketName() {
        String defaultMarketName = "";
        // The market string on the selection takes priority; the parent market is consulted only
        // when it is null.
        if (mSelection.getMarket() != null) {
            return mSelection.getMarket();

        } else {
            MarketViewModel marketViewModel = getParentMarket();

            if (marketViewModel == null || marketViewModel.getModel() == null) {
                return defaultMarketName;
            }

            MarketDto marketDto = marketViewModel.getModel();

            // Table-layout markets use the layout's main title, with the row title in brackets
            // when present, for example "Goals" and "1st Half" give "Goals [1st Half]".
            if (marketDto.getTableLayout() != null) {
                StringBuilder marketName = new StringBuilder();

                marketName.append(marketViewModel.getModel().getTableLayout().getMainTitle());

                final String MARKET_ROW_TITLE = getMarketRowTitle();

                if (H.hasString(MARKET_ROW_TITLE)) {
                    marketName.append(" [").append(MARKET_ROW_TITLE).append("]");
                }

                return marketName.toString();
            } else {
                return H.hasString(marketDto.getName()) ? marketDto.getName() : defaultMarketName;
            }
        }
    }

    public void toggleSelection() {
        // Flips the bet slip state: it adds when BetSlip does not highlight this selection and
        // removes when it does.
        if (!isSelected()) {
            BetSlip.getInstance().addSelection(this);
        } else {
            BetSlip.getInstance().removeSelection(this);
        }
    }

    @NonNull
    public String getEventName() {
        MarketViewModel parentMarket = getParentMarket();

        if (parentMarket == null) {
            return "";
        }

        LiveEventDataInterface parentEvent = getParentMarket().getParentEvent();

        if (parentEvent == null) {
            return "";
        }

        String eventName = "";

        // An explicit event name is preferred; otherwise the team names are joined, for example
        // "Home" and "Away" give "Home - Away", and a home team alone is returned as is.
        if (parentEvent.getEventName() != null) {
            eventName = parentEvent.getEventName();
        } else if (parentEvent.getHomeTeamName() != null) {
            eventName = parentEvent.getHomeTeamName();

            if (parentEvent.getAwayTeamName() != null) {
                eventName = eventName + " - " + parentEvent.getAwayTeamName();
            }
        }

        return eventName != null ? eventName : "";
    }

    @NonNull
    public String getSportName() {
        MarketViewModel parentMarket = getParentMarket();

        if (parentMarket == null) {
            return "";
        }

        LiveEventDataInterface parentEvent = getParentMarket().getParentEvent();

        if (parentEvent == null) {
            return "";
        }

        // Returns the parent event's sport id, not a display name, or "" when the id, event or
        // market is missing.
        String sportName = parentEvent.getSportId();

        return sportName != null ? sportName : "";
    }

    @NonNull
    public String getShortDescription() {
        return mSelection == null ? "" : mSelection.getShortDescription();
    }

    /**
     * Gets the selection name formatted including both the market name and the selection name.
     * In case of a promo market (where more than one are enclosed in the selection object) the name
     * will be returned as "MARKET NAME A - <b>Selection A</b> • MARKET NAME B - <b>Selection B</b>"
     */
    public SpannableStringBuilder getFormattedName() {

        if (selectionNameFormatted == null) {

            SpannableStringBuilder selectionNameSSB = new SpannableStringBuilder();
            // Each PromoMarketDetailsDto supplies one "market - selection" pair of the combined
            // name.
            List<PromoMarketDetailsDto> markets = mSelection.getDescriptionSplitted();

            if (markets == null || markets.isEmpty()) {
                // Without promo markets the plain name is returned in a new builder and is not
                // cached, so it is rebuilt on every call.
                return selectionNameSSB.append(getName());
            }

            for (int i = 0; i < markets.size(); i++) {

                PromoMarketDetailsDto market = markets.get(i);

                String name = String.format("%s - ", market.getMarketName());
                SpannableString marketName = new SpannableString(name);
                SpannableString selectionName = new SpannableString(market.getSelectionName());
                SpannableString separator = new SpannableString(String.format(" %s ", "\u2022"));

                // Only the selection name is bolded, and the span length comes from
                // getSelectionName, so that value must not be null.
                selectionName.setSpan(new StyleSpan(Typeface.BOLD), 0, market.getSelectionName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                selectionNameSSB.append(marketName);
                selectionNameSSB.append(selectionName);

                // The bullet separator goes between entries only, so two markets give "A - x • B -
                // y" with no trailing bullet.
                if (i < markets.size() - 1) {
                    selectionNameSSB.append(separator);
                }
            }

            selectionNameFormatted = selectionNameSSB;
        }

        return selectionNameFormatted;
    }
}
