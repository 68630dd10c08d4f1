/*
 * Wraps one betslip bet for display, holding the bet data, the stake the user is typing and flags
 * for the amount input and keyboard. It derives the bet's returns, profit and accumulator bonus
 * texts from the bet's amount and odds. refresh must run before any getter, since mModel and the
 * id are set only there; the constructor calls it with updateAmount true. Money values pass
 * through m2dRounding, which reads the global LocalConfiguration. The Portugal check and the
 * accumulator minimum odds use the serverConfiguration field instead.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.Nullable;

import common.helpers.ConfigurableOddFormatter;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.models.BaseModelDto;
import common.models.ServerConfigurationIf;

import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class BetslipBetViewModel extends BaseViewModel {

    private boolean hasOpenKeyboard;

    private boolean hasEnabledAmountInputs;

    private BetslipBetDto mModel;
    /**
     * Row key built in refresh from the selection ids (or the bet parts tag when those are empty),
     * the bet type and the tab id, joined by dashes. With selection ids S, bet type T and tab id 0
     * it becomes S-T-1.
     */
    private String mIdWithSelectionId;
    /**
     * Stake as shown in the input. It can differ from the model's bet amount, because refresh with
     * updateAmount false replaces the model but keeps this value.
     */
    private double uiAmount;
    /**
     * Determines if we entered a dot but didn't enter any decimals yet.
     * */
    private boolean endsWithDecimal = false;
    /**
     * Determines how many decimal places should we have in order to display correctly the entered amount.
     * For example if we entered 2.000 we expect to have 3 decimal places i.e 2.000
     * */
    private int minDecimalPlaces = 0;
    private int amountColorId;
    private int amountHolderBackgroundId, bonusTokenIconId;
    /**
     * Accumulator bonus result for this bet. Null makes hasAccaBonus false, so the bonus getters
     * return an empty string, false or null.
     */
    @Nullable
    private AccaBonusResultModel accaBonusResultModel;
    private AccaBonusFormatHelper accaBonusFormatHelper;

    /**
     * May be null; then getUiProfit always subtracts the stake and getAccaBonusMinOdds returns
     * null.
     */
    @Nullable
    final ServerConfigurationIf serverConfiguration;

    public BetslipBetViewModel(final BetslipBetDto betModel, @Nullable final ServerConfigurationIf serverConfiguration) {
        this.serverConfiguration = serverConfiguration;
        accaBonusFormatHelper = new AccaBonusFormatHelper(serverConfiguration);
        refresh(betModel, true);
    }

    /**
     * True only when a bonus result is set and the bet carries no bonus tokens, so a bet with
     * tokens never counts as having an acca bonus.
     */
    public boolean hasAccaBonus() {
        return accaBonusResultModel != null && !H.hasObjects(getModel().getBonusTokensList());
    }

    /**
     * Replaces the model and rebuilds the id. Pass updateAmount false to keep a stake the user is
     * still editing instead of overwriting it with the model's amount.
     */
    public void refresh(final BetslipBetDto betslipBetDto, final boolean updateAmount) {
        mModel = betslipBetDto;
        if(updateAmount) {
            uiAmount = betslipBetDto.getBetAmount();
        }

        // Default tabId to 1 when unset, to be used for the mIdWithSelectionId
        int tabId = mModel.getBetslipTabId() == 0 ? 1 : mModel.getBetslipTabId();
        // Each part goes in through %s, that is its string form. Selection ids win whenever they
        // are non-empty, and the bet parts tag is used only as the fallback.
        mIdWithSelectionId = String.format("%s-%s-%s", H.hasString(mModel.getSelectionIds()) ? mModel.getSelectionIds() : mModel.getBetPartsTag(), mModel.getBetType(), tabId);
    }

    @Override
    public BetslipBetDto getModel() {
        return mModel;
    }

    @Override
    public void setModel(BaseModelDto model) {
        mModel = (BetslipBetDto) model;
    }

    public String getId() {
        return mIdWithSelectionId;
    }

    public boolean hasOpenKeyboard() {
        return hasOpenKeyboard;
    }

    public void setHasOpenKeyboard(boolean hasOpenKeyboard) {
        this.hasOpenKeyboard = hasOpenKeyboard;
    }

    public double getUiAmount() {
        return uiAmount;
    }

    public void setUiAmount(double uiAmount) {
        this.uiAmount = uiAmount;
    }

    public boolean isEndsWithDecimal() {
        return endsWithDecimal;
    }

    public void setEndsWithDecimal(boolean endsWithDecimal) {
        this.endsWithDecimal = endsWithDecimal;
    }

    public int getMinDecimalPlaces() {
        return minDecimalPlaces;
    }

    public void setMinDecimalPlaces(int minDecimalPlaces) {
        this.minDecimalPlaces = minDecimalPlaces;
    }

    /**
     * Profit from the model's amount and odds, each rounded to two places before multiplying.
     * Amount 10 and odds 2.5 give returns 25 and profit 15. With a Portugal configuration the
     * stake is not subtracted, so the same bet gives 25. It reads the model amount, not uiAmount.
     */
    public double getUiProfit() {
        double betReturns = m2dRounding(getBetAmountRounded()*getOddsRounded(),2);
        double stake = serverConfiguration != null && serverConfiguration.isPortugal() ? 0.0 : getBetAmountRounded().doubleValue();
        return betReturns -stake;
    }

    /**
     * Same product as in getUiProfit, but the factors are not rounded first; only the result goes
     * through m2dRounding.
     */
    public double getBetReturns () {
        return m2dRounding(getModel().getBetAmount()*getModel().getBetOdds(),2);
    }

    public double getUiProfitRounded() {
        return m2dRounding(getUiProfit(),2);
    }
    private Double getOddsRounded() {
        return m2dRounding(getModel().getBetOdds(),2);
    }
    private Double getBetAmountRounded() {
        return m2dRounding(getModel().getBetAmount(),2);
    }
    public boolean isHasEnabledAmountInputs() {
        return hasEnabledAmountInputs;
    }

    public void setHasEnabledAmountInputs(boolean hasEnabledAmountInputs) {
        this.hasEnabledAmountInputs = hasEnabledAmountInputs;
    }

    public int getAmountColorId() {
        return amountColorId;
    }

    public void setAmountColorId(int amountColorId) {
        this.amountColorId = amountColorId;
    }

    public int getAmountHolderBackgroundId() {
        return amountHolderBackgroundId;
    }

    public int getBonusTokenIconId() {
        return bonusTokenIconId;
    }

    public void setAmountHolderBackgroundId(int amountHolderBackgroundId) {
        this.amountHolderBackgroundId = amountHolderBackgroundId;
    }

    public void setBonusTokenIconId(int bonusTokenIconId) {
        this.bonusTokenIconId = bonusTokenIconId;
    }

    /**
     * When the global betslip configuration enables m2d rounding, rounds in two HALF_EVEN steps:
     * first to one extra place (through a float), then to the requested places. For 1.2345 and two
     * places this gives 1.234, then 1.23. When the flag is off or the betslip configuration is
     * null, the number comes back unchanged, so callers cannot count on rounding. Being static and
     * reading LocalConfiguration, it behaves the same for every bet.
     */
    public static double m2dRounding(double number, int decimalPlaces) {

        if (LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration() != null && LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getM2dRounding()) {

            // Double.toString gives the shortest decimal form of the double, so the BigDecimal
            // starts from the printed value rather than from its binary expansion.
            BigDecimal bigDouble = new BigDecimal(Double.toString(number));
            float floatWithExtraDecimal = bigDouble.setScale(decimalPlaces + 1, RoundingMode.HALF_EVEN).floatValue();
            // BigDecimal.valueOf widens the float to double and parses its string form, which can
            // carry extra digits from the float. The second rounding works on that value.
            bigDouble = BigDecimal.valueOf(floatWithExtraDecimal);

            return bigDouble.setScale(decimalPlaces, RoundingMode.HALF_EVEN).doubleValue();
        }

        return number;
    }

    public void setAccaBonusResultDto(@Nullable AccaBonusResultModel accaBonusResultModel) {
        this.accaBonusResultModel = accaBonusResultModel;
    }

    @Nullable
    public AccaBonusResultModel getAccaBonusResultModel() {
        return accaBonusResultModel;
    }

    /**
     * Text is produced only on tab 2 with an active acca bonus; otherwise it is empty. Profit here
     * is amount times odds minus amount, taken through float and without m2dRounding. Amount 10
     * and odds 3 give 20, which is passed to the format helper as a float.
     */
    public String getAccaBonusInfoText() {
        if (!hasAccaBonus() || getModel().getBetslipTabId() != 2) {
            return "";
        }

        double bal = (float) (getModel().getBetAmount() * getModel().getBetOdds());

        final double profit = bal - getModel().getBetAmount();
        return accaBonusFormatHelper.getAccaBonusInfoText(accaBonusResultModel, (float) profit);
    }

    /**
     * The icon shows only on tab 3, and only when the bonus percentage is non-null and non-zero.
     */
    public boolean showAccaBonusIcon() {
        return hasAccaBonus() && accaBonusResultModel.getPercentage() != null && accaBonusResultModel.getPercentage().doubleValue() != 0.0 && getModel().getBetslipTabId() == 3;
    }

    /**
     * Null when there is no bonus result or it has no maximum percentage.
     */
    @Nullable
    public String getMaxAccaBonusPercentage() {
        return accaBonusResultModel != null && accaBonusResultModel.getMaxPercentage() != null
                ? H.setFloatDecimals(accaBonusResultModel.getMaxPercentage().doubleValue(), 0, 2, Locale.getDefault())
                : null;
    }

    /**
     * Null unless a bonus result, a server configuration and its acca bonus config all exist. The
     * minimum odds come from that configuration, not from the bonus result.
     */
    @Nullable
    public String getAccaBonusMinOdds() {
        return accaBonusResultModel != null && serverConfiguration != null && serverConfiguration.getAccaBonusConfig() != null
                ? ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(serverConfiguration.getAccaBonusConfig().getMinOdds())
                : null;
    }

}
