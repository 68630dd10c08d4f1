/*
 * Mutable holder for a nullable list of BetAdDto entries.
 */
package gr.valdelor.sportsbook.models

class BetOfDaysHolderDto {
    var bod: List<BetAdDto>? = null
}
