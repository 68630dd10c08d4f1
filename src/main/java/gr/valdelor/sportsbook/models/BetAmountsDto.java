/*
 * Holds three numbered amounts, a1 to a3, and a flag that is read through getAutoAmount.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class BetAmountsDto extends BaseModelDto {

    double a1;
    double a2;
    double a3;
    /**
     * All four fields are primitives, so when unset the flag reads false and the amounts read 0.0.
     */
    boolean au;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Each amount getter returns its field unchanged, and nothing checks the order or sign of the
     * three amounts.
     */
    public double getAmount1() {
        return a1;
    }

    public void setAmount1(double amount1) {
        this.a1 = amount1;
    }

    public double getAmount2() {
        return a2;
    }

    public void setAmount2(double amount2) {
        this.a2 = amount2;
    }

    public double getAmount3() {
        return a3;
    }

    public void setAmount3(double amount3) {
        this.a3 = amount3;
    }

    public boolean getAutoAmount() {
        return au;
    }

    public void setAutoAmount(boolean autoAmount) {this.au = autoAmount;}
}
