/*
 * Wraps a Flow so that every member passes straight to the wrapped flow.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.flow.Flow

internal class CommonFlow<T>(private val flow: Flow<T>) : Flow<T> by flow

internal fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> = CommonFlow(this)
