/*
 * Holds the server's water polo result: four quarter scores, half-time, full-time, overtime and
 * penalty scores as HomeAwayDto, the current period number and a nullable penalty-shootout flag.
 * LiveWaterPoloDto's getAllPeriodsScore reads q1, q2, ht, q3, q4 and tt in that order, and adds ot
 * only after further checks on its home and away values.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.HomeAwayDto;

public class WaterPoloEvrDto extends BaseEvrDto {
	int cp;
	/**
	 * pnl, returned by getPoloPenalties, is not one of the scores that getAllPeriodsScore
	 * collects.
	 */
	HomeAwayDto q1, q2, q3, q4, ot, pnl, ht, tt;
	Boolean sps;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public HomeAwayDto getQuarterScore1() {
		return q1;
	}

	public void setQuarterScore1(HomeAwayDto quarterScore1) {
		this.q1 = quarterScore1;
	}

	public HomeAwayDto getQuarterScore2() {
		return q2;
	}

	public void setQuarterScore2(HomeAwayDto quarterScore2) {
		this.q2 = quarterScore2;
	}

	public HomeAwayDto getQuarterScore3() {
		return q3;
	}

	public void setQuarterScore3(HomeAwayDto quarterScore3) {
		this.q3 = quarterScore3;
	}

	public HomeAwayDto getQuarterScore4() {
		return q4;
	}

	public void setQuarterScore4(HomeAwayDto quarterScore4) {
		this.q4 = quarterScore4;
	}

	public HomeAwayDto getOvertimeScore() {
		return ot;
	}

	public void setOvertimeScore(HomeAwayDto overtimeScore) {
		this.ot = overtimeScore;
	}

	public HomeAwayDto getPoloPenalties() {
		return pnl;
	}

	public void setPoloPenalties(HomeAwayDto poloPenalties) {
		this.pnl = poloPenalties;
	}

	public int getCurrentPeriodNumber() {
		return cp;
	}

	public void setCurrentPeriodNumber(int currentPeriodNumber) {
		this.cp = currentPeriodNumber;
	}

	public HomeAwayDto getHalfTimeScore() {
		return ht;
	}

	public void setHalfTimeScore(HomeAwayDto halfTimeScore) {
		this.ht = halfTimeScore;
	}

	public HomeAwayDto getFullTimeScore() {
		return tt;
	}

	public void setFullTimeScore(HomeAwayDto fullTimeScore) {
		this.tt = fullTimeScore;
	}

	/**
	 * Boxed, so it returns null rather than false when the flag was never set.
	 */
	@Override
	public Boolean getShowPenaltyShootout() {
		return sps;
	}

	public void setShowPenaltyShootout(Boolean showPenaltyShootout) {
		this.sps = showPenaltyShootout;
	}
}
