/*
 * Extends BaseEvrDto with two nullable Boolean flags, sra and srh, read through the away-server
 * and home-server getters; each stays null until its setter is called, after which it holds the
 * primitive value passed in.
 */
package gr.valdelor.sportsbook.interfaces;

import gr.valdelor.sportsbook.models.events.BaseEvrDto;

public class ServerEvr extends BaseEvrDto {

    private Boolean sra;
    private Boolean srh;

    public Boolean getIsServerAwayTeam() {
        return sra;
    }
    public void setServerAway(boolean serverAway) {
        this.sra = serverAway;
    }
    public Boolean getIsServerHomeTeam() {
        return srh;
    }
    public void setServerHome(boolean serverHome) {
        this.srh = serverHome;
    }
}
