/*
 * Caches sports reference data fetched through a network controller. The cached data is the sports
 * tree list, a sport-id-to-name map built from that list, cashout guidelines and live-event market
 * filters. Each refresh method starts a fetch whose success callback replaces the cached value.
 * Until that callback runs, the getters return the earlier value, which at first is an empty list
 * or null. getSportName returns data only after a successful tree fetch, because the map is filled
 * solely from that callback.
 */
package gr.valdelor.sportsbook.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.helpers.H;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.CashoutGuidelineDto;
import gr.valdelor.sportsbook.models.MarketsFilterDto;
import gr.valdelor.sportsbook.models.SportsTreeDto;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class AppConstants {
    /**
     * Keyed by sport id. Entries are added or overwritten on each successful tree fetch but never
     * removed, so an id missing from a later tree still resolves to its old name.
     */
    private final HashMap<String, String> mSportsMap = new HashMap<>();
    private MarketsFilterDto mLiveEventMarketFilters;
    private CashoutGuidelineDto mGuidelineDto;
    @NonNull
    private ArrayList<SportsTreeDto> mSportList = new ArrayList<>();

    /**
     * Not final, because the setter at the bottom can replace it; only fetches started after the
     * swap use the new controller.
     */
    private NetworkServiceControllerIf networkServiceController;

    public AppConstants(final NetworkServiceControllerIf networkServiceController) {
        this.networkServiceController = networkServiceController;
    }

    public CashoutGuidelineDto getGuidelineDto() {
        return mGuidelineDto;
    }

    @NonNull
    public ArrayList<SportsTreeDto> getSportsTree() {
        return mSportList;
    }

    public void refreshSportList(@Nullable final Runnable onSuccess, @Nullable final Runnable onError) {
        networkServiceController.fetchSportTree(this.getClass().getSimpleName(),
                data -> {
                    // The delivered data is copied into a new list and the old reference is
                    // replaced, so callers holding the previous list keep their unchanged copy.
                    mSportList = new ArrayList<>(data);
                    // The map is refilled after the list swap so name lookups follow the new tree;
                    // if a sport id appears twice, the later entry's name wins.
                    fillSportsMap();
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                    // The callbacks are Kotlin function types, so each lambda must return
                    // Unit.INSTANCE even though no value is needed.
                    return Unit.INSTANCE;
                },
                () -> {
                    if (onError != null) {
                        onError.run();
                    }

                    return Unit.INSTANCE;
                }
        );
    }

    private void fillSportsMap() {
        for (SportsTreeDto dto : mSportList) {
            mSportsMap.put(dto.getSportId(), dto.getSportName());
        }
    }

    /**
     * Returns null for an unknown id, and for every id before the first successful tree fetch.
     */
    public String getSportName(final String sportId) {
        return mSportsMap.get(sportId);
    }

    public void refreshSportList() {
        refreshSportList(null, null);
    }

    public void refreshSportListIfNotSet() {
        if (!H.hasObjects(mSportList)) {
            refreshSportList(null, null);
        }
    }

    public void refreshCashoutGuidlines() {
        networkServiceController.fetchCashoutGuideline(
                data -> {
                    mGuidelineDto = data;
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE
        );
    }

    public MarketsFilterDto getLiveEventMarketFilters() {
        // Returns the field as it is; null means no filters have been stored yet.
        return mLiveEventMarketFilters != null ? mLiveEventMarketFilters : null;
    }

    private void setLiveEventMarketFilters(MarketsFilterDto liveEventMarketFilters) {
        mLiveEventMarketFilters = liveEventMarketFilters;
    }

    public void refreshTabs() {
        // Skips the network call once non-empty filters are cached, so the filters are fetched
        // again on each call until one non-empty result arrives.
        if(mLiveEventMarketFilters != null
                && !mLiveEventMarketFilters.isEmpty()) {
            return;
        }

        networkServiceController.fetchLiveEventTabs(
                data -> {
                    // Checked again inside the callback because two refreshTabs calls can both
                    // pass the early guard before either fetch returns; the first non-empty result
                    // is kept and later ones are dropped.
                    if(getLiveEventMarketFilters() == null || getLiveEventMarketFilters().isEmpty()) {
                        setLiveEventMarketFilters(data);
                    }
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE
        );
    }

    public void setNetworkServiceController(final NetworkServiceControllerIf networkServiceController) {
        this.networkServiceController = networkServiceController;
    }
}
