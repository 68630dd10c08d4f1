/*
 * Builds a standalone Koin application that is not started globally. Its modules come from
 * buildModules with an Environment made from the mutable host and port fields plus the given SDK
 * key. The fields are read only when build runs, so they must be set before calling it, and later
 * changes affect only later builds.
 */
package io.melsator.sdk.koin

import android.content.Context
import io.melsator.common.data.environment.Environment
import io.melsator.sdk.BuildConfig
import io.melsator.sdk.MelsaTor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication

/**
 * getKoin is overridden so any injection through this object resolves from MelsaTor.koin, the
 * container that build's result is expected to back.
 */
object KoinInjector : KoinComponent {

    var baseGrpcHost = "grpc.vendor.example"
    /**
     * toInt throws when the object first initializes if BASE_GRPC_PORT is not numeric.
     */
    var baseGrpcPort = BuildConfig.BASE_GRPC_PORT.toInt()

    fun build(context: Context, sdkKey: String, executeFullDbMigration: Boolean): KoinApplication {
        return koinApplication {
            // Level.NONE silences Koin's Android logger for this container.
            androidLogger(level = Level.NONE)
            androidContext(context)
            modules(
                buildModules(
                    Environment(
                        baseGRPCUrl = baseGrpcHost,
                        baseGRPCPort = baseGrpcPort,
                        sdkKey = sdkKey
                    ),
                    executeFullDbMigration
                )
            )
        }
    }

    override fun getKoin(): Koin {
        return MelsaTor.koin
    }

}
