/*
 * Creating or joining a party marks the signed-in user as an active participant. Presence changes
 * add or remove single participants and set isActive to whether anyone is left. Public
 * announcements replace a party's participant list wholesale. The active party id lives only in
 * the session, where openSybeMex sets it and closeActiveSybeMex clears it. Every saved status is
 * built from the row read just before it.
 */
package io.melsator.sdk.repository.sybemex

import io.melsator.common.data.database.AppDatabase
import io.melsator.common.data.tinode.DEFAULT_MANAGED_MODE
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.json
import io.melsator.sdk.model.calls.ParticipantStatus
import io.melsator.sdk.model.calls.SybeMex
import io.melsator.sdk.model.calls.SybeMexParticipantStatus
import io.melsator.sdk.model.calls.SybeMexStatus
import io.melsator.sdk.model.calls.SybeMexType
import io.melsator.sdk.model.calls.toDomain
import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.messaging.isGroupTopic
import io.melsator.sdk.model.tinodecontact.TinodePres
import io.melsator.sdk.model.tinodecontact.TinodeWhat
import io.melsator.sdk.repository.messaging.MessagingRepo
import kotlinx.coroutines.awaitCancellation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Watch parties: their topics are chat topics (MessagingRepo), their state (who is in, whether it
 * is public) is stored in SybeMexStatus and follows the participants' presences.
 */
