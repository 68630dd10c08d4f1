package gr.valdelor.sportsbook.models.actions;

/**
 * Opens a league: the sport (sid, sportTitle) with a region (rid) or league ids (tid). The short
 * field names are the JSON keys that ActionHelper reads back.
 */
public class PresentLeagueAction extends Action {
    protected String sid;
    protected String sportTitle;
    protected String rid;
    protected String tid;

    public PresentLeagueAction(int t, String sportId, String sportTitle, String regionId, String leagueIds) {
        this.t = t;
        this.sid = sportId;
        this.sportTitle = sportTitle;
        this.rid = regionId;
        this.tid = leagueIds;
    }

    public String getSid() {
        return sid;
    }

    public String getSportTitle() {
        return sportTitle;
    }

    public String getRid() {
        return rid;
    }

    public String getLeagueIds() {
        return tid;
    }
}
