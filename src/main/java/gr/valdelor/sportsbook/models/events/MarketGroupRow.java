package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;
import gr.valdelor.sportsbook.models.MarketDto;

import java.util.ArrayList;

/**
 * One row (a player) of a per-player market group, with its markets.
 */
public class MarketGroupRow extends BaseModelDto {
    ArrayList<MarketDto> markets;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<MarketDto> getMarkets() {
        return markets == null ? new ArrayList<>() : markets;
    }
}
