/*
 * Holds live match state for a betslip leg: team names, two separate clock strings, a period
 * label, the current score and per-set scores. Three getters override LiveDataClockIf, so code
 * written against that interface reads period, clock and extra time from here. getClockTime reads
 * cl, a field distinct from clock.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.interfaces.LiveDataClockIf;
import gr.valdelor.sportsbook.models.HomeAwayDto;

import java.util.List;

public class BetSlipLiveDataDto extends BaseModelDto implements LiveDataClockIf {
    String ht;
    String at;
    String cl;
    String p;
    String clock;
    String extraTime;

    HomeAwayDto sc;
    List<HomeAwayDto> st;

    @Override
    public void initModelMap() {
        // BetSlipLiveDataDto.this is the same object as plain this, because the class is not
        // nested.
        initModelMap(BetSlipLiveDataDto.this);
    }

    public String getHomeTeamName() {
        return ht;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.ht = homeTeamName;
    }

    public String getAwayTeamName() {
        return at;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.at = awayTeamName;
    }

    public String getClockTime() {
        return cl;
    }

    public void setClockTime(String clockTime) {
        this.cl = clockTime;
    }

    /**
     * Reads p, the field that setPeriodName writes, so the setter and getter names differ.
     */
    @Override
    public String getPeriodDescription() {
        return p;
    }

    public void setPeriodName(String periodName) {
        this.p = periodName;
    }

    public HomeAwayDto getCurrentScore() {
        return sc;
    }

    public void setCurrentScore(HomeAwayDto currentScore) {
        this.sc = currentScore;
    }

    /**
     * Returns the stored list reference unchanged; it is null until setSetsScore runs, and edits
     * to it change this object.
     */
    public List<HomeAwayDto> getSetsScore() {
        return st;
    }

    public void setSetsScore(List<HomeAwayDto> setsScore) {
        this.st = setsScore;
    }

    @Override
    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    @Override
    public String getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(String extraTime) {
        this.extraTime = extraTime;
    }
}
