/*
 * Wraps a MutableStateFlow so that reads, writes and collection all act on the wrapped instance.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.flow.MutableStateFlow

internal open class CommonMutableStateFlow<T>(private val flow: MutableStateFlow<T>) :
    MutableStateFlow<T> by flow

internal fun <T> MutableStateFlow<T>.asCommonMutableStateFlow(): CommonMutableStateFlow<T> =
    CommonMutableStateFlow(this)
