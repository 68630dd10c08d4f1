/*
 * Stores the server's snooker state: best-of frame count, current frame, current break and points
 * figure as ints, a last-action string, and match and frame scores as HomeAwayDto. LiveSnookerDto
 * reaches it through its live data.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.interfaces.ServerEvr;
import gr.valdelor.sportsbook.models.HomeAwayDto;

public class SnookerEvrDto extends ServerEvr {
    /**
     * These ints are private and default to 0, so an absent value reads as 0 through the getters.
     */
    private int bof, cf, cb, pat;

    private String la;

    /**
     * ms is returned as the match score and fs as the frame score, and either stays null until
     * set.
     */
    private HomeAwayDto ms, fs;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getBestOfFrames() {
        return bof;
    }

    public void setBestOfFrames(int bestOfFrames) {
        this.bof = bestOfFrames;
    }

    public int getCurrentBreak() {
        return cb;
    }

    public void setCurrentBreak(int currentBreak) {
        this.cb = currentBreak;
    }

    public int getCurrentFrame() {
        return cf;
    }

    public void setCurrentFrame(int currentFrame) {
        this.cf = currentFrame;
    }

    public int getPointsOnTable() {
        return pat;
    }

    public void setPointsOnTable(int pointsOnTable) {
        this.pat = pointsOnTable;
    }

    public HomeAwayDto getMatchScore() {
        return ms;
    }

    public void setMatchScore(HomeAwayDto matchScore) {
        this.ms = matchScore;
    }

    public HomeAwayDto getFrameScore() {
        return fs;
    }

    public void setFrameScore(HomeAwayDto frameScore) {
        this.fs = frameScore;
    }

    public String getLastAction() {
        return la;
    }

    public void setLastAction(String lastAction) {
        this.la = lastAction;
    }
}
