/*
 * Supplies the StatisticsContract.Presenter binding. get takes a StatisticsPresenter from the
 * stored provider and passes it through StatisticsModule's provideStatisticsPresenter method,
 * whose result is returned as the contract type.
 */
package gr.valdelor.sportsbook.statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.statistics.StatisticsContract;
import gr.valdelor.sportsbook.statistics.StatisticsPresenter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class StatisticsModule_ProvideStatisticsPresenterFactory implements Factory<StatisticsContract.Presenter> {
  // Resolved on each get call rather than when the factory is built.
  private final Provider<StatisticsPresenter> presenterProvider;

  public StatisticsModule_ProvideStatisticsPresenterFactory(
      Provider<StatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StatisticsContract.Presenter get() {
    return provideStatisticsPresenter(presenterProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsPresenterFactory create(
      Provider<StatisticsPresenter> presenterProvider) {
    return new StatisticsModule_ProvideStatisticsPresenterFactory(presenterProvider);
  }

  // The module method's result goes through Preconditions.checkNotNullFromProvides, which throws a
  // NullPointerException when the provides method returns null, so callers never receive a null
  // presenter.
  public static StatisticsContract.Presenter provideStatisticsPresenter(
      StatisticsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideStatisticsPresenter(presenter));
  }
}
