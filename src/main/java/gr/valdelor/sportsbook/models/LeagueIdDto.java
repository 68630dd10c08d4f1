/*
 * Gathers the data for a league screen: market tabs and parent tabs, league blocks, available
 * sports, next-hours entries, a single sport, a grouping flag, dropdown regions and selected
 * leagues. One constructor fills only the blocks; the other leaves every field unset until setters
 * run. The accessors return the stored references as they are.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class LeagueIdDto extends BaseModelDto {

    ArrayList<MarketTabDto> t;
    ArrayList<ParentMarketTabDto> pt;
    ArrayList<LeagueBlockDto> b;
    ArrayList<SportDto> as;
    ArrayList<NextHoursDto> nextHours;
    SportDto s;
    boolean lgf;
    ArrayList<RegionDto> dropdown;
    ArrayList<SelectedLeagueDto> selectedLeagues;

    /**
     * Sets only b; every other field stays null or false.
     */
    public LeagueIdDto(ArrayList<LeagueBlockDto> leagueBlocks) {
        this.b = leagueBlocks;
    }

    public LeagueIdDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<MarketTabDto> getMarketTabs() {
        return t;
    }

    public void setMarketTabs(ArrayList<MarketTabDto> marketTabs) {
        this.t = marketTabs;
    }

    public ArrayList<ParentMarketTabDto> getParentMarketTabs() {
        return pt;
    }

    public void setParentMarketTabs(ArrayList<ParentMarketTabDto> parentMarketTabs) {
        this.pt = parentMarketTabs;
    }

    /**
     * Marked nullable because the no-argument constructor leaves b null until setLeagueBlocks
     * runs.
     */
    public @Nullable ArrayList<LeagueBlockDto> getLeagueBlocks() {
        return b;
    }

    public void setLeagueBlocks(ArrayList<LeagueBlockDto> leagueBlocks) {
        this.b = leagueBlocks;
    }

    public ArrayList<SportDto> getAvailableSports() {
        return as;
    }

    public void setAvailableSports(ArrayList<SportDto> availableSports) {
        this.as = availableSports;
    }

    public ArrayList<NextHoursDto> getNextHours() {
        return nextHours;
    }

    public void setNextHours(ArrayList<NextHoursDto> nextHours) {
        this.nextHours = nextHours;
    }

    public SportDto getAvailableSport() {
        return s;
    }

    /**
     * This overload takes one SportDto and writes s, not the list field as. Which field changes
     * depends on the argument's static type, and a bare null literal matches both overloads, so it
     * fails to compile as ambiguous.
     */
    public void setAvailableSports(SportDto availableSport) {
        this.s = availableSport;
    }

    public boolean getLeagueGroupingFeature() {
        return lgf;
    }

    public ArrayList<RegionDto> getDropdownLeagues() {
        return dropdown;
    }

    @Nullable public ArrayList<SelectedLeagueDto> getSelectedLeagues() {
        return selectedLeagues;
    }
}
