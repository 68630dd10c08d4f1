/*
 * Creates two singleton SignalR connections of the same type, told apart only by the "Customer"
 * and "Content" names. Each connection is built from the retry policy, the shared cookie manager
 * and the service URL helper.
 */
package common.di.modules

import common.helpers.ServiceUrlHelper
import common.helpers.signalR.SignalRConnection
import common.helpers.signalR.SignalRRetryPolicy

import dagger.Module
import dagger.Provides

import java.net.CookieManager

import javax.inject.Named
import javax.inject.Singleton

@Module
object MySignalModule {

    /**
     * This binding is unscoped, so each connection gets its own retry policy instance.
     */
    @Provides
    fun provideSignalRPolicy(): SignalRRetryPolicy = SignalRRetryPolicy()

    /**
     * Injection sites must repeat this exact name; an unqualified SignalRConnection has no binding
     * here.
     */
    @Named("Customer")
    @Provides
    @Singleton
    fun providesPushCashoutSignalRConnection(
        signalRRetryPolicy: SignalRRetryPolicy,
        cookieManager: CookieManager,
        serviceUrlHelper: ServiceUrlHelper
    ): SignalRConnection = SignalRConnection(
        signalRRetryPolicy,
        cookieManager,
        serviceUrlHelper
    )


    @Named("Content")
    @Provides
    @Singleton
    fun providesLiveOverViewSignalRConnection(
        signalRRetryPolicy: SignalRRetryPolicy,
        cookieManager: CookieManager,
        serviceUrlHelper: ServiceUrlHelper
    ): SignalRConnection = SignalRConnection(
        signalRRetryPolicy,
        cookieManager,
        serviceUrlHelper
    )

}
