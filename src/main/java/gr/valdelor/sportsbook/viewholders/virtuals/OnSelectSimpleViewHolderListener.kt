/*
 * Callback for a picked item that reports its type, text and position.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

interface OnSelectSimpleViewHolderListener {
    fun onSelectSimpleItem(itemType: String, itemText: String, position: Int)
}
