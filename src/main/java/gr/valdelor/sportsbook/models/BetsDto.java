/*
 * Carries a bets response: the list of bets, a permanent error text and a cashout polling
 * interval, each held as a plain field with a getter and setter.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

/**
 * Container class for {@link BetDto} objects used for obtaining bets' data
 */
public class BetsDto extends BaseModelDto {

    private ArrayList<BetDto> b;
    private String e;
    /**
     * As a primitive int, this reads 0 when never set.
     */
    private int cpi;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<BetDto> getBets() {
        return b;
    }

    public void setBets(ArrayList<BetDto> bets) {
        this.b = bets;
    }

    public String getPermanentError() {
        return e;
    }

    public void setPermanentError(String permanentError) {
        this.e = permanentError;
    }

    public int getCashoutPollingInterval() {
        return cpi;
    }

    public void setCashoutPollingInterval(int cashoutPollingInterval) {
        this.cpi = cashoutPollingInterval;
    }
}
