/*
 * Default methods that turn clicks on a live virtual event, or on the bet of the day, into
 * analytics and navigation for any class that implements showEventFragment from
 * ShowEventFragmentInterface.
 */
package gr.valdelor.sportsbook.live;

import androidx.annotation.NonNull;

import common.helpers.AnalyticsEngine;
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent;

import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface OnEventClickListenerInterface extends ShowEventFragmentInterface {
    default LiveOverviewAdapter.OnEventClickedWithSubscriptionListener getOnEventClickedWithSubscriptionListener(@NonNull AnalyticsEngine analyticsEngine,
                                                                                                                 final Function2<String, String, Unit> clickFunction) {
        // The returned listener ignores a click unless both the virtual event id and the market id
        // are non-null. It sends the click event with its position and the HOME page name before
        // calling clickFunction with the two ids.
        return (virtualEventId, marketId, eventPosition) -> {
            if (virtualEventId != null && marketId != null) {
                analyticsEngine.send(LiveOverviewAnalyticsEvent.Companion.getVirtualEventClickedEvent(eventPosition,
                        AnalyticsPageType.HOME.getFragmentName()));
                clickFunction.invoke(virtualEventId, marketId);
            }
        };
    }

    default void onBetOfDaySelected(BetOfDayViewModel betOfDayViewModel, boolean shouldNavigateToMarketType, @NonNull SportsbookFlow flow) {
        if (betOfDayViewModel == null) {
            return;
        }

        // isLiveNow is a nullable Boolean. A null value counts as not live, and testing for null
        // first avoids unboxing a null.
        final boolean isLive = betOfDayViewModel.getModel().isLiveNow() != null
                && betOfDayViewModel.getModel().isLiveNow();
        // This stays an empty string unless the caller asks to open the bet's own market type.
        String activeMarketType = "";

        if (shouldNavigateToMarketType) {
            activeMarketType = betOfDayViewModel.getMarket().getType();
        }

        showEventFragment(
                betOfDayViewModel.getModel().getEventId(),
                betOfDayViewModel.getModel().getSportId(),
                betOfDayViewModel.getLeagueId(),
                activeMarketType,
                isLive,
                flow
        );
    }
}
