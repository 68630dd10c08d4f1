package ag.obraria.virtualstadium.datasdk.network.models

data class NetworkResponse(val data: Any? = null, val error: HttpError? = null, val cacheData: CacheData? = null) {
    fun onFailure(block: (HttpError) -> Unit) = unwrap(onSuccess = {}, onFailure = block)

    fun onSuccess(block: (Any?) -> Unit) = unwrap(onSuccess = block, onFailure = {})

    /**
     * The error alone decides the branch: a non-null error means failure even if data is set, and
     * a null error means success even when data is null.
     */
    fun unwrap(onSuccess: (Any?) -> Unit, onFailure: (HttpError) -> Unit) {
        when (error) {
            null -> onSuccess(data)
            else -> onFailure(error)
        }
    }

    suspend fun unwrapSuspended(onSuccess: suspend (Any?) -> Unit, onFailure: suspend (HttpError) -> Unit) {
        when (error) {
            null -> onSuccess(data)
            else -> onFailure(error)
        }
    }

    /**
     * cacheData reaches only the success callback, never the failure one.
     */
    suspend fun unwrapSuspendedWithCacheData(onSuccess: suspend (Any?, CacheData?) -> Unit, onFailure: suspend (HttpError) -> Unit) {
        when (error) {
            null -> onSuccess(data, cacheData)
            else -> onFailure(error)
        }
    }
}
