/*
 * Lets callers obtain a my-account service controller for any type T.
 */
package gr.valdelor.sportsbook.controllers.factories

import gr.valdelor.sportsbook.controllers.MyAccountServiceControllerIf

interface MyAccountServiceControllerFactoryIf {
    fun <T> getController(): MyAccountServiceControllerIf<T>
}
