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

/**
 * This has Koin's definition signature, so it can be passed straight to single(definition = ...).
 */
private val dispatchersDefinition: Scope.(ParametersHolder) -> SLRCoroutineDispatcherProvider = {
    object : SLRCoroutineDispatcherProvider {
        /**
         * The getters read the Dispatchers objects on each access, so nothing is captured when the
         * singleton is built.
         */
        override val default: CoroutineDispatcher get() = Dispatchers.Default
        override val io: CoroutineDispatcher get() = Dispatchers.IO
        override val main: CoroutineDispatcher get() = Dispatchers.Main
    }
}

private val sessionDefinition: Scope.(ParametersHolder) -> SessionPrefImpl = {
    SessionPrefImpl(context = get())
}

private val promoSessionDefinition: Scope.(ParametersHolder) -> PromoSession = {
    PromoSession(context = get(), userSession = get<Session>())
}

private val eventSessionProviderDefinition: Scope.(ParametersHolder) -> EventSessionProvider = {
    EventSessionProvider(sportEventsRepo = get(), dispatcherProvider = get())
}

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
 * Everything lives in one module, so the list always holds exactly one element.
 */
fun buildModules(environment: Environment, executeFullDbMigration: Boolean): List<Module> {
    return listOf(innerModule(environment, executeFullDbMigration))
}

/**
 * Singles are created lazily when first requested, so the order of these calls does not have to
 * follow the dependency order between definitions.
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
    single(definition = dispatchersDefinition)
}

private fun Module.session() {
    // Binding to Session lets get<Session>() in promoSessionDefinition resolve to this same
    // singleton; without the bind, that lookup by interface type finds no definition.
    single(definition = sessionDefinition)
        .bind<Session>()

    single(definition = promoSessionDefinition)

    single(definition = eventSessionProviderDefinition)

    single(definition = managedGroupSessionProviderDefinition)

    single(definition = authInterceptorDefinition)
}
