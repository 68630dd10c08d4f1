/*
 * Adds home and away point counts to the set-based result; both are ints that read 0 until set, so
 * no points and no data look the same.
 */
package gr.valdelor.sportsbook.models.events;

public class VolleyTableTennisEvrDto extends SetsEvrDto {

    int ph, pa;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getHomePoints() {
        return ph;
    }

    public void setHomePoints(int homePoints) {
        this.ph = homePoints;
    }

    public int getAwayPoints() {
        return pa;
    }

    public void setAwayPoints(int awayPoints) {
        this.pa = awayPoints;
    }
}
