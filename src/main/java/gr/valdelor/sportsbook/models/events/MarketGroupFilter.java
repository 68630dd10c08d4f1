package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;

/**
 * One filter of a per-player market group: the market type it selects, and whether markets of
 * that type cross several players.
 */
public class MarketGroupFilter extends BaseModelDto {
    String type;
    boolean isCrossMarket;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getType() {
        return type;
    }

    public boolean isCrossMarket() {
        return isCrossMarket;
    }
}
