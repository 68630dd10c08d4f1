/*
 * Holds a racing event's current lap, total laps and list of leader strings, with plain accessors
 * and the usual initModelMap pass-through.
 */
package gr.valdelor.sportsbook.models.events;

import java.util.ArrayList;

public class F1EvrDto extends BaseEvrDto {
    int currentlap;
    int totallaps;
    /**
     * leaders is stored and returned by reference, and both lap counters read 0 until set.
     */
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

    public void setTotalLaps(int totallaps) {
        this.totallaps = totallaps;
    }

    public ArrayList<String> getLeaders() {
        return leaders;
    }

    public void setLeaders(ArrayList<String> leaders) {
        this.leaders = leaders;
    }
}
