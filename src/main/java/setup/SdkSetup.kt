package setup

import ag.obraria.virtualstadium.datasdk.utils.LocalStorage
import app.di.NetworkModules

/** Sets up the match-chat SDK's services: starts its Koin graph for the given storage, once. */
object SdkSetup {
    fun setUp(localStorage: LocalStorage) {
        NetworkModules.getOrStartKoin(localStorage)
    }
}