internal class SybeMexRepoImpl(
    database: AppDatabase,
    private val tinode: TinodeService,
    private val messagingRepo: MessagingRepo,
    private val session: Session,
) : SybeMexRepo {
    private val dao = database.sybeMexDao()

    override fun closeActiveSybeMex() {
        // Only the session changes; the stored status and the topic subscription stay as they are.
        session.setActiveWpId(null)
    }

    override suspend fun deleteManagedSybeMexParticipant(chatId: String, userId: String) {
        // The cross reference is removed first, then the user leaves participantStatuses; a status
        // created here counts as participated.
        dao.deleteChatParticipantCrossRef(chatId, userId)
        updateParticipants(chatId, userId, joined = false, isManagedSybeMex = true)
    }

    override fun observeWatchParties(isActive: Boolean): Flow<List<SybeMex>> =
        dao.observeWatchPartiesRelation(isActive).map { parties -> parties.map { it.toDomain() } }

    override suspend fun hidePublicWatchParties() {
        dao.hidePublicWatchParties(SybeMexType.PUBLIC)
    }

    /** Subscribes to the stored watch parties' topics, so their presences arrive, until the caller stops. */
    override suspend fun subscribe() {
        // This set is per call, so each topic is subscribed once even though the flow re-sends the
        // whole list. Example: [A, B] followed by [A, B, C] subscribes A and B, then only C.
        val subscribed = mutableSetOf<String>()
        dao.observeWatchPartiesRelation().collect { parties ->
            parties.filter { subscribed.add(it.topic.chatId) }
                .forEach { tinode.subscribeToTopic(it.topic.chatId, it.topic.access) }
        }
        // Reached only if the flow completes; the call then still suspends until the caller is
        // cancelled.
        awaitCancellation()
    }

    override suspend fun createSybeMex(eventId: String?, name: String): Result<String> = runCatching {
        // Example: name "Final" with eventId "e1" gives {"name":"Final","event":"e1"}; a null
        // eventId leaves out the event key.
        val public = buildJsonObject {
            put("name", name)
            eventId?.let { put("event", it) }
        }.toString()
        // A null topic id becomes this call's failure, before anything is stored.
        val topicId = tinode.createTopic(public) ?: throw IllegalStateException("The watch party was not created")
        messagingRepo.proceedNewTopic(topicId, session.tinodeUserId)
        saveParticipation(topicId, SybeMexType.REGULAR)
        topicId
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    override suspend fun joinSybeMex(topicId: String): Result<Topic?> = runCatching {
        // getOrThrow turns a failed lookup into this call's failure. A null topic still goes on
        // and is subscribed with null access.
        val topic = messagingRepo.getTopic(topicId, forceRefresh = true).getOrThrow()
        tinode.subscribeToTopic(topicId, topic?.access)
        messagingRepo.updateTopicParticipants(topicId)
        // A stored party type is kept, so a joined public party stays PUBLIC; a party with no
        // stored status becomes REGULAR.
        saveParticipation(topicId, dao.getSybeMexStatus(topicId)?.partyType ?: SybeMexType.REGULAR)
        topic
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    override fun openSybeMex(topicId: String) {
        session.setActiveWpId(topicId)
    }

    /** The user takes part in the party: it is active with the user in it. */
    private suspend fun saveParticipation(topicId: String, type: SybeMexType) {
        // Example: stored [U1, U2 Left] with user U2 gives [U1, U2 Active], with U2 moved to the
        // end. With no signed-in user, no entry is added. A new row is private; a stored row keeps
        // its privacy.
        val stored = dao.getSybeMexStatus(topicId)
        val userId = session.tinodeUserId
        val others = stored?.participantStatuses.orEmpty().filterNot { it.userId == userId }
        val statuses = others + listOfNotNull(userId?.let { SybeMexParticipantStatus(it, ParticipantStatus.Active) })
        dao.saveSybeMexStatus(
            SybeMexStatus(
                chatId = topicId,
                participantStatuses = statuses,
                isActive = true,
                isPrivate = stored?.isPrivate ?: true,
                isParticipated = true,
                partyType = type
            )
        )
    }

    /** The managed group's topic is the group id; a new one is stored under title. */
    override suspend fun joinManagedSybeMex(groupId: String, title: String?): Result<Unit> = runCatching {
        // Subscribes first, with DEFAULT_MANAGED_MODE as both the wanted and the given access.
        tinode.subscribeToTopic(groupId, Access(want = DEFAULT_MANAGED_MODE, given = DEFAULT_MANAGED_MODE))
        // A failed lookup is treated like a missing topic: the group id is passed to
        // proceedNewTopic with a null user id.
        if (messagingRepo.getTopic(groupId, forceRefresh = true).getOrNull() == null) {
            messagingRepo.proceedNewTopic(groupId, null)
        }
        // An existing status is left as it is; a new one is inactive and private, with no
        // participants.
        if (dao.getSybeMexStatus(groupId) == null) {
            dao.saveSybeMexStatus(
                SybeMexStatus(
                    chatId = groupId,
                    participantStatuses = emptyList(),
                    isActive = false,
                    isPrivate = true,
                    isParticipated = true,
                    partyType = SybeMexType.REGULAR
                )
            )
        }
        SLRLog.i(TAG, "joined managed watch party $groupId ${title.orEmpty()}")
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    override suspend fun leaveManagedSybeMex(groupId: String) {
        // Leaves the topic without unsubscribing, then deletes the party's local status, topic and
        // cross references in one transaction.
        tinode.leaveTopic(groupId, unsub = false)
        dao.deleteSybeMex(groupId)
    }

    /**
     * On a watch party's own topic the presence is about one participant (chatUserId); on "me" it
     * is about the watch party (chatUserId) and done by actorUserId. ON adds the participant,
     * OFF removes it.
     */
    override suspend fun processParticipantPresence(presence: TinodePres, isManagedSybeMex: Boolean) {
        val onPartyTopic = presence.topic.isGroupTopic()
        val chatId = if (onPartyTopic) presence.topic else presence.chatUserId
        // Example: an ON presence on group topic T about user U adds U to T. On another topic,
        // with chatUserId T and actorUserId U, it does the same. A null user id ends the call.
        val userId = (if (onPartyTopic) presence.chatUserId else presence.actorUserId) ?: return
        when (presence.what) {
            TinodeWhat.ON -> updateParticipants(chatId, userId, joined = true, isManagedSybeMex)
            // GONE is handled like OFF; any other kind of presence changes nothing.
            TinodeWhat.OFF, TinodeWhat.GONE -> updateParticipants(chatId, userId, joined = false, isManagedSybeMex)
            else -> Unit
        }
    }

    override suspend fun publicSybeMex(topicId: String, isAnonymous: Boolean, participants: List<String>) {
        // Its Result is discarded, so the status below is saved even when the lookup fails.
        messagingRepo.getTopic(topicId, forceRefresh = false)
        val stored = dao.getSybeMexStatus(topicId)
        // The stored participant list is replaced, not merged, and only isParticipated is kept.
        // Example: an empty participants list saves an inactive party.
        dao.saveSybeMexStatus(
            SybeMexStatus(
                chatId = topicId,
                participantStatuses = participants.map { SybeMexParticipantStatus(it, ParticipantStatus.Active) },
                isActive = participants.isNotEmpty(),
                isPrivate = isAnonymous,
                isParticipated = stored?.isParticipated ?: false,
                partyType = SybeMexType.PUBLIC
            )
        )
    }

    /** The announced party is kept in the session, so it is registered again on the next ON presence. */
    override suspend fun proceedPublicSybeMex(data: PublicSybeMexData) {
        session.publicSybeMexData = json.encodeToString(PublicSybeMexData.serializer(), data)
        publicSybeMex(topicId = data.topicId, isAnonymous = data.isPrivate, participants = data.participants)
    }

    private suspend fun updateParticipants(chatId: String, userId: String, joined: Boolean, isManagedSybeMex: Boolean) {
        val stored = dao.getSybeMexStatus(chatId)
        val others = stored?.participantStatuses.orEmpty().filterNot { it.userId == userId }
        // Example: stored [A, B]; B leaving gives [A], still active; A leaving then gives [],
        // inactive. An unknown chat gets a new private REGULAR row, marked participated only for
        // managed parties.
        val statuses = if (joined) others + SybeMexParticipantStatus(userId, ParticipantStatus.Active) else others
        dao.saveSybeMexStatus(
            stored?.copy(participantStatuses = statuses, isActive = statuses.isNotEmpty())
                ?: SybeMexStatus(
                    chatId = chatId,
                    participantStatuses = statuses,
                    isActive = statuses.isNotEmpty(),
                    isPrivate = true,
                    isParticipated = isManagedSybeMex,
                    partyType = SybeMexType.REGULAR
                )
        )
    }

    private companion object {
        const val TAG = "SybeMexRepoImpl"
    }
}
