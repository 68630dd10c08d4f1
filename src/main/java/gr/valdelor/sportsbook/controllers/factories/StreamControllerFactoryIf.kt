/*
 * Declares how callers obtain a stream controller for a type T.
 */
package gr.valdelor.sportsbook.controllers.factories

import gr.valdelor.sportsbook.controllers.StreamControllerIf

interface StreamControllerFactoryIf {
    fun <T> getController(): StreamControllerIf<T>
}
