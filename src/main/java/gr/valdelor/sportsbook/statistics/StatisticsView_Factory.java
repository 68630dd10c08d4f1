/*
 * Creates StatisticsView objects that combine one injected presenter with three values the caller
 * supplies at creation time: a header view, a view context and an entry type. It does not
 * implement Factory because get needs those runtime arguments, and only the presenter comes from a
 * provider, which is resolved anew on each get call.
 */
package gr.valdelor.sportsbook.statistics;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StatisticsView_Factory {
  private final Provider<StatisticsContract.Presenter> presenterProvider;

  public StatisticsView_Factory(Provider<StatisticsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // The caller's arguments are forwarded unchanged, with the resolved presenter placed first.
  public StatisticsView get(View headerView, StatisticsViewContext context,
      StatisticsEntryType entryType) {
    return newInstance(presenterProvider.get(), headerView, context, entryType);
  }

  public static StatisticsView_Factory create(
      Provider<StatisticsContract.Presenter> presenterProvider) {
    return new StatisticsView_Factory(presenterProvider);
  }

  public static StatisticsView newInstance(StatisticsContract.Presenter presenter,
      View headerView, StatisticsViewContext context, StatisticsEntryType entryType) {
    return new StatisticsView(presenter, headerView, context, entryType);
  }
}
