/*
 * Supplies a new PollingManagerFactoryModule on every request, because the binding has no scope.
 */
package common.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class PollingManagerFactoryModule {

    @Provides
    fun providesPollingManagerFactory(): PollingManagerFactoryModule = PollingManagerFactoryModule()
}
