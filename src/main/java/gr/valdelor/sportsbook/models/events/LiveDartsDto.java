/*
 * Live darts event that reads its evr through LiveDataDartsDto and fills the AdvancedScoreBoard
 * columns from it. Match score appears only when the evr reports sets, so getTotalNumberOfSets
 * returns 3 or 2 to match the list that getAllPeriodsScore builds.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;

public class LiveDartsDto extends LiveEventDto implements AdvancedScoreBoard {

    LiveDataDartsDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public DartsEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(DartsEvrDto dto) {
        if (livedata != null)
            livedata.setEvr(dto);
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        this.livedata = (LiveDataDartsDto) livedata;
    }

    @Override
    public int getTotalNumberOfSets() {
        if (getEvr() == null) return 0;
        if (getEvr().hasSets()) return 3;
        else return 2;
    }

    @Override
    public ArrayList<HomeAwayDto> getAllPeriodsScore() {
        ArrayList<HomeAwayDto> scores = new ArrayList<>();
        // Unlike the count, which gives 0, this returns an empty list rather than null when no evr
        // is present.
        if (getEvr() == null) return scores;

        if (getEvr().hasSets())
            scores.add(getEvr().getMatchScore());

        scores.add(getEvr().getLegScore());
        scores.add(getEvr().get180());

        return scores;
    }

    @Override
    public HomeAwayDto getCurrentScore() {
        // Delegates to the base getScore, which reads the live data scores.
        return getScore();
    }

}
