/*
 * Holds an action type and one navigation target string, kept in n and read or replaced through
 * getNavigateTo and setNavigateTo.
 */
package gr.valdelor.sportsbook.models.actions;

public class LiveCalendarProviderAction extends Action {

    private String n;

    public LiveCalendarProviderAction(int type, String navigateTo) {
        t = type;
        this.n = navigateTo;
    }

    public String getNavigateTo() {
        return n;
    }

    public void setNavigateTo(String navigateTo) {
        this.n = navigateTo;
    }

}
