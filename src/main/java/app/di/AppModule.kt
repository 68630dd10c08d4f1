/*
 * Registers each service the app resolves through Koin as a single, each built by a matching
 * definition object or class. Koin builds a single the first time it is requested, so the order of
 * these lines does not set construction order. Definitions fetch their own dependencies from the
 * scope, as ClientProvider does with SessionManager. The Application is captured once and handed
 * to the two definitions that need Android storage.
 */
package app.di

import ag.obraria.virtualstadium.datasdk.services.ChatManager
import ag.obraria.virtualstadium.datasdk.services.ClientProvider
import ag.obraria.virtualstadium.datasdk.services.LoginManager
import ag.obraria.virtualstadium.datasdk.services.OddsFormatProvider
import ag.obraria.virtualstadium.datasdk.services.ProfileProvider
import ag.obraria.virtualstadium.datasdk.services.SettingsProvider
import ag.obraria.virtualstadium.datasdk.services.UserProvider
import android.app.Application
import app.network.SessionManager
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.module.Module

class AppModule(val application: Application) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Json>(definition = JsonDefinition)
        module.single<HttpClient>(definition = HttpClientDefinition)
        module.single<NativeLocalStorageWrapper>(definition = SharedStorageDefinition(application))
        // SessionManager gets a wrapper built inside ApiConfigDefinition, not the
        // NativeLocalStorageWrapper single registered just above.
        module.single<SessionManager>(
            definition = ApiConfigDefinition(
                application
            )
        )
        // SettingsProvider and ProfileProvider definitions resolve this single from the scope, so
        // it must stay registered.
        module.single<ClientProvider>(definition = ClientProviderDefinition)
        module.single<UserProvider>(definition = UserProviderDefinition)
        module.single<SettingsProvider>(definition = SettingsProviderDefinition)
        module.single<ProfileProvider>(definition = ProfileProviderDefinition)
        module.single<ChatManager>(definition = ChatManagerDefinition)
        module.single<OddsFormatProvider>(definition = OddsFormatProviderDefinition)
        module.single<LoginManager>(definition = LoginManagerDefinition)
    }
}
