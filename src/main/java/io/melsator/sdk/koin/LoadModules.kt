/*
 * Builds one Koin module and loads it into the running container, so the rest of the SDK can get
 * its services with get() or inject(). Most registrations come from Module extension helpers; the
 * rest are inline here. A single keeps one instance for the container's life, while a factory
 * builds a new one on each request.
 */
package io.melsator.sdk.koin

import android.content.Context
import android.os.Handler
import androidx.annotation.MainThread
import io.melsator.common.data.environment.Environment
import io.melsator.common.session.Session
import kotlinx.coroutines.GlobalScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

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
    // With allowOverride true, a definition for a type that is already registered replaces it
    // instead of making Koin throw, so calling this again with new arguments does not fail.
    loadKoinModules(
        module {
            // The caller's callback goes into the container so that other components can get it.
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
            // GlobalScope is not tied to any screen, so the receiver's coroutines can outlive
            // every fragment and activity.
            single { EventReceiver(get(), GlobalScope, get(), get(), get(), get(), get()) }
            single { MetadataHelper(get()) }
            single { SLRReactExtension(androidContext()) }
            single<SLRAdVPaidEventListener> { AdVPaidEventListener() }
            // Callers pass the Handler through parametersOf, and each request builds a new
            // provider around it.
            factory { (videoHandler : Handler?) -> SLRExoPlayerProvider(appContext = get(), handler = videoHandler,
                paidEventListener = get(), analyticUtil = get()) }
            // The whole parameter holder is forwarded unchanged to the provider.
            factory { params -> SLRAdProvider(app = get(), params = params, scope = get(), analyticUtil = get()) }
            factory { SLRAdManager(adProvider = get(),analyticUtil = get() , scope = get(), dispatcher = get())}
            factory { DisplayLiveTweetsUseCase(reactChannelRepository = get(), dispatcher = get()) }
        },
        allowOverride = true
    )
}
