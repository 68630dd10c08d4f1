/*
 * Koin definition that builds a GrpcService. It wires in the interceptor, the application Context
 * and the dispatcher provider from the scope, and the host and port of the current environment.
 */
package io.melsator.sdk.koin

import android.content.Context
import io.melsator.common.data.environment.EnvironmentManager
import io.melsator.common.data.grpc.GrpcInterceptor
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModulesGrpcService : (Scope, ParametersHolder) -> GrpcService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrpcService {
        // Host and port come from EnvironmentManager at resolution time, not from KoinInjector's
        // fields directly.
        val environmentManager = scope.get<EnvironmentManager>()
        return GrpcService(
            grpcInterceptor = scope.get<GrpcInterceptor>(),
            baseGRPCUrl = environmentManager.environment.baseGRPCUrl,
            baseGRPCPort = environmentManager.environment.baseGRPCPort,
            applicationContext = scope.get<Context>(),
            dispatcher = scope.get<SLRCoroutineDispatcherProvider>()
        )
    }
}
