/*
 * Holds one player's identifier, description, team identifier and team description, and image URL
 * as plain strings, each read and written through a getter and setter pair with no checks or
 * conversion.
 */
package gr.valdelor.sportsbook.models.jalriDex;

public class PlayerDto {

    /**
     * Each short field backs the accessor pair with the longer name below, for example pd backs
     * getPlayerDescription; all start null until set.
     */
    private String pd;
    private String pi;
    private String ti;
    private String td;
    private String pimg;

    public String getPlayerDescription() {
        return pd;
    }

    public void setPlayerDescription(String playerDescription) {
        this.pd = playerDescription;
    }

    public String getPlayerId() {
        return pi;
    }

    public void setPlayerId(String playerId) {
        this.pi = playerId;
    }

    public String getTeamId() {
        return ti;
    }

    public void setTeamId(String teamId) {
        this.ti = teamId;
    }

    public String getTeamDescription() {
        return td;
    }

    public void setTeamDescription(String teamDescription) {
        this.td = teamDescription;
    }

    public String getPlayerImageUrl() {
        return pimg;
    }

    public void setPlayerImageUrl(String playerImageUrl) {
        this.pimg = playerImageUrl;
    }
}
