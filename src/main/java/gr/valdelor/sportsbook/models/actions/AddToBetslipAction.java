/*
 * Carries the parameters of an add-to-betslip action on top of the inherited marketing display
 * fields. The constructor used decides the shape: either a selection ID string, or a betslip ID
 * with bet IDs, each with an event ID. isMarketing decides from the stored type alone.
 */
package gr.valdelor.sportsbook.models.actions;

public class AddToBetslipAction extends MarketingAction {
    private String selections;

    private String eventId;

    private String betslipId;

    private String betIds;

    /**
     * Selection form: betslipId and betIds stay null.
     */
    public AddToBetslipAction(int notificationType, String selectionIds,
            String filterId) {
        t = notificationType;
        selections = selectionIds;
        eventId = filterId;
    }

    /**
     * Betslip form: selections stays null, so getSelectionsIds returns null until setSelectionsIds
     * runs.
     */
    public AddToBetslipAction(int notificationType, String betslipId, String betIds,
            String filterId) {
        t = notificationType;
        this.betslipId = betslipId;
        eventId = filterId;

        this.betIds = betIds;
    }

    public void setBetsId(String betIds) {
        this.betIds = betIds;
    }

    public String getBetsId() {
        return betIds;
    }

    public String getSelectionsIds() {
        return selections;
    }

    /**
     * Writes its argument into selections, the value getSelectionsIds returns, whatever the
     * parameter is called.
     */
    public void setSelectionsIds(String betslipId) {
        selections = betslipId;
    }

    // Action type 13 is the marketing variant of this action
    public boolean isMarketing() {
        return t == 13;
    }

    public String getEventId() {
        return eventId;
    }

    public String getBetslipId() {
        return betslipId;
    }

    public void setBetslipId(String betslipId) {
        this.betslipId = betslipId;
    }
}
