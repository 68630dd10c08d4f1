/*
 * Supplies a GenericGameViewModel.Factory built from a GenericGameViewModelFactory and a
 * GenericGameParcel, each obtained from a Provider. Because get takes no arguments, the parcel
 * must be available as an injected binding wherever this factory is used. create mirrors the
 * constructor, and newInstance performs the construction.
 */
package casino.viewModels;

import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericGameViewModel_Factory_Factory implements Factory<GenericGameViewModel.Factory> {
    private final Provider<GenericGameViewModel.GenericGameViewModelFactory> viewModelFactoryProvider;

    private final Provider<GenericGameParcel> gameParcelProvider;

    public GenericGameViewModel_Factory_Factory(
            Provider<GenericGameViewModel.GenericGameViewModelFactory> viewModelFactoryProvider,
            Provider<GenericGameParcel> gameParcelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gameParcelProvider = gameParcelProvider;
    }

    /**
     * Each call resolves both Providers and returns a fresh Factory object.
     */
    @Override
    public GenericGameViewModel.Factory get() {
        return newInstance(viewModelFactoryProvider.get(), gameParcelProvider.get());
    }

    public static GenericGameViewModel_Factory_Factory create(
            Provider<GenericGameViewModel.GenericGameViewModelFactory> viewModelFactoryProvider,
            Provider<GenericGameParcel> gameParcelProvider) {
        return new GenericGameViewModel_Factory_Factory(viewModelFactoryProvider, gameParcelProvider);
    }

    public static GenericGameViewModel.Factory newInstance(
            GenericGameViewModel.GenericGameViewModelFactory viewModelFactory,
            GenericGameParcel gameParcel) {
        return new GenericGameViewModel.Factory(viewModelFactory, gameParcel);
    }
}
