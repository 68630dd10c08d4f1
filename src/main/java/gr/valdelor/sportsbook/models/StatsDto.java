/*
 * Wraps the list of StatDto entries under the payload key stats; the getter returns the held list
 * itself, or null if it was never set.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class StatsDto extends BaseModelDto {

	ArrayList<StatDto> stats;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	public ArrayList<StatDto> getStats() {
		return stats;
	}

	public void setStats(ArrayList<StatDto> stats) {
		this.stats = stats;
	}
}
