/*
 * Holder for one prize: placement label, amount, type name, type number and value, each behind a
 * readable accessor.
 */
package casino.models;

public class CasinoTournamentPrizeDto {
    private double a;
    private String p;
    private String ptn;
    private String pv;
    /**
     * Starts at -1, so a prize whose type was never set reads -1 rather than 0.
     */
    private int pt = -1;

    public String getPlacement() {
        return p;
    }

    public void setPlacement(String placement) {
        this.p = placement;
    }

    /**
     * The amount is a double, while getPrizeValue is a String; the two are separate fields and
     * nothing keeps them in step.
     */
    public double getAmount() {
        return a;
    }

    public void setAmount(double amount) {
        this.a = amount;
    }

    public String getPrizeTypeName() { return this.ptn; }

    public void setPrizeTypeName(String prizeTypeName) { this.ptn = prizeTypeName; }

    public String getPrizeValue() { return this.pv; }

    public void setPrizeValue(String prizeValue) { this.pv = prizeValue;}

    public int getPrizeType() { return this.pt; }

    public void setPrizeType(int prizeType) { this.pt = prizeType; }
}
