/*
 * Supplies a GameEntryPointViewModel.Factory by pairing a GameEntryPointViewModelFactory with a
 * game parcel and an offers list, all three obtained from Providers. Because it implements
 * Factory, get takes no arguments. Every input, including the parcel and the list, must therefore
 * be bound as a Provider before get is called. newInstance holds the actual construction, and
 * create mirrors the constructor.
 */
package casino.viewModels;

import casino.models.CasinoInGameOffersDto;

import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameEntryPointViewModel_Factory_Factory implements Factory<GameEntryPointViewModel.Factory> {
    /**
     * Provider of the view-model-creating interface. The static create of
     * GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl returns a Provider of this type
     * wrapping GameEntryPointViewModel_Factory.
     */
    private final Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> viewModelFactoryProvider;

    private final Provider<GenericGameParcel.CasinoGameParcel> casinoGameParcelProvider;

    private final Provider<List<CasinoInGameOffersDto>> gameActiveOffersListProvider;

    public GameEntryPointViewModel_Factory_Factory(
            Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> viewModelFactoryProvider,
            Provider<GenericGameParcel.CasinoGameParcel> casinoGameParcelProvider,
            Provider<List<CasinoInGameOffersDto>> gameActiveOffersListProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.casinoGameParcelProvider = casinoGameParcelProvider;
        this.gameActiveOffersListProvider = gameActiveOffersListProvider;
    }

    /**
     * Each call resolves all three Providers and builds a new Factory object, so this class itself
     * caches nothing.
     */
    @Override
    public GameEntryPointViewModel.Factory get() {
        return newInstance(viewModelFactoryProvider.get(), casinoGameParcelProvider.get(), gameActiveOffersListProvider.get());
    }

    public static GameEntryPointViewModel_Factory_Factory create(
            Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> viewModelFactoryProvider,
            Provider<GenericGameParcel.CasinoGameParcel> casinoGameParcelProvider,
            Provider<List<CasinoInGameOffersDto>> gameActiveOffersListProvider) {
        return new GameEntryPointViewModel_Factory_Factory(viewModelFactoryProvider, casinoGameParcelProvider, gameActiveOffersListProvider);
    }

    public static GameEntryPointViewModel.Factory newInstance(
            GameEntryPointViewModel.GameEntryPointViewModelFactory viewModelFactory,
            GenericGameParcel.CasinoGameParcel casinoGameParcel,
            List<CasinoInGameOffersDto> gameActiveOffersList) {
        return new GameEntryPointViewModel.Factory(viewModelFactory, casinoGameParcel, gameActiveOffersList);
    }
}
