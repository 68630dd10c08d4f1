/*
 * A single callback, onHeightUpdate, that takes no arguments and returns nothing.
 */
package casino.fragments

interface BottomsheetListener {
    fun onHeightUpdate()
}
