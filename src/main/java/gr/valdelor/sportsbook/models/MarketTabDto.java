/*
 * Describes a tab with a name, an id, an icon, a type, a path URL, tutorials and optional phase
 * markets, plus a current-tab flag and a promo-render flag. pathUrl, phases and renderAsPromos
 * have getters but no setter in this class.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.sportsstats.PhaseMarketDto;

import java.util.List;

public class MarketTabDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String d;
    Boolean c;
    String i;
    String icon;
    String t;
    String pathUrl;
    List<FilterTutorialDto> tutorials;
    /**
     * May be null, and getPhases passes it through without substituting an empty list.
     */
    @Nullable
    List<PhaseMarketDto> phases;

    boolean renderAsPromos;

    public String getTabName() {
        return d;
    }

    public void setTabName(String modelName) {
        this.d = modelName;
    }

    /**
     * Maps a null c to false so callers always get a non-null Boolean; an explicit false and a
     * missing value read the same.
     */
    public Boolean getCurrentTab() {
        return c != null ? c : false;
    }

    public void setCurrentTab(Boolean currentTab) {
        this.c = currentTab;
    }

    public String getId() {
        return i;
    }

    public void setId(String id) {
        this.i = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns an empty string instead of null, so callers can compare or switch on the type
     * without a null check.
     */
    public String getType() {
        return t == null ? "" : t;
    }
    public void setType(String type) {
        this.t = type;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public boolean getRenderAsPromos() {
        return renderAsPromos;
    }

    public List<FilterTutorialDto> getTutorials() {
        return tutorials;
    }

    public void setTutorials(List<FilterTutorialDto> tutorials) {
        this.tutorials = tutorials;
    }

    public @Nullable List<PhaseMarketDto> getPhases() {
        return phases;
    }

}
