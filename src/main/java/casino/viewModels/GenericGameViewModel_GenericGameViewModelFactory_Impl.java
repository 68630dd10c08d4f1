/*
 * Adapts GenericGameViewModel_Factory to the GenericGameViewModelFactory interface, passing the
 * parcel through to the delegate's get, which supplies the injected dependencies. The static
 * create wraps one adapter in an InstanceFactory Provider, so the same adapter is returned on
 * every lookup.
 */
package casino.viewModels;

import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericGameViewModel_GenericGameViewModelFactory_Impl implements GenericGameViewModel.GenericGameViewModelFactory {
    private final GenericGameViewModel_Factory delegateFactory;

    GenericGameViewModel_GenericGameViewModelFactory_Impl(
            GenericGameViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GenericGameViewModel create(GenericGameParcel genericGameParcel) {
        return delegateFactory.get(genericGameParcel);
    }

    public static Provider<GenericGameViewModel.GenericGameViewModelFactory> create(
            GenericGameViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new GenericGameViewModel_GenericGameViewModelFactory_Impl(delegateFactory));
    }
}
