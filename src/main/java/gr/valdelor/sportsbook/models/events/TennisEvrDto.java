/*
 * Extends the set-based result with tennis game data: the current game number and total games won
 * by each side as ints, and the current set's game counts per side as strings.
 */
package gr.valdelor.sportsbook.models.events;

public class TennisEvrDto extends SetsEvrDto {

    int cg, gh, ga;
    /**
     * These current-set counts are strings, unlike the int totals above, so they are null until
     * set while the ints read 0.
     */
    String hg, ag;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getCurrentGame() {
        return cg;
    }

    public void setCurrentGame(int currentGame) {
        this.cg = currentGame;
    }

    public int getTotalHomeWonGames() {
        return gh;
    }

    public void setTotalHomeWonGames(int totalHomeWonGames) {
        this.gh = totalHomeWonGames;
    }

    public int getTotalAwayWonGames() {
        return ga;
    }

    public void setTotalAwayWonGames(int totalAwayWonGames) {
        this.ga = totalAwayWonGames;
    }

    public String getCurrentSetHomeWonGames() {
        return hg;
    }

    public void setCurrentSetHomeWonGames(String currentSetHomeWonGames) {
        this.hg = currentSetHomeWonGames;
    }

    public String getCurrentSetAwayWonGames() {
        return ag;
    }

    public void setCurrentSetAwayWonGames(String currentSetAwayWonGames) {
        this.ag = currentSetAwayWonGames;
    }
}
