/*
 * Contract for getting a string service controller, with no type parameter.
 */
package gr.valdelor.sportsbook.controllers.factories

import gr.valdelor.sportsbook.controllers.StringServiceControllerIf

interface StringServiceControllerFactoryIf {
    fun getController(): StringServiceControllerIf
}
