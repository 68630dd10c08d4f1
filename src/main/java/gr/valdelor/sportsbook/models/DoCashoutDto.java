/*
 * Holds the outcome of a cashout request: a status, an amount, an id and a list of CashoutErrorDto
 * entries.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class DoCashoutDto extends BaseModelDto {

    String st;
    /**
     * Boxed Float, so the amount is null when absent, unlike the primitive double in
     * CashoutStatusDto.
     */
    Float a;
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

    public Float getCashoutAmount() {
        return a;
    }

    public void setCashoutAmount(Float cashoutAmount) {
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
}
