/*
 * Models the states of a past-predictions screen as one sealed type, so a `when` over it can cover
 * every case; each case carries a list of DiffUtilModel items, an error message or a loading flag.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

sealed class PastPredictionState {
    data class Success(
        val data: List<DiffUtilModel>,
    ) : PastPredictionState()

    data class Error(
        val errorMessage: String,
    ) : PastPredictionState()

    data class Loading(
        val isFirstLoading: Boolean
    ) : PastPredictionState()

    /**
     * Unlike the other cases, Refresh carries three lists at once: a combined list plus separate
     * my and all lists.
     */
    data class Refresh(
        val data: List<DiffUtilModel>,
        val myPastPredictions: List<DiffUtilModel>,
        val allPastPredictions: List<DiffUtilModel>,
    ) : PastPredictionState()

    /**
     * Carries only one list, leaving the all list untouched.
     */
    data class UpdateMyPastPredictions(
        val data: List<DiffUtilModel>,
    ) : PastPredictionState()

    data class UpdateAllPastPredictions(
        val data: List<DiffUtilModel>,
    ) : PastPredictionState()
}
