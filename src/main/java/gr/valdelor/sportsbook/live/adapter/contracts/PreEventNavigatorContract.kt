/*
 * Single callback a holder calls to ask its host to navigate; EmptySportHolder's button uses it.
 */
package gr.valdelor.sportsbook.live.adapter.contracts

interface PreEventNavigatorContract {
    fun onNavigateToPreevent()
}
