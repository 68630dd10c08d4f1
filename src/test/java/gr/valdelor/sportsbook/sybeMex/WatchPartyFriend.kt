package gr.valdelor.sportsbook.sybeMex

import android.content.Context
import com.melsator.providers.solvidor.GenerateRequest
import com.melsator.providers.solvidor.SolvidorProviderGrpc
import com.melsator.users.AuthGrpc
import com.melsator.users.BypassRequest
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.google.protobuf.ByteString
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import pbx.Model
import pbx.NodeGrpc
import watchparty.PartnerToken
import watchparty.WatchPartyStandIn

/**
 * A friend on another phone, as the watch-party servers see him: signed in with a partner token,
 * on the chat server's message loop and, when he joins a call, on its video session (the video
 * stand-in shares sessions within this process).
 */
class Friend(customer: String) {
    private val channel = OkHttpChannelBuilder.forAddress(WatchPartyStandIn.HOST, 443).useTransportSecurity().build()
    private val signIn = AuthGrpc.newBlockingStub(channel)
        .bypass(BypassRequest.newBuilder().setSchema(PartnerToken.SCHEMA).setToken(PartnerToken.issue(customer, customer, customer)).build())
    val userId: String = signIn.data.id
    private val calls = io.grpc.ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(
        Metadata().apply { put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer ${signIn.meta.jwt}") }
    ))
    /** What the chat server sends him. */
    val received = LinkedBlockingQueue<Model.ServerMsg>()
    private val loop: StreamObserver<Model.ClientMsg> = NodeGrpc.newStub(calls).messageLoop(object : StreamObserver<Model.ServerMsg> {
        override fun onNext(value: Model.ServerMsg) { received += value }
        override fun onError(t: Throwable) = Unit
        override fun onCompleted() = Unit
    })

    /** Starts a watch party of the event; its topic id. */
    fun createParty(eventId: String): String {
        val public = ByteString.copyFromUtf8("{\"name\":\"Friend's party\",\"event\":\"$eventId\"}")
        loop.onNext(Model.ClientMsg.newBuilder().setSub(Model.ClientSub.newBuilder().setId("1").setTopic("new")
            .setSetQuery(Model.SetQuery.newBuilder().setDesc(Model.SetDesc.newBuilder().setPublic(public)))).build())
        return generateSequence { received.poll(10, TimeUnit.SECONDS) }.first { it.hasMeta() && it.meta.id == "1" }.meta.topic
    }

    /** Joins the party's topic; returns once the server has taken the join (it answers the query sent after it). */
    fun join(topicId: String) {
        loop.onNext(Model.ClientMsg.newBuilder().setSub(Model.ClientSub.newBuilder().setId("2").setTopic(topicId)).build())
        loop.onNext(Model.ClientMsg.newBuilder().setGet(Model.ClientGet.newBuilder().setId("3").setTopic(topicId)
            .setQuery(Model.GetQuery.newBuilder().setWhat("desc"))).build())
        generateSequence { received.poll(10, TimeUnit.SECONDS) }.first { it.hasMeta() && it.meta.id == "3" }
    }

    /**
     * The invitation link to his party that his app asks the backend for (SybeMexViewModel's
     * invite handler), with the invite data of the SDK.
     */
    fun invitationLink(topicId: String): String {
        val invite = JSONObject().put("groupId", topicId).put("eventId", WatchPartyRun.EVENT).put("groupType", "WATCH_PARTY")
            .put("user", JSONObject().put("name", signIn.data.attributes.name))
        val body = JSONObject().put("melsatorJson", invite.toString()).put("groupId", topicId).toString()
        val post = URL("https://gr.sportsapp.example/api/sybemex/invitation-link").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.setRequestProperty("Cookie", "poca=$userId")
        post.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(post.inputStream.bufferedReader().readText()).getJSONObject("d").getString("url")
    }

    /** Joins the party's video call with his camera on. */
    fun joinCall(context: Context, topicId: String): Session {
        val call = SolvidorProviderGrpc.newBlockingStub(calls).generate(GenerateRequest.newBuilder().setTopicId(topicId).build())
        return Session.Builder(context, call.apiKey, call.sessionId).build().apply {
            connect(call.token)
            publish(Publisher.Builder(context).build())
        }
    }
}
