/*
 * Names one league by its sport id, league name and league id, all stored as strings in short
 * fields. The accessors read and write these fields directly, and initModelMap hands this instance
 * to the base-class overload.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class LeagueDescriptionDto extends BaseModelDto {

    String s;
    String d;
    String i;
    
    @Override
    public void initModelMap() {initModelMap(this);
    }

    public String getSportId() {
        return s;
    }

    public void setSportId(String sportId) {
        this.s = sportId;
    }

    public String getLeagueName() {
        return d;
    }

    public void setLeagueName(String leagueName) {
        this.d = leagueName;
    }

    public String getLeagueId() {
        return i;
    }

    public void setLeagueId(String leagueId) {
        this.i = leagueId;
    }
}
