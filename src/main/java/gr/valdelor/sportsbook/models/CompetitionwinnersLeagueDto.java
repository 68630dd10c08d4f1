/*
 * Groups the market tabs of a league with one EventDto, held as plain fields with getters and
 * setters.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class CompetitionwinnersLeagueDto extends BaseModelDto {

    ArrayList<MarketTabDto> t;
    EventDto e;


    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<MarketTabDto> getMarketTabs() {
        return t;
    }

    public void setMarketTabs(ArrayList<MarketTabDto> marketTabs) {
        this.t = marketTabs;
    }

    public EventDto getEvent() {
        return e;
    }

    public void setEvent(EventDto event) {
        this.e = event;
    }
}
