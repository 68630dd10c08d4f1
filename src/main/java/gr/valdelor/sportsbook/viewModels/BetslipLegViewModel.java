/*
 * Holds the display state of one betslip leg or multi-leg part: the leg data, its price change,
 * offer icons, child leg view models, non-combinable selection ids and several flags that other
 * code in the package sets. refreshData swaps in new leg data and clears the non-combinable ids
 * and the non-combinable, error and threshold flags. Child legs, the collapse flag, the booster
 * and the single-play flag carry over. getNonCombinableState compares the collected ids with the
 * children's leg ids, so both must be filled before it is read. The two bet builder booster flags
 * live in shared preferences under fixed keys, so every instance shares them and they outlive it.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.helpers.H;
import common.helpers.SharedPreferencesHelper;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.enums.BetOfferTypes;
import gr.valdelor.sportsbook.enums.PriceChangeEnum;
import gr.valdelor.sportsbook.enums.SuperKombiNonCombinableState;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult;

import java.util.ArrayList;
import java.util.List;

public class BetslipLegViewModel extends BaseViewModel {


    /**
     * Preference key behind informOncePerDayBBBooster and setInformOncePerDayBBBooster.
     */
    private static final String INFORM_ABOUT_ONCE_PER_DAY_BB_BOOST = "INFORM_ABOUT_ONCE_PER_DAY_BB_BOOST";
    /**
     * Preference key behind both showNewBetBuilderBooster methods.
     */
    private static final String SHOW_NEW_BET_BUILDER_BOOSTER = "SHOW_NEW_BET_BUILDER_BOOSTER";
    @Nullable
    private BetBuilderBoosterResult betBuilderBooster;
    private boolean mHasSelectionsExpanded;
    /**
     * This flag, mHasErrorRelated and mBelowThreshold are reset to false on every refreshData, so
     * they must be set again after new data arrives.
     */
    private boolean mNonCombinablePart = false;
    private boolean mHasErrorRelated = false;
    private boolean mBelowThreshold = false;
    /**
     * Starts true and is not reset by refreshData.
     */
    private boolean partCanBePlayedAsSingle = true;
    private boolean allInnerLegsAreNonCombinable = false;
    /**
     * Fixed at construction and has no setter, so only a new view model can change it.
     */
    private boolean isBetBuilderEditDisabled;
    private boolean isBetBuilderBoosterSelected = false;
    @NonNull
    private BetslipLegDto mModel;
    @NonNull
    private PriceChangeEnum priceChangeEnum;

    @Nullable
    private BetslipBetViewModel betslipBetViewModel;

    //Will be used only for multileg parts but we initialize them to avoid null checks
    @NonNull
    private final ArrayList<String> nonCombinables;
    /**
     * Child legs of a multi-leg part. getLegItems returns this list itself, so children are added
     * through it, and refreshData leaves it untouched.
     */
    @NonNull
    private final ArrayList<BetslipLegViewModel> legItems;

    private List<BetOfferTypes> offersIcons;

    /**
     * Both lists start empty; nonCombinables is filled only through addToNonCombinables.
     */
    public BetslipLegViewModel(@NonNull BetslipLegDto model, @NonNull final PriceChangeEnum priceChangeEnum, List<BetOfferTypes>betOfferTypesList, boolean disableEdit) {
        mModel = model;
        this.priceChangeEnum = priceChangeEnum;
        this.isBetBuilderEditDisabled = disableEdit;
        offersIcons = betOfferTypesList;
        legItems = new ArrayList<>();
        nonCombinables = new ArrayList<>();
    }

    /**
     * Meant for new data on the same row. nonCombinables must be refilled afterwards, since an
     * empty list makes getNonCombinableState report NO_NCL.
     */
    public void refreshData(@NonNull final BetslipLegDto newBetslipLegDto, @NonNull final PriceChangeEnum priceChangeEnum, List<BetOfferTypes> betOfferTypesList) {
        setModel(newBetslipLegDto);
        this.priceChangeEnum = priceChangeEnum;
        this.offersIcons = betOfferTypesList;
        nonCombinables.clear();
        mNonCombinablePart = false;
        mHasErrorRelated = false;
        mBelowThreshold = false;
    }

    /**
     * True only for a non-null leg of type 2 that has leg items; a null leg gives false instead of
     * failing.
     */
    public static boolean shouldParseInnerLegs(@Nullable final BetslipLegDto legDto) {
        return legDto != null && legDto.getLegType() == 2 && H.hasObjects(legDto.getLegItems());
    }

    /**
     * Adds to the known non combinable list.
     *
     * @param nonCombinableSelectionsIds The ids that are known to be non-combinables
     * */
    public void addToNonCombinables(@Nullable final ArrayList<String> nonCombinableSelectionsIds) {
        // A null list is ignored. Duplicate ids are kept, which does not change the contains
        // checks below.
        if (nonCombinableSelectionsIds == null) {
            return;
        }
        nonCombinables.addAll(nonCombinableSelectionsIds);
    }

    /**
     * Returns NO_NCL when no ids were added. With more than one child, a child whose leg id is in
     * the list gives INSIDE_GROUP, otherwise OTHER_GROUP. For example, ids [A] with children A and
     * B give INSIDE_GROUP, while children B and C give OTHER_GROUP. With zero or one child, any
     * non-empty list gives OTHER_GROUP without checking that child.
     */
    public SuperKombiNonCombinableState.Enum getNonCombinableState() {
        //no non combinables at all
        if (nonCombinables.isEmpty()) {
            return SuperKombiNonCombinableState.Enum.NO_NCL;
        } else if (legItems.size() > 1) {
            //Lets check if we have a non combinable inside this part
            for (final BetslipLegViewModel legVM : legItems) {
                // contains compares with equals, so an id must match the child's leg id exactly.
                if (nonCombinables.contains(legVM.getModel().getLegId())) {
                    return SuperKombiNonCombinableState.Enum.INSIDE_GROUP;
                }
            }
            //if we are here that means we have a non combinable but not in this part
            return SuperKombiNonCombinableState.Enum.OTHER_GROUP;
        }

        //if we are here that means we have a single item part with a non combinable leg
        return SuperKombiNonCombinableState.Enum.OTHER_GROUP;
    }

    public boolean isBelowThresholdPart() {
        return mBelowThreshold;
    }

    /**
     * Marks whether this leg/part is below the required selections threshold.
     * */
    void setBelowThresholdPart(boolean belowThresholdPart) {
        mBelowThreshold = belowThresholdPart;
    }

    public boolean isNonCombinablePart() {
        return mNonCombinablePart;
    }

    void setNonCombinableLeg(boolean nonCombinablePart) {
        mNonCombinablePart = nonCombinablePart;
    }

    /**
     * True when the leg is suspended or was flagged with a related error.
     * */
    public boolean hasErrorRelated() {
        return getModel().isSuspended() || mHasErrorRelated;
    }

    public void setHasErrorRelated(boolean hasErrorRelated) {
        mHasErrorRelated = hasErrorRelated;
    }

    @Override
    @NonNull
    public BetslipLegDto getModel() {
        return mModel;
    }

    @Override
    public void setModel(@NonNull BaseModelDto model) {
        mModel = (BetslipLegDto) model;
    }

    /**
     * Returns the same flag that setHasSelectionsCollapsed stores.
     */
    public boolean hasSelectionsCollapsed() {
        return mHasSelectionsExpanded;
    }

    public void setHasSelectionsCollapsed(boolean collapsed) {
        mHasSelectionsExpanded = collapsed;
    }

    public boolean partCanBePlayedAsSingle() {
        return partCanBePlayedAsSingle;
    }

    public void setPartCanBePlayedAsSingle(boolean partCanBePlayedAsSingle) {
        this.partCanBePlayedAsSingle = partCanBePlayedAsSingle;
    }

    @NonNull
    public ArrayList<BetslipLegViewModel> getLegItems() {
        return legItems;
    }

    public boolean isAllInnerLegsAreNonCombinable() {
        return allInnerLegsAreNonCombinable;
    }

    public void setAllInnerLegsAreNonCombinable(boolean allInnerLegsAreNonCombinable) {
        this.allInnerLegsAreNonCombinable = allInnerLegsAreNonCombinable;
    }

    @Nullable
    public BetslipBetViewModel getBetslipBetViewModel() {
        return betslipBetViewModel;
    }

    @NonNull
    public PriceChangeEnum getPriceChangeEnum() {
        return priceChangeEnum;
    }

    public void setBetslipBetViewModel(@Nullable BetslipBetViewModel betslipBetViewModel) {
        this.betslipBetViewModel = betslipBetViewModel;
    }

    public boolean isBetBuilderEditDisabled() {
        return isBetBuilderEditDisabled;
    }

    public List<BetOfferTypes> getOffersIcons() {
        return offersIcons;
    }

    public boolean isBetBuilderBoosterSelected() {
        return isBetBuilderBoosterSelected;
    }

    public void setBetBuilderBoosterSelected(boolean betBuilderBoosterSelected) {
        isBetBuilderBoosterSelected = betBuilderBoosterSelected;
    }

    @Nullable
    public BetBuilderBoosterResult getBetBuilderBooster() {
        return betBuilderBooster;
    }

    public void setBetBuilderBooster(@Nullable BetBuilderBoosterResult betBuilderBooster) {
        this.betBuilderBooster = betBuilderBooster;
    }

    /**
     * Defaults to true while nothing is stored. The value is kept in shared preferences, so it
     * applies to every leg, not just this one.
     */
    public boolean informOncePerDayBBBooster() {
        return SharedPreferencesHelper.getBoolean(INFORM_ABOUT_ONCE_PER_DAY_BB_BOOST, true);
    }

    public void setInformOncePerDayBBBooster(boolean hideDialog) {
        SharedPreferencesHelper.addPreference(INFORM_ABOUT_ONCE_PER_DAY_BB_BOOST, hideDialog);
    }

    /**
     * Defaults to true until the overload taking a boolean stores a value.
     */
    public boolean showNewBetBuilderBooster() {
        return SharedPreferencesHelper.getBoolean(SHOW_NEW_BET_BUILDER_BOOSTER, true);
    }

    /**
     * Same name as the getter, but it takes a value and stores it under
     * SHOW_NEW_BET_BUILDER_BOOSTER.
     */
    public void showNewBetBuilderBooster(boolean setBooster) {
        SharedPreferencesHelper.addPreference(SHOW_NEW_BET_BUILDER_BOOSTER, setBooster);
    }
}
