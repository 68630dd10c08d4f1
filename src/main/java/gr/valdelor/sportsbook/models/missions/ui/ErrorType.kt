/*
 * Chooses whether an error is shown as a toast or full screen.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class ErrorType {
    TOAST,
    FULL_SCREEN
}
