// Stand-in of the watch-party SDK's servers (plain stand-in: they can't be had and would outgrow
// their callers): one gRPC server over TLS, at the address that stubs/hosts gives the name the SDK
// dials (grpc.vendor.example, port 443), with the services of src/main/proto that the SDK calls
// and the chat server's message loop (stubs/proto/pbx). Answers are computed from the data set in
// WatchPartyData and the state kept in memory (WatchPartyState). Start it alone with `main`, or
// in-process with WatchPartyStandIn.start().
package watchparty

import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.TlsServerCredentials
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory

object WatchPartyStandIn {

    /** The name of the SDK's server (io.melsator.sdk.koin.KoinInjector) in stubs/hosts. */
    const val HOST = "grpc.vendor.example"
    private const val PORT = 443
    private val PASSWORD = "changeit".toCharArray()

    internal val state = WatchPartyState()

    /** The code last texted to phone, as its owner reads it on the phone. */
    fun textedCode(phone: String): String? = state.sentCodes[phone]

    /** Starts the server once per JVM (the test runner loads these classes once per sandbox, so the mark is a system property). */
    fun start() {
        val mark = "standin.started.$HOST"
        synchronized(System.getProperties()) {
            if (System.getProperty(mark) != null) return
            System.setProperty(mark, "true")
        }
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("standin.keystore") ?: "target/standin/standin.p12").inputStream().use { load(it, PASSWORD) }
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }
        val credentials = TlsServerCredentials.newBuilder().keyManager(*keys.keyManagers).build()
        NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getByName(HOST), PORT), credentials)
            .intercept(CallerInterceptor)
            .addService(AuthService(state))
            .addService(ClientService(state))
            .addService(SportEventsService())
            .addService(AnalyticsService(state))
            .addService(FeedService(state))
            .addService(LeaderboardService(state))
            .addService(TwitterService())
            .addService(ChatServer(state))
            .addService(VideoProvider(state))
            .build()
            .start()
    }

    /** Puts the bearer token of each call's authorization header in its context. */
    private object CallerInterceptor : ServerInterceptor {
        private val AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>,
        ): ServerCall.Listener<ReqT> {
            val token = headers.get(AUTHORIZATION)?.removePrefix("Bearer ")
            val context = if (token != null) Context.current().withValue(WatchPartyState.CALLER, token) else Context.current()
            return Contexts.interceptCall(context, call, headers, next)
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }
}
