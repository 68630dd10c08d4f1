/*
 * Holds a multiple-bet calculation: stake, total odds, total winnings, selection count, success
 * flag, currency symbol, error texts, the selections and an encoded payload string. Unlike most
 * models here it does not extend BaseModelDto. Stake, selection count, success flag, currency
 * symbol and general error are read-only in this class.
 */
package gr.valdelor.sportsbook.models;

import java.util.ArrayList;

public class MultibetDto {

    /**
     * Amounts and odds are float, so a value such as 2.1 is held only approximately; round before
     * display or comparison.
     */
    private float st;
    private float to;
    private float tw;
    private int nos;
    private boolean sc;
    private String ge;
    private String cs;
    private ArrayList<MultibetSelectionDto> sel;
    private String eplp;
    private String e;
    private String orm;

    public String getCurrencySymbol() {
        return cs;
    }

    public String getGeneralError() {
        return ge;
    }

    public int getNumberOfSelections() {
        return nos;
    }

    public float getStake() {
        return st;
    }

    public boolean isSucceeded() {
        return sc;
    }

    /**
     * Only overwrites the stored value. Nothing here recomputes winnings from stake and odds, so
     * changing the odds leaves tw unchanged until setTotalWinnings is called.
     */
    public void setTotalOdds(float f) {
        to = f;
    }

    public void setTotalWinnings(float f) {
        tw = f;
    }

    public float getTotalOdds() {
        return to;
    }

    public float getTotalWinnings() {
        return tw;
    }

    public ArrayList<MultibetSelectionDto> getSelections() {
        return sel;
    }

    public void setSelections(ArrayList<MultibetSelectionDto> selections) {
        this.sel = selections;
    }

    public String getEncodedPayloadPrediction() {
        return eplp;
    }

    public void setEncodedPayloadPrediction(String encodedPayloadPrediction) {
        this.eplp = encodedPayloadPrediction;
    }

    public String getError() {
        return e;
    }

    public void setError(String dfd) {
        e = dfd;
    }

    public String getOutOfRangeMessage() {
        return orm;
    }

    public void setOutOfRangeMessage(String outOfRangeMessage) {
        this.orm = outOfRangeMessage;
    }
}
