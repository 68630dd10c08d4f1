/*
 * Adapts GameEntryPointViewModel_Factory to the GameEntryPointViewModelFactory interface. create
 * forwards the parcel and the offers list to the delegate's get, which resolves the injected
 * dependencies. The static create wraps one instance in a Provider via InstanceFactory, so every
 * lookup on that Provider returns the same adapter.
 */
package casino.viewModels;

import casino.models.CasinoInGameOffersDto;

import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl implements GameEntryPointViewModel.GameEntryPointViewModelFactory {
    private final GameEntryPointViewModel_Factory delegateFactory;

    /**
     * Package-private, so code outside this package obtains instances through the static create.
     */
    GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl(
            GameEntryPointViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GameEntryPointViewModel create(GenericGameParcel.CasinoGameParcel casinoGameParcel,
            List<CasinoInGameOffersDto> gameActiveOffersList) {
        return delegateFactory.get(casinoGameParcel, gameActiveOffersList);
    }

    public static Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> create(
            GameEntryPointViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl(delegateFactory));
    }
}
