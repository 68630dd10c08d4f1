/*
 * Marketing action that presents an event, keeping the inherited type code and the event id given
 * to its constructor.
 */
package common.models.actions;

public class PresentEventAction extends MarketingAction
{
    private String eid;

    public PresentEventAction(int t, String eventId)
    {
        this.t = t;
        this.eid = eventId;
    }

    public String getEventId()
    {
        return eid;
    }

    public void setEventId(String eventId)
    {
        this.eid = eventId;
    }
    
    /**
     * With code 16 both isLive and isMarketing are true; 10 is live only and 15 is marketing only.
     */
    public boolean isLive()
    {
        return t == 10 || t == 16;
    }

    public boolean isMarketing()
    {
        return t == 15 || t == 16;
    }
}
