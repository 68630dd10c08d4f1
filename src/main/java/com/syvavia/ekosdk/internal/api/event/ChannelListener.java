package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelQueryPersister;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto;

/**
 * Stores the channels, memberships, users and files that a channel event carries, before a
 * subclass acts on the event.
 */
abstract class ChannelListener extends SocketEventListener {

    @Override
    protected void onEvent(@NonNull String event, Object... args) {
        super.onEvent(event, args);
        ChannelEventDto channelEventDto = EkoGson.get().fromJson(args[0].toString(), ChannelEventDto.class);
        onChannelEvent(event, channelEventDto);
    }

    void onChannelEvent(@NonNull String event, ChannelEventDto channelEventDto) {
        new ChannelQueryPersister().persist(channelEventDto).blockingAwait();
    }
}
