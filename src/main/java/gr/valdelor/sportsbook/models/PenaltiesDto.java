/*
 * Holds two lists of strings, one read through getHome and one through getAway. The getters return
 * the stored lists themselves, and null when unset.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class PenaltiesDto extends BaseModelDto {

    ArrayList<String> h;
    ArrayList<String> a;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<String> getHome() {
        return h;
    }

    public void setHome(ArrayList<String> home) {
        this.h = home;
    }

    public ArrayList<String> getAway() {
        return a;
    }

    public void setAway(ArrayList<String> away) {
        this.a = away;
    }

}
