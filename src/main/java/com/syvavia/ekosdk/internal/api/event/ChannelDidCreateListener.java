/*
 * When a channel is created, marks it as fully read and free of pending mentions for the signed-in
 * user by setting both of that user's local membership segments to the channel's message count.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;

public class ChannelDidCreateListener extends ChannelListener {
    @Override
    void onChannelEvent(@NonNull String event, ChannelEventDto channelEventDto) {
        super.onChannelEvent(event, channelEventDto);

        if (channelEventDto.getChannelDtoList() != null && !channelEventDto.getChannelDtoList().isEmpty()) {
            EkoChannelDto channel = channelEventDto.getChannelDtoList().get(0);
            EkoChannelMembershipDao channelMembershipDao = UserDatabase.get().channelMembershipDao();
            // Both segments take the same value. For example, a new channel with a message count
            // of 3 gets read-to 3 and last-mentioned 3, so nothing up to that point counts as
            // unread or as a mention.
            int readTo = channel.getMessageCount();
            int lastMentioned = channel.getMessageCount();

            channelMembershipDao.updateReadToSegment(channel.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), readTo);
            channelMembershipDao.updateLastMentionedSegment(channel.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), lastMentioned);
        }
    }

    @NonNull
    @Override
    public String getEvent() {
        return "v3.channel.didCreate";
    }
}
