/*
 * Holds a sport ID and title for a present-sport action in protected fields that subclasses can
 * reach directly. The no-argument constructor leaves both null for the setters to fill, while the
 * three-argument one also stores the type in t.
 */
package gr.valdelor.sportsbook.models.actions;

public class PresentSportAction extends Action {
    protected String sportTitle;
    protected String sid;

    public PresentSportAction() {

    }

    public PresentSportAction(int t, String sportId, String sportTitle) {
        this.t = t;
        this.sportTitle = sportTitle;
        this.sid = sportId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSportTitle() {
        return sportTitle;
    }

    public void setSportTitle(String title) {
        sportTitle = title;
    }
}
