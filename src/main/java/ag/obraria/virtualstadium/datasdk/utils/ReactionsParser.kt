/*
 * Turns a code such as "U+1F600" into the character it names.
 */
package ag.obraria.virtualstadium.datasdk.utils

internal fun String.parseReactionUnicode(): String =
    uppercase()
        .removePrefix("U+")
        .toInt(16)
        .let { codePoint -> String(Character.toChars(codePoint)) }
