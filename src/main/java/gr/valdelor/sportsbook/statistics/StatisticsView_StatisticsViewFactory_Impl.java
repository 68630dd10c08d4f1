/*
 * Implements StatisticsView.StatisticsViewFactory by forwarding each create call to a
 * StatisticsView_Factory, which supplies the presenter while the caller gives the header view,
 * context and entry type.
 */
package gr.valdelor.sportsbook.statistics;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class StatisticsView_StatisticsViewFactory_Impl implements StatisticsView.StatisticsViewFactory {
  private final StatisticsView_Factory delegateFactory;

  StatisticsView_StatisticsViewFactory_Impl(StatisticsView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatisticsView create(View headerView, StatisticsViewContext context,
      StatisticsEntryType entryType) {
    return delegateFactory.get(headerView, context, entryType);
  }

  /**
   * Wraps one instance in a provider that always returns that same object, so every consumer of
   * the provider shares it.
   */
  public static Provider<StatisticsView.StatisticsViewFactory> create(
      StatisticsView_Factory delegateFactory) {
    return InstanceFactory.create(new StatisticsView_StatisticsViewFactory_Impl(delegateFactory));
  }
}
