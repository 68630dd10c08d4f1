package io.melsator.sdk.repository.sybemex

import io.melsator.sdk.model.tinodecontact.TinodePres
import io.melsator.sdk.model.calls.SybeMex
import io.melsator.sdk.model.messaging.Topic
import kotlinx.coroutines.flow.Flow

interface SybeMexRepo {

    fun closeActiveSybeMex()

    suspend fun deleteManagedSybeMexParticipant(chatId: String, userId: String)

    /** Non-private watch parties with the given activity, newest first. */
    fun observeWatchParties(isActive: Boolean): Flow<List<SybeMex>>

    /** Hides the public watch parties the user has not taken part in. */
    suspend fun hidePublicWatchParties()

    /** Follows watch party updates from the server for as long as the caller is active. */
    suspend fun subscribe()

    /**
     * Starts a new watch party of the event (its external id) on the chat server; the user owns it.
     * The new party's topic id.
     */
    suspend fun createSybeMex(eventId: String?, name: String): Result<String>

    /** Joins the watch party's topic and stores it with the user taking part; the party's topic. */
    suspend fun joinSybeMex(topicId: String): Result<Topic?>

    /** Makes the watch party the active one, the one that the app and its screens follow. */
    fun openSybeMex(topicId: String)

    /** Joins the managed group's watch party topic, creating it under title when it is new. */
    suspend fun joinManagedSybeMex(groupId: String, title: String?): Result<Unit>

    suspend fun leaveManagedSybeMex(groupId: String)

    /** Updates the watch party of presence.chatUserId with the participant's presence. */
    suspend fun processParticipantPresence(presence: TinodePres, isManagedSybeMex: Boolean)

    /** Registers a public watch party with its participants. */
    suspend fun publicSybeMex(topicId: String, isAnonymous: Boolean, participants: List<String>)

    /** A public watch party announced by a presence. */
    suspend fun proceedPublicSybeMex(data: PublicSybeMexData)
}
