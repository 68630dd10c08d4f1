/*
 * Describes one cashout error: a numeric code and a string code, an error description, an optional
 * selection id, and the minimum and requested cashout amounts. A deprecated list of selection ids
 * sits beside the single selection id.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class CashoutErrorDto extends BaseModelDto {

    /**
     * The numeric error code; the string form is kept separately in i.
     */
    int ic;

    @Nullable
    String sid;

    String i;
    String d;
    /**
     * Boxed Double, so both amounts read null when absent rather than 0.
     */
    Double ma;
    Double amo;

    /**
     * The deprecated list form, alongside the single nullable sid; either may be null.
     */
    @Deprecated
    @Nullable
    ArrayList<String> sln;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getErrorCode() {
        return ic;
    }

    public void setErrorCode(int errorCode) {
        this.ic = errorCode;
    }

    @Nullable
    public String getSelectionId() {
        return sid;
    }

    public void setSelectionId(String selectionId) {
        this.sid = selectionId;
    }

    public String getErrorStringCode() {
        return i;
    }

    public void setErrorStringCode(String errorStringCode) {
        this.i = errorStringCode;
    }

    public String getErrorDescription() {
        return d;
    }

    public void setErrorDescription(String errorDescription) {
        this.d = errorDescription;
    }

    public Double getMinimumCashoutAmount() {
        return ma;
    }

    public void setMinimumCashoutAmount(Double minimumCashoutAmount) {
        this.ma = minimumCashoutAmount;
    }

    public Double getRequestedCashoutAmount() {
        return amo;
    }

    public void setRequestedCashoutAmount(Double requestedCashoutAmount) {
        this.amo = requestedCashoutAmount;
    }

    @Deprecated
    @Nullable
    public ArrayList<String> getSelectionIds() {
        return sln;
    }

    @Deprecated
    public void setSelectionIds(ArrayList<String> selectionIds) {
        this.sln = selectionIds;
    }
}
