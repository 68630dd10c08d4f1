/*
 * Sealed reaction kinds, each mapping its own fields onto the shared type and value strings.
 */
package ag.obraria.virtualstadium.datasdk.model

sealed class ReactionType( val type : String, val value : String) {
    class Custom(url: String = "", val name: String) : ReactionType(type = name, value = url)
    /**
     * For Unicode, type is originalCode and value is parsedCode.
     */
    class Unicode(parsedCode: String, val originalCode: String) : ReactionType(type = originalCode, value = parsedCode)

    override fun toString(): String = "ReactionType(type='$type', value='$value')"
}
