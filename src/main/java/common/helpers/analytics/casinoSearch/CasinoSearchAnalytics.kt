/*
 * Builds casino search events. resultClick and searchClosed read a CasinoSearchAnalyticsMetadata
 * holding the search term, result list and applied provider filters, and turn both lists into
 * comma-joined strings. backButtonClicked and clearButtonClicked send only a fixed action and
 * label. Every factory creates a new event with the same name and category, and nothing is kept
 * between calls.
 */
package common.helpers.analytics.casinoSearch

import casino.viewModels.CasinoGameViewModel

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoSearchAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME_VAL = "Casino_Search"
        private const val EVENT_CATEGORY_VAL = "Casino Search"

        private const val EVENT_ACTION_X_BUTTON = "X Button"
        private const val EVENT_ACTION_KEYWORD_TYPED = "Keyword Typed"
        private const val EVENT_ACTION_BACK_BUTTON = "Back Button"
        private const val EVENT_ACTION_RESULT_CLICK = "Result Click"
        private const val EVENT_LABEL_CLICKED = "Clicked"
        private const val NO_RESULT_VALUE = "No Result"
        private const val NO_RESULTS_DASH = "-"
        private const val CASINO_PROVIDER_KEY = "casinoProvider"
        private const val RESULTS_KEY = "results"
        private const val SEARCH_KEYWORD_KEY = "searchKeyword"
        private const val SELECTED_PROVIDERS_KEY = "selectedProvider"

        /**
         * The metadata parameter shadows the event's own metadata, so writes to the event go
         * through this.metadata while the parameter is only read.
         */
        fun resultClick(
            selectedGame: CasinoGameViewModel,
            metadata: CasinoSearchAnalyticsMetadata
        ): AnalyticsEvent = CasinoSearchAnalytics().apply {
            name = EVENT_NAME_VAL
            this.metadata.putString("event_action", EVENT_ACTION_RESULT_CLICK)
            // A null game title, like a null provider name below, is sent as an empty string
            // rather than left out.
            this.metadata.putString("event_label", selectedGame.title ?: "")
            this.metadata.putString("event_category", EVENT_CATEGORY_VAL)
            this.metadata.putString(RESULTS_KEY, getResultsString(metadata))
            this.metadata.putString(SEARCH_KEYWORD_KEY, metadata.searchTerm)
            this.metadata.putString(CASINO_PROVIDER_KEY, selectedGame.providerName ?: "")
            this.metadata.putString(SELECTED_PROVIDERS_KEY, getSelectedProvidersString(metadata))
        }

        /**
         * Joins the results with commas and no spaces, so ["A", "B"] becomes "A,B". An empty list
         * is reported as No Result instead of an empty string.
         */
        private fun getResultsString(metadata: CasinoSearchAnalyticsMetadata) =
            if (metadata.searchResults.isNotEmpty()) {
                metadata.searchResults.joinToString(",") { it }
            } else {
                NO_RESULT_VALUE
            }

        /**
         * Reports the Keyword Typed action, labelled with the search term. No game was chosen, so
         * the provider key gets the dash placeholder, while results and selected providers are
         * still filled from the metadata.
         */
        fun searchClosed(metadata: CasinoSearchAnalyticsMetadata): AnalyticsEvent =
            CasinoSearchAnalytics().apply {
                name = EVENT_NAME_VAL
                this.metadata.putString("event_action", EVENT_ACTION_KEYWORD_TYPED)
                this.metadata.putString("event_label", metadata.searchTerm)
                this.metadata.putString("event_category", EVENT_CATEGORY_VAL)
                this.metadata.putString(RESULTS_KEY, getResultsString(metadata))
                this.metadata.putString(SEARCH_KEYWORD_KEY, metadata.searchTerm)
                this.metadata.putString(CASINO_PROVIDER_KEY, NO_RESULTS_DASH)
                this.metadata.putString(
                    SELECTED_PROVIDERS_KEY,
                    getSelectedProvidersString(metadata)
                )
            }

        /**
         * The back and X button events carry only category, action and label, without any of the
         * search keys.
         */
        fun backButtonClicked(): AnalyticsEvent = CasinoSearchAnalytics().apply {
            name = EVENT_NAME_VAL
            metadata.putString("event_category", EVENT_CATEGORY_VAL)
            metadata.putString("event_action", EVENT_ACTION_BACK_BUTTON)
            metadata.putString("event_label", EVENT_LABEL_CLICKED)
        }

        fun clearButtonClicked(): AnalyticsEvent = CasinoSearchAnalytics().apply {
            name = EVENT_NAME_VAL
            metadata.putString("event_category", EVENT_CATEGORY_VAL)
            metadata.putString("event_action", EVENT_ACTION_X_BUTTON)
            metadata.putString("event_label", EVENT_LABEL_CLICKED)
        }

        /**
         * Uses the same joining as the results, but an empty filter list gives a dash, so ["P1",
         * "P2"] becomes "P1,P2" and no filters give "-".
         */
        private fun getSelectedProvidersString(metadata: CasinoSearchAnalyticsMetadata) =
            if (metadata.appliedProviderFilters.isNotEmpty()) {
                metadata.appliedProviderFilters.joinToString(",") { it }
            } else {
                NO_RESULTS_DASH
            }
    }

    /**
     * A plain holder filled by the caller. Every field has a default, so an instance built with no
     * arguments reports an empty term, No Result for results and a dash for selected providers.
     */
    class CasinoSearchAnalyticsMetadata(val searchTerm: String? = "",
                                        val searchResults: List<String> = emptyList(),
                                        val appliedProviderFilters: List<String> = emptyList())
}
