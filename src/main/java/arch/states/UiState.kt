package arch.states

/**
 * State of a screen part that loads its data: loading, loaded with data, or failed.
 */
sealed class UiState<out T> {

    class Loading<out T> : UiState<T>()

    data class Success<out T>(val data: T) : UiState<T>()

    data class Error<out T>(val exception: Exception = Exception()) : UiState<T>()
}

val UiState<*>.isSuccess: Boolean
    get() = this is UiState.Success

val UiState<*>.isError: Boolean
    get() = this is UiState.Error

@JvmName("isSuccessState")
fun UiState<*>.isSuccess(): Boolean = isSuccess
