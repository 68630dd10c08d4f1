package ag.obraria.virtualstadium.uisdk.navigation

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal object NavigationStack {
    val backStack = MutableStateFlow<List<BottomSheetDestination>>(emptyList())

    // The top of the stack, or the root when the stack is empty
    private val destinationFlow = backStack.map { it.lastOrNull() ?: BottomSheetDestination.Empty }

    /**
     * Upstream stops 5 s after the last subscriber leaves. Until the first emission, readers get
     * Empty.
     */
    val currentDestination = destinationFlow.stateIn(
        scope = MainScope(),
        started = SharingStarted.WhileSubscribed(STOP_TIMEOUT),
        initialValue = BottomSheetDestination.Empty,
    )

    fun push(destination: BottomSheetDestination) {
        // A new list is assigned so the StateFlow emits and earlier values stay unchanged.
        val updated = backStack.value.toMutableList().also { it.add(destination) }
        backStack.value = updated
    }

    fun pop() {
        // removeLast throws on an empty list, so pop needs at least one entry.
        val updated = backStack.value.toMutableList().also { it.removeLast() }
        backStack.value = updated
    }

    fun clear() {
        backStack.value = emptyList()
    }

    private const val STOP_TIMEOUT = 5_000L
}
