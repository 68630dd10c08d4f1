/*
 * Holder for one player row: name, points, position and a winner flag.
 */
package casino.models;

public class CasinoPlayerDto {
    private String n;
    private String pts;
    private int p;
    private boolean w;

    public boolean isWinner() {
        return w;
    }

    public void setWinner(boolean winner) {
        this.w = winner;
    }

    public String getName() {
        return n;
    }

    public void setName(String name) {
        this.n = name;
    }

    /**
     * Points are held as a String, so callers must parse them before doing any arithmetic.
     */
    public String getPoints() {
        return pts;
    }

    public void setPoints(String points) {
        this.pts = points;
    }

    public int getPosition() {
        return p;
    }

    public void setPosition(int position) {
        this.p = position;
    }

}
