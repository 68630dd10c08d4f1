/*
 * Holds the server result for set-based sports: the current set number, maximum sets and sets won
 * per side as ints, per-set scores as two parallel string lists for home and away, and three
 * HomeAwayDto scores. The tennis and volley/table-tennis results extend it, and the live wrappers
 * read getCurrentScore from here.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.interfaces.ServerEvr;
import gr.valdelor.sportsbook.models.HomeAwayDto;

import java.util.ArrayList;

public class SetsEvrDto extends ServerEvr {
    /**
     * Unset ints read 0, so a missing set count or tally cannot be told apart from a real zero.
     */
    int cst, st, swh, swa;
    /**
     * Kept as two separate lists, and nothing here checks that h and a have the same length.
     */
    ArrayList<String> h;
    ArrayList<String> a;
    HomeAwayDto scr;

    /**
     * Only these two scores are marked nullable, so getTotalSetScore and getCurrentSetGamesScore
     * may return null.
     */
    @Nullable
    HomeAwayDto tss, csgs;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getMaxSets() {
        return st;
    }

    public void setMaxSets(int maxSets) {
        this.st = maxSets;
    }

    public ArrayList<String> getHomeSetsScore() {
        return h;
    }

    public void setHomeSetsScore(ArrayList<String> homeSetsScore) {
        this.h = homeSetsScore;
    }

    public ArrayList<String> getAwaySetsScore() {
        return a;
    }

    public void setAwaySetsScore(ArrayList<String> awaySetsScore) {
        this.a = awaySetsScore;
    }

    public HomeAwayDto getCurrentScore() {
        return scr;
    }

    public void setCurrentScore(HomeAwayDto currentScore) {
        this.scr = currentScore;
    }

    public int getCurrentSetNumber() {
        return cst;
    }

    public void setCurrentSetNumber(int currentSetNumber) {
        this.cst = currentSetNumber;
    }

    public int getHomeSetsWon() {
        return swh;
    }

    public void setHomeSetsWon(int homeSetsWon) {
        this.swh = homeSetsWon;
    }

    public int getAwaySetsWon() {
        return swa;
    }

    public void setAwaySetsWon(int awaySetsWon) {
        this.swa = awaySetsWon;
    }

    public void setTotalSetScore(HomeAwayDto totalSetScore) {
        this.tss = totalSetScore;
    }

    public HomeAwayDto getTotalSetScore() {
        return tss;
    }

    @Nullable
    public HomeAwayDto getCurrentSetGamesScore() {
        return csgs;
    }

    public void setCurrentSetGamesScore(@Nullable HomeAwayDto currentSetGamesScore) {
        this.csgs = currentSetGamesScore;
    }
}
