/*
 * Defines an analytics sink with one send method, plus a Converter whose companion delegate turns
 * a map into a Bundle.
 */
package common.helpers

import android.os.Bundle

import androidx.core.os.bundleOf

interface AnalyticsEngine {
    fun send(event: AnalyticsEvent)

    interface Converter {
        fun Map<*, *>.toBundle(): Bundle

        // The companion is the shared implementation that classes delegate to with "by", as
        // AnalyticsEngineImpl does.
        companion object ConverterDelegate : Converter {
            override fun Map<*, *>.toBundle(): Bundle {
                // Only entries with String keys can be put into a Bundle
                val pairs = filter { entry -> entry.key is String }
                    .mapKeys { entry -> entry.key as String }
                    .toList()
                    .toTypedArray()
                // Entries with non-String keys are dropped without notice, and bundleOf throws for
                // value types a Bundle cannot hold.
                return bundleOf(*pairs)
            }
        }
    }
}
