/*
 * Builds GameEntryPointViewModel instances by combining six injected dependencies with two values
 * known only at call time: a casino game parcel and a list of in-game offers. The constructor or
 * create stores one Provider per dependency. get then resolves every Provider and hands the
 * results, plus the caller's two arguments, to newInstance, which calls the view model
 * constructor. GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl wraps an instance of
 * this class so callers can get a view model through
 * GameEntryPointViewModel.GameEntryPointViewModelFactory.
 */
package casino.viewModels;

import casino.helpers.CasinoTournamentsHelper;
import casino.models.CasinoInGameOffersDto;
import casino.widgets.game_offers_entry_point.use_case.FetchCasinoOffersUseCase;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.Timer;
import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameEntryPointViewModel_Factory {
    /**
     * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
     * get runs. Whether a resolved value is shared or fresh depends on the Provider passed in.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<BonusServiceControllerIf> bonusServiceControllerProvider;

    private final Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider;

    private final Provider<AnalyticsEngine> analyticsEngineProvider;

    private final Provider<FetchCasinoOffersUseCase> casinoOffersUseCaseProvider;

    private final Provider<Timer> timerProvider;

    public GameEntryPointViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
            Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
            Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider,
            Provider<FetchCasinoOffersUseCase> casinoOffersUseCaseProvider,
            Provider<Timer> timerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.bonusServiceControllerProvider = bonusServiceControllerProvider;
        this.casinoTournamentsHelperProvider = casinoTournamentsHelperProvider;
        this.analyticsEngineProvider = analyticsEngineProvider;
        this.casinoOffersUseCaseProvider = casinoOffersUseCaseProvider;
        this.timerProvider = timerProvider;
    }

    /**
     * Resolves all six Providers on every call, so whether two view models share a dependency
     * depends on how each Provider is bound. The parcel and the offers list are passed through
     * unchanged.
     */
    public GameEntryPointViewModel get(GenericGameParcel.CasinoGameParcel casinoGameParcel,
            List<CasinoInGameOffersDto> gameActiveOffersList) {
        // Argument order mirrors newInstance and the view model constructor. Adding a dependency
        // means extending the fields, the constructor, create, newInstance and this call together.
        return newInstance(dispatcherProvider.get(), bonusServiceControllerProvider.get(), casinoTournamentsHelperProvider.get(), analyticsEngineProvider.get(), casinoOffersUseCaseProvider.get(), timerProvider.get(), casinoGameParcel, gameActiveOffersList);
    }

    /**
     * Static equivalent of the constructor, returning a new factory over the same six Providers.
     */
    public static GameEntryPointViewModel_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
            Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider,
            Provider<FetchCasinoOffersUseCase> casinoOffersUseCaseProvider,
            Provider<Timer> timerProvider) {
        return new GameEntryPointViewModel_Factory(dispatcherProvider, bonusServiceControllerProvider, casinoTournamentsHelperProvider, analyticsEngineProvider, casinoOffersUseCaseProvider, timerProvider);
    }

    /**
     * Takes already-resolved dependencies and calls the view model constructor directly, with no
     * Provider lookups.
     */
    public static GameEntryPointViewModel newInstance(DispatcherProvider dispatcherProvider,
            BonusServiceControllerIf bonusServiceController,
            CasinoTournamentsHelper casinoTournamentsHelper, AnalyticsEngine analyticsEngine,
            FetchCasinoOffersUseCase casinoOffersUseCase, Timer timer,
            GenericGameParcel.CasinoGameParcel casinoGameParcel,
            List<CasinoInGameOffersDto> gameActiveOffersList) {
        return new GameEntryPointViewModel(dispatcherProvider, bonusServiceController, casinoTournamentsHelper, analyticsEngine, casinoOffersUseCase, timer, casinoGameParcel, gameActiveOffersList);
    }
}
