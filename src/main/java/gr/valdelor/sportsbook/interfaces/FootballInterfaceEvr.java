/*
 * Read-only view of a football event's live data: standard, extra-time and shootout scores,
 * per-team statistics as home/away pairs, the scorer list, injury time, penalty shootout detail,
 * and flags for showing extra time or the shootout.
 */
package gr.valdelor.sportsbook.interfaces;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.PenaltiesDto;
import gr.valdelor.sportsbook.models.ScorerDto;

import java.util.ArrayList;

public interface FootballInterfaceEvr {

    HomeAwayDto getExtraScore();

    HomeAwayDto getStandardScore();

    HomeAwayDto getShootoutGoals();

    HomeAwayDto getGoals();

    HomeAwayDto getShots();

    HomeAwayDto getXGoals();

    HomeAwayDto getYellowCards();

    HomeAwayDto getRedCards();

    HomeAwayDto getCorners();

    ArrayList<ScorerDto> getScorers();

    Integer getInjuryTime();

    PenaltiesDto getPenaltyShootOut();

    Boolean getShowExtraTime();

    Boolean getShowPenaltyShootout();

}
