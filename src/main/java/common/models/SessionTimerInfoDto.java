/*
 * Models session timer info: a message plus optional profit and loss amounts. All three are
 * reference types, so null marks a value that is absent.
 */
package common.models;

import androidx.annotation.Nullable;

/**
 * Retrieve session timer info
 */
public class SessionTimerInfoDto extends BaseModelDto {
    private String m;
    private Float p;
    private Float l;
    private boolean isRealityCheck;

    public SessionTimerInfoDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    @Nullable
    public String getMessage() {
        return m;
    }

    public void setMessage(String message) {
        this.m = message;
    }

    /**
     * Profit and losses are boxed Float values that may be null, so unboxing them without a check
     * throws.
     */
    @Nullable
    public Float getProfit() {
        return p;
    }

    public void setProfit(Float profit) {
        this.p = profit;
    }

    @Nullable
    public Float getLosses() {
        return l;
    }

    public void setLosses(Float losses) {
        this.l = losses;
    }

}
