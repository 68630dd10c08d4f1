/*
 * Bundles the sports home payload: bets of the day, popular bets and top events, each a list that
 * its accessor pair returns and replaces by reference.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class SportsHomeDto extends BaseModelDto {

    // Field names match the keys of the JSON payload
    ArrayList<BetOfDayDto> b;
    ArrayList<BetDto> p;
    ArrayList<NavItemDto> t;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Each list getter returns null until its field has been set.
     */
    public ArrayList<BetOfDayDto> getPreEventBetsofDay() {
        return b;
    }

    public void setPreEventBetofDay(ArrayList<BetOfDayDto> preEventBetsOfDay) {
        this.b = preEventBetsOfDay;
    }

    public ArrayList<BetDto> getPopularBets() {
        return p;
    }

    public void setPopularBets(ArrayList<BetDto> popularBets) {
        this.p = popularBets;
    }

    public ArrayList<NavItemDto> getTopEvents() {
        return t;
    }

    public void setTopEvents(ArrayList<NavItemDto> topEvents) {
        this.t = topEvents;
    }
}
