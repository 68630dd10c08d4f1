/*
 * Fills the injectable fields of a VirtualsFragment from eight providers supplied at construction.
 * create forwards them to the constructor, and injectMembers calls get on each provider once in a
 * fixed order. The first four values go to BaseFragment_MembersInjector setters and the last four
 * to this class's static setters, each of which assigns one fragment field. The injector keeps no
 * state beyond its providers, so it can be reused across fragments.
 */
package common.fragments.virtuals;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.network.NetworkResponseReaderIf;
import common.presenters.VirtualsPresenter;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VirtualsFragment_MembersInjector implements MembersInjector<VirtualsFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * This provider is separate from mAnalyticsEngineProvider. It fills the fragment's own
   * analyticsEngine field, while the other is handed to BaseFragment_MembersInjector, so each
   * field gets its own get call.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<VirtualsPresenter.VirtualsPresenterFactory> virtualsPresenterFactoryProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  /**
   * Keeps the providers as given, without null checks, so a null provider fails only when
   * injectMembers calls its get.
   */
  public VirtualsFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<VirtualsPresenter.VirtualsPresenterFactory> virtualsPresenterFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.virtualsPresenterFactoryProvider = virtualsPresenterFactoryProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
  }

  /**
   * Passes the arguments through in the same order. The two AnalyticsEngine providers share a
   * type, so swapping them still compiles but exchanges which field each value reaches.
   */
  public static MembersInjector<VirtualsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<VirtualsPresenter.VirtualsPresenterFactory> virtualsPresenterFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider) {
    return new VirtualsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, localConfigurationProvider, analyticsEngineProvider, virtualsPresenterFactoryProvider, sportsbookFlowProvider);
  }

  /**
   * Each provider is asked once per call, base setters first. If a get throws, the fields later in
   * the sequence are left unassigned.
   */
  @Override
  public void injectMembers(VirtualsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectVirtualsPresenterFactory(instance, virtualsPresenterFactoryProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
  }

  /**
   * Public and static, so a field can be set without a provider. The annotation names the exact
   * field written, which must be reachable from this package.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualsFragment.localConfiguration")
  public static void injectLocalConfiguration(VirtualsFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsFragment.analyticsEngine")
  public static void injectAnalyticsEngine(VirtualsFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  /**
   * Assigns the VirtualsPresenterFactory value as given; this injector never invokes the factory
   * itself.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualsFragment.virtualsPresenterFactory")
  public static void injectVirtualsPresenterFactory(VirtualsFragment instance,
      VirtualsPresenter.VirtualsPresenterFactory virtualsPresenterFactory) {
    instance.virtualsPresenterFactory = virtualsPresenterFactory;
  }

  /**
   * Runs last in injectMembers, so sportsbookFlow is the final field set on a VirtualsFragment.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualsFragment.sportsbookFlow")
  public static void injectSportsbookFlow(VirtualsFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }
}
