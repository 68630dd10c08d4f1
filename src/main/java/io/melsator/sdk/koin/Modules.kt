/*
 * Builds the Koin dependency graph for the SDK from the environment and the database-migration
 * flag. buildModules wraps a single module from innerModule, which calls a chain of Module
 * extension functions that each add one group of definitions. Most entries are singletons shared
 * across the Koin application, while the use cases are factories that build a fresh instance on
 * every request. Constructor parameters are resolved by type with get(), so a definition may
 * depend on one registered later in the chain.
 */
package io.melsator.sdk.koin

import io.melsator.common.data.environment.Environment
import io.melsator.common.data.video.videoCallApi
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.session.EventSessionProvider
import io.melsator.common.session.ManagedGroupSessionProvider
import io.melsator.common.session.PromoSession
import io.melsator.common.session.Session
import io.melsator.common.session.SessionPrefImpl
import io.melsator.sdk.repository.auth.AuthInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import io.melsator.auth.repository.auth.DemoAuthRepo
import io.melsator.auth.repository.auth.DemoAuthRepoImpl
import io.melsator.auth.repository.country.CountryRepo
import io.melsator.auth.repository.country.CountryRepoImpl
import io.melsator.sdk.repository.advertising.AdvertisingRepo
import io.melsator.sdk.repository.advertising.AdvertisingRepoImpl
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.analytics.AnalyticsRepoImpl
import io.melsator.sdk.repository.auth.AuthRepo
import io.melsator.sdk.repository.auth.AuthRepoImpl
import io.melsator.sdk.repository.customsettings.CustomSettingsRepo
import io.melsator.sdk.repository.customsettings.CustomSettingsRepoImpl
import io.melsator.sdk.repository.files.FilesRepo
import io.melsator.sdk.repository.files.FilesRepoImpl
import io.melsator.sdk.repository.messaging.MessagingRepo
import io.melsator.sdk.repository.messaging.MessagingRepoImpl
import io.melsator.sdk.repository.notifications.NotificationRepo
import io.melsator.sdk.repository.notifications.NotificationRepoImpl
import io.melsator.sdk.repository.odds.OddsRepo
import io.melsator.sdk.repository.odds.OddsRepoImpl
import io.melsator.sdk.repository.phonecontact.PhoneContactRepo
import io.melsator.sdk.repository.phonecontact.PhoneContactRepoImpl
import io.melsator.sdk.repository.predictions.PredictionsRepo
import io.melsator.sdk.repository.predictions.PredictionsRepoImpl
import io.melsator.sdk.repository.publicchat.GetStreamImpl
import io.melsator.sdk.repository.publicchat.PublicChatRepo
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepo
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepoImpl
import io.melsator.sdk.repository.sports.events.SportEventsRepo
import io.melsator.sdk.repository.sports.events.SportEventsRepoImpl
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepoImpl
import io.melsator.sdk.repository.twitter.TwitterRepo
import io.melsator.sdk.repository.twitter.TwitterRepoImpl
import io.melsator.sdk.repository.sybemex.SybeMexRepo
import io.melsator.sdk.repository.sybemex.SybeMexRepoImpl
import org.koin.core.module.dsl.singleOf
import io.melsator.common.data.identifier.DeviceInfoManager
import io.melsator.common.data.notifications.InAppNotificationsService
import io.melsator.common.data.notifications.PushNotificationsService
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.utils.ShareProvider
import io.melsator.sdk.main.MelsaTorProcessor
import io.melsator.sdk.main.MelsaTorProcessorImpl
import io.melsator.sdk.overlay.OverlayStateProvider
import io.melsator.sdk.usecases.AdvertisingUseCase
import io.melsator.sdk.usecases.ChatMessagesUseCase
import io.melsator.sdk.usecases.InviteContactsUseCase
import io.melsator.sdk.usecases.InviteUseCase
import io.melsator.sdk.usecases.NetworkConnectionUseCase
import io.melsator.sdk.usecases.PresenceUseCase
import io.melsator.sdk.usecases.StatisticsUseCase
import io.melsator.sdk.usecases.SyncContactsUseCase
import io.melsator.sdk.usecases.SyncTopicsUseCase
import io.melsator.sdk.usecases.TopicInviteUseCase
import io.melsator.sdk.usecases.TwitterUseCase
import io.melsator.sdk.usecases.SybeMexUseCase
import org.koin.core.module.dsl.factoryOf

/**
 * Supplies the dispatcher provider that EventSessionProvider and ManagedGroupSessionProvider
 * receive through get(); each getter returns the matching kotlinx Dispatchers object, so every
 * read yields the same global dispatcher.
 */
private val dispatchersDefinition: Scope.(ParametersHolder) -> SLRCoroutineDispatcherProvider = {
    object : SLRCoroutineDispatcherProvider {
        override val default: CoroutineDispatcher get() = Dispatchers.Default
        override val io: CoroutineDispatcher get() = Dispatchers.IO
        override val main: CoroutineDispatcher get() = Dispatchers.Main
    }
}

/**
 * The context comes from the container, so a definition for that parameter type must already be
 * present when this singleton is first requested, or resolution fails at that point.
 */
private val sessionDefinition: Scope.(ParametersHolder) -> SessionPrefImpl = {
    SessionPrefImpl(context = get())
}

/**
 * The explicit type argument resolves the Session binding, which session() attaches to the
 * SessionPrefImpl singleton, so both share one session object.
 */
