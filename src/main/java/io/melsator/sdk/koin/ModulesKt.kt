/*
 * Extension functions on a Koin Module register dependency definitions by area: environment, HTTP
 * client, Retrofit and file service; image loading and tweet video; gRPC; and the app database. A
 * caller applies them to one module, and Koin resolves each definition on first request.
 */
package io.melsator.sdk.koin

import android.content.Context
import android.os.Handler
import androidx.annotation.MainThread
import coil.ImageLoader
import io.melsator.common.data.database.buildAppDatabase
import io.melsator.common.data.environment.Environment
import io.melsator.common.data.environment.EnvironmentManager
import io.melsator.common.data.grpc.ChatGrpcService
import io.melsator.common.data.grpc.GrpcInterceptor
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.retrofit.FileService
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.twitter.view.internal.media.TweetVideoComponent
import java.io.File
import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import retrofit2.Retrofit

internal fun Module.apiService(environment: Environment) {
    single { EnvironmentManager(environment) }
    single(definition = ServiceModulesApiClient)
    single(definition = ServiceModulesRetrofit)
    // Resolves the Retrofit singleton registered just above, so the file service shares its
    // configuration.
    single { get<Retrofit>().create(FileService::class.java) }
}

internal fun Module.media() {
    single(definition = ServiceModulesImageLoader)
    singleOf(::TweetVideoComponent)
}

internal fun Module.grpc() {
    // A factory, so each resolution gets a new interceptor, unlike the singletons around it.
    factory(definition = ServiceModulesGrpcInterceptor)
    single(definition = ServiceModulesGrpcService)
    singleOf(::ChatGrpcService)
}

internal fun Module.database(executeFullDbMigration: Boolean) {
    single {
        // When enabled, a file named database.db is renamed before the database is built.
        if (executeFullDbMigration) {
            val newDb = "stream_layer.db"
            runCatching {
                val oldDbFile = androidContext().applicationContext.getDatabasePath("database.db")
                if (oldDbFile.exists()) {
                    // For example, a path ending in databases/database.db becomes
                    // databases/stream_layer.db in the same folder.
                    val newDbPath = oldDbFile.path.removeSuffix("database.db") + newDb
                    // A false result from renameTo throws here; runCatching catches it, logs it,
                    // and the build still goes ahead.
                    check(oldDbFile.renameTo(File(newDbPath))) { "rename returned false" }
                    SLRLog.i("MelsaTor", "database was renamed: $newDbPath")
                }
            }.onFailure {
                SLRLog.i("MelsaTor", "database wasn't renamed: ${it.localizedMessage}")
            }
        }
        buildAppDatabase(context = get())
    }
}
