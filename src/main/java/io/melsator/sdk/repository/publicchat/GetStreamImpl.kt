/*
 * Holds one Stream ChatClient per API key, plus the user and token used to connect it. init and
 * clear are synchronized and share the client, the key and the session job, and init tears down
 * any old client through clear before it builds a new one. connectOrUpdate connects only once the
 * client, user and token are all set. disconnect drops the connection but keeps all three.
 * muteToggle turns the client's callback calls into one suspending call by handing its
 * continuation to a failure handler or to a follow-up launched on the scope.
 */
package io.melsator.sdk.repository.publicchat

import android.content.Context
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User
import io.getstream.result.Result as StreamResult
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Public chat on the Stream chat client. init builds the client for the organization's key, then
 * follows the SDK session: a signed-in user with a stream token is connected, anything else is
 * disconnected.
 */
internal class GetStreamImpl(
    private val session: Session,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : PublicChatRepo {

    /**
     * This scope outlives each client: clear cancels only authJob, so follow-ups that muteToggle
     * launches here keep running.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    private var client: ChatClient? = null
    private var apiKey: String? = null
    private var authJob: Job? = null

    /**
     * These are public mutable fields; connectOrUpdate reads them and clear resets them to null.
     */
    var getStreamUser: User? = null
    var getStreamToken: String? = null

    /** A second call with the same key keeps the client; a new key builds a new one. */
    @Synchronized
    override fun init(context: Context, apiKey: String) {
        // Example: init(ctx, "k1") called twice builds one client; a later init(ctx, "k2") clears
        // that client and builds another.
        if (client != null && this.apiKey == apiKey) return
        clear()
        this.apiKey = apiKey
        client = ChatClient.Builder(apiKey, context).build()
        // This collection runs on the IO scope until clear cancels authJob.
        authJob = scope.launch {
            combine(
                session.userChangeListener,
                session.streamTokenChangeListener,
                AuthUserTokenPair()::invoke
            ).collect(AuthChangesCollector(this@GetStreamImpl))
        }
    }

    override fun isInitialized(): Boolean = client != null

    @Synchronized
    override fun clear() {
        authJob?.cancel()
        authJob = null
        // The disconnect is enqueued, not awaited, so clear returns before the client has actually
        // disconnected.
        client?.disconnect(flushPersistence = true)?.enqueue()
        client = null
        apiKey = null
        getStreamUser = null
        getStreamToken = null
    }

    fun connectOrUpdate() {
        // Returns silently if the client, user or token is missing; a failed connect is only
        // logged.
        val client = client ?: return
        val user = getStreamUser ?: return
        val token = getStreamToken ?: return
        client.connectUser(user, token).enqueue { result ->
            if (result is StreamResult.Failure) SLRLog.e(TAG, "connectUser ${user.id}: ${result.value.message}")
        }
    }

    fun disconnect() {
        // Unlike clear, it asks the client not to flush persistence, and it keeps the client, user
        // and token for a later connectOrUpdate.
        client?.disconnect(flushPersistence = false)?.enqueue()
    }

    /** [muted] is the user's state now: a muted user is unmuted, any other is muted. */
    override suspend fun muteToggle(muted: Boolean, user: User): Result<Boolean> {
        // Returns a failure without suspending if init has not run, or if clear has run since.
        val client = client ?: return Result.failure(IllegalStateException("Public chat is not initialized"))
        // This call resumes only through the failure handler or the awaiting follow-up launched on
        // the scope.
        return suspendCoroutine { continuation ->
            if (muted) {
                client.unmuteUser(user.id).enqueue { result ->
                    when (result) {
                        is StreamResult.Failure -> MuteToggleErrorHandler(continuation, user)(result.value)
                        is StreamResult.Success -> scope.launch { awaitUnmuted(client, user, continuation) }
                    }
                }
            } else {
                client.muteUser(user.id).enqueue { result ->
                    when (result) {
                        is StreamResult.Failure -> MuteToggleErrorCallback(continuation, user)(result.value)
                        is StreamResult.Success -> scope.launch { awaitMuted(client, user, continuation) }
                    }
                }
            }
        }
    }

    private companion object {
        const val TAG = "GetStreamImpl"
    }
}
