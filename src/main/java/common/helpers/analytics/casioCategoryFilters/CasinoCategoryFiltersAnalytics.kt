/*
 * Builds analytics events for casino sorting choices and for adding or removing a provider filter.
 * Each companion factory creates a new instance, passing the LocalConfiguration and
 * SbCasinoUserHelper singletons to the base class. It then sets the event name and stores
 * category, action and label strings under fixed metadata keys. The factories only build and
 * return the event, and no state is shared between calls.
 */
package common.helpers.analytics.casioCategoryFilters

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoCategoryFiltersAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * Category and name carry the same text for each event kind, so a name constant and its
         * category constant must be edited together to keep them matched.
         */
        private const val EVENT_CATEGORY_SORTING = "CasinoSorting"
        private const val EVENT_CATEGORY_PROVIDER = "ProviderSelection"
        private const val EVENT_NAME_SORTING = "CasinoSorting"
        private const val EVENT_NAME_PROVIDERS = "ProviderSelection"
        private const val EVENT_ACTION_SORT_BY = "Sort by"
        private const val EVENT_ACTION_ADD = "Add"
        private const val EVENT_ACTION_REMOVE = "Remove"

        /**
         * The sorting option becomes the label exactly as given, with no check, so an empty string
         * is stored as it is.
         */
        fun logSortingOption(sortingOption: String): AnalyticsEvent = CasinoCategoryFiltersAnalytics().apply {
            name = EVENT_NAME_SORTING
            metadata.putString("event_category", EVENT_CATEGORY_SORTING)
            metadata.putString("event_action", EVENT_ACTION_SORT_BY)
            metadata.putString("event_label", sortingOption)
        }

        /**
         * Selecting and deselecting a provider build the same event except for the action, which
         * is "Add" here and "Remove" in logProviderDeSelected.
         */
        fun logProviderSelected(providerName: String): AnalyticsEvent = CasinoCategoryFiltersAnalytics().apply {
            name = EVENT_NAME_PROVIDERS
            metadata.putString("event_category", EVENT_CATEGORY_PROVIDER)
            metadata.putString("event_action", EVENT_ACTION_ADD)
            metadata.putString("event_label", providerName)
        }

        fun logProviderDeSelected(providerName: String): AnalyticsEvent = CasinoCategoryFiltersAnalytics().apply {
            name = EVENT_NAME_PROVIDERS
            metadata.putString("event_category", EVENT_CATEGORY_PROVIDER)
            metadata.putString("event_action", EVENT_ACTION_REMOVE)
            metadata.putString("event_label", providerName)
        }
    }
}
