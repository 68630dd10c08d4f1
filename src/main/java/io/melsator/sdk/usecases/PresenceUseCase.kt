/*
 * Routes Tinode presence events into contact, topic and SybeMex repositories. subscribe runs two
 * collectors side by side: presFlow goes through startListenPresence, which picks a proceedMePres
 * handler by the event's `what` value, and topicPresFlow goes to proceedTopicPress. The handlers
 * fetch and subscribe P2P contacts that are not yet known (via subscribeToContact), set online
 * state, refresh or create topics, and pass participant presence to sybeMexRepo. A contact that
 * goes from offline to online is published on arrivingContacts when friend notifications are
 * enabled. Session supplies client settings, the active WP id, the current user id and the encoded
 * public SybeMex data.
 */
package io.melsator.sdk.usecases

import io.melsator.common.data.notifications.InAppNotificationsService
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.extensions.catchDefault
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.json
import io.melsator.sdk.model.messaging.TopicType
import io.melsator.sdk.model.messaging.isGroupTopic
import io.melsator.sdk.model.messaging.isP2PTopic
import io.melsator.sdk.model.tinodecontact.TinodeContact
import io.melsator.sdk.model.tinodecontact.TinodePres
import io.melsator.sdk.model.tinodecontact.TinodeWhat
import io.melsator.sdk.repository.messaging.MessagingRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import io.melsator.sdk.repository.sybemex.PublicSybeMexData
import io.melsator.sdk.repository.sybemex.SybeMexRepo
import io.melsator.sdk.repository.sybemex.isWPJoined

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PresenceUseCase(
    private val sybeMexRepo: SybeMexRepo,
    private val messagingRepo: MessagingRepo,
    private val tinodeContactRepo: TinodeContactRepo,
    private val inAppNotificationsService: InAppNotificationsService,
    private val tinode: TinodeService,
    private val session: Session,
) {

    /**
     * There is no replay and 64 slots are held for slow collectors, so tryEmit never suspends.
     * When collectors lag, the oldest pending contacts are dropped. Contacts emitted while nobody
     * collects are lost.
     */
    private val _arrivingContacts = MutableSharedFlow<TinodeContact>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val arrivingContacts: SharedFlow<TinodeContact> = _arrivingContacts.asSharedFlow()

    /**
     * Handles the presences of the "me" topic and of the other topics for as long as the caller
     * is active.
     */
    suspend fun subscribe() = coroutineScope {
        // map is lazy, so the terminal collect() is what makes the handlers run. coroutineScope
        // keeps subscribe suspended until both children end, and a failure in either child cancels
        // the other.
        launch { startListenPresence().collect() }
        launch { tinode.topicPresFlow.collect { proceedTopicPress(it) } }
    }

    /**
     * Handles an ON event from the "me" topic. Only P2P ids are handled, so group presences return
     * early.
     */
    suspend fun proceedMePresOn(presence: TinodePres) {
        if (!presence.chatUserId.isP2PTopic()) return
        var contact = tinodeContactRepo.getTinodeContact(presence.chatUserId)
        // wasOnline is read before the online flag is set, so an arrival is emitted only on a
        // change from offline to online. A contact missing from the cache counts as offline, so
        // its first ON event also emits, provided refreshTinodeContact returns a non-null contact.
        val wasOnline = contact?.online == true
        if (contact == null) {
            contact = tinodeContactRepo.refreshTinodeContact(presence.chatUserId)
            tinodeContactRepo.subscribeToContact(presence.chatUserId, null)
        }
        tinodeContactRepo.setTinodeContactOnline(presence.chatUserId, true)

        // If background friend notifications are granted by user, emit events
        val settings = session.clientSettings
        if (settings != null && settings.friendsNotify && contact != null && !wasOnline) {
            _arrivingContacts.tryEmit(contact)
        }

        // register public watch party
        val encodedData = session.publicSybeMexData
        // The session data is decoded again on every ON event. A decoding failure is logged only
        // when the string is non-empty and is then treated like absent data.
        encodedData?.let { encoded ->
            runCatching { json.decodeFromString(PublicSybeMexData.serializer(), encoded) }
                .onFailure {
                    if (encoded.isNotEmpty()) {
                        SLRLog.w("JsonUtil", "json parsing exception:  $encoded")
                        it.printStackTrace()
                    }
                }
                .getOrNull()
        }?.let { data ->
            if (!data.isPrivate) {
                SLRLog.i(
                    TAG,
                    "Public WP proceedMePresOn data $data"
                )
                // This call is reached only when isPrivate is false, so isAnonymous always
                // receives false here.
                sybeMexRepo.publicSybeMex(
                    topicId = data.topicId,
                    isAnonymous = data.isPrivate,
                    participants = data.participants
                )
            }
        }
    }

    fun startListenPresence(): Flow<Unit> {
        SLRLog.i(TAG, "startListenPresence")
        // Each handler suspends inside map, so presence events are handled one at a time, in
        // arrival order.
        return tinode.presFlow.map { msgPres ->
            when (msgPres.what) {
                TinodeWhat.GONE -> proceedMePresGone(msgPres)
                TinodeWhat.UA -> proceedMePresUa(msgPres)
                TinodeWhat.UPD -> proceedMePresUpd(msgPres)
                TinodeWhat.ACS -> proceedMePresAcs(msgPres)
                TinodeWhat.MSG -> proceedMePresMsg(msgPres)
                TinodeWhat.ON -> proceedMePresOn(msgPres)
                TinodeWhat.OFF -> proceedMePresOff(msgPres)
                else -> Unit
            }
        }.catchDefault(TAG)
    }

    /**
     * A P2P id is marked offline. A group id is forwarded to sybeMexRepo only when the cached
     * topic lookup finds a WP topic.
     */
    suspend fun proceedMePresOff(presence: TinodePres): Unit = with(presence) {
        if (chatUserId.isP2PTopic()) {
            tinodeContactRepo.setTinodeContactOnline(chatUserId, false)
        }

        val topicId = chatUserId
        if (chatUserId.isGroupTopic()) {
            val topic = messagingRepo.getTopic(topicId, false).getOrNull()
            if (topic?.type == TopicType.WP) {
                sybeMexRepo.processParticipantPresence(
                    presence.copy(
                        chatUserId = topicId
                    ),
                    isManagedSybeMex = false
                )
            }
        }
        return@with
    }

    /**
     * P2P ids re-fetch the contact. Any other id calls getTopic with true, and its result is
     * discarded.
     */
    suspend fun proceedMePresUpd(presence: TinodePres): Unit = with(presence) {
        if (chatUserId.isP2PTopic()) {
            tinodeContactRepo.refreshTinodeContact(chatUserId)
        } else {
            messagingRepo.getTopic(chatUserId, true)
        }
    }

    /**
     * For a group topic, the actor is made a known contact first. The topic is created with the
     * actor id if it does not exist yet. An existing topic refreshes its participants only when
     * access.given is non-empty. For a non-group topic, only the contact step runs.
     */
    suspend fun proceedMePresAcs(presence: TinodePres): Unit = with(presence) {
        return@with when {
            chatUserId.isGroupTopic() -> {
                subscribeToContact(presence)
                val chatId = chatUserId
                if (!messagingRepo.isTopicExists(chatId)) {
                    messagingRepo.proceedNewTopic(chatId, presence.actorUserId)
                } else if (presence.access?.given.isNullOrEmpty().not()) {
                    messagingRepo.updateTopicParticipants(chatId)
                } else Unit
            }
            else -> {
                subscribeToContact(presence)
                return@with
            }
        }
    }

    /**
     * Like proceedMePresAcs, except that a missing group topic is created with a null actor and
     * existing topics are left unchanged.
     */
    suspend fun proceedMePresMsg(presence: TinodePres): Unit = with(presence) {
        return@with when {
            chatUserId.isGroupTopic() -> {
                subscribeToContact(presence)
                val chatId = chatUserId
                if (!messagingRepo.isTopicExists(chatId)) {
                    messagingRepo.proceedNewTopic(chatId, null)
                }
                return@with
            }
            else -> {
                subscribeToContact(presence)
                return@with
            }
        }
    }

    /**
     * Uses chatUserId when it is a P2P id, otherwise actorUserId. Only a P2P id continues. The
     * cached contact is returned if there is one; otherwise it is refreshed, subscribed and
     * returned. A null or non-P2P actor yields null.
     */
    private suspend fun subscribeToContact(presence: TinodePres): TinodeContact? {
        val userId = if (presence.chatUserId.isP2PTopic()) presence.chatUserId
        else presence.actorUserId

        return if (userId?.isP2PTopic() == true) {
            tinodeContactRepo.getTinodeContact(userId) ?: run {
                val contact = tinodeContactRepo.refreshTinodeContact(userId)
                tinodeContactRepo.subscribeToContact(userId, null)
                contact
            }
        } else {
            null
        }
    }

    /**
     * Handles presence published by individual topics. UA is shared with the "me" path. ON, OFF,
     * UPD and ACS look the topic up once and reuse it for both decisions below.
     */
    suspend fun proceedTopicPress(presence: TinodePres) {
        when (presence.what) {
            TinodeWhat.UA -> proceedMePresUa(presence)
            TinodeWhat.ON, TinodeWhat.OFF, TinodeWhat.UPD, TinodeWhat.ACS -> {
                val topic = messagingRepo.getTopic(presence.topic, false).getOrNull()
                when {
                    // For a managed group with a non-empty chatUserId, only ON and OFF are
                    // forwarded (with isManagedSybeMex true). The return then skips the second
                    // when, so CHAT and ACS handling never run for these events.
                    topic?.type == TopicType.MANAGED_GROUP && presence.chatUserId.isNotEmpty() -> {
                        when (presence.what) {
                            TinodeWhat.ON -> {
                                sybeMexRepo.processParticipantPresence(
                                    presence,
                                    isManagedSybeMex = true,
                                )
                            }
                            TinodeWhat.OFF -> {
                                sybeMexRepo.processParticipantPresence(
                                    presence,
                                    isManagedSybeMex = true,
                                )
                            }
                            TinodeWhat.UPD -> Unit // ignored
                            TinodeWhat.ACS -> Unit // ignored
                            else -> Unit
                        }
                        return
                    }
                    // WP participant presence is always forwarded and then falls through to the
                    // second when, unlike the managed-group branch.
                    topic?.type == TopicType.WP && presence.chatUserId.isNotEmpty() -> {
                        sybeMexRepo.processParticipantPresence(
                            presence,
                            isManagedSybeMex = false
                        )

                        val currentTopicId = session.activeWpId.value
                        // A true value suppresses the notification. Example: activeWpId "grpA",
                        // topic chatId "grpB", isOwner true and isWPJoined true give false, so a
                        // notification is shown. If the owner is viewing "grpB", the result is
                        // true and no notification is shown.
                        val isWPJoin = (currentTopicId == topic.chatId) ||
                                (!topic.isOwner) ||
                                (!presence.isWPJoined())
                        if (!isWPJoin) {
                            // The contact comes only from the cache and may be null; it is never
                            // fetched here.
                            val contact = presence.chatUserId.takeIf { it.isP2PTopic() }
                                ?.let { tinodeContactRepo.getTinodeContact(it) }
                            inAppNotificationsService.notifySybeMexParticipantJoined(
                                topic,
                                contact
                            )
                        }
                    }
                }

                // Reached by WP topics, by other topic types, and by managed groups whose
                // chatUserId is empty.
                when (presence.what) {
                    TinodeWhat.ON, TinodeWhat.OFF -> {
                        if (topic?.type == TopicType.CHAT) {
                            messagingRepo.updateTopicParticipants(presence.topic)
                        }
                    }
                    TinodeWhat.UPD -> Unit // ignored
                    // ACS refreshes participants for any topic type whenever access.given is
                    // non-empty, after making sure the relevant P2P user is a known contact.
                    TinodeWhat.ACS -> {
                        subscribeToContact(presence)
                        val given = presence.access?.given
                        if (!given.isNullOrEmpty()) {
                            val chatId = presence.topic
                            messagingRepo.updateTopicParticipants(chatId)
                        }
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Forwards the public SybeMex payload when the presence carries one. Presences without a
     * payload do nothing.
     */
    suspend fun proceedMePresUa(presence: TinodePres) {
        presence.publicSybeMex?.let {
            sybeMexRepo.proceedPublicSybeMex(it)
        }
    }

    /**
     * Only group ids are handled. For a cached MANAGED_GROUP topic, the current user is removed as
     * a participant, and this is skipped when the session has no Tinode user id.
     */
    suspend fun proceedMePresGone(presence: TinodePres): Unit = with(presence) {
        if (chatUserId.isGroupTopic().not()) {
            return@with
        }
        val topic = messagingRepo.getTopic(chatUserId, false).getOrNull()
        if (topic?.type == TopicType.MANAGED_GROUP) {
            session.tinodeUserId?.let { currentUserId ->
                sybeMexRepo.deleteManagedSybeMexParticipant(chatUserId, currentUserId)
            }
        }
    }

    private companion object {
        private const val TAG = "PresenceUseCase"
    }
}
