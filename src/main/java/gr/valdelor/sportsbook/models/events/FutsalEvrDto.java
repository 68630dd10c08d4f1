/*
 * Carries a futsal event's live data and serves it through FootballInterfaceEvr, so code written
 * against that interface can read futsal values too. The values are mostly HomeAwayDto pairs held
 * in private short fields. Some have a getter and a setter, while extg, pens, psog, stdg, sxt and
 * xgoal have only getters. The interface methods for goals, injury time, scorers and shots have no
 * backing field and return null, so callers of the interface must handle null for them.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.PenaltiesDto;
import gr.valdelor.sportsbook.models.ScorerDto;

import java.util.ArrayList;

public class FutsalEvrDto extends BaseEvrDto implements FootballInterfaceEvr {

    /**
     * The getter-only fields are private and no method here writes them, so they can be filled
     * only reflectively, as a JSON parser does.
     */
    private HomeAwayDto crnr;
    private HomeAwayDto extg;
    private HomeAwayDto fpg;
    private HomeAwayDto fs;
    private HomeAwayDto ks;
    private HomeAwayDto penl;
    private PenaltiesDto pens;
    private HomeAwayDto psog;
    private HomeAwayDto red;
    private HomeAwayDto spg;
    /**
     * sps and sxt are boxed Booleans, so their getters return null when no value was stored.
     */
    private Boolean sps;
    private HomeAwayDto stdg;
    private Boolean sxt;
    private HomeAwayDto xgoal;
    private HomeAwayDto yell;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public HomeAwayDto getFirstHalfScore() {
        return fpg;
    }
    public void setFirstHalfScore(HomeAwayDto firstHalfScore) {
        this.fpg = firstHalfScore;
    }

    public HomeAwayDto getSecondHalfScore() {
        return spg;
    }
    public void setSecondHalfScore(HomeAwayDto secondHalfScore) {
        this.spg = secondHalfScore;
    }

    @Override
    public HomeAwayDto getRedCards() {
        return red;
    }
    public void setRedCards(HomeAwayDto redCards) {
        this.red = redCards;
    }

    @Override
    public HomeAwayDto getYellowCards() {
        return yell;
    }
    public void setYellowCards(HomeAwayDto yellowCards) {
        this.yell = yellowCards;
    }

    @Override
    public HomeAwayDto getCorners() {
        return crnr;
    }
    public void setCorners(HomeAwayDto corners) {
        this.crnr = corners;
    }

    public HomeAwayDto getPenalties() {
        return penl;
    }
    public void setPenalties(HomeAwayDto penalties) {
        this.penl = penalties;
    }

    public HomeAwayDto getCurrentHalfFouls() {
        return fs;
    }
    public void setCurrentHalfFouls(HomeAwayDto currentHalfFouls) {
        this.fs = currentHalfFouls;
    }

    public HomeAwayDto getTotalFreeKicks() {
        return ks;
    }
    public void setTotalFreeKicks(HomeAwayDto totalFreeKicks) {
        this.ks = totalFreeKicks;
    }

    @Override
    public Boolean getShowPenaltyShootout() {
        return sps;
    }
    public void setShowPenaltyShootout(Boolean showPenaltyShootout) {
        this.sps = showPenaltyShootout;
    }

    @Override
    public Boolean getShowExtraTime() {
        return sxt;
    }

    @Override
    public PenaltiesDto getPenaltyShootOut() {
        return pens;
    }

    @Override
    public HomeAwayDto getShootoutGoals() {
        return psog;
    }

    @Override
    public HomeAwayDto getStandardScore() {
        return stdg;
    }

    @Override
    public HomeAwayDto getExtraScore() {
        return extg;
    }

    @Override
    public HomeAwayDto getXGoals() {
        return xgoal;
    }

    /**
     * No field backs this method or the three after it; each always returns null.
     */
    @Override
    public HomeAwayDto getGoals() {
        return null;
    }

    @Override
    public Integer getInjuryTime() {
        return null;
    }

    @Override
    public ArrayList<ScorerDto> getScorers() {
        return null;
    }

    @Override
    public HomeAwayDto getShots() {
        return null;
    }
}
