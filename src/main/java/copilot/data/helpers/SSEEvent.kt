/*
 * Lists stream outcomes: a received payload, an error, or connection opened, idle and closed
 * states, for exhaustive matching.
 */
package copilot.data.helpers

sealed interface SSEEvent<out D, out E : Throwable> {
    data class ReceivedResponse<D>(val data: D) : SSEEvent<D, Nothing>
    data class Error(val exception: Throwable) : SSEEvent<Nothing, Throwable>
    object ConnectionOpened : SSEEvent<Nothing, Nothing>
    object ConnectionIdle : SSEEvent<Nothing, Nothing>
    object ConnectionClosed : SSEEvent<Nothing, Nothing>
}
