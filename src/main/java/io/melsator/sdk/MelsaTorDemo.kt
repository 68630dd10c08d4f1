/*
 * Fetches demo streams over a single gRPC call and turns them into flat Stream records, and
 * forwards phone sign-in and profile edits to AuthRepo. Each method looks up its service from
 * MelsaTor.koin when it is called, not once in advance. Users returned by AuthRepo or the session
 * are copied into the nested User class by toDemo, so callers only see the types declared here.
 * getUserChangeListener returns an empty flow if the session lookup fails; the other methods do
 * not catch failures.
 */
package io.melsator.sdk

import android.graphics.Bitmap
import com.melsator.sports.common.Sort
import com.melsator.sports.events.DemoListRequest
import com.melsator.sports.events.EventsGrpc
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.session.Session
import io.melsator.common.utils.DateUtil
import io.melsator.sdk.model.sports.toDomain
import io.melsator.sdk.repository.auth.AuthRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import java.util.Date
import java.util.TimeZone

object MelsaTorDemo {

    /**
     * Asks for events on the given date, sorted by "scheduled" ascending. Events whose stream
     * field is blank are dropped, so every returned Stream has a non-blank stream, and the
     * server's order is kept.
     */
    suspend fun getDemoStreams(date: String) = MelsaTor.koin.get<GrpcService>()
        .managedChannel
        .unaryRpc(
            EventsGrpc.getDemoListMethod(),
            DemoListRequest.getDefaultInstance().toBuilder()
                .setFilter(
                    DemoListRequest.Filter.newBuilder()
                        .setDate(date)
                        .build()
                ).setSort(
                    Sort.newBuilder()
                        .setField("scheduled")
                        .setOrder("ASC")
                        .build())
                .build()
        )
        .dataList
        .filter { it.attributes.common.customFields.stream.isNotBlank() }
        .map {
            // If scheduled cannot be parsed as GMT, time uses the current moment instead. If
            // formatting returns null, time is the empty string. live comes from the status after
            // conversion to the domain model.
            Stream(
                eventId = it.attributes.common.id,
                leagueId = it.attributes.common.league,
                title =
                    (if (!it.attributes.common.customFields.promotitle.isNullOrEmpty()) {
                        // The title falls back from promotitle to name to "home vs away". For
                        // example, with both empty and teams A and B, the title is "A vs B".
                        it.attributes.common.customFields.promotitle
                    } else if (!it.attributes.common.customFields.name.isNullOrEmpty()) {
                        it.attributes.common.customFields.name
                    } else {
                        it.attributes.common.home.name + " vs " +
                                it.attributes.common.away.name
                    }),
                subtitle = it.attributes.common.customFields.subtitle,
                stream = it.attributes.common.customFields.stream,
                logoUrl = it.attributes.common.customFields.logo,
                previewUrl = it.attributes.common.customFields.preview,
                live = it.attributes.common.status.toDomain().isLive,
                time =
                    DateUtil.toShort(
                        DateUtil.fromString(
                            it.attributes.common.scheduled,
                            TimeZone.getTimeZone("GMT")
                        ) ?: Date()
                    ) ?: "",
                schedule =
                    if (it.attributes.common.scheduleList.isEmpty())
                        null
                    else
                        it.attributes.common.scheduleList.mapNotNull {
                            // These times are parsed without the explicit GMT zone that scheduled
                            // uses.
                            val start = DateUtil.fromString(it.startTime)
                            val end = DateUtil.fromString(it.endTime)
                            if (start != null && end != null) {
                                Stream.Program(
                                    id = it.id,
                                    title = it.title,
                                    startAt = start,
                                    endAt = end
                                )
                            } else {
                                // Entries with an unparseable start or end are skipped, so a
                                // non-empty schedule can still map to an empty list.
                                null
                            }
                        },
                slateUrl = it.attributes.common.customFields.slate
            )
        }

    /**
     * Only passes the phone number on to AuthRepo. Errors from sendCode reach the caller as they
     * are.
     */
    @Throws(RuntimeException::class)
    suspend fun sendCode(
        phoneNumber: String
    ): Boolean = MelsaTor.koin.get<AuthRepo>().sendCode(phoneNumber)

    /**
     * runCatching only covers the koin lookup and the building of the flow, not errors the flow
     * emits later. A null user is passed on as null.
     */
    fun getUserChangeListener() = runCatching {
        MelsaTor.koin.get<Session>().userChangeListener
            .map {user -> user?.toDemo()} }
        .getOrNull() ?: emptyFlow()


    @Throws(RuntimeException::class)
    suspend fun phoneAuth(
        phoneNumber: String,
        code: String
    ) : Pair<User, String> {
        // The third argument is always false here. The second element of the pair is returned
        // unchanged.
        val res = MelsaTor.koin.get<AuthRepo>()
            .authorizationPhone(phoneNumber, code, false)

        return Pair(res.first.toDemo(), res.second)
    }

    @Throws(RuntimeException::class)
    suspend fun updateUserName(
        name: String
    ) = MelsaTor.koin.get<AuthRepo>().updateUserName(name)
        .toDemo()

    @Throws(RuntimeException::class)
    suspend fun updatePublicUserName(
        name: String
    ) = MelsaTor.koin.get<AuthRepo>().updatePublicUserName(name)
        .toDemo()

    /**
     * A null image is passed to AuthRepo as it is.
     */
    @Throws(RuntimeException::class)
    suspend fun updateUserImage(
        image: Bitmap?
    ) = MelsaTor.koin.get<AuthRepo>().updateUserImage(image)
        .toDemo()

    /**
     * Copies five fields one to one from the auth model.
     */
    private fun io.melsator.sdk.model.auth.User.toDemo() =
        User(
            id = id,
            name = name,
            publicName = publicName,
            avatar = avatar,
            isAnonymous = isAnonymous
        )

    /**
     * A null schedule means the event had no schedule entries, while an empty list means none of
     * them parsed.
     */
    data class Stream(
        val eventId: Long,
        val leagueId: String,
        val title: String?,
        val subtitle: String?,
        val stream: String,
        val logoUrl: String?,
        val previewUrl: String?,
        val time: String,
        val live: Boolean,
        val schedule: List<Program>?,
        val slateUrl: String?
    ) {
        data class Program(
            val id : String?,
            val title : String,
            val startAt : Date,
            val endAt: Date
        )
    }

    /**
     * Only id is required. The other fields default to null or false.
     */
    data class User(
        val id: String,
        val name: String? = null,
        val publicName: String? = null,
        val avatar: String? = null,
        val isAnonymous: Boolean = false
    )

}
