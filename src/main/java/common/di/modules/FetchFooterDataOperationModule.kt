/*
 * Unscoped, so each injection creates a new FetchFooterDataOperation around the current
 * NetworkServiceControllerIf binding.
 */
package common.di.modules

import common.operation.footer.FetchFooterDataOperation
import dagger.Module
import dagger.Provides
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

@Module
class FetchFooterDataOperationModule {
    @Provides
    fun providesFetchFooterDataOperation(networkServiceController: NetworkServiceControllerIf): FetchFooterDataOperation {
        return FetchFooterDataOperation(networkServiceController)
    }
}
