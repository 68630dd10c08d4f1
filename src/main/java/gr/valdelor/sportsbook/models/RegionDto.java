/*
 * Holds one region from the payload: its id, name, Latin region name, flag, default-expanded and
 * hide-leagues flags, and its leagues. Accessors read and write the package-private fields
 * directly, and initModelMap calls the inherited initModelMap overload with this instance.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class RegionDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String d;
	String dl;
	boolean e;
	boolean hideLeagues;
	String i;
	ArrayList<LeagueDto> l;
	String rfu;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	public String getRegionId() {
		return i;
	}

	public void setRegionId(String regionId) {
		this.i = regionId;
	}

	public String getRegionName() {
		return d;
	}

	public void setRegionName(String regionName) {
		this.d = regionName;
	}

	public String getLatinRegionName() {
		// Returns an empty string instead of null when this value was never set, so callers can
		// use it without a null check.
		return dl == null ? "" : dl;
	}

	public boolean isExpandedByDefault() {
		return e;
	}

	public void setExpandedByDefault(boolean expandedByDefault) {
		this.e = expandedByDefault;
	}

	public ArrayList<LeagueDto> getLeagues() {
		return l;
	}

	public void setLeagues(ArrayList<LeagueDto> leagues) {
		this.l = leagues;
	}

    public String getRegionFlag() {
        return rfu;
    }

    public void setRegionFlag(String regionFlag) {
        this.rfu = regionFlag;
    }

	public boolean shouldHideLeagues() {
		return hideLeagues;
	}
}
