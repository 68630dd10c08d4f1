/*
 * Adapts a collector of single values into a collector of Preferences snapshots, emitting for each
 * snapshot the value under key, or null when it is absent.
 */
package io.melsator.common.session

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PromoSessionValueCollector<T>(private val collector: FlowCollector<T?>, private val key: Preferences.Key<T>):
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
