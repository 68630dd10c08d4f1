/*
 * Holds a match clock as seconds plus a stopped flag. Unlike its sibling DTOs, it fills the
 * inherited model map by hand.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.HashMap;

public class ClockDto extends BaseModelDto {

    int s;
    Boolean st;

    public int getSeconds() {
        return s;
    }

    public void setSeconds(int seconds) {
        this.s = seconds;
    }

    public Boolean getClockStopped() {
        return st;
    }

    public void setClockStopped(Boolean clockStopped) {
        this.st = clockStopped;
    }

    /**
     * Creates the map on first use and then writes both values under the keys "s" and "st",
     * replacing earlier entries; a null st is stored as null, which HashMap allows.
     */
    @Override
    public void initModelMap() {
        if (mModelMap == null) {
            mModelMap = new HashMap<>();
        }
        mModelMap.put("s", s);
        mModelMap.put("st", st);
    }
}
