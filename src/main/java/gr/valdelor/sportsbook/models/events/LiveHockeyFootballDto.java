/*
 * Hockey and football live event that reads its evr through LiveDataHockeyFootballDto and exposes
 * the evr's period scores through AdvancedScoreBoard. The set count and the period list both come
 * from the same getPeriodScores list, so they stay in step. setEvr and all scoreboard methods
 * depend on setLiveData having been called first.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;

public class LiveHockeyFootballDto extends LiveEventDto implements AdvancedScoreBoard {


    LiveDataHockeyFootballDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public HockeyFootballEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(HockeyFootballEvrDto dto) {
        if (livedata != null)
            livedata.setEvr(dto);
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        this.livedata = (LiveDataHockeyFootballDto) livedata;
    }

    @Override
    public int getTotalNumberOfSets() {
        HockeyFootballEvrDto evr = getEvr();
        // Returns 0 when either the evr or its period score list is missing.
        return evr != null && evr.getPeriodScores() != null ? evr.getPeriodScores().size() : 0;
    }

    @Override
    public ArrayList<HomeAwayDto> getAllPeriodsScore() {
        // Returns null rather than an empty list when no evr is present, so callers must
        // null-check.
        return getEvr() != null ? getEvr().getPeriodScores() : null;
    }

    @Override
    public HomeAwayDto getCurrentScore() {
        return livedata != null ? livedata.getScores() : null;
    }
}
