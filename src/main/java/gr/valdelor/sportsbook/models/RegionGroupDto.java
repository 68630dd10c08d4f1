/*
 * Groups regions under a display name with an expanded flag; getRegions hands back the list this
 * instance holds, so changes made through it affect this group.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class RegionGroupDto extends BaseModelDto {


	// Field names match the keys of the JSON payload
	String d;
	boolean e;
	ArrayList<RegionDto> r;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	public String getGroupName() {
		return d;
	}

	public void setGroupName(String groupName) {
		this.d = groupName;
	}

	public boolean isExpanded() {
		return e;
	}

	public void setExpanded(boolean expanded) {
		this.e = expanded;
	}


	/**
	 * Null if the regions were never set.
	 */
	public ArrayList<RegionDto> getRegions() {
		return r;
	}

	public void setRegions(ArrayList<RegionDto> regions) {
		this.r = regions;
	}
}
