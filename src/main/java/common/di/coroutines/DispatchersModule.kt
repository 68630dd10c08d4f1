/*
 * Supplies an unscoped DispatcherProvider, so every injection site gets a freshly constructed one.
 */
package common.di.coroutines

import common.helpers.coroutines.DispatcherProvider
import dagger.Module
import dagger.Provides

@Module
object DispatchersModule {
    @Provides
    fun providesDispatcherProvider(): DispatcherProvider {
        return DispatcherProvider()
    }
}
