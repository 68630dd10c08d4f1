/*
 * Turns a resource id into its string, colour or drawable by passing the id to the matching method
 * of H.
 */
package common.helpers

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun @receiver:StringRes Int.getString(): String = H.getString(this)

fun @receiver:ColorRes Int.getColor(): Int = H.getColor(this)

fun @receiver:DrawableRes Int.getDrawable(): Drawable? = H.getDrawable(this)
