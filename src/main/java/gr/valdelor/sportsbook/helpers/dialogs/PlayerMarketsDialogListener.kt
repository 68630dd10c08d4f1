/*
 * Callback giving the index of the market row a user tapped.
 */
package gr.valdelor.sportsbook.helpers.dialogs

interface PlayerMarketsDialogListener {
    fun onMarketClicked(selectedIndex: Int)
}
