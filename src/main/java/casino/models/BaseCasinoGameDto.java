/*
 * Plain holder for per-game fields with short names, reached through getters and setters with
 * readable names. Callers read the picture URLs, provider number, live flag, a map from String
 * keys to Integer values, and a portrait split-screen flag.
 */
package casino.models;

import java.util.HashMap;

public class BaseCasinoGameDto {
    private String au;
    private String aui;
    private int p;
    private boolean l;
    private HashMap<String,Integer> c;
    private boolean spss;

    public BaseCasinoGameDto() { }

    public String getPictureUrl() {
        return au;
    }

    /**
     * aui has no setter here, unlike au, so this class offers no way to change it.
     */
    public String getNewPictureUrl() {
        return aui;
    }

    public void setPictureUrl(String pictureUrl) {
        this.au = pictureUrl;
    }

    public int getProvider() {
        return p;
    }

    public void setProvider(int provider) {
        this.p = provider;
    }

    public boolean isLive() {
        return l;
    }

    public void setLive(boolean live) {
        this.l = live;
    }

    /**
     * Returns the held map itself, so changes made through it alter this object.
     */
    public HashMap<String, Integer> getCategoriesIncluded() {
        return c;
    }

    public void setCategoriesIncluded(HashMap<String, Integer> categoriesIncluded) {
        this.c = categoriesIncluded;
    }

    public boolean supportsPortraitSplitScreen() {
        return spss;
    }

    public void setSupportsPortraitSplitScreen(boolean portraitSplitScreenSupported) {
        this.spss = portraitSplitScreenSupported;
    }
}
