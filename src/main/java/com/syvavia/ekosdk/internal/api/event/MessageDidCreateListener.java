/*
 * Updates the signed-in user's local read and mention state and the channel's message count when a
 * new message arrives. The superclass call first queues the parsed event for batched storage and
 * stamps channel activity. This class then parses the same payload again and acts only on its
 * first message.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.google.common.base.Objects;

public class MessageDidCreateListener extends MessageListener {

    @Override
    protected void onEvent(@NonNull String event, Object... args) {
        super.onEvent(event, args);

        EkoMessageAndUserListDto eventItem = EkoGson.get().fromJson(args[0].toString(), EkoMessageAndUserListDto.class);
        final EkoMessageDto dto = eventItem.getMessages().get(0);
        final EkoChannelMembershipDao channelMembershipDao = UserDatabase.get().channelMembershipDao();
        final EkoChannelExtra channelExtra = UserDatabase.get().channelExtraDao().getByIdNow(dto.getChannelId());

        // Read-to moves to this message's segment when the current user sent it, or when the
        // channel's extra record marks it as being read; a missing extra record counts as not
        // reading.
        if (Objects.equal(AmityCoreClient.INSTANCE.getUserId(), dto.getUserId()) ||
            (channelExtra != null && Objects.equal(EkoChannelReadStatus.READING, channelExtra.getReadStatus()))) {
            channelMembershipDao.updateReadToSegment(dto.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), dto.getChannelSegment());
        }

        // A mentionee entry of channel type, or one whose user id list holds the current user,
        // sets the last-mentioned segment to this message's segment.
        for (EkoMentioneesDto mentionee : dto.getMentionees()) {
            if ((AmityMentionType.Companion.enumOf(mentionee.getType()) == AmityMentionType.CHANNEL) ||
                ((mentionee.getUserIds() != null) && mentionee.getUserIds().contains(AmityCoreClient.INSTANCE.getUserId()))) {
                channelMembershipDao.updateLastMentionedSegment(dto.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), dto.getChannelSegment());
            }
        }

        // The message's segment becomes the channel's message count; for example, a message at
        // segment 42 sets the count to 42.
        UserDatabase.get()
            .channelDao()
            .updateMessageCount(dto.getChannelId(), dto.getChannelSegment());
    }

    @NonNull
    @Override
    public String getEvent() {
        return "v3.message.didCreate";
    }
}
