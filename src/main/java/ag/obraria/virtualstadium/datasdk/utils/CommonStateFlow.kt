/*
 * Public wrapper around a StateFlow; every member passes to the wrapped flow.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.flow.StateFlow

open class CommonStateFlow<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow

internal fun <T> StateFlow<T>.asCommonStateFlow(): CommonStateFlow<T> = CommonStateFlow(this)
