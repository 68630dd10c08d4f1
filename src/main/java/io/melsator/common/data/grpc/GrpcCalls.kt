/*
 * Turns gRPC's callback client calls into coroutines: unaryRpc suspends until the single response
 * arrives, and serverStreamingRpc forwards each response into a callbackFlow. In both, the
 * coroutine side controls the call's lifetime, because cancelling the caller or stopping
 * collection cancels the ClientCall. getStatus and getTrailers find the gRPC error in a cause
 * chain through grpcCause, so wrapped failures still yield a status.
 */
package io.melsator.common.data.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** One request, one response; cancelling the coroutine cancels the call. */
suspend fun <Req, Resp> unaryRpc(
    channel: Channel,
    method: MethodDescriptor<Req, Resp>,
    request: Req,
    callOptions: CallOptions = CallOptions.DEFAULT,
): Resp = suspendCancellableCoroutine { continuation ->
    val call = channel.newCall(method, callOptions)
    // If the caller's coroutine is cancelled, the network call is cancelled too, with the
    // cancellation as the cause.
    continuation.invokeOnCancellation { call.cancel("Cancelled by the caller", it) }
    ClientCalls.asyncUnaryCall(call, request, object : StreamObserver<Resp> {
        // Holds the value from onNext until onCompleted, which is when the coroutine is resumed.
        private var response: Resp? = null

        override fun onNext(value: Resp) {
            response = value
        }

        override fun onError(t: Throwable) {
            // The isActive check skips resuming once the caller was cancelled, so the continuation
            // is resumed at most once.
            if (continuation.isActive) continuation.resumeWithException(t)
        }

        override fun onCompleted() {
            if (!continuation.isActive) return
            val value = response
            if (value != null) {
                continuation.resume(value)
            } else {
                // A call that completes without any value fails with an INTERNAL status, so
                // getStatus can still read the error.
                continuation.resumeWithException(
                    Status.INTERNAL.withDescription("No response to ${method.fullMethodName}").asException()
                )
            }
        }
    })
}

/**
 * Visible from Java under this name; it always uses the default call options.
 */
@JvmName("unaryRpcOnChannel")
suspend fun <Req, Resp> Channel.unaryRpc(method: MethodDescriptor<Req, Resp>, request: Req): Resp =
    unaryRpc(this, method, request)

/** The server's responses as a cold flow; each collection makes one call, cancelled when collection stops. */
fun <Req, Resp> serverStreamingRpc(
    channel: Channel,
    method: MethodDescriptor<Req, Resp>,
    request: Req,
    callOptions: CallOptions = CallOptions.DEFAULT,
): Flow<Resp> = callbackFlow {
    val call = channel.newCall(method, callOptions)
    ClientCalls.asyncServerStreamingCall(call, request, object : StreamObserver<Resp> {
        override fun onNext(value: Resp) {
            // trySendBlocking blocks the gRPC executor thread while the flow's buffer is full, so
            // messages are held back rather than dropped.
            trySendBlocking(value)
        }

        override fun onError(t: Throwable) {
            close(t)
        }

        override fun onCompleted() {
            close()
        }
    })
    // Runs both when the collector stops early and after onError or onCompleted closes the flow.
    awaitClose { call.cancel("Collection stopped", null) }
}

/** The gRPC status of this error or of one of its causes; null for errors that are not gRPC ones. */
fun Throwable.getStatus(): Status? = grpcCause()?.let { Status.fromThrowable(it) }

/** The trailers the server sent with a failed call, if any. */
fun Throwable.getTrailers(): Metadata? = grpcCause()?.let { Status.trailersFromThrowable(it) }

/**
 * Walks from this throwable through its causes and checks at most 16 of them, so a very long or
 * looping chain ends. For example, an IOException wrapping a StatusRuntimeException returns the
 * wrapped StatusRuntimeException.
 */
private fun Throwable.grpcCause(): Throwable? =
    generateSequence(this) { it.cause }.take(MAX_CAUSE_DEPTH)
        .firstOrNull { it is StatusException || it is StatusRuntimeException }

private const val MAX_CAUSE_DEPTH = 16
