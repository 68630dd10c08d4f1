/*
 * Describes an extra sport by an id, a display name and its list of LeagueDto entries.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class AdditionalSportDto extends BaseModelDto {

    private String d;
    private String s;
    private ArrayList<LeagueDto> l;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getSportId() {
        return s;
    }

    public void setSportId(String sportId) {
        this.s = sportId;
    }

    public String getName() {
        return d;
    }

    public void setName(String name) {
        this.d = name;
    }

    /**
     * Returns the stored list rather than a copy; it is null if it was never set.
     */
    public ArrayList<LeagueDto> getLeagues() {
        return l;
    }

    public void setLeagues(ArrayList<LeagueDto> leagues) {
        this.l = leagues;
    }
}
