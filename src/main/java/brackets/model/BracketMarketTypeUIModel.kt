/*
 * A titled market type option with a mutable selection flag.
 */
package brackets.model

data class BracketMarketTypeUIModel(
    val title: String = "",
    val marketType: String = "",
    var isSelected: Boolean = false

)
