/*
 * Carries a call result as optional data, error and cache data, and dispatches it to exactly one
 * callback. onFailure and onSuccess both route through unwrap, passing a no-op for the branch they
 * ignore.
 */
package ag.obraria.virtualstadium.datasdk.network.models

data class NetworkResponse<T>(val data: T? = null, val error: HttpError? = null, val cacheData: CacheData? = null) {
    fun onFailure(block: (HttpError) -> Unit) = unwrap(onSuccess = {}, onError = block)

    fun onSuccess(block: (T?) -> Unit) = unwrap(onSuccess = block, onError = {})

    fun unwrap(onSuccess: (T?) -> Unit, onError: (HttpError) -> Unit) {
        // A non-null error wins even if data is also set, and success may deliver null data.
        when (error) {
            null -> onSuccess(data)
            else -> onError(error)
        }
    }

    suspend fun unwrapSuspended(onSuccess: suspend (T?) -> Unit, onError: suspend (HttpError) -> Unit) {
        when (error) {
            null -> onSuccess(data)
            else -> onError(error)
        }
    }

    /**
     * cacheData reaches only the success callback, never the error one.
     */
    suspend fun unwrapSuspendedWithCacheData(onSuccess: suspend (T?, CacheData?) -> Unit, onError: suspend (HttpError) -> Unit) {
        when (error) {
            null -> onSuccess(data, cacheData)
            else -> onError(error)
        }
    }
}
