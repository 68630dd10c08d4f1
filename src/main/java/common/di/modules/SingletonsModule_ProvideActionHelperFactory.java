/*
 * Supplies ActionHelper to Dagger by resolving the network controller, bet slip, serializer and
 * local configuration from their providers. It passes them to
 * SingletonsModule.provideActionHelper. A component creates the factory with create() and calls
 * get() when it needs the helper. get() itself builds a new helper on every call, so keeping one
 * instance relies on the Singleton scope metadata handled by the component. The static
 * provideActionHelper can also be called directly with ready dependencies, and it rejects a null
 * from the module.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;
import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideActionHelperFactory implements Factory<ActionHelper> {
  /**
   * Providers are stored unresolved, and none is called until get(). The dependencies therefore do
   * not have to exist when the factory is created.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<BetSlip> betSlipProvider;

  private final Provider<SerializerHelper> serializerHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvideActionHelperFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<BetSlip> betSlipProvider, Provider<SerializerHelper> serializerHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.betSlipProvider = betSlipProvider;
    this.serializerHelperProvider = serializerHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public ActionHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: network
    // controller, bet slip, serializer, configuration. Each call resolves all four again.
    return provideActionHelper(networkServiceControllerIfProvider.get(), betSlipProvider.get(), serializerHelperProvider.get(), localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvideActionHelperFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<BetSlip> betSlipProvider, Provider<SerializerHelper> serializerHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    // Only stores the four providers. No dependency is resolved and no ActionHelper is built here.
    return new SingletonsModule_ProvideActionHelperFactory(networkServiceControllerIfProvider, betSlipProvider, serializerHelperProvider, localConfigurationProvider);
  }

  public static ActionHelper provideActionHelper(
      NetworkServiceControllerIf networkServiceControllerIf, BetSlip betSlip,
      SerializerHelper serializerHelper, LocalConfiguration localConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if SingletonsModule.provideActionHelper
    // returns null. This stops a null helper before any injection site receives it.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideActionHelper(networkServiceControllerIf, betSlip, serializerHelper, localConfiguration));
  }
}
