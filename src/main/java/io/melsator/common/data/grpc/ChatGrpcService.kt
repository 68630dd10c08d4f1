package io.melsator.common.data.grpc

import io.grpc.CallOptions
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import pbx.Model
import pbx.NodeGrpc

/**
 * The chat server's message loop, on the SDK's gRPC channel: one bidirectional stream per
 * collection, which sends what outgoing emits and gives the server's messages.
 */
class ChatGrpcService(private val grpcService: GrpcService) {

    fun messageLoop(outgoing: Flow<Model.ClientMsg>): Flow<Model.ServerMsg> = callbackFlow {
        val call = grpcService.managedChannel.newCall(NodeGrpc.getMessageLoopMethod(), CallOptions.DEFAULT)
        val requests = ClientCalls.asyncBidiStreamingCall(call, object : StreamObserver<Model.ServerMsg> {
            override fun onNext(value: Model.ServerMsg) {
                trySendBlocking(value)
            }

            override fun onError(t: Throwable) {
                close(t)
            }

            override fun onCompleted() {
                close()
            }
        })
        // Messages are sent one at a time from this coroutine: a StreamObserver is not thread-safe.
        val sender = launch { outgoing.collect { requests.onNext(it) } }
        awaitClose {
            sender.cancel()
            call.cancel("Collection stopped", null)
        }
    }
}
