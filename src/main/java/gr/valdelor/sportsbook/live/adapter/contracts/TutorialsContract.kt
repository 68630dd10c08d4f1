/*
 * Single no-argument callback the host implements to react when a tutorial is added.
 */
package gr.valdelor.sportsbook.live.adapter.contracts

interface TutorialsContract {
    fun onTutorialAdded()
}
