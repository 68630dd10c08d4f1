/*
 * Describes a parent tab that groups child MarketTabDto tabs and can also carry phase markets,
 * hot-tab components and player stats info, plus promo and blog rendering flags. Only the name,
 * current-tab flag and id have setters here. getMarkets substitutes an empty list and
 * getCurrentTab maps null to false, while getType, getPhases, getComponents and getPlayersStats
 * may return null.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.hottab.HotTabComponentDto;
import gr.valdelor.sportsbook.models.sportsstats.PhaseMarketDto;
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsMarketDto;

import java.util.ArrayList;
import java.util.List;

public class ParentMarketTabDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String d;
    Boolean c;
    String i;
    List<MarketTabDto> tabs;
    String t;
    boolean renderAsPromos;
    boolean renderAsBlog;
    @Nullable
    List<PhaseMarketDto> phases;
    @Nullable
    List<HotTabComponentDto> components;
    @Nullable
    PlayerStatsMarketDto playerStatsInfo;

    public String getTabName() {
        return d;
    }

    public void setTabName(String modelName) {
        this.d = modelName;
    }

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

    /**
     * The substitute list is new on each call while tabs is null, so adding to it does not store
     * anything in tabs.
     */
    public List<MarketTabDto> getMarkets(){
        return tabs == null ? new ArrayList<>() : tabs;
    }

    public @Nullable String getType(){
        return t;
    }

    public boolean getRenderAsPromos(){
        return renderAsPromos;
    }

    public boolean getRenderAsBlog(){
        return renderAsBlog;
    }

    public @Nullable List<PhaseMarketDto> getPhases() {
        return phases;
    }

    public @Nullable List<HotTabComponentDto> getComponents() {
        return components;
    }

    public @Nullable PlayerStatsMarketDto getPlayersStats() {
        return playerStatsInfo;
    }
}
