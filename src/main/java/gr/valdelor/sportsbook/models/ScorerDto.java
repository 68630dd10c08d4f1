/*
 * Carries a scorer's goal minutes as one unsplit string and a home/away description, both returned
 * unchanged through accessors.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class ScorerDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String gd;
	String ha;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	/**
	 * This class does not split the string into individual minutes.
	 */
	public String getMinutesListString() {
		return gd;
	}

	public void setMinutesListString(String minutesListString) {
		this.gd = minutesListString;
	}

	public String getHomeAwayDescription() {
		return ha;
	}

	public void setHomeAwayDescription(String homeAwayDescription) {
		this.ha = homeAwayDescription;
	}
}
