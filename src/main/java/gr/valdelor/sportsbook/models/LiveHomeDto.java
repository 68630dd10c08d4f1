/*
 * Carries the live home screen data: a list of sports in l, read as live events, and a list of bet
 * ads in b, read as bets of the day. Both lists are passed through by reference.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class LiveHomeDto extends BaseModelDto {

    ArrayList<SportDto> l;
    ArrayList<BetAdDto> b;

    public ArrayList<SportDto> getLiveEvents() {
        return l;
    }

    public void setLiveEvents(ArrayList<SportDto> liveEvents) {
        this.l = liveEvents;
    }

    public ArrayList<BetAdDto> getBetsOfDay() {
        return b;
    }

    public void setBetsOfDay(ArrayList<BetAdDto> betsOfDay) {
        this.b = betsOfDay;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
