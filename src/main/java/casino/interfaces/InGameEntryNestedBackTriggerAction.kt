/*
 * Names which back control started a nested back navigation.
 */
package casino.interfaces

enum class InGameEntryNestedBackTriggerAction {
    HEADER_BACK_BUTTON, HARD_BACK_BUTTON
}
