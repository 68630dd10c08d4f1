/*
 * Holds an id, a list of bet ids and a tries count, extending BaseModelDto; initModelMap passes
 * this instance to the inherited initModelMap overload.
 */
package gr.valdelor.sportsbook.models.options;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class MissionOptionsDto extends BaseModelDto {

    /**
     * Read and written through getId and setId; the setters take primitives while the getters
     * return Integer, which is null until set.
     */
    private Integer mid;
    private ArrayList<String> betids;
    private Integer tries;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public Integer getId() {
        return mid;
    }

    public void setId(int id) {
        this.mid = id;
    }

    public ArrayList<String> getBetIds() {
        return betids;
    }

    public void setBetIds(ArrayList<String> betIds) {
        this.betids = betIds;
    }

    public Integer getTries() {
        return tries;
    }

    public void setTries(int tries) {
        this.tries = tries;
    }
}
