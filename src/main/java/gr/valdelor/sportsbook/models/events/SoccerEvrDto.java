/*
 * Carries the server's soccer result: ten home/away pairs for goals, cards, corners, shots,
 * expected goals and the score phases, plus injury time, display flags, penalty shoot-out detail
 * and a scorer list. It implements the football and penalty interfaces through which other code
 * reads these values, and LiveSoccerDto hands it out from its live data. Every getter returns the
 * stored reference without a default, so callers must expect null for any field not set.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr;
import gr.valdelor.sportsbook.interfaces.PenaltyEventInterface;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.PenaltiesDto;
import gr.valdelor.sportsbook.models.ScorerDto;

import java.util.ArrayList;

public class SoccerEvrDto extends BaseEvrDto implements FootballInterfaceEvr, PenaltyEventInterface {
	HomeAwayDto red, goal,penl,psog, extg, yell, crnr, shots, stdg, xgoal;
	/**
	 * Boxed types let null mean not provided, unlike showVar below, which is a primitive and reads
	 * false when unset.
	 */
	Integer etm;
	Boolean sxt ,sps;
	PenaltiesDto pens;
	boolean showVar;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	@Override
	public HomeAwayDto getRedCards() {
		return red;
	}

	public void setRedCards(HomeAwayDto red) {
		this.red = red;
	}

	@Override
	public HomeAwayDto getGoals() {
		return goal;
	}

	public void setGoals(HomeAwayDto goal) {
		this.goal = goal;
	}

	@Override
	public HomeAwayDto getStandardScore() {
		return stdg;
	}

	public void setStandardScore(HomeAwayDto standardScore) {
		this.stdg = standardScore;
	}

	@Override
	public HomeAwayDto getExtraScore() {
		return extg;
	}

	public void setExtraScore(HomeAwayDto extg) {
		this.extg = extg;
	}

	@Override
	public HomeAwayDto getShootoutGoals() {
		return psog;
	}

	public void setShootoutGoals(HomeAwayDto psog) {
		this.psog = psog;
	}

	/**
	 * pens holds the full shoot-out detail as a PenaltiesDto, while psog from getShootoutGoals and
	 * penl from getPenalties are separate HomeAwayDto pairs.
	 */
	@Override
	public PenaltiesDto getPenaltyShootOut() {
		return pens;
	}

	public void setPenaltyShootOut(PenaltiesDto pens) {
		this.pens = pens;
	}

	public HomeAwayDto getPenalties() {
		return penl;
	}

	public void setPenalties(HomeAwayDto penl) {
		this.penl = penl;
	}

	@Override
	public HomeAwayDto getYellowCards() {
		return yell;
	}

	public void setYellowCards(HomeAwayDto yell) {
		this.yell = yell;
	}

	@Override
	public HomeAwayDto getCorners() {
		return crnr;
	}

	public void setCorners(HomeAwayDto corners) {
		this.crnr = corners;
	}
	
	@Override
    public Integer getInjuryTime() {
        return etm;
    }

    public void setInjuryTime(Integer injuryTime) {
        this.etm = injuryTime;
    }
    
    @Override
    public Boolean getShowExtraTime() {
        return sxt;
    }

    public void setShowExtraTime(Boolean showExtraTime) {
        this.sxt = showExtraTime;
    }
    
    @Override
    public Boolean getShowPenaltyShootout() {
        return sps;
    }

    public void setShowPenaltyShootout(Boolean showPenaltyShootout) {
        this.sps = showPenaltyShootout;
    }

	@Override
	public HomeAwayDto getShots() {
		return shots;
	}

	@Override
	public HomeAwayDto getXGoals() {
		return xgoal;
	}

	public void setXGoals(@Nullable HomeAwayDto xGoals) {
		this.xgoal = xGoals;
	}

	public void setShots(HomeAwayDto shots) {
		this.shots = shots;
	}

	/**
	 * Declared after the accessors, but an ordinary package-private field like the others; it
	 * stays null until setScorers is called.
	 */
	ArrayList<ScorerDto> scorers;

	@Override
	public ArrayList<ScorerDto> getScorers() {
		return scorers;
	}

	public void setScorers(ArrayList<ScorerDto> scorers) {
		this.scorers = scorers;
	}

    public boolean isShowVar() {
        return showVar;
    }

    public void setShowVar(boolean showVar) {
        this.showVar = showVar;
    }
}
