/*
 * Holder for four totals: bets, winnings and total as float, and session duration as double.
 */
package casino.models;

public class CasinoSummaryDto {

    private float b;
    private double ts;
    private float t;
    private float w;

    /**
     * The only double field; the other three amounts have float precision.
     */
    public double getSessionDuration() {
        return ts;
    }

    public void setSessionDuration(double sessionDuration) {
        this.ts = sessionDuration;
    }

    public float getBets() {
        return b;
    }

    public void setBets(float bets) {
        this.b = bets;
    }

    public float getWinnings() {
        return w;
    }

    public void setWinnings(float winnings) {
        this.w = winnings;
    }

    public float getTotal() {
        return t;
    }

    public void setTotal(float total) {
        this.t = total;
    }

}
