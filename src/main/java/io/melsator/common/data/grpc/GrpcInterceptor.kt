/*
 * Wraps every call on the channel in a forwarding call whose start adds the SDK's headers and then
 * hands the call on. The authorization value is read again at each call's start, so a token set
 * later is used by the next call. The device fields and versions are added to every call.
 */
package io.melsator.common.data.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.melsator.common.data.identifier.DeviceInfoManager
import io.melsator.sdk.repository.auth.AuthInterceptor

/** Adds the token, the device and the SDK versions to the headers of every gRPC call. */
class GrpcInterceptor(
    private val authInterceptor: AuthInterceptor,
    private val deviceInfoManager: DeviceInfoManager,
    private val schemeVersion: String,
    private val libraryVersion: String,
) : ClientInterceptor {

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> =
        object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                // The authorization header is sent only while AuthInterceptor has a value; every
                // other header is always sent.
                authInterceptor.authorization?.let { headers.put(AUTHORIZATION, it) }
                headers.put(DEVICE_ID, deviceInfoManager.deviceId)
                headers.put(PLATFORM, deviceInfoManager.platform)
                headers.put(DEVICE_MODEL, deviceInfoManager.model)
                headers.put(OS_VERSION, deviceInfoManager.osVersion)
                headers.put(SCHEME_VERSION, schemeVersion)
                headers.put(LIBRARY_VERSION, libraryVersion)
                // Runs after all puts, because the headers go out when the call starts.
                super.start(responseListener, headers)
            }
        }

    private companion object {
        /**
         * All keys use the ASCII marshaller, so none of these names may end in "-bin", which gRPC
         * reserves for binary values.
         */
        fun key(name: String): Metadata.Key<String> = Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)

        val AUTHORIZATION = key(AuthInterceptor.AUTHORIZATION)
        val DEVICE_ID = key("device-id")
        val PLATFORM = key("platform")
        val DEVICE_MODEL = key("device-model")
        val OS_VERSION = key("os-version")
        val SCHEME_VERSION = key("scheme-version")
        val LIBRARY_VERSION = key("library-version")
    }
}
