/*
 * Adapts GenericGameViewModelV2_Factory to the GenericGameViewModelV2Factory interface by
 * forwarding the parcel to the delegate's get, which resolves the other dependencies. The static
 * create wraps a single adapter in an InstanceFactory Provider that returns that same adapter on
 * every lookup.
 */
package casino.viewModels;

import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericGameViewModelV2_GenericGameViewModelV2Factory_Impl implements GenericGameViewModelV2.GenericGameViewModelV2Factory {
    private final GenericGameViewModelV2_Factory delegateFactory;

    GenericGameViewModelV2_GenericGameViewModelV2Factory_Impl(
            GenericGameViewModelV2_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GenericGameViewModelV2 create(GenericGameParcel genericGameParcel) {
        return delegateFactory.get(genericGameParcel);
    }

    public static Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> create(
            GenericGameViewModelV2_Factory delegateFactory) {
        return InstanceFactory.create(new GenericGameViewModelV2_GenericGameViewModelV2Factory_Impl(delegateFactory));
    }
}
