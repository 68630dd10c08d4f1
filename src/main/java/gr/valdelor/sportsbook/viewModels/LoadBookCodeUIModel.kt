/*
 * Holds UI state for loading a book code: expanded, no code and disabled by default.
 */
package gr.valdelor.sportsbook.viewModels

data class LoadBookCodeUIModel(val expanded: Boolean = true,
                               val bookCode: String? = null,
                               val currentState: LoadBookCodeState = LoadBookCodeState.LoadCodeDisabled)
