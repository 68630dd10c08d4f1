package sybeMex.utils

/**
 * The different watch party states.
 */
enum class SybeMexState {
    /**
     * Declaration order fixes each ordinal; reordering changes any comparison relying on it.
     */
    COLLAPSED,
    EXTENDED,
    ACTIVE,
}
