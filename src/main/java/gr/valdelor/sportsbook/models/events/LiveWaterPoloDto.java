package gr.valdelor.sportsbook.models.events;

import common.helpers.H;

import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;

public class LiveWaterPoloDto extends LiveEventDto implements AdvancedScoreBoard {
	LiveDataWaterPoloDto livedata;

	@Override
	public void initModelMap() {
		super.initModelMap();
		initModelMap(this);
	}

	@Override
	public WaterPoloEvrDto getEvr() {
		return livedata != null ? livedata.getEvr() : null;
	}

	public void setEvr(WaterPoloEvrDto evr) {
		if (livedata != null) {
			livedata.setEvr(evr);
		}
	}

	@Override
	public LiveEventDataDto getLiveData() {
		return livedata;
	}

	@Override
	public void setLiveData(LiveEventDataDto livedata) {
		this.livedata = (LiveDataWaterPoloDto) livedata;
	}

   /**
    * Builds entries in display order: Q1, Q2, half-time, Q3, Q4, full-time, then an optional
    * overtime entry. The first six are added even when null, so the list has six or seven
    * elements, and none without live data.
    */
   @Override
	public ArrayList<HomeAwayDto> getAllPeriodsScore() {
        ArrayList<HomeAwayDto> scores = new ArrayList<>();
        if (getEvr() == null) return scores;
        scores.add(getEvr().getQuarterScore1());
        scores.add(getEvr().getQuarterScore2());
        scores.add(getEvr().getHalfTimeScore());
        scores.add(getEvr().getQuarterScore3());
        scores.add(getEvr().getQuarterScore4());
        scores.add(getEvr().getFullTimeScore());

        // Overtime is appended only when it exists and both its home and away values pass
        // H.hasString.
        if (getEvr().getOvertimeScore() != null && H.hasString(getEvr().getOvertimeScore().getHome()) && H.hasString(getEvr().getOvertimeScore().getAway())) {
           scores.add(getEvr().getOvertimeScore());
        }
        return scores;
    }

    /**
     * Reads the score from livedata itself rather than from the evr.
     */
    @Override
    public HomeAwayDto getCurrentScore() {
        return livedata != null ? livedata.getScores() : null;
    }

    @Override
    public int getTotalNumberOfSets() {
        return 4;
    }
}