private val promoSessionDefinition: Scope.(ParametersHolder) -> PromoSession = {
    PromoSession(context = get(), userSession = get<Session>())
}

/**
 * sportEventsRepo resolves to the SportEventsRepoImpl singleton registered in repos().
 */
private val eventSessionProviderDefinition: Scope.(ParametersHolder) -> EventSessionProvider = {
    EventSessionProvider(sportEventsRepo = get(), dispatcherProvider = get())
}

/**
 * This singleton's sybeMexUseCase and networkConnectionUseCase are factory definitions, so it gets
 * one instance of each when it is built and keeps them for its whole lifetime.
 */
private val managedGroupSessionProviderDefinition: Scope.(ParametersHolder) -> ManagedGroupSessionProvider = {
    ManagedGroupSessionProvider(
        userSession = get(),
        sybeMexUseCase = get(),
        networkConnectionUseCase = get(),
        analyticsRepo = get(),
        dispatcherProvider = get()
    )
}

private val authInterceptorDefinition: Scope.(ParametersHolder) -> AuthInterceptor = {
    AuthInterceptor(session = get())
}

/**
 * Returns a one-element list, so callers load every definition through that single module.
 */
fun buildModules(environment: Environment, executeFullDbMigration: Boolean): List<Module> {
    return listOf(innerModule(environment, executeFullDbMigration))
}

/**
 * executeFullDbMigration is used only by database(); environment is used only by apiService().
 */
fun innerModule(environment: Environment, executeFullDbMigration: Boolean) =
    module {
        dispatchers()
        session()
        apiService(environment = environment)
        database(executeFullDbMigration = executeFullDbMigration)
        grpc()
        common()
        media()
        videoCallApi()
        repos()
        viewModels()
        useCases()
    }

private fun Module.dispatchers() {
    // single creates the provider lazily on first request and returns that same object afterwards.
    single(definition = dispatchersDefinition)
}

private fun Module.session() {
    // bind<Session>() adds Session as a second type for the same instance, so get<Session>() and
    // get<SessionPrefImpl>() return one object.
    single(definition = sessionDefinition)
        .bind<Session>()

    single(definition = promoSessionDefinition)

    single(definition = eventSessionProviderDefinition)

    single(definition = managedGroupSessionProviderDefinition)

    single(definition = authInterceptorDefinition)
}

private fun Module.repos() {
    // singleOf calls the constructor with get() for every parameter; the bind makes the interface
    // type resolve to this same singleton, so the implementation type and the interface type both
    // lead to one instance.
    singleOf(::TwitterRepoImpl) bind TwitterRepo::class
    singleOf(::SdkSettingsRepoImpl) bind SdkSettingsRepo::class
    singleOf(::AuthRepoImpl) bind AuthRepo::class
    singleOf(::TinodeContactRepoImpl) bind TinodeContactRepo::class
    singleOf(::PhoneContactRepoImpl) bind PhoneContactRepo::class
    singleOf(::FilesRepoImpl) bind FilesRepo::class
    singleOf(::NotificationRepoImpl) bind NotificationRepo::class
    singleOf(::SportEventsRepoImpl) bind SportEventsRepo::class
    singleOf(::MessagingRepoImpl) bind MessagingRepo::class
    singleOf(::AdvertisingRepoImpl) bind AdvertisingRepo::class
    singleOf(::SybeMexRepoImpl) bind SybeMexRepo::class
    singleOf(::CustomSettingsRepoImpl) bind CustomSettingsRepo::class
    singleOf(::AnalyticsRepoImpl) bind AnalyticsRepo::class
    singleOf(::PredictionsRepoImpl) bind PredictionsRepo::class
    singleOf(::OddsRepoImpl) bind OddsRepo::class
    singleOf(::DemoAuthRepoImpl) bind DemoAuthRepo::class
    singleOf(::CountryRepoImpl) bind CountryRepo::class
    // Requests for PublicChatRepo receive the GetStreamImpl singleton.
    singleOf(::GetStreamImpl) bind PublicChatRepo::class
}

// Registers the common singleton definitions.
private fun Module.common() {
    // These services are registered only under their own class types, so callers must ask for the
    // concrete class.
    singleOf(::DeviceInfoManager)
    singleOf(::TinodeService)
    singleOf(::ShareProvider)
    singleOf(::InAppNotificationsService)
    singleOf(::PushNotificationsService)

    // OverlayStateProvider is a singleton, so every consumer observes the same overlay state
    // object.
    singleOf(::OverlayStateProvider)

    // The bind lets requests for MelsaTorProcessor receive this same MelsaTorProcessorImpl
    // instance rather than a second one.
    singleOf(::MelsaTorProcessorImpl) bind MelsaTorProcessor::class
}

// Registers the use-case factories on a module.
internal fun Module.useCases() {
    // factoryOf builds a new use case on each get() or inject, so state inside one use case is
    // never shared between callers; a caller that is itself a singleton keeps its first instance.
    factoryOf(::InviteUseCase)
    factoryOf(::SyncTopicsUseCase)
    factoryOf(::SyncContactsUseCase)
    factoryOf(::TopicInviteUseCase)
    factoryOf(::ChatMessagesUseCase)
    factoryOf(::InviteContactsUseCase)
    factoryOf(::NetworkConnectionUseCase)
    factoryOf(::PresenceUseCase)
    factoryOf(::StatisticsUseCase)
    factoryOf(::TwitterUseCase)
    factoryOf(::SybeMexUseCase)
    factoryOf(::AdvertisingUseCase)
}
