/*
 * Turns the raw string events from sseClient into events of the requested type. Each event goes
 * through handleEvent, and received lines go on to decode, which parses "data: " payloads with
 * Gson. The work runs on the IO dispatcher. An exception thrown while connecting or reading is
 * emitted as one Error event, and then the flow completes.
 */
package copilot.data.services

import com.google.gson.Gson
import copilot.data.helpers.SSEEvent
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SSEServiceImpl @Inject constructor(
    private val sseClient: SSEClient,
) : SSEService {

    override fun <T> connect(url: String, clazz: Class<T>, requestBody: String): Flow<SSEEvent<T, Throwable>> =
        flow {
            try {
                // URL(url) is built inside the try, so a malformed address arrives as an Error
                // event rather than as a thrown exception.
                sseClient.getResponseFlow(
                    url = URL(url),
                    encodedBody = requestBody,
                ).collect {
                    emit(handleEvent(it, clazz))
                }
            } catch (e: Exception) {
                // After this catch nothing more is read from the client.
                emit(SSEEvent.Error(e))
            }
        }.flowOn(Dispatchers.IO)

    private fun <T> handleEvent(event: SSEEvent<String, Throwable>, clazz: Class<T>): SSEEvent<T, Throwable> =
        when (event) {
            // Status events carry no payload, so only their type parameter changes. A received
            // line that is not a data line, such as ": keep-alive", becomes ConnectionIdle.
            SSEEvent.ConnectionClosed -> SSEEvent.ConnectionClosed
            SSEEvent.ConnectionOpened -> SSEEvent.ConnectionOpened
            is SSEEvent.Error -> SSEEvent.Error(event.exception)
            is SSEEvent.ReceivedResponse -> decode(event.data, clazz) ?: SSEEvent.ConnectionIdle
            SSEEvent.ConnectionIdle -> SSEEvent.ConnectionIdle
        }

    // Parses a "data: " line as JSON; returns null for other lines and an Error for unparsable payloads
    private fun <T> decode(line: String, clazz: Class<T>): SSEEvent<T, Throwable>? =
        if (line.startsWith("data: ")) {
            // The prefix includes the space, so "data:{...}" is treated as a non-data line.
            line.removePrefix("data: ").let { sse ->
                try {
                    SSEEvent.ReceivedResponse(Gson().fromJson(sse, clazz))
                } catch (e: Exception) {
                    // A bad payload yields an Error for that line only, and the stream keeps
                    // going.
                    SSEEvent.Error(e)
                }
            }
        } else {
            null
        }

    companion object {

        const val TAG = "SSEService"
    }
}
