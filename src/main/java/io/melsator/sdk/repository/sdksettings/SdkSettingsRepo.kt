/*
 * Suspending contract for organization and client settings, one update call per client setting,
 * stream data and invite links; every operation reports its outcome as a Result.
 */
package io.melsator.sdk.repository.sdksettings

import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.model.sdksettings.ClientSettings
import io.melsator.sdk.model.sdksettings.InviteLink
import io.melsator.sdk.model.sdksettings.OrganizationSettings
import io.melsator.sdk.model.sdksettings.StreamData
import io.melsator.sdk.model.sdksettings.VisibleStatus

internal interface SdkSettingsRepo {

    /** With fetch, the settings are loaded from the server rather than taken from the session. */
    suspend fun getOrganizationSettings(fetch: Boolean): Result<OrganizationSettings>

    suspend fun fetchClientSettings(): Result<ClientSettings>

    /**
     * Each setter changes one setting and returns a ClientSettings result; each has a matching
     * builder extension in ClientSettingsUpdates.
     */
    suspend fun setMessagesNotify(notify: Boolean): Result<ClientSettings>

    suspend fun setFriendsNotify(notify: Boolean): Result<ClientSettings>

    suspend fun setCallsSound(callsSound: Boolean): Result<ClientSettings>

    suspend fun setFriendsSound(friendsSound: Boolean): Result<ClientSettings>

    suspend fun setMessagesSound(messagesSound: Boolean): Result<ClientSettings>

    suspend fun setVisibleStatus(visibleStatus: VisibleStatus): Result<ClientSettings>

    suspend fun getStreamInfo(id: Long): Result<StreamData>

    /**
     * Every key is optional: an event and a group, each given by SDK id or external id, plus a
     * group type and a gamification flag.
     */
    suspend fun getInviteLink(
        eventId: Long?, externalEventId: String?, groupId: String?,
        externalGroupId: String?, groupType: SLRInviteData.GroupType?, gamification: Boolean?
    ): Result<InviteLink>

    /**
     * These two combined notify-sound flags also each have their own builder extension.
     */
    suspend fun setFriendsNotifySound(value: Boolean): Result<ClientSettings>

    suspend fun setMessagesNotifySound(value: Boolean): Result<ClientSettings>
}
