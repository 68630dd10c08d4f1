/*
 * Holds a list of per-period HomeAwayDto pairs and the current period as a string, with plain
 * accessors.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.HomeAwayDto;

import java.util.ArrayList;

public class HockeyFootballEvrDto extends BaseEvrDto {
    ArrayList<HomeAwayDto> prd;
    /**
     * per is kept as a String, so period labels pass through unparsed.
     */
    String per;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<HomeAwayDto> getPeriodScores() {
        return prd;
    }

    public void setPeriodScores(ArrayList<HomeAwayDto> periodScores) {
        this.prd = periodScores;
    }

    public String getCurrentPeriod() {
        return per;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.per = currentPeriod;
    }
}
