/*
 * Describes one bonus token offered on a betslip: its ID, name, remaining amount, rules text,
 * expiry in UTC ticks, bonus bet type, the bet tags it applies to and its condition strings. Each
 * field has a plain getter and setter with no checks.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class BetslipBonusTokenDto extends BaseModelDto {
    String i;
    String n;
    float r;
    String rl;

    /**
     * Boxed Long and Integer stay null when unset. Assigning getExpiresUtcTicks() or
     * getBonusBetType() to a primitive long or int then throws NullPointerException.
     */
    Long e;
    Integer bbt;

    ArrayList<String> bets;

    ArrayList<String> cn;

    @Override
    public void initModelMap() {
        initModelMap(BetslipBonusTokenDto.this);
    }

    public String getBonusTokenId() {
        return i;
    }

    public void setBonusTokenId(String bonusTokenId) {
        this.i = bonusTokenId;
    }

    public float getRemainingAmount() {
        return r;
    }

    public void setRemainingAmount(float remainingAmount) {
        this.r = remainingAmount;
    }

    public String getName() {
        return n;
    }

    public void setName(String name) {
        this.n = name;
    }

    public Long getExpiresUtcTicks() {
        return e;
    }

    public void setExpiresUtcTicks(Long ticks) {
        this.e = ticks;
    }

    public void setBonusBetType(Integer betType) {
        bbt = betType;
    }

    public Integer getBonusBetType() {
        return bbt;
    }

    public ArrayList<String> getBetTags() {
        return bets;
    }

    public void setBetTags(ArrayList<String> bets) {
        this.bets = bets;
    }

    public ArrayList<String> getConditions() {
        return cn;
    }

    public void setConditions(ArrayList<String> conditions) {
        this.cn = conditions;
    }

    public String getRules() {
        return rl;
    }

    public void setRules(String rules) {
        this.rl = rules;
    }
}
