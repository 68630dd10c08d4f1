package arch.navigation_actions.utils.panel

/**
 * The panel that a link's drawer asks to open; NONE when it names no known panel.
 */
enum class PanelType(val value: String) {
    COPILOT("copilot"),
    NONE("");

    companion object {
        fun fromString(value: String?): PanelType =
            entries.firstOrNull { it != NONE && it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
