/*
 * Holds a list of league ids as strings, exposed through getLeagueIds.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class GetLiveLeagues extends BaseModelDto {

    ArrayList<String> l;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<String> getLeagueIds() {
        return l;
    }

    public void setLeagueIds(ArrayList<String> leagueIds) {
        this.l = leagueIds;
    }
}
