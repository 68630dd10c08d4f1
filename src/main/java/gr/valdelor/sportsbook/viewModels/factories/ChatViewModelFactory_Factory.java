/*
 * Builds ChatViewModelFactory objects from seven providers: network service controller, channel
 * repository, core client of the social SDK, analytics engine, bets helper, bet slip and local
 * configuration. Whoever holds this factory calls get when a ChatViewModelFactory is needed. get
 * takes one value from each provider and passes them in a fixed order to newInstance, which calls
 * the ChatViewModelFactory constructor. No value is cached between calls, so each get yields a new
 * ChatViewModelFactory, and whether its dependencies are shared depends on how each provider is
 * scoped.
 */
package gr.valdelor.sportsbook.viewModels.factories;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AmityChannelRepository> amityChatChannelRepositoryProvider;

  private final Provider<AmityCoreClient> amityCoreClientProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<BetSlip> betslipProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public ChatViewModelFactory_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AmityChannelRepository> amityChatChannelRepositoryProvider,
      Provider<AmityCoreClient> amityCoreClientProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider, Provider<BetsHelper> betsHelperProvider,
      Provider<BetSlip> betslipProvider, Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.amityChatChannelRepositoryProvider = amityChatChannelRepositoryProvider;
    this.amityCoreClientProvider = amityCoreClientProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.betslipProvider = betslipProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Argument order is network controller, channel repository, core client, analytics, bets
    // helper, bet slip, then local configuration. Because BetsHelper and BetSlip are different
    // types, swapping them would not compile. Adding a parameter requires changing get, create,
    // newInstance and the constructor together.
    return newInstance(networkServiceControllerProvider.get(), amityChatChannelRepositoryProvider.get(), amityCoreClientProvider.get(), analyticsEngineProvider.get(), betsHelperProvider.get(), betslipProvider.get(), localConfigurationProvider.get());
  }

  public static ChatViewModelFactory_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AmityChannelRepository> amityChatChannelRepositoryProvider,
      Provider<AmityCoreClient> amityCoreClientProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider, Provider<BetsHelper> betsHelperProvider,
      Provider<BetSlip> betslipProvider, Provider<LocalConfiguration> localConfigurationProvider) {
    return new ChatViewModelFactory_Factory(networkServiceControllerProvider, amityChatChannelRepositoryProvider, amityCoreClientProvider, analyticsEngineProvider, betsHelperProvider, betslipProvider, localConfigurationProvider);
  }

  /**
   * Static entry that needs no providers, for callers that already hold all seven dependencies. It
   * performs no null checks and passes each argument straight to the constructor.
   */
  public static ChatViewModelFactory newInstance(
      NetworkServiceControllerIf networkServiceController,
      AmityChannelRepository amityChatChannelRepository, AmityCoreClient amityCoreClient,
      AnalyticsEngine analyticsEngine, BetsHelper betsHelper, BetSlip betslip,
      LocalConfiguration localConfiguration) {
    return new ChatViewModelFactory(networkServiceController, amityChatChannelRepository, amityCoreClient, analyticsEngine, betsHelper, betslip, localConfiguration);
  }
}
