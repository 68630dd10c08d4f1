/*
 * Sets the injected fields of a GenericGameFragment through Dagger's MembersInjector interface.
 * The twelve Providers passed to create, or to the constructor, are held as final fields.
 * injectMembers pulls one value from each, sends the first four to BaseFragment_MembersInjector
 * and writes the remaining eight onto the fragment through this class's static setters. Compared
 * with the V2 injector in the same package, this one also supplies ViewFactory, LocalConfiguration
 * and CasinoRealityCheckHelper, and it has no shared-preferences field.
 */
package common.fragments;

import casino.helpers.CasinoRealityCheckHelper;
import casino.viewModels.GenericGameViewModel;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.GameRedirectionOverrideHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericGameFragment_MembersInjector implements MembersInjector<GenericGameFragment> {
  /**
   * This value is passed to BaseFragment_MembersInjector.injectMAnalyticsEngine, while the
   * fragment's own analyticsEngine field is fed from analyticsEngineProvider through an
   * independent get() call.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider;

  /**
   * Holds a Provider of the non-V2 GenericGameViewModel.GenericGameViewModelFactory; passing the
   * V2 factory type here is a compile error, not a runtime one.
   */
  private final Provider<GenericGameViewModel.GenericGameViewModelFactory> genericGameViewModelFactoryProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<CasinoRealityCheckHelper> casinoRealityCheckHelperProvider;

  /**
   * Keeps all twelve Providers exactly as passed, with no null checks and no calls to get(), so
   * any failure waits until injectMembers. Because mAnalyticsEngineProvider and
   * analyticsEngineProvider have the same type, their position in the argument list is the only
   * thing that tells them apart.
   */
  public GenericGameFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider,
      Provider<GenericGameViewModel.GenericGameViewModelFactory> genericGameViewModelFactoryProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<CasinoRealityCheckHelper> casinoRealityCheckHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.gameRedirectionOverrideHelperProvider = gameRedirectionOverrideHelperProvider;
    this.genericGameViewModelFactoryProvider = genericGameViewModelFactoryProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.casinoRealityCheckHelperProvider = casinoRealityCheckHelperProvider;
  }

  /**
   * Has the same parameter list as the constructor and adds no caching, so every call returns a
   * new injector.
   */
  public static MembersInjector<GenericGameFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider,
      Provider<GenericGameViewModel.GenericGameViewModelFactory> genericGameViewModelFactoryProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<CasinoRealityCheckHelper> casinoRealityCheckHelperProvider) {
    return new GenericGameFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, viewFactoryProvider, localConfigurationProvider, gameRedirectionOverrideHelperProvider, genericGameViewModelFactoryProvider, analyticsEngineProvider, sbCasinoUserHelperProvider, timeWrapperProvider, casinoRealityCheckHelperProvider);
  }

  /**
   * Makes twelve get() calls in a fixed order and assigns each result before making the next call.
   * If, for example, localConfigurationProvider.get() throws, the four base values and viewFactory
   * are already set, while gameRedirectionOverrideHelper and the fields after it keep their prior
   * values. Repeated calls query every Provider again, so the scoping of each binding decides
   * whether the fragment receives the same objects a second time.
   */
  @Override
  public void injectMembers(GenericGameFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // Fields declared on GenericGameFragment start here; each is written by a static setter of
    // this class rather than through the base injector.
    injectViewFactory(instance, viewFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectGameRedirectionOverrideHelper(instance, gameRedirectionOverrideHelperProvider.get());
    injectGenericGameViewModelFactory(instance, genericGameViewModelFactoryProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    // Last step: injectMembers returns without checking that any assigned value is non-null.
    injectCasinoRealityCheckHelper(instance, casinoRealityCheckHelperProvider.get());
  }

  /**
   * This is a plain field assignment, so the field must be accessible from common.fragments, and
   * the InjectedFieldSignature string gives its fully qualified name. Because the setter is public
   * and static, it can be called on its own to replace one dependency without touching the others.
   */
  @InjectedFieldSignature("common.fragments.GenericGameFragment.viewFactory")
  public static void injectViewFactory(GenericGameFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragment.localConfiguration")
  public static void injectLocalConfiguration(GenericGameFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragment.gameRedirectionOverrideHelper")
  public static void injectGameRedirectionOverrideHelper(GenericGameFragment instance,
      GameRedirectionOverrideHelper gameRedirectionOverrideHelper) {
    instance.gameRedirectionOverrideHelper = gameRedirectionOverrideHelper;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragment.genericGameViewModelFactory")
  public static void injectGenericGameViewModelFactory(GenericGameFragment instance,
      GenericGameViewModel.GenericGameViewModelFactory genericGameViewModelFactory) {
    instance.genericGameViewModelFactory = genericGameViewModelFactory;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragment.analyticsEngine")
  public static void injectAnalyticsEngine(GenericGameFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(GenericGameFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragment.timeWrapper")
  public static void injectTimeWrapper(GenericGameFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  /**
   * Sets casinoRealityCheckHelper, a dependency this fragment has and GenericGameFragmentV2 lacks;
   * a null argument is stored without complaint.
   */
  @InjectedFieldSignature("common.fragments.GenericGameFragment.casinoRealityCheckHelper")
  public static void injectCasinoRealityCheckHelper(GenericGameFragment instance,
      CasinoRealityCheckHelper casinoRealityCheckHelper) {
    instance.casinoRealityCheckHelper = casinoRealityCheckHelper;
  }
}
