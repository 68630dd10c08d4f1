/*
 * Pairs a list of bets with a permanent error text, each held as a plain field for a cashout
 * response.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

/**
 * Has the same two fields as BetsDto but lacks the polling interval.
 */
public class CashoutDto extends BaseModelDto {
    ArrayList<BetDto> b;

    String e;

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
}
