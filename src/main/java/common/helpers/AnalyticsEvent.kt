/*
 * Base for analytics events: each carries a name that is assigned later and a metadata map. The
 * constructor fills the map with market id, platform and, when a user exists, the user id. String
 * values are capped at 100 characters as they are stored.
 */
package common.helpers

import common.helpers.AnalyticsHelper.ParamsValue.GeneralFirebaseKeys
import common.interfaces.UserHelperIf

abstract class AnalyticsEvent(
    localConfiguration: LocalConfiguration? = null,
    userHelperIf: UserHelperIf,
) {
    class AnalyticsMetadata {
        val analyticsData: HashMap<String, Any?> = hashMapOf()

        fun putString(key: String, value: String?) {
            // A 150-character value is stored as its first 100 characters; a null value still
            // stores the key, with null.
            analyticsData[key] = value?.take(MAX_VALUE_LENGTH)
        }

        fun putInt(key: String, value: Int?) {
            analyticsData[key] = value
        }

        /**
         * Only top-level String values are cut to 100 characters; nested maps and other types pass
         * through unchanged.
         */
        fun putMap(key: String, value: Map<String, Any?>) {
            analyticsData[key] = value.mapValues { entry ->
                if (entry.value is String) {
                    (entry.value as String).take(MAX_VALUE_LENGTH)
                } else {
                    entry.value
                }
            }
        }
    }

    companion object {
        private const val MAX_VALUE_LENGTH = 100
        private const val ANDROID_PLATFORM_VALUE = "Android"
    }

    /**
     * Empty until a subclass or a helper such as setBettingActivityEvent assigns it.
     */
    var name = ""

    val metadata = AnalyticsMetadata()

    init {
        // Falls back to an empty market id when there is no configuration or no saved territory.
        val marketId =
            localConfiguration?.getLastSavedTerritory()?.companyCode ?: ""
        metadata.putString(
            GeneralFirebaseKeys.MARKET_ID, marketId
        )
        metadata.putString(GeneralFirebaseKeys.PLATFORM, ANDROID_PLATFORM_VALUE)

        if (userHelperIf.getUser() != null) {
            metadata.putString(
                GeneralFirebaseKeys.USER_ID, userHelperIf.getUser()?.customerId.toString()
            )
        }
    }
}
