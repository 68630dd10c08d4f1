/*
 * Lists the states of loading a book code; only Error carries data, a message that may be null.
 */
package gr.valdelor.sportsbook.viewModels

sealed class LoadBookCodeState {
    object LoadCodeEnabled : LoadBookCodeState()
    object LoadCodeDisabled : LoadBookCodeState()
    object Loading : LoadBookCodeState()
    object Success : LoadBookCodeState()
    class Error(val error: String?) : LoadBookCodeState()
}
