/*
 * Fills the dependency fields of a GenericGameFragmentV2 through Dagger's MembersInjector
 * contract. The constructor, or create, keeps eleven javax.inject Providers as final fields.
 * injectMembers calls get() on each of them once. It hands the first four values to static methods
 * of BaseFragment_MembersInjector and gives the other seven to this class's static setters, which
 * assign them straight to fragment fields. The Providers are the only state and are fixed at
 * construction, and nothing is cached between calls, so each injection asks every Provider again.
 */
package common.fragments;

import casino.helpers.CasinoGamePageLegalHelper;
import casino.viewModels.GenericGameViewModelV2;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.GameRedirectionOverrideHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.interfaces.SelfDestructingSharedPrefsIf;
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
public final class GenericGameFragmentV2_MembersInjector implements MembersInjector<GenericGameFragmentV2> {
  /**
   * This value goes to BaseFragment_MembersInjector; analyticsEngineProvider below is a separate
   * Provider for the fragment's own analyticsEngine field, and whether the two yield one object
   * depends on how each Provider is bound.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider;

  /**
   * Supplies a factory object of type GenericGameViewModelV2.GenericGameViewModelV2Factory rather
   * than a view model instance.
   */
  private final Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> genericGameViewModelFactoryProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider;

  private final Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> casinoGamePageLegalHelperFactoryProvider;

  /**
   * Stores the Providers without calling them or checking for null, so a null Provider only fails,
   * with a NullPointerException, when injectMembers calls get() on it. Argument order must match
   * the field order, because two parameters share the type Provider<AnalyticsEngine> and swapping
   * them would still compile.
   */
  public GenericGameFragmentV2_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider,
      Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> genericGameViewModelFactoryProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider,
      Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> casinoGamePageLegalHelperFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.gameRedirectionOverrideHelperProvider = gameRedirectionOverrideHelperProvider;
    this.genericGameViewModelFactoryProvider = genericGameViewModelFactoryProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.casinoGamePageLegalHelperFactoryProvider = casinoGamePageLegalHelperFactoryProvider;
  }

  /**
   * Static entry point that builds the same object as the constructor but returns it typed as
   * MembersInjector<GenericGameFragmentV2>, so callers depend only on the interface.
   */
  public static MembersInjector<GenericGameFragmentV2> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider,
      Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> genericGameViewModelFactoryProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider,
      Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> casinoGamePageLegalHelperFactoryProvider) {
    return new GenericGameFragmentV2_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, gameRedirectionOverrideHelperProvider, genericGameViewModelFactoryProvider, analyticsEngineProvider, sbCasinoUserHelperProvider, timeWrapperProvider, sharedPrefsProvider, casinoGamePageLegalHelperFactoryProvider);
  }

  /**
   * Each Provider's get() runs exactly once per call, in the order written: the four base values
   * first, then gameRedirectionOverrideHelper through casinoGamePageLegalHelperFactory. An
   * exception from any get() stops the run, leaving earlier fields already set and later ones
   * untouched. Calling this twice on one fragment asks every Provider again and overwrites the
   * fields with whatever the second round returns.
   */
  @Override
  public void injectMembers(GenericGameFragmentV2 instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on the fields are declared on GenericGameFragmentV2 and are written by this
    // class's own static setters.
    injectGameRedirectionOverrideHelper(instance, gameRedirectionOverrideHelperProvider.get());
    injectGenericGameViewModelFactory(instance, genericGameViewModelFactoryProvider.get());
    // Uses analyticsEngineProvider, not the mAnalyticsEngineProvider used in the first base call,
    // so the fragment field and the base value come from separate Provider calls.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectCasinoGamePageLegalHelperFactory(instance, casinoGamePageLegalHelperFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so that field must be visible from this class
   * and cannot be private. The InjectedFieldSignature string names the field being written. A null
   * value is stored as is, while a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.gameRedirectionOverrideHelper")
  public static void injectGameRedirectionOverrideHelper(GenericGameFragmentV2 instance,
      GameRedirectionOverrideHelper gameRedirectionOverrideHelper) {
    instance.gameRedirectionOverrideHelper = gameRedirectionOverrideHelper;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.genericGameViewModelFactory")
  public static void injectGenericGameViewModelFactory(GenericGameFragmentV2 instance,
      GenericGameViewModelV2.GenericGameViewModelV2Factory genericGameViewModelFactory) {
    instance.genericGameViewModelFactory = genericGameViewModelFactory;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.analyticsEngine")
  public static void injectAnalyticsEngine(GenericGameFragmentV2 instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(GenericGameFragmentV2 instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.timeWrapper")
  public static void injectTimeWrapper(GenericGameFragmentV2 instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.sharedPrefs")
  public static void injectSharedPrefs(GenericGameFragmentV2 instance,
      SelfDestructingSharedPrefsIf sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Like the view model factory above, this injects a factory type for CasinoGamePageLegalHelper
   * rather than a helper instance.
   */
  @InjectedFieldSignature("common.fragments.GenericGameFragmentV2.casinoGamePageLegalHelperFactory")
  public static void injectCasinoGamePageLegalHelperFactory(GenericGameFragmentV2 instance,
      CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory casinoGamePageLegalHelperFactory) {
    instance.casinoGamePageLegalHelperFactory = casinoGamePageLegalHelperFactory;
  }
}
