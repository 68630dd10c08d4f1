/*
 * The contract each push provider fulfils: the four lifecycle hooks default to no-ops, while the
 * key check and getProviderData must be implemented.
 */
package gr.valdelor.sportsbook.notifications.providers.interfaces

import gr.valdelor.sportsbook.notifications.data.ThirdPartyProviderData

interface ThirdPartyProviderIf {
    interface RegisterUser{
        fun registerUserWhenDeviceId(data: ThirdPartyProviderData)
    }

    fun initProvider() {

    }

    fun setupProvider(registerCallback: RegisterUser){

    }

    fun startObserving(){

    }

    fun stopObserving(){

    }

    fun hasInitialKeys(): Boolean

    fun getProviderData() : ThirdPartyProviderData
}

/**
 * This is true only for a non-null provider whose hasInitialKeys returns true, so EmptyProvider
 * never counts.
 */
fun ThirdPartyProviderIf?.isReady() = this != null && this.hasInitialKeys()
