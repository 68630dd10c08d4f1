package io.melsator.common.data.grpc

import android.content.Context
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.asExecutor

/**
 * The one channel to the SDK's gRPC server, opened on first use. Port 443 is reached over TLS,
 * any other port in plain text (a server on this machine or a local network).
 */
class GrpcService(
    private val grpcInterceptor: GrpcInterceptor,
    private val baseGRPCUrl: String,
    private val baseGRPCPort: Int,
    private val applicationContext: Context,
    private val dispatcher: SLRCoroutineDispatcherProvider,
) {
    val managedChannel: ManagedChannel by lazy {
        OkHttpChannelBuilder.forAddress(baseGRPCUrl, baseGRPCPort)
            .apply { if (baseGRPCPort == TLS_PORT) useTransportSecurity() else usePlaintext() }
            .intercept(grpcInterceptor)
            .executor(dispatcher.io.asExecutor())
            .keepAliveTime(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS)
            .userAgent(applicationContext.packageName)
            .build()
    }

    private companion object {
        const val TLS_PORT = 443
        const val KEEP_ALIVE_SECONDS = 30L
    }
}
