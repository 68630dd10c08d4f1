/*
 * Describes one search hit: its label, level, date, a highlight range and the filters that apply
 * it. The full constructor builds a FiltersDto from the five filter name and value arguments,
 * while the no-argument constructor leaves every field at its default.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class SearchResultDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String l;
	String lv;
	String d;
	FiltersDto f;
	int[] hr;

	public String getLabel() {
		return l;
	}

	public void setLabel(String label) {
		this.l = label;
	}

	public String getLevel() {
		return lv;
	}

	public void setLevel(String level) {
		this.lv = level;
	}

	public String getDate() {
		return d;
	}

	public void setDate(String date) {
		this.d = date;
	}

	public FiltersDto getFilters() {
		return f;
	}

	public void setFilters(FiltersDto filters) {
		this.f = filters;
	}

	public int[] getHighlightRange() {
		return hr;
	}

	public void setHighlightRange(int[] highlightRange) {
		this.hr = highlightRange;
	}

	public SearchResultDto() {}

	/**
	 * The highlightRange array is stored by reference, not copied, so later changes to the
	 * caller's array show through getHighlightRange.
	 */
	public SearchResultDto(String label, String level, String date, int[] highlightRange, String sportFilterName, String sportFilterValue, String regionFilterName, String regionFilterValue, String leagueFilterName) {
		this.l = label;
		this.lv = level;
		this.d = date;
		this.f = new FiltersDto(sportFilterName, sportFilterValue, regionFilterName, regionFilterValue, leagueFilterName);
		this.hr = highlightRange;
	}

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

}
