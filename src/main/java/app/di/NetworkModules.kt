/*
 * Builds the networking parts for dependency injection: a Ktor client on httpEngine set up by
 * HttpClientSetup, a Json from JsonSettings and a Koin module from AppModule. getOrStartKoin
 * returns the running Koin instance, or starts one with KoinStarter.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.utils.httpEngine
import android.app.Application
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools

object NetworkModules {

    fun createHttpClient(json: Json, enableLogging: Boolean): HttpClient {
        return HttpClient(httpEngine) {
            with(HttpClientSetup(enableLogging, json)) {
                configure(this@HttpClient)
            }
        }
    }

    fun createModule(application: Application): Module {
        return module(moduleDeclaration = AppModule(application))
    }

    fun createJson(): Json {
        return Json(builderAction = JsonSettings)
    }

    fun getOrStartKoin(localStorage: Application): Koin {
        // getOrNull is null only before any startKoin, so later calls reuse the first instance
        // instead of starting another.
        return KoinPlatformTools.defaultContext().getOrNull() ?: run {
            Napier.i("Koin is null, spinning up new instance")

            val koinApp = startKoin(KoinStarter(this, localStorage))

            koinApp.koin
        }
    }
}
