/*
 * Wraps the list of LeagueDescriptionDto entries for live leagues. The getter and setter pass the
 * list stored in ld through unchanged.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class LiveLeagueDto extends BaseModelDto {

    ArrayList<LeagueDescriptionDto> ld;

    @Override
    public void initModelMap() {initModelMap(this);
    }

    public ArrayList<LeagueDescriptionDto> getLeagueDescriptions() {
        return ld;
    }

    public void setLeagueDescriptions(ArrayList<LeagueDescriptionDto> leagueDescriptions) {
        this.ld = leagueDescriptions;
    }
}
