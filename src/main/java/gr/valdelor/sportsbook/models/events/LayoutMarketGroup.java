/*
 * Describes how one group of markets is laid out: the market ids it covers as strings, a tab
 * layout string, and the MarketGroupRow and MarketGroupFilter lists. EventDto holds a list of
 * these groups, and all four fields are returned by reference.
 */
package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class LayoutMarketGroup extends BaseModelDto {
    /**
     * markets holds strings, not MarketDto objects, so matching them against an event's markets is
     * left to the caller.
     */
    ArrayList<String> markets;

    String tabLayout;
    ArrayList<MarketGroupRow> rows;
    ArrayList<MarketGroupFilter> filters;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<String> getMarkets() {
        return markets;
    }

    public void setMarkets(ArrayList<String> markets) {
        this.markets = markets;
    }

    public String getTabLayout() {
        return tabLayout;
    }

    public void setTabLayout(String tabLayout) {
        this.tabLayout = tabLayout;
    }

    public ArrayList<MarketGroupRow> getRows() {
        return rows;
    }

    public void setRows(ArrayList<MarketGroupRow> rows) {
        this.rows = rows;
    }

    public ArrayList<MarketGroupFilter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<MarketGroupFilter> filters) {
        this.filters = filters;
    }
}
