/*
 * Immutable hub shortcut: a name, a drawable resource, a view id, and a virtuals flag that
 * defaults to false.
 */
package common.helperModels

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class HubShortcut constructor(
    val name: String,
    @DrawableRes val icon: Int,
    @IdRes val id: Int,
    val isVirtuals: Boolean = false
)
