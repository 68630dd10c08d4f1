/*
 * Callback reporting whether the table market at an adapter position is expanded.
 */
package gr.valdelor.sportsbook.listeners

interface ExpandCollapseMarketListener {
    fun expandCollapseTableMarket(bindingAdapterPosition: Int, expanded: Boolean)
}
