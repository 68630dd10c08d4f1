/*
 * Holds one bottom-bar tab's title, icon, id and selection flag; icon and id default to -1.
 */
package common.views.bottom_nav_bar

class CustomBottomNavBarTab @JvmOverloads constructor(
        val title: String,
        val icon: Int = -1,
        val id: Int = -1,
        val hasCompleteTransformationsOnSelection: Boolean = false
)
