/*
 * Carries a bet id, a cashout id and a float amount, all set by the constructor and replaceable
 * one at a time through the setters.
 */
package gr.valdelor.sportsbook.models.options;

public class CashoutStatusOptions {

    /**
     * These fields have package access, so classes in this package can reach them without the
     * accessors.
     */
    String betId;
    String cashoutId;
    float amount;

    public CashoutStatusOptions(String betId, String cashoutId, float amount) {
        this.betId = betId;
        this.cashoutId = cashoutId;
        this.amount = amount;
    }

    public String getBetId() {
        return betId;
    }

    public void setBetId(String betReference) {
        this.betId = betReference;
    }

    public String getCashoutId() {
        return cashoutId;
    }

    public void setCashoutId(String reference) {
        this.cashoutId = reference;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
