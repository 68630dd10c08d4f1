/*
 * Holds one bet row of a betslip: bet amount, min and max amounts, odds, bet type and name, line
 * count, selection IDs, bonus tokens and promotions. Most members are plain getter and setter
 * pairs over short-named fields. The bonus token ID is held in two fields, and betslipTabId and
 * availablePromotions have getters only.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.Token;

import java.util.ArrayList;
import java.util.List;

public class BetslipBetDto extends BaseModelDto {
    String id;
    double a;
    boolean m;
    /**
     * Kept as float while a and o are double. Comparing a with these widens the float: 0.1f
     * becomes 0.10000000149011612, so an amount of exactly 0.1 tests as below that minimum.
     */
    float mi;
    float mx;
    double o;
    String t;
    int n;
    String tp;
    String d;
    String bt;
    /**
     * Public copy of the token ID. setBonusTokenId writes it together with bt, but getBonusTokenId
     * reads only bt.
     */
    public String bonusTokenId;
    String sids;
    int betslipTabId;

    /**
     * Gson reads and writes this list under the JSON key "tokens" rather than the field name.
     */
    @SerializedName("tokens")
    ArrayList<Token> bonusTokens;

    @Nullable
    private List<PromotionDetails> availablePromotions;

    @Override
    public void initModelMap() {
        initModelMap(BetslipBetDto.this);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getBetAmount() {
        return a;
    }

    public void setBetAmount(double betAmount) {
        this.a = betAmount;
    }

    public boolean isMultiplesBet() {
        return m;
    }

    public void setMultiplesBet(boolean multiplesBet) {
        this.m = multiplesBet;
    }

    public float getMinBetAmount() {
        return mi;
    }

    public void setMinBetAmount(float minBetAmount) {
        this.mi = minBetAmount;
    }

    public float getMaxBetAmount() {
        return mx;
    }

    public void setMaxBetAmount(float maxBetAmount) {
        this.mx = maxBetAmount;
    }

    public double getBetOdds() {
        return o;
    }

    public void setBetOdds(double betOdds) {
        this.o = betOdds;
    }

    public String getBetPartsTag() {
        return t;
    }

    public void setBetPartsTag(String betPartsTag) {
        this.t = betPartsTag;
    }

    public int getNumOfLines() {
        return n;
    }

    public void setNumOfLines(int numOfLines) {
        this.n = numOfLines;
    }

    public String getBetType() {
        return tp;
    }

    public void setBetType(String betType) {
        this.tp = betType;
    }

    public String getBetTypeName() {
        return d;
    }

    public void setBetTypeName(String betTypeName) {
        this.d = betTypeName;
    }

    /**
     * Maps a null bt to an empty string, so callers need no null check; the public bonusTokenId
     * field itself may still be null.
     */
    public String getBonusTokenId() {
        return bt == null ? "" : bt;
    }

    public void setBonusTokenId(String tokenId) {
        bt = tokenId;
        bonusTokenId = tokenId;
    }

    public void setBonusTokensList(ArrayList<Token> bonusTokens) {
        this.bonusTokens = bonusTokens;
    }

    public ArrayList<Token> getBonusTokensList() {
        return this.bonusTokens;
    }

    public String getSelectionIds() {
        return sids;
    }

    public void setSelectionIds(String selectionIds) {
        this.sids = selectionIds;
    }

    /**
     * With no setter, the int keeps its default 0 until something else fills it, unlike
     * BetslipDto, whose tab ID starts at 1.
     */
    public int getBetslipTabId() {
        return betslipTabId;
    }

    @Nullable
    public List<PromotionDetails> getAvailablePromotions() {
        return availablePromotions;
    }
}
