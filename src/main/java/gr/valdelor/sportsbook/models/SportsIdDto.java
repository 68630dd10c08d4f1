/*
 * Holds the listing data for one sport: its id plus lists of next-hours entries, top leagues,
 * region groups and additional sports. Region groups nest RegionDto entries, which in turn hold
 * LeagueDto lists, so leagues reach this object both directly through t and indirectly through g.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class SportsIdDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String i;
	/**
	 * Unlike the other fields, this one has a full name, so its payload key is nextHours.
	 */
	ArrayList<NextHoursDto> nextHours;
	ArrayList<LeagueDto> t;
	ArrayList<RegionGroupDto> g;
	ArrayList<AdditionalSportDto> a;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	public String getSportId() {
		return i;
	}

	public void setSportId(String sportId) {
		this.i = sportId;
	}

	public ArrayList<LeagueDto> getTopLeagues() {
		return t;
	}

	public void setTopLeagues(ArrayList<LeagueDto> topLeagues) {
		this.t = topLeagues;
	}

	public ArrayList<RegionGroupDto> getRegionGroups() {
		return g;
	}

	public void setRegionGroups(ArrayList<RegionGroupDto> regionGroups) {
		this.g = regionGroups;
	}


	public ArrayList<AdditionalSportDto> getAdditionalSports() {
		return a;
	}

	public void setAdditionalSports(ArrayList<AdditionalSportDto> additionalSports) {
		this.a = additionalSports;
	}

	public ArrayList<NextHoursDto> getNextHours() {
		return nextHours;
	}

	public void setNextHours(ArrayList<NextHoursDto> nextHours) {
		this.nextHours = nextHours;
	}
}
