/*
 * Exposes one preference key of a Preferences flow as a flow of its own. Each collect subscribes
 * to upstream afresh and forwards the key's value, or null, through PromoSessionValueCollector,
 * without filtering repeated values.
 */
package io.melsator.common.session

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoSessionValueFlow<T>(private val upstream: Flow<Preferences>, private val key: Preferences.Key<T>):
    Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(PromoSessionValueCollector(collector, key))
    }
}
