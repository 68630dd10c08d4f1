/*
 * Names the two states a visibility change can report: shown or hidden.
 */
package com.jaltalin.navigation.arch

enum class VisibilityEvent {
    VISIBLE,
    HIDDEN
}
