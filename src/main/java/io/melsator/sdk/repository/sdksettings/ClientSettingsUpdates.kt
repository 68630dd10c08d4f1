/*
 * Extensions on ClientSettings.Builder that each turn one new value into a built ClientSettings
 * message, one function per setting.
 */
package io.melsator.sdk.repository.sdksettings

import com.melsator.sdkSettings.client.ClientSettings
import io.melsator.sdk.model.sdksettings.VisibleStatus
import io.melsator.sdk.model.sdksettings.toProto

// Each builds an update request that sets one field only.

internal fun ClientSettings.Builder.messagesNotifyUpdate(notify: Boolean): ClientSettings =
    setMessagesNotify(notify).build()

/**
 * Any field already set on the receiver builder stays in the built message, so a caller that wants
 * only this field set passes a fresh builder.
 */
internal fun ClientSettings.Builder.friendsNotifyUpdate(notify: Boolean): ClientSettings =
    setFriendsNotify(notify).build()

internal fun ClientSettings.Builder.callsSoundUpdate(callsSound: Boolean): ClientSettings =
    setCallsSound(callsSound).build()

internal fun ClientSettings.Builder.friendsSoundUpdate(friendsSound: Boolean): ClientSettings =
    setFriendsSound(friendsSound).build()

internal fun ClientSettings.Builder.messagesSoundUpdate(messagesSound: Boolean): ClientSettings =
    setMessagesSound(messagesSound).build()

/**
 * The domain VisibleStatus is converted with toProto before it is set.
 */
internal fun ClientSettings.Builder.visibleStatusUpdate(visibleStatus: VisibleStatus): ClientSettings =
    setVisibleStatus(visibleStatus.toProto()).build()

/**
 * Sets the combined friends notify-sound flag, which is separate from friendsNotify and
 * friendsSound.
 */
internal fun ClientSettings.Builder.friendsNotifySoundUpdate(value: Boolean): ClientSettings =
    setFriendsNotifySound(value).build()

internal fun ClientSettings.Builder.messagesNotifySoundUpdate(value: Boolean): ClientSettings =
    setMessagesNotifySound(value).build()
