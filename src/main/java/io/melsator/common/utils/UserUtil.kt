/*
 * Derives avatar display data from a person's name: a color from a theme-resolvable palette, and
 * short text forms such as an acronym, a first name with initial, or a first name. Each function
 * is stateless, and the text functions trim input and return null for null.
 */
package io.melsator.common.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.sdk.R
import java.util.Locale

object UserUtil {

    @ColorInt
    fun getColorFromName(context: Context, name: String): Int {
        // Uses the theme's slrAvatarColors attribute if set, otherwise the bundled
        // slr_avatar_colors array.
        val palette = resoleAttributeResId(context, R.attr.slrAvatarColors, R.array.slr_avatar_colors)
        val paletteList = context.resources.getIntArray(palette)
        // The same name always maps to the same palette entry. For example, "A" hashes to 65, 65 *
        // 3557 = 231205, and with nine colors 231205 % 9 = 4.
        return paletteList[Math.abs(name.hashCode() * 3557) % paletteList.size]
    }

    @ColorInt
    fun getRandomAvatarColor(context: Context): Int {
        val palette = resoleAttributeResId(context, R.attr.slrAvatarColors, R.array.slr_avatar_colors)
        val paletteList = context.resources.getIntArray(palette)
        // An empty palette makes randomOrNull return null, so the fixed blue color is used.
        return paletteList.randomOrNull() ?: ContextCompat.getColor(context, R.color.slr_blue500_alpha_50)
    }

    public fun getAcronymFromName(name: String?): String? {
        if (name == null) {
            return null
        }
        var containerName = name.trim()
        val indexOfSpace = containerName.indexOf(' ')
        when {
            // After trim a space is never first or last, so any name with a space has at least
            // three characters; "john smith" gives "JS".
            indexOfSpace != -1 && containerName.length >= 3 -> {
                containerName =
                    containerName[0].toString() + containerName.substring(indexOfSpace + 1, indexOfSpace + 2)
            }
            // No space: "john" gives "JO"; a one-letter name is only uppercased.
            containerName.length >= 2 -> {
                containerName = containerName.substring(0, 2)
            }
        }
        return containerName.uppercase(Locale.getDefault())
    }

    public fun getInitialsFromName(name: String?, includeDot: Boolean = true): String? {
        if (name == null) {
            return null
        }
        var containerName = name.trim()
        val indexOfSpace = containerName.indexOf(' ')
        // Needs two or more characters after the first space: "john smith" becomes "john S." (or
        // "john S"), while "john s" is unchanged.
        if (indexOfSpace != -1 && indexOfSpace < containerName.length - 2) {
            containerName = containerName.substring(
                0,
                indexOfSpace + 1
            ) + containerName.substring(indexOfSpace + 1, indexOfSpace + 2)
                .uppercase(Locale.getDefault()) + if (includeDot) "." else ""
        }
        return containerName
    }

    public fun getFirstName(name: String?): String? {
        if (name == null) {
            return null
        }
        var containerName = name.trim()
        val indexOfSpace = containerName.indexOf(' ')
        // A trimmed name cannot end in a space, so any space cuts it: "Ann Lee" gives "Ann".
        if (indexOfSpace != -1 && indexOfSpace < containerName.length - 1) {
            containerName = containerName.substring(
                0,
                indexOfSpace
            )
        }
        return containerName
    }
}
