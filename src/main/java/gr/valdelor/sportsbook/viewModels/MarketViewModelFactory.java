/*
 * Builds a SimpleMarketViewModel for an event and market, returning a new instance on each call.
 */
package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.events.EventDto;

public class MarketViewModelFactory {

    public static SimpleMarketViewModel getMarket(EventDto event, MarketDto market) {
        return new SimpleMarketViewModel(event, market);
    }
}
