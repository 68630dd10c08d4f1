/*
 * Contract for obtaining a service controller typed by T.
 */
package gr.valdelor.sportsbook.controllers.factories

import gr.valdelor.sportsbook.controllers.ServiceControllerIf

interface ServiceControllerFactoryIf {
    fun <T> getController(): ServiceControllerIf<T>
}
