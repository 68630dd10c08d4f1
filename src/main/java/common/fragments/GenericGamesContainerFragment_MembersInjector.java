/*
 * Populates the dependency fields of a GenericGamesContainerFragment through Dagger's
 * MembersInjector interface. Eight Providers given to create, or to the constructor, are kept as
 * final fields. injectMembers draws one value from each, passes four to
 * BaseFragment_MembersInjector, and writes imageUtils, analyticsEngine, viewModelFactory and
 * localConfiguration onto the fragment through the static setters here.
 */
package common.fragments;

import casino.viewModels.GameContainerViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;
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
public final class GenericGamesContainerFragment_MembersInjector implements MembersInjector<GenericGamesContainerFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * This is separate from mAnalyticsEngineProvider and feeds the fragment's own analyticsEngine
   * field; each of the two is queried by its own get() call.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Supplies a GameContainerViewModel.GameContainerViewModelFactory, which lands in the fragment
   * field named viewModelFactory.
   */
  private final Provider<GameContainerViewModel.GameContainerViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Stores the eight Providers unchecked, so a null one surfaces only as a NullPointerException
   * inside injectMembers. The two Provider<AnalyticsEngine> parameters are told apart by position
   * alone.
   */
  public GenericGamesContainerFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<GameContainerViewModel.GameContainerViewModelFactory> viewModelFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  public static MembersInjector<GenericGamesContainerFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<GameContainerViewModel.GameContainerViewModelFactory> viewModelFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new GenericGamesContainerFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, analyticsEngineProvider, viewModelFactoryProvider, localConfigurationProvider);
  }

  /**
   * Each get() result is assigned before the next Provider is asked, so an exception partway
   * through leaves earlier fields set and later ones unchanged. Calling this again queries every
   * Provider again and overwrites all eight values.
   */
  @Override
  public void injectMembers(GenericGamesContainerFragment instance) {
    // Base values go first, and the fragment's own fields follow from imageUtils onward.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Each setter writes a single field directly, named by its InjectedFieldSignature string, so the
   * field cannot be private. A null value is stored as is.
   */
  @InjectedFieldSignature("common.fragments.GenericGamesContainerFragment.imageUtils")
  public static void injectImageUtils(GenericGamesContainerFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("common.fragments.GenericGamesContainerFragment.analyticsEngine")
  public static void injectAnalyticsEngine(GenericGamesContainerFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.fragments.GenericGamesContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(GenericGamesContainerFragment instance,
      GameContainerViewModel.GameContainerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * When called from injectMembers, this setter runs last, only after the other seven values have
   * been obtained and assigned.
   */
  @InjectedFieldSignature("common.fragments.GenericGamesContainerFragment.localConfiguration")
  public static void injectLocalConfiguration(GenericGamesContainerFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
