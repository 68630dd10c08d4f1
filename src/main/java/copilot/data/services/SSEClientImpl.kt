/*
 * Streams server-sent events from a POST request as a Flow of SSEEvent values. getResponseFlow
 * holds a mutex while createConnection opens the request, retrying once after a cookie refresh on
 * a 401. It then checks the status and forwards readStream's data lines into the channel. The
 * shared connection field is set and cleared only inside the lock, so concurrent collectors run
 * one after another.
 */
package copilot.data.services

import com.fullstory.FS
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import copilot.data.helpers.SSECookieStorage
import copilot.data.helpers.SSEEvent
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class SSEClientImpl @Inject constructor(
  @SSECookieStorage private val cookieJar: OKHttpCookieJar,
) : SSEClient {
  private var connection: HttpURLConnection? = null

  private val connectionLock = Mutex()
  override fun getResponseFlow(
    url: URL,
    encodedBody: String,
  ): Flow<SSEEvent<String, Throwable>> =
    channelFlow {
      connectionLock.withLock {
        try {
          connection = createConnection(url, encodedBody, cookieJar)
          require(connection != null)
          Timber.tag(TAG).i("SSE Connection Opened ${connection!!.responseCode}")
          // Any status outside 2xx, including a second 401 after the retry, ends the flow with one
          // Error and no ConnectionOpened, while the finally block still disconnects.
          if (connection!!.responseCode !in 200..299) {
            val error = IOException("Unexpected response code: ${connection!!.responseCode}")
            send(SSEEvent.Error(error))
            return@channelFlow
          }
          send(SSEEvent.ConnectionOpened)
          connection!!.inputStream.use { inputStream ->
            readStream(inputStream).collect { send(it) }
          }
        } catch (e: Exception) {
          // Failures while connecting or reading become an Error event instead of an exception
          // thrown to the collector.
          send(SSEEvent.Error(e))
        } finally {
          connection?.disconnect()
          // Clearing the field inside the lock leaves no stale connection for the next caller.
          connection = null
          Timber.tag(TAG).i("SSE Connection Closed")
        }
      }
    }.flowOn(Dispatchers.IO)

  private fun createConnection(
    url: URL,
    encodedBody: String,
    cookieJar: OKHttpCookieJar,
  ): HttpURLConnection =
    // First try to connect with the existing authentication
    connect(cookieJar, url, encodedBody).let { firstAttempt ->
      // If unauthorized, refresh cookies and retry once
      if (firstAttempt.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        // The first attempt is dropped before the refresh, and connect writes the body again, so a
        // 401 means the body is posted twice.
        firstAttempt.disconnect()
        cookieJar.refreshCookies()
        connect(cookieJar, url, encodedBody)
      } else {
        firstAttempt
      }
    }

  private suspend fun readStream(inputStream: InputStream): Flow<SSEEvent<String, Throwable>> =
    flow {
      BufferedReader(InputStreamReader(inputStream)).use { reader ->
        var line: String?
        while (reader.readLine().also { line = it } != null) {
          Timber.tag(TAG).d("line: %s", line)
          // Only lines beginning with "data:" pass, kept whole with the prefix: "data: {}" emits
          // "data: {}", while "event: x" and blank lines are dropped.
          if (line?.startsWith("event:") == false && line?.startsWith("data:") == true) {
            emit(SSEEvent.ReceivedResponse(line.toString()))
          }
        }
        // Reached only when readLine returns null, meaning the server ended the stream.
        emit(SSEEvent.ConnectionClosed)
      }
    }.flowOn(Dispatchers.IO)

  companion object {
    const val TAG = "SSEClient"

    private fun connect(
      jar: OKHttpCookieJar,
      url: URL,
      s: String,
    ): HttpURLConnection {
      val cookies = jar.getCookiesForUrl(url)
      // The cast to HttpURLConnection assumes an http or https URL.
      return (FirebasePerfUrlConnection.instrument(FS.urlconnection_wrapInstance(url.openConnection())) as HttpURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Accept", "text/event-stream")
        setRequestProperty("Content-Type", "application/json")
        if (cookies.isNotEmpty()) {
          setRequestProperty("Cookie", cookies)
        }
        // Cookie values are session credentials and are left out of the log
        Timber.tag(TAG).i("SSE Request Headers: ${requestProperties.filterKeys { !it.equals("Cookie", ignoreCase = true) }}")
        Timber.tag(TAG).i("SSE Request Method: $requestMethod")
        Timber.tag(TAG).i("SSE Request Url: $url")
        Timber.tag(TAG).i("SSE Request body: $s")
        outputStream.use { os ->
          os.write(s.toByteArray())
          os.flush()
        }
        // Reading headerFields waits for the response, so responseCode is ready for the caller and
        // new cookies are saved first.
        val responseHeaders = headerFields
        jar.saveCookiesFromResponse(url, responseHeaders)
      }
    }
  }
}
