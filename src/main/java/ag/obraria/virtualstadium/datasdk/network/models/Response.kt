package ag.obraria.virtualstadium.datasdk.network.models

/**
 * A network answer: data on success, error otherwise.
 */
internal data class Response<T, E>(val data: T? = null, val error: E? = null)
