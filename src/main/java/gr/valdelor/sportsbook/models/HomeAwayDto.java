/*
 * Holds a home and an away value, both as strings.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class HomeAwayDto extends BaseModelDto {

    String h;
    String a;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getHome() {
        return h;
    }

    public void setHome(String home) {
        this.h = home;
    }

    public String getAway() {
        return a;
    }

    public void setAway(String away) {
        this.a = away;
    }
}
