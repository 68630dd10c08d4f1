/*
 * Koin definition that builds a GrpcInterceptor from the AuthInterceptor and DeviceInfoManager in
 * the scope plus two fixed version strings.
 */
package io.melsator.sdk.koin

import io.melsator.common.data.grpc.GrpcInterceptor
import io.melsator.common.data.identifier.DeviceInfoManager
import io.melsator.sdk.repository.auth.AuthInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModulesGrpcInterceptor : (Scope, ParametersHolder) -> GrpcInterceptor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrpcInterceptor {
        // Both versions are hardcoded literals, so changing what gets sent means editing them
        // here.
        val schemeVersion = "2.15.10.4"
        val libraryVersion = "5.51.0"
        return GrpcInterceptor(
            authInterceptor = scope.get<AuthInterceptor>(),
            deviceInfoManager = scope.get<DeviceInfoManager>(),
            schemeVersion = schemeVersion,
            libraryVersion = libraryVersion
        )
    }
}
