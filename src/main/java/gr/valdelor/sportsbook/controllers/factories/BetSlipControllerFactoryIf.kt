/*
 * Declares how callers obtain a bet slip controller for a type T.
 */
package gr.valdelor.sportsbook.controllers.factories

import gr.valdelor.sportsbook.controllers.BetSlipControllerIf

interface BetSlipControllerFactoryIf {
    fun <T> getController(): BetSlipControllerIf<T>
}
