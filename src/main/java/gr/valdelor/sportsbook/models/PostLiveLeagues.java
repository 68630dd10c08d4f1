/*
 * Wraps a list of league id strings, read and replaced through getLeagueIds and setLeagueIds; the
 * getter returns null when none was set.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class PostLiveLeagues extends BaseModelDto {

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
