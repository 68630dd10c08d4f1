/*
 * Exposes SearchPresenter_Factory through the SearchPresenterFactory interface. The interface's
 * create takes the view before the callback, while the delegate's get takes the callback before
 * the view, so create swaps those two arguments when forwarding. The static create wraps one Impl
 * in an InstanceFactory that returns it on every lookup.
 */
package gr.valdelor.sportsbook.presenters;

import common.views.search.SearchContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchPresenter_SearchPresenterFactory_Impl implements SearchPresenter.SearchPresenterFactory {
  private final SearchPresenter_Factory delegateFactory;

  SearchPresenter_SearchPresenterFactory_Impl(SearchPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The view and the callback have different types, so a mistaken swap here would fail to compile
  // rather than pass the wrong value.
  @Override
  public SearchPresenter create(SportsbookFlowInterface sportsbookFlow,
      SearchContract.SearchFragmentViewInterface view,
      Function1<? super String, Unit> adjustTranslationPayload) {
    return delegateFactory.get(sportsbookFlow, adjustTranslationPayload, view);
  }

  public static Provider<SearchPresenter.SearchPresenterFactory> create(
      SearchPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new SearchPresenter_SearchPresenterFactory_Impl(delegateFactory));
  }
}
