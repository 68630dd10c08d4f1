package gr.valdelor.sportsbook.models.actions;

/**
 * Base of the actions that the app serializes and later hands to ActionHelper: t is the action
 * type, read back from the JSON key "t".
 */
public class Action {

    protected int t;

    public int getType() {
        return t;
    }

    public void setType(int type) {
        this.t = type;
    }
}
