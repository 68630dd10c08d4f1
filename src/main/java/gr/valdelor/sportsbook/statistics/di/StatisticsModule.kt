/*
 * Returns the injected StatisticsPresenter wherever Dagger is asked for a
 * StatisticsContract.Presenter, binding the contract to this one implementation.
 */
package gr.valdelor.sportsbook.statistics.di

import dagger.Module
import dagger.Provides
import gr.valdelor.sportsbook.statistics.StatisticsContract
import gr.valdelor.sportsbook.statistics.StatisticsPresenter

@Module
object StatisticsModule {

    @Provides
    fun provideStatisticsPresenter(presenter: StatisticsPresenter):StatisticsContract.Presenter{
        return presenter
    }
}
