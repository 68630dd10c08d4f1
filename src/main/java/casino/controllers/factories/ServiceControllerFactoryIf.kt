/*
 * Declares the contract for getting a service controller typed to a payload.
 */
package casino.controllers.factories

import casino.controllers.ServiceControllerIf

interface ServiceControllerFactoryIf {
    fun <T> getController(): ServiceControllerIf<T>
}
