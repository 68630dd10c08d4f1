/*
 * Describes one bet update by tag, type, stake and tab id, plus optional bonus token data. The
 * constructor turns the stake text into a BigDecimal, and there is no setter for the amount
 * afterwards, so the constructor is the only place it is set.
 */
package gr.valdelor.sportsbook.models.options;

import com.google.gson.annotations.SerializedName;

import gr.valdelor.sportsbook.models.Token;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BetUpdateOptions {

    private String tag;
    private String type;
    private String bonusTokenId;
    private Boolean bonusTokenIdChecked;
    private BigDecimal amount;
    private int betslipTabId;

    /**
     * Gson reads and writes this list under the key tokens instead of the field name.
     */
    @SerializedName("tokens")
    private ArrayList<Token> bonusTokens;

    public BetUpdateOptions(String tag, String type, String amount, int betslipTabId) {
        this.tag = tag;
        this.type = type;

        String amountFormatted = amount;
        // Each comma becomes a dot, so "2,50" parses as 2.50.
        if (amount.contains(",")) amountFormatted = amount.replaceAll(",", ".");

        BigDecimal parsedAmount;
        try {
            parsedAmount = new BigDecimal(amountFormatted);
        } catch (NumberFormatException e) {
            // Text that BigDecimal cannot parse, such as "abc" or an empty string, becomes zero
            // instead of failing the construction.
            parsedAmount = new BigDecimal("0");
        }
        this.amount = parsedAmount;
        this.betslipTabId = betslipTabId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBonusTokenId() {
        return bonusTokenId;
    }

    public void setBonusTokenId(String bonusTokenId) {
        this.bonusTokenId = bonusTokenId;
    }

    public void setBonusTokensList(ArrayList<Token> tokens) {
        this.bonusTokens = tokens;
    }

    public ArrayList<Token> getBonusTokensList() {
        return bonusTokens;
    }

    /**
     * Unboxes the stored Boolean, so setBonusTokenIdChecked must have run first.
     */
    public boolean isBonusTokenIdChecked() {
        return bonusTokenIdChecked;
    }

    public void setBonusTokenIdChecked(boolean bonusTokenIdChecked) {
        this.bonusTokenIdChecked = bonusTokenIdChecked;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setBetslipTabId(int betslipTabId){
        this.betslipTabId = betslipTabId;
    }
}
