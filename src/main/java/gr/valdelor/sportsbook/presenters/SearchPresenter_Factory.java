/*
 * Builds SearchPresenter objects from four dependencies resolved through providers and three
 * values supplied by the caller. The four dependencies are the network service controller,
 * analytics engine, search results helper and dispatcher provider; the caller supplies the
 * sportsbook flow, a callback that takes a String, and the search view. Each get call resolves the
 * four providers in that order and forwards everything to newInstance, which passes all seven
 * arguments to the constructor. get takes the callback before the view, which is the reverse of
 * the interface that SearchPresenter_SearchPresenterFactory_Impl implements.
 */
package gr.valdelor.sportsbook.presenters;

import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;
import common.views.search.SearchContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface;
import gr.valdelor.sportsbook.search.SearchResultsHelper;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchPresenter_Factory {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SearchResultsHelper> searchResultsHelperProvider;

  // Despite its name, this field is a Provider of a DispatcherProvider; get calls it once per
  // presenter.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SearchPresenter_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SearchResultsHelper> searchResultsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.searchResultsHelperProvider = searchResultsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // The parameter order here is flow, callback, view, and the constructor takes them in the same
  // order after the four resolved dependencies. The final modifier on sportsbookFlow has no effect
  // on callers.
  public SearchPresenter get(final SportsbookFlowInterface sportsbookFlow,
      Function1<? super String, Unit> adjustTranslationPayload,
      SearchContract.SearchFragmentViewInterface view) {
    return newInstance(networkServiceControllerProvider.get(), analyticsEngineProvider.get(), searchResultsHelperProvider.get(), dispatcherProvider.get(), sportsbookFlow, adjustTranslationPayload, view);
  }

  public static SearchPresenter_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SearchResultsHelper> searchResultsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchPresenter_Factory(networkServiceControllerProvider, analyticsEngineProvider, searchResultsHelperProvider, dispatcherProvider);
  }

  // adjustTranslationPayload is a Kotlin Function1 that returns Unit, so a Java lambda passed here
  // must return Unit.INSTANCE.
  public static SearchPresenter newInstance(
      NetworkServiceControllerIf networkServiceController, AnalyticsEngine analyticsEngine,
      SearchResultsHelper searchResultsHelper, DispatcherProvider dispatcherProvider,
      SportsbookFlowInterface sportsbookFlow,
      Function1<? super String, Unit> adjustTranslationPayload,
      SearchContract.SearchFragmentViewInterface view) {
    return new SearchPresenter(networkServiceController, analyticsEngine, searchResultsHelper, dispatcherProvider, sportsbookFlow, adjustTranslationPayload, view);
  }
}
