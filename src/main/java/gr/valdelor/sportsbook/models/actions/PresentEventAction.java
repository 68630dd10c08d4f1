/*
 * Describes a present-event action: an event ID plus an optional market sort, live flag and sport
 * ID. Four constructor overloads fill different subsets of these. isLive and isMarketing both
 * derive from the stored type, so one type value can mark an action as both live and marketing.
 */
package gr.valdelor.sportsbook.models.actions;

public class PresentEventAction extends MarketingAction {

    /**
     * Starts as an empty string, so getSportId returns "" rather than null until setSportId runs.
     */
    private String sid = "";
    private String eid;
    private String ms;
    private boolean mIsLive;

    /**
     * Sets ms to "" so getMarketSort does not return null for actions built without a sort.
     */
    public PresentEventAction(int t, String eventId) {
        this.t = t;
        this.eid = eventId;
        this.ms = "";
    }

    public PresentEventAction(int t, String eventId, String marketSort) {
        this.t = t;
        this.eid = eventId;
        this.ms = marketSort;
    }

    public PresentEventAction(int t, String eventId, String marketSort, boolean isLive) {
        this.t = t;
        this.eid = eventId;
        this.ms = marketSort;
        mIsLive = isLive;
    }

    public PresentEventAction(int t, String eventId, boolean isLive) {
        this.t = t;
        this.eid = eventId;
        this.ms = "";
        mIsLive = isLive;
    }

    public String getEventId() {
        return eid;
    }

    public void setEventId(String eventId) {
        this.eid = eventId;
    }

    public String getMarketSort() {
        return ms;
    }

    public void setMarketSort(String marketSort) {
        this.ms = marketSort;
    }

    // Action types 10 and 16 always refer to a live event
    public boolean isLive() {
        // Example: new PresentEventAction(16, id) leaves mIsLive false, yet this returns true.
        // Type 15 with isLive false returns false, even though isMarketing is true.
        return mIsLive || t == 10 || t == 16;
    }

    public String getSportId() {
        return sid;
    }

    public void setSportId(String sportId) {
        this.sid = sportId;
    }

    public void setLive(boolean isLive) {
        mIsLive = isLive;
    }

    // Action types 15 and 16 are the marketing variants of this action
    public boolean isMarketing() {
        return t == 15 ||
                t == 16;
    }
}
