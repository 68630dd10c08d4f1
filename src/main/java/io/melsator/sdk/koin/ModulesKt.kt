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

/**
 * Load all defined koin modules to current scope
 *
 * @param [context] Android context.
 * @param [environment] current environment config.
 * @param [partnerKey] partner unique key, used for separation.
 * @param [onUsernameUpdated] callback for observe on username updation
 */
@MainThread
internal fun loadModules(
    context: Context, environment: Environment, partnerKey: String?, onUsernameUpdated: SLRSdkCallback<Unit?>,
    executeFullDbMigration: Boolean
) {
    // With allowOverride, a later definition for the same type replaces an earlier one, including
    // any already loaded, so the order of same-type entries matters. Dependencies between
    // different types resolve lazily and need no particular order.
    loadKoinModules(
        module {
            single { onUsernameUpdated }
            appScope()
            apiService(environment)
            database(executeFullDbMigration)
            media()
            single { TweetsPaginator() }
            grpc()
            slrAction()
            single { Session(context, partnerKey) }
            userProfileManager()
            streamKeepAliveManager()
            sportsBox()
            obraRia()
            inspect()
            commonExtensions()
            remoteDataSource()
            useCases()
            sentinel()
            factory { TweetMenuComponent() }
            notifications()
            auth()
            chatInit()
            presentErrorSnackBar()
            defaultAvatarRepository()
            factory {
                EventTagIntentBuilder(get(), get(), get(), get(), get(), get(), get(), get())
            }
            single { Session(androidContext(), partnerKey) }
            factory { HandleSendTweetMiddleware() }
            single { EventReportStore() }
            single { EventReceiver(get(), GlobalScope, get(), get(), get(), get(), get()) }
            single { MetadataHelper(get()) }
            single { SLRReactExtension(androidContext()) }
            single<SLRAdVPaidEventListener> { AdVPaidEventListener() }
            // The Handler is supplied at resolution through parametersOf and may be null.
            factory { (videoHandler : Handler?) -> SLRExoPlayerProvider(appContext = get(), handler = videoHandler,
                paidEventListener = get(), analyticUtil = get()) }
            // All resolution parameters pass through unchanged to SLRAdProvider.
            factory { params -> SLRAdProvider(app = get(), params = params, scope = get(), analyticUtil = get()) }
            factory { SLRAdManager(adProvider = get(),analyticUtil = get() , scope = get(), dispatcher = get())}
            factory { DisplayLiveTweetsUseCase(reactChannelRepository = get(), dispatcher = get()) }
        },
        allowOverride = true
    )
}

internal fun Module.apiService(environment: Environment) {
    single { EnvironmentManager(environment) }
    single<OkHttpClient> { provideOkHttpClient(android = androidContext(), session = get(), environment = get()) }
    single { provideRetrofit(builder = Retrofit.Builder(), httpClient = get()) }
    // FileService shares the single Retrofit, and through it the single OkHttpClient.
    single { get<Retrofit>().create(FileService::class.java) }
}

internal fun Module.media() {
    single<ImageLoader> { provideImageLoader(appContext = androidApplication()) }
    singleOf(::TweetVideoComponent)
}

internal fun Module.grpc() {
    factory<GrpcInterceptor> { provideGrpcInterceptor() }
    // The partner key comes from the Koin property "partnerKey", not from the loadModules
    // argument.
    single<GrpcService> { provideGrpcService(androidContext(), partnerKey = getProperty<String>("partnerKey")) }
    singleOf(::ChatGrpcService)
}

internal fun Module.database(executeFullDbMigration: Boolean) {
    // This body runs on first resolution of the database, not when the modules load, so any rename
    // happens just before the first open.
    single {
        if (executeFullDbMigration) {
            val newDb = "stream_layer.db"
            // The old file is renamed before buildAppDatabase so the new name opens the existing
            // data, e.g. ".../databases/database.db" becomes ".../databases/stream_layer.db". A
            // thrown error is only logged, and the database is still built.
            runCatching {
                val oldDbFile = androidContext().applicationContext.getDatabasePath("database.db")
                if (oldDbFile.exists()) {
                    val newDbPath = oldDbFile.path.removeSuffix("database.db") + newDb
                    oldDbFile.renameTo(File(newDbPath))
                    SLRLog.i("MelsaTor", "database was renamed: $newDbPath")
                }
            }.onFailure {
                SLRLog.i("MelsaTor", "database wasn't renamed: ${it.localizedMessage}")
            }
        }
        buildAppDatabase(context = get())
    }
}
