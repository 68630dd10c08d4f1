package arch.states

/**
 * Result of a network call: the response data, or the exception that ended the call.
 */
sealed class NetworkState<out T> {

    data class Success<out T>(val data: T) : NetworkState<T>()

    data class Error<out T>(val exception: Exception = Exception()) : NetworkState<T>() {
        constructor(throwable: Throwable) : this(throwable as? Exception ?: Exception(throwable))
    }
}
