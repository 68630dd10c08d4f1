/*
 * Callback asking for the market at an adapter position to switch to a given market type.
 */
package gr.valdelor.sportsbook.listeners

interface AdapterColumnHeaderListener {
    fun switchMarket(bindingAdapterPosition: Int, marketType: String?)
}
