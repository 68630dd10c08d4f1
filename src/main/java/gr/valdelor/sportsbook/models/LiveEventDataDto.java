/*
 * Holds the state shared by every live event feed: scores, clock, period text, per-set home and
 * away scores, and a server value. The evr part is left abstract, so each subclass stores and
 * returns its own BaseEvrDto while the common fields live here.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.BaseEvrDto;

import java.util.ArrayList;

/**
 * Base class for live event data; subclasses provide the event-specific data.
 */
public abstract class LiveEventDataDto extends BaseModelDto {

    HomeAwayDto sc;
    ClockDto t;
    String pd;
    ArrayList<String> sh;
    ArrayList<String> sa;
    /**
     * srv is an Integer, so it stays null until setServer runs. It must be checked before
     * unboxing.
     */
    Integer srv;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<String> getSetsHome() {
        return sh;
    }

    public void setSetsHome(ArrayList<String> setsHome) {
        this.sh = setsHome;
    }

    public Integer getServer() {
        return srv;
    }

    public void setServer(Integer server) {
        this.srv = server;
    }

    public ArrayList<String> getSetsAway() {
        return sa;
    }

    public void setSetAway(ArrayList<String> setsAway) {
        this.sa = setsAway;
    }

    public String getPeriodDescription() {
        return pd;
    }

    public void setPeriodDescription(String periodDescription) {
        this.pd = periodDescription;
    }

    public HomeAwayDto getScores() {
        return sc;
    }

    public abstract BaseEvrDto getEvr();

    public abstract void setEvr(BaseEvrDto evrDto);

    public void setScores(HomeAwayDto scores) {
        this.sc = scores;
    }

    public ClockDto getClockTime() {
        return t;
    }

    public void setClockTime(ClockDto clockTime) {this.t = clockTime;}

}
