/*
 * On a message edit, records the edited message's segment as the signed-in user's last mention in
 * that channel when the edit mentions the whole channel or that user. Only the first message in
 * the payload is checked, and read-to and message count stay unchanged.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;

public class MessageDidUpdateListener extends MessageListener {

    @Override
    protected void onEvent(@NonNull String event, Object... args) {
        // The superclass call has already queued this event for batched storage and stamped
        // channel activity before the mention check runs.
        super.onEvent(event, args);

        EkoMessageAndUserListDto eventItem = EkoGson.get().fromJson(args[0].toString(), EkoMessageAndUserListDto.class);
        final EkoMessageDto dto = eventItem.getMessages().get(0);

        final EkoChannelMembershipDao channelMembershipDao = UserDatabase.get().channelMembershipDao();

        for (EkoMentioneesDto mentionee : dto.getMentionees()) {
            if ((AmityMentionType.Companion.enumOf(mentionee.getType()) == AmityMentionType.CHANNEL) ||
                ((mentionee.getUserIds() != null) && mentionee.getUserIds().contains(AmityCoreClient.INSTANCE.getUserId()))) {
                channelMembershipDao.updateLastMentionedSegment(dto.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), dto.getChannelSegment());
            }
        }
    }

    @NonNull
    @Override
    public String getEvent() {
        return "v3.message.didUpdate";
    }
}
