/*
 * Supplies a GenericGameViewModelV2.Factory built from a GenericGameViewModelV2Factory and a
 * GenericGameParcel, both taken from Providers. Because get takes no arguments, the parcel must
 * already be bound for injection wherever this factory is used. create mirrors the constructor,
 * and newInstance performs the construction.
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
public final class GenericGameViewModelV2_Factory_Factory implements Factory<GenericGameViewModelV2.Factory> {
    private final Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> viewModelFactoryProvider;

    private final Provider<GenericGameParcel> gameParcelProvider;

    public GenericGameViewModelV2_Factory_Factory(
            Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> viewModelFactoryProvider,
            Provider<GenericGameParcel> gameParcelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gameParcelProvider = gameParcelProvider;
    }

    /**
     * Resolves both Providers and builds a new Factory on every call; this class keeps no instance
     * between calls.
     */
    @Override
    public GenericGameViewModelV2.Factory get() {
        return newInstance(viewModelFactoryProvider.get(), gameParcelProvider.get());
    }

    public static GenericGameViewModelV2_Factory_Factory create(
            Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> viewModelFactoryProvider,
            Provider<GenericGameParcel> gameParcelProvider) {
        return new GenericGameViewModelV2_Factory_Factory(viewModelFactoryProvider, gameParcelProvider);
    }

    public static GenericGameViewModelV2.Factory newInstance(
            GenericGameViewModelV2.GenericGameViewModelV2Factory viewModelFactory,
            GenericGameParcel gameParcel) {
        return new GenericGameViewModelV2.Factory(viewModelFactory, gameParcel);
    }
}
