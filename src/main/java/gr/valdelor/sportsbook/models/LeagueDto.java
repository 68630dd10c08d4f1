/*
 * Describes one league entry in a selectable list: id, names, region description and flag, type, a
 * selection flag and the boolean flags h3, h12 and h24. The displayed name is chosen at read time
 * from dn or d. The Latin name from dl is given an empty-string default.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class LeagueDto extends BaseModelDto {

    String i;
    String dn;
    String d;
    boolean h3;
    boolean h12;
    boolean h24;
    String t;
    String rd;
    String rfu;
    boolean s;
    String l;

    String dl;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getLeagueId() {
        return i;
    }

    public void setLeagueId(String leagueId) {
        this.i = leagueId;
    }

    public String getLeagueName() {
        // Returns dn and falls back to d only when dn is null. For example, with dn unset and
        // setSportName called with a value, this returns that value.
        return dn == null ? d : dn;
    }

    public String getLatinLeagueName() {
        // Returns an empty string instead of null when dl was never set, so callers need no null
        // check.
        return dl == null ? "" : dl;
    }

    /**
     * Writes d, the fallback that getLeagueName uses while dn is null.
     */
    public void setSportName(String sportName) {this.d = sportName;
    }

    public boolean getH3() {
        return h3;
    }

    public void setH12(boolean hours12) {
        this.h12 = hours12;
    }

    public boolean getH12() {
        return h12;
    }

    public void setH3(boolean hours3) {
        this.h3 = hours3;
    }

    public boolean getH24() {
        return h24;
    }

    public void setH24(boolean hours24) {
        this.h24 = hours24;
    }

    public String getType() {
        return t;
    }

    public void setType(String type) {
        this.t = type;
    }

    public String getRegionDescription() {
        return rd;
    }

    public void setRegionDescription(String regionDescription) {
        this.rd = regionDescription;
    }

    public String getRegionFlag() {
        return rfu;
    }

    public void setRegionFlag(String regionFlag) {
        this.rfu = regionFlag;
    }

    public boolean getSelected() {
        return s;
    }

    public void setSelected(boolean selected) {
        this.s = selected;
    }

    public String getLeague() {
        return l;
    }

}
