/*
 * Holds a list of String entries under the fg field and hands itself to the inherited
 * initModelMap.
 */
package casino.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class FavoriteCasinoGamesDto extends BaseModelDto {
    private ArrayList<String> fg;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public ArrayList<String> getFavoriteGames() {
        return fg;
    }

    public void setFavoriteGames(ArrayList<String> favoriteGames) {
        this.fg = favoriteGames;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
