/*
 * Abstract base for set-based live events whose subclasses supply a SetsEvrDto. The set count is
 * the size of the evr's home set score list. getAllPeriodsScore pairs home and away set scores by
 * index into HomeAwayDto objects and stops at the first set where either side is an empty string.
 * The advancedScore list is filled only through its setter.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveSetsEventDto extends LiveEventDto implements AdvancedScoreBoard {

    @Nullable
    List<HomeAwayDto> advancedScore = null;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public int getTotalNumberOfSets() {

        // Zero when there is no evr or no home set score list.
        if (getEvr() == null || getEvr().getHomeSetsScore() == null) {
            return 0;
        }

        return getEvr().getHomeSetsScore().size();
    }

    @Override
    public ArrayList<HomeAwayDto> getAllPeriodsScore() {
        // Null when there is no evr, but an empty list when evr exists without set scores.
        if (getEvr() == null)
            return null;

        ArrayList<HomeAwayDto> sets = new ArrayList<>();
        for (int i = 0; getEvr().getHomeSetsScore() != null && i < getEvr().getHomeSetsScore().size(); i++) {

            HomeAwayDto score = new HomeAwayDto();

            // A missing away list ends the loop at once and returns an empty list.
            if (getEvr().getHomeSetsScore() == null || getEvr().getAwaySetsScore() == null)
                break;

            // Unplayed sets end the list; for example, home "25","18","" with away "20","25",""
            // gives two entries while getTotalNumberOfSets reports 3.
            if (getEvr().getHomeSetsScore().get(i).equals("") || getEvr().getAwaySetsScore().get(i).equals(""))
                break;

            score.setHome(getEvr().getHomeSetsScore().get(i));
            score.setAway(getEvr().getAwaySetsScore().get(i));

            sets.add(score);
        }

        return sets;
    }

    @Override
    public abstract SetsEvrDto getEvr();

    public void setAdvancedScore(List<HomeAwayDto> advancedScore) { this.advancedScore = advancedScore; }
    @Override
    public abstract void setLiveData(LiveEventDataDto dto);
}
