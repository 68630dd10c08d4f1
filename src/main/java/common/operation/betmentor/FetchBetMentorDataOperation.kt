/*
 * Wraps three multibet network requests (ranges, suggestions, and a suggestion change) and
 * forwards each server reply to every listener registered on the inherited BaseObservable. Callers
 * register a listener first and then call a fetch method. The controller's success or error lambda
 * then loops over the listeners and invokes the matching callback.
 */
package common.operation.betmentor

import com.android.volley.VolleyError

import common.operation.common.BaseObservable

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.models.MultibetRangesDto

class FetchBetMentorDataOperation(private val networkServiceController: NetworkServiceControllerIf) : BaseObservable<FetchBetMentorDataOperation.FetchBetMentorDataListener>() {

    fun fetchBetMentorRangesAndNotify() {
        // The failure lambda is empty, so a failed ranges request reaches no listener and anyone
        // waiting on ranges gets no signal.
        networkServiceController.getMultibetRanges({ response ->
            listeners.forEach {
                it.onBetMentorRangesFetched(response)
            }
        }, {})
    }

    fun fetchBetMentorSuggestionsChangeAndNotify(
        encodedPayloadPrediction: String,
        encodedPayloadReplacement: String,
        pos: Int
    ) {
        // pos is never sent to the server; it is only echoed back in both the success and the
        // error callback, so a listener can tell which slot a reply belongs to.
        networkServiceController.getMultibetSuggestionsChange(encodedPayloadPrediction, encodedPayloadReplacement, { response ->
            listeners.forEach {
                it.onBetMentorSuggestionsChangeFetched(response, pos)
            }
        }, { errorResponse ->
            listeners.forEach {
                it.onBetMentorSuggestionsChangeError(errorResponse, pos)
            }
        })
    }

    fun fetchBetMentorSuggestionsAndNotify(stakeAmount: Float, winningsFrom: Float, winningsTo: Float) {
        networkServiceController.getMultibetSuggestions(stakeAmount, winningsFrom, winningsTo, { response ->
            listeners.forEach {
                it.onBetMentorSuggestionsFetched(response)
            }
        }, {
            // The error value is dropped here, so listeners learn only that the suggestions
            // request failed, with no details.
            listeners.forEach {
                it.onBetMentorSuggestionsError()
            }
        })
    }

    interface FetchBetMentorDataListener {
        fun onBetMentorRangesFetched(ranges: MultibetRangesDto)
        fun onBetMentorSuggestionsChangeFetched(
            suggestions: MultibetDto,
            pos: Int
        )

        fun onBetMentorSuggestionsChangeError(
            volleyError: VolleyError,
            pos: Int
        )

        fun onBetMentorSuggestionsFetched(suggestions: MultibetDto)
        fun onBetMentorSuggestionsError()
    }

}
