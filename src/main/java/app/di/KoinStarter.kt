/*
 * Koin startup callback that loads the module NetworkModules builds for this application. Koin
 * must run it before any service is resolved.
 */
package app.di

import android.app.Application
import org.koin.core.KoinApplication

class KoinStarter(
    private val serviceModules: NetworkModules,
    private val application: Application
) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(serviceModules.createModule(application))
    }
}
