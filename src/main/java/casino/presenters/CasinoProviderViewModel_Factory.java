/*
 * Builds CasinoProviderViewModel instances by joining two values given by the caller, a category
 * id and a provider id, with sixteen dependencies taken from injected providers. The constructor,
 * or the static create helper, stores one Provider per dependency. Each get call then asks every
 * provider for a value and passes all eighteen arguments to newInstance, which calls the view
 * model constructor. The factory keeps providers rather than resolved values, so dependencies are
 * looked up at each get and not when the factory is built. Whether two view models share a helper
 * therefore depends on how that helper's provider is bound.
 */
package casino.presenters;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoHotColdHelper;
import casino.helpers.CasinoPersonalizedRecommendationHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.helpers.CasinoTopWinnersHelper;
import casino.helpers.CasinoTournamentsHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.StoryHelper;

import javax.inject.Provider;

import stories.use_cases.GetStoryGroupThumbnailsUseCase;
import stories.use_cases.GetStoryGroupsUseCase;

/**
 * Holds no per-view-model state. Its only fields are the sixteen final providers, set once in the
 * constructor, so one factory can serve any number of get calls with different category and
 * provider ids.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoProviderViewModel_Factory {
  /**
   * Each provider field below is the source of one constructor argument of the view model, and the
   * field order matches the order in which get passes the resolved values on.
   */
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> configurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoFavouritesHelper> favouritesHelperProvider;

  private final Provider<CasinoRecentlyPlayedGamesHelper> recentlyPlayedGamesHelperProvider;

  private final Provider<CasinoTopWinnersHelper> topWinnersHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider;

  private final Provider<Timer> timerProvider;

  private final Provider<CasinoPersonalizedRecommendationHelper> personalizedRecommendationHelperProvider;

  private final Provider<CasinoHotColdHelper> hotColdHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider;

  private final Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no helper or
   * controller; all resolution waits until get.
   */
  public CasinoProviderViewModel_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> recentlyPlayedGamesHelperProvider,
      Provider<CasinoTopWinnersHelper> topWinnersHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider,
      Provider<Timer> timerProvider,
      Provider<CasinoPersonalizedRecommendationHelper> personalizedRecommendationHelperProvider,
      Provider<CasinoHotColdHelper> hotColdHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider,
      Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider,
      Provider<StoryHelper> storyHelperProvider) {
    // The assignments mirror the parameter list one to one, and the typed Provider fields make a
    // swapped assignment fail to compile.
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.configurationProvider = configurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.favouritesHelperProvider = favouritesHelperProvider;
    this.recentlyPlayedGamesHelperProvider = recentlyPlayedGamesHelperProvider;
    this.topWinnersHelperProvider = topWinnersHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.casinoTournamentsHelperProvider = casinoTournamentsHelperProvider;
    this.timerProvider = timerProvider;
    this.personalizedRecommendationHelperProvider = personalizedRecommendationHelperProvider;
    this.hotColdHelperProvider = hotColdHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.getStoryGroupsUseCaseProvider = getStoryGroupsUseCaseProvider;
    this.getStoryGroupThumbnailsUseCaseProvider = getStoryGroupThumbnailsUseCaseProvider;
    this.storyHelperProvider = storyHelperProvider;
  }

  /**
   * Combines the two runtime values with fresh provider lookups. For example, get(3, "x") calls
   * each of the sixteen providers once, in field order, then passes 3 and "x" as the first two
   * constructor arguments. Calling get twice makes thirty-two provider lookups in all.
   */
  public CasinoProviderViewModel get(int categoryId, String providerId) {
    // Java evaluates the arguments left to right, so if a provider throws, the providers after it
    // are not called and no view model is built.
    return newInstance(categoryId, providerId, casinoNetworkServiceControllerProvider.get(), configurationProvider.get(), sbCasinoUserHelperProvider.get(), analyticsEngineProvider.get(), favouritesHelperProvider.get(), recentlyPlayedGamesHelperProvider.get(), topWinnersHelperProvider.get(), dispatcherProvider.get(), casinoTournamentsHelperProvider.get(), timerProvider.get(), personalizedRecommendationHelperProvider.get(), hotColdHelperProvider.get(), timeWrapperProvider.get(), getStoryGroupsUseCaseProvider.get(), getStoryGroupThumbnailsUseCaseProvider.get(), storyHelperProvider.get());
  }

  /**
   * Returns a new factory holding the given providers, forwarding them unchanged to the
   * constructor, so the argument order must match the constructor's.
   */
  public static CasinoProviderViewModel_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> recentlyPlayedGamesHelperProvider,
      Provider<CasinoTopWinnersHelper> topWinnersHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider,
      Provider<Timer> timerProvider,
      Provider<CasinoPersonalizedRecommendationHelper> personalizedRecommendationHelperProvider,
      Provider<CasinoHotColdHelper> hotColdHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider,
      Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider,
      Provider<StoryHelper> storyHelperProvider) {
    return new CasinoProviderViewModel_Factory(casinoNetworkServiceControllerProvider, configurationProvider, sbCasinoUserHelperProvider, analyticsEngineProvider, favouritesHelperProvider, recentlyPlayedGamesHelperProvider, topWinnersHelperProvider, dispatcherProvider, casinoTournamentsHelperProvider, timerProvider, personalizedRecommendationHelperProvider, hotColdHelperProvider, timeWrapperProvider, getStoryGroupsUseCaseProvider, getStoryGroupThumbnailsUseCaseProvider, storyHelperProvider);
  }

  /**
   * Builds a view model from values already resolved, without touching any provider. Here
   * categoryId and providerId come first, whereas the factories in casino.viewModels put their
   * runtime values after the injected ones.
   */
  public static CasinoProviderViewModel newInstance(int categoryId, String providerId,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration configuration, SbCasinoUserHelper sbCasinoUserHelper,
      AnalyticsEngine analyticsEngine, CasinoFavouritesHelper favouritesHelper,
      CasinoRecentlyPlayedGamesHelper recentlyPlayedGamesHelper,
      CasinoTopWinnersHelper topWinnersHelper, DispatcherProvider dispatcherProvider,
      CasinoTournamentsHelper casinoTournamentsHelper, Timer timer,
      CasinoPersonalizedRecommendationHelper personalizedRecommendationHelper,
      CasinoHotColdHelper hotColdHelper, TimeWrapper timeWrapper,
      GetStoryGroupsUseCase getStoryGroupsUseCase,
      GetStoryGroupThumbnailsUseCase getStoryGroupThumbnailsUseCase, StoryHelper storyHelper) {
    // Arguments go to the CasinoProviderViewModel constructor by position, so this order has to
    // follow that constructor's parameter list exactly.
    return new CasinoProviderViewModel(categoryId, providerId, casinoNetworkServiceController, configuration, sbCasinoUserHelper, analyticsEngine, favouritesHelper, recentlyPlayedGamesHelper, topWinnersHelper, dispatcherProvider, casinoTournamentsHelper, timer, personalizedRecommendationHelper, hotColdHelper, timeWrapper, getStoryGroupsUseCase, getStoryGroupThumbnailsUseCase, storyHelper);
  }
}
