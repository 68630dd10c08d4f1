/*
 * Represents a live baseball event whose data sits in a LiveDataBaseballDto and whose innings are
 * exposed through AdvancedScoreBoard. The score-board methods all read through getEvr, so they
 * return 0 or null until live data carrying an evr is set.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;

public class LiveBaseballDto extends LiveEventDto implements AdvancedScoreBoard {

    LiveDataBaseballDto livedata;

    @Override
    public void initModelMap() {
        // Runs the parent's initModelMap first, then the pass-through for this subclass.
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public BaseballEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(BaseballEvrDto evr) {
        // With no live data the evr is not stored anywhere, so setLiveData has to run first.
        if(livedata != null) {
            livedata.setEvr(evr);
        }
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto liveData) {
        // The cast needs a LiveDataBaseballDto. Any other LiveEventDataDto subtype throws
        // ClassCastException, while null passes the cast and clears the data.
        this.livedata = (LiveDataBaseballDto)liveData;
    }

    @Override
    public int getTotalNumberOfSets() {
        // Counts innings as sets. For example, with three innings stored this returns 3, and it
        // returns 0 when the live data, evr or innings list is missing.
        return getEvr() != null && getEvr().getInnings() != null ? getEvr().getInnings().size() : 0;
    }

    @Override
    public ArrayList<HomeAwayDto> getAllPeriodsScore() {
        return getEvr() != null && getEvr().getInnings() != null ? getEvr().getInnings() : null;
    }

    @Override
    public HomeAwayDto getCurrentScore() {
        return livedata != null ? livedata.getScores() : null;
    }
}
