/*
 * Carries MotoGP race progress: current and total laps as plain ints, which read 0 until set, and
 * a list of leader names that stays null until setLeaders is called.
 */
package gr.valdelor.sportsbook.models.events;

import java.util.ArrayList;

public class MotoGpEvrDto extends BaseEvrDto {
    int currentlap, totallaps;
    ArrayList<String> leaders;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getCurrentlap() {
        return currentlap;
    }

    public void setCurrentlap(int currentlap) {
        this.currentlap = currentlap;
    }

    public int getTotalLaps() {
        return totallaps;
    }

    /**
     * Stores the value that getTotalLaps reads back.
     */
    public void setTotalLgaps(int totallaps) {
        this.totallaps = totallaps;
    }

    public ArrayList<String> getLeaders() {
        return leaders;
    }

    public void setLeaders(ArrayList<String> leaders) {
        this.leaders = leaders;
    }
}
