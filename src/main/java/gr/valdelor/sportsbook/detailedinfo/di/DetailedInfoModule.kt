/*
 * Supplies a StatisticsMapper built from the injected DispatcherProvider to the Dagger graph.
 */
package gr.valdelor.sportsbook.detailedinfo.di

import common.helpers.coroutines.DispatcherProvider
import dagger.Module
import dagger.Provides
import gr.valdelor.sportsbook.detailedinfo.mapper.StatisticsMapper
import javax.inject.Singleton

@Module
object DetailedInfoModule {

    @Provides
    @Singleton
    fun provideStatisticsMapper(dispatcherProvider: DispatcherProvider) = StatisticsMapper(dispatcherProvider)
}
