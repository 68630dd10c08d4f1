/*
 * Dagger module that gives each injection its own new, unscoped BetOfDayHelper.
 */
package gr.valdelor.sportsbook.betofday

import dagger.Module
import dagger.Provides

@Module
class BetOfDayModule {
    @Provides
    fun provideBetOfDayHelper(): BetOfDayHelper {
        return BetOfDayHelper()
    }
}
