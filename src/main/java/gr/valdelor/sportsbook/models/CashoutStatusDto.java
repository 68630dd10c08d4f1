/*
 * Reports the state of a cashout: a status string, an amount, an id, an optional warning and a
 * list of CashoutErrorDto entries.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class CashoutStatusDto extends BaseModelDto {

    String st;
    String cashoutWarning;
    /**
     * Primitive double, so it reads 0.0 when no amount was given; DoCashoutDto holds the same
     * value as a nullable Float.
     */
    double a;
    /**
     * May be null when no errors were set; callers iterating it must allow for that.
     */
    ArrayList<CashoutErrorDto> e;
    String id;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getCashoutStatus() {
        return st;
    }

    public void setCashoutStatus(String cashoutStatus) {
        this.st = cashoutStatus;
    }

    public double getCashoutAmount() {
        return a;
    }

    public void setCashoutAmount(double cashoutAmount) {
        this.a = cashoutAmount;
    }

    public String getCashoutId() {
        return id;
    }

    public void setCashoutId(String cashoutId) {
        this.id = cashoutId;
    }

    public ArrayList<CashoutErrorDto> getErrors() {
        return e;
    }

    public void setErrors(ArrayList<CashoutErrorDto> errors) {
        this.e = errors;
    }

    /**
     * Null when no warning was set.
     */
    @Nullable
    public String getCashoutWarning() {
        return cashoutWarning;
    }

    public void setCashoutWarning(@Nullable String cashoutWarning) {
        this.cashoutWarning = cashoutWarning;
    }
}
