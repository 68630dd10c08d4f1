/*
 * Mutable free bet settings: amounts default to zero, and id and name default to null.
 */
package gr.valdelor.sportsbook.models.options

class BetslipFreebetOptions {
    var id: String? = null

    var name: String? = null

    var amount: Float = 0F
    var remainingAmount: Float = 0F
}
