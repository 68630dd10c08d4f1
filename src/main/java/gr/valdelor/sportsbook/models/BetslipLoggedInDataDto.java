/*
 * Holds betslip data for a logged-in user: the available bonus tokens, the predefined bet amounts,
 * an odds-change acceptance value and a bonus-token client-validation flag, each stored and
 * returned unchanged.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;

import java.util.ArrayList;

public class BetslipLoggedInDataDto extends BaseModelDto {
    ArrayList<BetslipBonusTokenDto> n;
    BetAmountsDto amt;
    /**
     * Kept as an int rather than a boolean, so it may carry more than two values; it reads 0 when
     * unset.
     */
    int aoc;
    /**
     * Returned by isBonusTokenClientValidation and false by default.
     */
    boolean ne;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<BetslipBonusTokenDto> getBonusTokens() {
        return n;
    }

    public void setBonusTokens(ArrayList<BetslipBonusTokenDto> bonusTokens) {
        this.n = bonusTokens;
    }

    public int getAcceptOddsChanges() {
        return aoc;
    }

    public void setAcceptOddsChanges(int acceptOddsChanges) {
        this.aoc = acceptOddsChanges;
    }

    public BetAmountsDto getPredefinedAmount() {
        return amt;
    }

    public void setPredefinedAmount(BetAmountsDto amounts) {
        this.amt = amounts;
    }

    public boolean isBonusTokenClientValidation() {
        return ne;
    }

    public void setBonusTokenClientValidation(boolean bonusTokenClientValidation) {
        this.ne = bonusTokenClientValidation;
    }
}
