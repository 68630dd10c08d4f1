/*
 * Exposes a nullable penalty shootout flag, so null is possible alongside true and false.
 */
package gr.valdelor.sportsbook.interfaces

interface PenaltyEventInterface {

    val showPenaltyShootout: Boolean?
}
