/*
 * A mutable holder for a bet slip error's text and its visibility flag.
 */
package gr.valdelor.sportsbook.viewModels

data class BetSlipErrorViewModel(var isVisible: Boolean = false, var text: String? = null)
